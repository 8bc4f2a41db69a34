/*
 * Holds one account record read from JSON, with each field bound to the key in its
 * @SerializedName. No constructor or setter here assigns the fields, so values arrive only through
 * reflective deserialization, and a directly built instance has every field null. The account
 * number, account name, customer number and customer name are each readable under two getter
 * names. The other six fields appear only in toString, equals and hashCode, which treat the record
 * as a value over all ten fields.
 */
package kh.com.sathapana.referral.ui.my_work;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailResponse implements Serializable {

    /**
     * A key missing from the JSON leaves its field null, so every getter here may return null.
     */
    @SerializedName("account_number")
    private final String accountNumber = null;

    @SerializedName("account_currency")
    private final String accountCurrency = null;

    @SerializedName("dormant")
    private final String dormant = null;

    @SerializedName("joint")
    private final String joint = null;

    @SerializedName("account_description")
    private final String accountDescription = null;

    @SerializedName("account_name")
    private final String accountName = null;

    @SerializedName("cust_no")
    private final String custNo = null;

    @SerializedName("account_class")
    private final String accountClass = null;

    /**
     * Boxed Boolean, so a missing no_credit key reads as null rather than false.
     */
    @SerializedName("no_credit")
    private final Boolean noCredit = null;

    @SerializedName("cust_name")
    private final String custName = null;

    public final String getAccountName() {
        return accountName;
    }

    public final String getAccountNumber() {
        return accountNumber;
    }

    public final String getCustName() {
        return custName;
    }

    public final String getCustNo() {
        return custNo;
    }

    /** The lookup screen reads the customer number as cif, the name as customerName and the account as accountId. */
    public final String getCif() {
        // Reads the same field as getCustNo, so the two names always return the same value.
        return custNo;
    }

    public final String getCustomerName() {
        return custName;
    }

    public final String getAccountId() {
        return accountNumber;
    }

    @Override
    public final String toString() {
        return "AccountDetailResponse(accountNumber=" + accountNumber + ", accountCurrency=" + accountCurrency + ", dormant=" + dormant + ", joint=" + joint + ", accountDescription=" + accountDescription + ", accountName=" + accountName + ", custNo=" + custNo + ", accountClass=" + accountClass + ", noCredit=" + noCredit + ", custName=" + custName + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for a null argument, so this also covers equals(null).
        if (!(obj instanceof AccountDetailResponse)) {
            return false;
        }
        AccountDetailResponse other = (AccountDetailResponse) obj;
        // Intrinsics.areEqual is null-safe: two nulls match, null against a value does not, and
        // otherwise the field's own equals decides. Fields are checked in declaration order and
        // the first difference returns false.
        if (!Intrinsics.areEqual(this.accountNumber, other.accountNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountCurrency, other.accountCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dormant, other.dormant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.joint, other.joint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountDescription, other.accountDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountName, other.accountName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.custNo, other.custNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountClass, other.accountClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noCredit, other.noCredit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.custName, other.custName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals uses, multiplying by 31 before adding each
        // next hash and counting null as 0. Int overflow just wraps. Equal objects therefore
        // always get equal hashes.
        int result = accountNumber == null ? 0 : accountNumber.hashCode();
        result = result * 31;
        result += accountCurrency == null ? 0 : accountCurrency.hashCode();
        result = result * 31;
        result += dormant == null ? 0 : dormant.hashCode();
        result = result * 31;
        result += joint == null ? 0 : joint.hashCode();
        result = result * 31;
        result += accountDescription == null ? 0 : accountDescription.hashCode();
        result = result * 31;
        result += accountName == null ? 0 : accountName.hashCode();
        result = result * 31;
        result += custNo == null ? 0 : custNo.hashCode();
        result = result * 31;
        result += accountClass == null ? 0 : accountClass.hashCode();
        result = result * 31;
        result += noCredit == null ? 0 : noCredit.hashCode();
        result = result * 31;
        result += custName == null ? 0 : custName.hashCode();
        return result;
    }
}
