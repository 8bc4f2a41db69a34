/*
 * Holds one work-history entry read by Gson from JSON: status, type, customer phone and name,
 * reference number, creation date and request id. The fields are final with null initializers and
 * have no setters, so values arrive only through Gson's deserialization and any key missing from
 * the JSON leaves its field null. Getters expose the fields, and equality and hashing cover all
 * seven.
 */
package app.mywork.nav;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MyWorkHistoryResponse {

    /**
     * Only Gson's reflective write gives this a value; callers must expect null from any getter.
     */
    @SerializedName("request_status")
    private final String requestStatus = null;

    @SerializedName("request_type")
    private final String requestType = null;

    @SerializedName("customer_phone")
    private final String customerPhone = null;

    @SerializedName("ref_no")
    private final String refNo = null;

    @SerializedName("customer_name")
    private final String customerName = null;

    @SerializedName("created_date")
    private final String createdDate = null;

    @SerializedName("request_id")
    private final String requestId = null;

    @Override
    public final String toString() {
        return "MyWorkHistoryResponse(requestStatus=" + requestStatus + ", requestType=" + requestType
                + ", customerPhone=" + customerPhone + ", refNo=" + refNo + ", customerName=" + customerName
                + ", createdDate=" + createdDate + ", requestId=" + requestId + ')';
    }

    /**
     * Returns the raw string from the response; no date parsing happens here.
     */
    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getCustomerPhone() {
        return this.customerPhone;
    }

    public final String getRefNo() {
        return this.refNo;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MyWorkHistoryResponse)) {
            return false;
        }
        MyWorkHistoryResponse other = (MyWorkHistoryResponse) o;
        // Compares fields in declaration order with Intrinsics.areEqual, so null fields match
        // other nulls without throwing.
        if (!Intrinsics.areEqual(requestStatus, other.requestStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(requestType, other.requestType)) {
            return false;
        }
        if (!Intrinsics.areEqual(customerPhone, other.customerPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(refNo, other.refNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(customerName, other.customerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdDate, other.createdDate)) {
            return false;
        }
        return Intrinsics.areEqual(requestId, other.requestId);
    }

    public final String getRequestStatus() {
        return this.requestStatus;
    }

    public final String getRequestType() {
        return this.requestType;
    }

    @Override
    public final int hashCode() {
        // Folds the seven fields with multiplier 31, null counting as 0; an instance with every
        // field null hashes to 0.
        int result = (requestStatus == null ? 0 : requestStatus.hashCode()) * 31;
        result = (result + (requestType == null ? 0 : requestType.hashCode())) * 31;
        result = (result + (customerPhone == null ? 0 : customerPhone.hashCode())) * 31;
        result = (result + (refNo == null ? 0 : refNo.hashCode())) * 31;
        result = (result + (customerName == null ? 0 : customerName.hashCode())) * 31;
        result = (result + (createdDate == null ? 0 : createdDate.hashCode())) * 31;
        return result + (requestId != null ? requestId.hashCode() : 0);
    }
}
