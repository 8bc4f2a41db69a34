/*
 * Serialises a status update for one request as JSON under the keys request_id and request_status.
 * Both fields are private with no getters or setters, so they are fixed once constructed.
 */
package kh.com.sathapana.referral.ui.my_work_teldelor;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MyTeldelorUpdateWorkRequest implements Serializable {

    @SerializedName("request_id")
    private String requestId;

    @SerializedName("request_status")
    private String requestStatus;

    public MyTeldelorUpdateWorkRequest() {
        // Defaults both fields to empty strings, not null, so under Gson's default null handling a
        // default instance still writes both keys.
        this("", "");
    }

    public MyTeldelorUpdateWorkRequest(String requestID, String requestStatus) {
        this.requestId = requestID;
        this.requestStatus = requestStatus;
    }

    @Override
    public final String toString() {
        return "MyTeldelorUpdateWorkRequest(requestID=" + requestId + ", requestStatus=" + requestStatus + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyTeldelorUpdateWorkRequest)) {
            return false;
        }
        MyTeldelorUpdateWorkRequest other = (MyTeldelorUpdateWorkRequest) obj;
        if (!Intrinsics.areEqual(this.requestId, other.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestStatus, other.requestStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: requestId "a" (97) and requestStatus "b" (98) give 97 * 31 + 98 = 3105.
        int result = requestId == null ? 0 : requestId.hashCode();
        result = result * 31;
        result += requestStatus == null ? 0 : requestStatus.hashCode();
        return result;
    }
}
