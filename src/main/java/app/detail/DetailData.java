/*
 * Value holder for a referral detail with eleven nullable string fields. The five-argument
 * constructor fills name, phone number, reference number and request date, with bits of its int
 * mask replacing arguments by null, and leaves the other seven fields null. equals, hashCode and
 * toString each cover all eleven fields in the same order, comparing with null-safe equality so
 * two instances with the same values, nulls included, are equal and hash alike.
 */
package app.detail;

import kotlin.jvm.internal.Intrinsics;

public final class DetailData {
    public String branchName;

    public String limitUsd;

    public String loanAmount;

    public String loanType;

    public String monthlyIncome;

    public String name;

    public String phoneNumber;

    public String posType;

    public String refNo;

    public String reqDate;

    public String tenure;

    /**
     * Yields an instance whose eleven fields are all null.
     */
    public DetailData() {
        // 2047 marks every optional argument as defaulted.
        this(null,
                null,
                null,
                null,
                2047);
    }

    /**
     * Bit 1 nulls name, 2 phoneNumber, 4 refNo and 8 reqDate; higher bits are ignored. For example
     * mask 5 keeps phoneNumber and reqDate but sets name and refNo to null, and mask 0 keeps all
     * four arguments.
     */
    public DetailData(String name, String phoneNumber, String refNo,
                      String reqDate, int i) {
        String str = name;
        String obj = null;
        String str2 = null;

        if ((i & 1) != 0) {
            str = null;
        }
        String str3 = phoneNumber;
        if ((i & 2) != 0) {
            str3 = null;
        }
        String str4 = refNo;
        if ((i & 4) != 0) {
            str4 = null;
        }
        String str5 = reqDate;
        if ((i & 8) != 0) {
            str5 = null;
        }
        this.name = str;
        this.phoneNumber = str3;
        this.refNo = str4;
        this.reqDate = str5;
        // obj and str2 are never assigned, so branchName through posType always start null and are
        // set only by direct field writes.
        this.branchName = obj;
        this.limitUsd = obj;
        this.monthlyIncome = obj;
        this.loanAmount = obj;
        this.tenure = obj;
        this.loanType = obj;
        this.posType = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailData)) {
            return false;
        }
        DetailData detailDataModel = (DetailData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(this.name, detailDataModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, detailDataModel.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refNo, detailDataModel.refNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reqDate, detailDataModel.reqDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchName, detailDataModel.branchName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.limitUsd, detailDataModel.limitUsd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthlyIncome, detailDataModel.monthlyIncome)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loanAmount, detailDataModel.loanAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tenure, detailDataModel.tenure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loanType, detailDataModel.loanType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posType, detailDataModel.posType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 with int overflow and adds the field's
        // hash, a null field adding 0. With only name set to "a" (hash 97) the result is 97 times
        // 31 to the tenth, wrapped to 32 bits; with every field null it is 0.
        int result = this.name == null ? 0 : this.name.hashCode();
        result = result * 31 + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode());
        result = result * 31 + (this.refNo == null ? 0 : this.refNo.hashCode());
        result = result * 31 + (this.reqDate == null ? 0 : this.reqDate.hashCode());
        result = result * 31 + (this.branchName == null ? 0 : this.branchName.hashCode());
        result = result * 31 + (this.limitUsd == null ? 0 : this.limitUsd.hashCode());
        result = result * 31 + (this.monthlyIncome == null ? 0 : this.monthlyIncome.hashCode());
        result = result * 31 + (this.loanAmount == null ? 0 : this.loanAmount.hashCode());
        result = result * 31 + (this.tenure == null ? 0 : this.tenure.hashCode());
        result = result * 31 + (this.loanType == null ? 0 : this.loanType.hashCode());
        return result * 31 + (this.posType == null ? 0 : this.posType.hashCode());
    }

    @Override
    public final String toString() {
        // Prints each field as name=value in the same order as equals, with null fields shown as
        // the text null.
        StringBuilder stringBuilder = new StringBuilder("DetailDataModel(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", phoneNumber=");
        stringBuilder.append(this.phoneNumber);
        stringBuilder.append(", refNo=");
        stringBuilder.append(this.refNo);
        stringBuilder.append(", reqDate=");
        stringBuilder.append(this.reqDate);
        stringBuilder.append(", branchName=");
        stringBuilder.append(this.branchName);
        stringBuilder.append(", limitUsd=");
        stringBuilder.append(this.limitUsd);
        stringBuilder.append(", monthlyIncome=");
        stringBuilder.append(this.monthlyIncome);
        stringBuilder.append(", loanAmount=");
        stringBuilder.append(this.loanAmount);
        stringBuilder.append(", tenure=");
        stringBuilder.append(this.tenure);
        stringBuilder.append(", loanType=");
        stringBuilder.append(this.loanType);
        stringBuilder.append(", posType=");
        return stringBuilder.append(this.posType).append(')').toString();
    }
}
