/*
 * Bundles a request id, a chosen decision, a customer name, a phone number and a reference number
 * into one Serializable value. All five fields are public and mutable, and equals and hashCode
 * read their current values. Changing a field after the object is placed in a hash-based
 * collection changes its hash, and the collection may then fail to find it.
 */
package kh.com.sathapana.referral.ui.my_work_teldelor;

import java.io.Serializable;

import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel;

import kotlin.jvm.internal.Intrinsics;

public final class MyTeldelorUpdateWorkData implements Serializable {

    public String requestId;
    /**
     * Compared and hashed through ListValueItemModel's own equals and hashCode.
     */
    public ListValueItemModel decision;
    public String customerName;
    public String phoneNumber;
    public String refNo;

    public MyTeldelorUpdateWorkData(String requestId, ListValueItemModel decision, String customerName, String phoneNumber, String refNo) {
        this.requestId = requestId;
        this.decision = decision;
        this.customerName = customerName;
        this.phoneNumber = phoneNumber;
        this.refNo = refNo;
    }

    @Override
    public final String toString() {
        // The first field is labelled requestID here although the field is named requestId.
        return "MyTeldelorUpdateWorkData(requestID=" + requestId + ", decision=" + decision + ", customerName=" + customerName + ", phoneNumber=" + phoneNumber + ", refNo=" + refNo + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyTeldelorUpdateWorkData)) {
            return false;
        }
        MyTeldelorUpdateWorkData other = (MyTeldelorUpdateWorkData) obj;
        if (!Intrinsics.areEqual(this.requestId, other.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.decision, other.decision)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerName, other.customerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, other.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refNo, other.refNo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields in declaration order with multiplier 31, null counting as 0,
        // matching the fields equals compares.
        int result = requestId == null ? 0 : requestId.hashCode();
        result = result * 31;
        result += decision == null ? 0 : decision.hashCode();
        result = result * 31;
        result += customerName == null ? 0 : customerName.hashCode();
        result = result * 31;
        result += phoneNumber == null ? 0 : phoneNumber.hashCode();
        result = result * 31;
        result += refNo == null ? 0 : refNo.hashCode();
        return result;
    }
}
