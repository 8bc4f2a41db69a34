package kh.com.sathapana.referral.data.model;

import ch.f_2;

import java.io.Serializable;

import ob.b_2;

/**
 * Generic envelope around a payload of type T. Every field is mutable and may stay null.
 * Subclasses fix T, for example String or SimpleSuccessResponse.Data.
 */
public class BaseResponseModel<T> implements Serializable {
    public static final int $stable = 8;
    @b_2(value = "data")
    private T data;

    @b_2(value = "error_code")
    private String errorCode;

    @b_2(value = "error_message")
    private String errorMessage;

    @b_2(value = "message")
    private String message;

    @b_2(value = "status")
    private String status;

    /**
     * The field is named successCode, but its annotation value is "code". It is a separate field
     * from errorCode.
     */
    @b_2(value = "code")
    private String successCode;

    public static final class Data {
        public static final int $stable = 0;
        @b_2(value = "refNo")
        private final String refNo;
        @b_2(value = "status")
        private final String status;

        /**
         * The fields are final and set here to empty strings, so a fresh Data never holds null.
         */
        public Data() {
            this.refNo = "";
            this.status = "";
        }

        public final String getRefNo() {
            return this.refNo;
        }

        public final String getStatus() {
            return this.status;
        }

        // Compares ignoring case.
        public final boolean isSuccess() {
            return f_2.r0("success", this.status, true);
        }

        public final boolean isFail() {
            return f_2.r0("failure", this.status, true);
        }
    }

    public final T getData() {
        return this.data;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getSuccessCode() {
        return this.successCode;
    }

    public final void setSuccessCode(String successCode) {
        this.successCode = successCode;
    }
}
