package kh.com.sathapana.referral.ui.my_work;

import java.io.Serializable;

import ob.b_2;

import t9.e_2;

/**
 * Read-only view of one account record. No constructor or setter assigns these fields beyond their
 * null initialiser, so any non-null value must be written from outside the normal constructor
 * path. Every getter can return null.
 */
public final class AccountDetailResponse implements Serializable {

    @b_2("account_number")
    private final String accountNumber = null;

    @b_2("account_currency")
    private final String accountCurrency = null;

    @b_2("dormant")
    private final String dormant = null;

    @b_2("joint")
    private final String joint = null;

    @b_2("account_description")
    private final String accountDescription = null;

    @b_2("account_name")
    private final String accountName = null;

    @b_2("cust_no")
    private final String custNo = null;

    @b_2("account_class")
    private final String accountClass = null;

    /**
     * Boxed Boolean, so null stays distinct from false. Both equals and hashCode treat null as its
     * own value.
     */
    @b_2("no_credit")
    private final Boolean noCredit = null;

    @b_2("cust_name")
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

    @Override
    public final String toString() {
        return "AccountDetailResponse(accountNumber=" + accountNumber + ", accountCurrency=" + accountCurrency + ", dormant=" + dormant + ", joint=" + joint + ", accountDescription=" + accountDescription + ", accountName=" + accountName + ", custNo=" + custNo + ", accountClass=" + accountClass + ", noCredit=" + noCredit + ", custName=" + custName + ")";
    }

    /**
     * All ten fields take part here, the same set hashCode mixes. Add any new field to both
     * methods. The class is final, so the instanceof check gives symmetric results.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountDetailResponse)) {
            return false;
        }
        AccountDetailResponse other = (AccountDetailResponse) obj;
        if (!e_2.u(this.accountNumber, other.accountNumber)) {
            return false;
        }
        if (!e_2.u(this.accountCurrency, other.accountCurrency)) {
            return false;
        }
        if (!e_2.u(this.dormant, other.dormant)) {
            return false;
        }
        if (!e_2.u(this.joint, other.joint)) {
            return false;
        }
        if (!e_2.u(this.accountDescription, other.accountDescription)) {
            return false;
        }
        if (!e_2.u(this.accountName, other.accountName)) {
            return false;
        }
        if (!e_2.u(this.custNo, other.custNo)) {
            return false;
        }
        if (!e_2.u(this.accountClass, other.accountClass)) {
            return false;
        }
        if (!e_2.u(this.noCredit, other.noCredit)) {
            return false;
        }
        if (!e_2.u(this.custName, other.custName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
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
