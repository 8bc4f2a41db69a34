/*
 * Generic envelope for JSON responses, with Gson mapping each field from the JSON key named in its
 * annotation. The payload type T is fixed by subclasses: SimpleSuccessResponse uses an empty Data
 * class and ChangePasswordResponseModel uses String. The nested Data class holds a refNo and a
 * status, and reads that status as success or failure.
 */
package kh.com.sathapana.referral.data.model;

import kotlin.text.StringsKt;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BaseResponseModel<T> implements Serializable {
    public static final int $stable = 8;
    /**
     * Holds the decoded "data" object. It stays null when the JSON has no "data" key, because Gson
     * only sets keys that are present.
     */
    @SerializedName(value = "data")
    private T data;

    @SerializedName(value = "error_code")
    private String errorCode;

    @SerializedName(value = "error_message")
    private String errorMessage;

    @SerializedName(value = "message")
    private String message;

    @SerializedName(value = "status")
    private String status;

    /**
     * The JSON key "code" maps to successCode, which is separate from errorCode (key
     * "error_code"), so a response can carry both.
     */
    @SerializedName(value = "code")
    private String successCode;

    public static final class Data {
        public static final int $stable = 0;
        @SerializedName(value = "refNo")
        private final String refNo;
        @SerializedName(value = "status")
        private final String status;

        /**
         * Both fields start as empty strings. If the JSON omits refNo or status and Gson builds
         * the object through this constructor, the getters return "" instead of null.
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
            return StringsKt.equals("success", this.status, true);
        }

        /**
         * isFail is not the negation of isSuccess. A status of "pending", "", or null makes both
         * return false, while "FAILURE" makes isFail true.
         */
        public final boolean isFail() {
            return StringsKt.equals("failure", this.status, true);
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
