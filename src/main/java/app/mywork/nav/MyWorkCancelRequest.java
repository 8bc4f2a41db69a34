/*
 * Carries a staff id, a remark and a request id, serialized by Gson under "staff_id", "remark" and
 * "request_id", with value equality over all three fields.
 */
package app.mywork.nav;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MyWorkCancelRequest {

    @SerializedName("staff_id")
    private String staffId;
    @SerializedName("remark")
    private String remark;
    @SerializedName("request_id")
    private String requestId;


    public MyWorkCancelRequest() {
        // Defaults every field to an empty string rather than null.
        this("", "", "");
    }

    public MyWorkCancelRequest(String staffID, String remark, String requestID) {
        this.staffId = staffID;
        this.remark = remark;
        this.requestId = requestID;
    }

    @Override
    public final String toString() {
        return "MyWorkCancelRequest(staffID=" + staffId + ", remark=" + remark + ", requestID=" + requestId + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MyWorkCancelRequest)) {
            return false;
        }
        MyWorkCancelRequest other = (MyWorkCancelRequest) o;
        // Fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual lets null fields compare without throwing.
        if (!Intrinsics.areEqual(staffId, other.staffId)) {
            return false;
        }
        if (!Intrinsics.areEqual(remark, other.remark)) {
            return false;
        }
        return Intrinsics.areEqual(requestId, other.requestId);
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes as (staff*31 + remark)*31 + request, with null counting as 0;
        // staffId "a" with the other two null gives 97*31*31 = 93217.
        int result = (staffId == null ? 0 : staffId.hashCode()) * 31;
        result = (result + (remark == null ? 0 : remark.hashCode())) * 31;
        return result + (requestId != null ? requestId.hashCode() : 0);
    }
}
