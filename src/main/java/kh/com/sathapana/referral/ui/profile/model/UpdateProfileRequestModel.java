/*
 * Request body for a profile update, adding to BaseRequestModel a picture string and an account
 * number under the keys picture and account_no. The one-argument constructor sets only the picture
 * and leaves accountNo null until setAccountNo is called. Both fields stay mutable through their
 * setters.
 */
package kh.com.sathapana.referral.ui.profile.model;

import kh.com.sathapana.referral.data.remote.BaseRequestModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateProfileRequestModel extends BaseRequestModel {

    @SerializedName("picture")
    private String picture;

    @SerializedName("account_no")
    private String accountNo;

    public UpdateProfileRequestModel() {
        this(null);
    }

    public UpdateProfileRequestModel(String picture) {
        this.picture = picture;
        this.accountNo = null;
    }

    public final String getAccountNo() {
        return accountNo;
    }

    public final String getPicture() {
        return picture;
    }

    public final void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public final void setPicture(String picture) {
        this.picture = picture;
    }

    @Override
    public final String toString() {
        return "UpdateProfileRequestModel(picture=" + picture + ", accountNo=" + accountNo + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateProfileRequestModel)) {
            return false;
        }
        UpdateProfileRequestModel other = (UpdateProfileRequestModel) obj;
        // Only the two fields declared here take part in equals and hashCode; anything
        // BaseRequestModel holds is ignored. Because both fields have setters, the hash changes
        // whenever a setter runs.
        if (!Intrinsics.areEqual(this.picture, other.picture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountNo, other.accountNo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = picture == null ? 0 : picture.hashCode();
        result = result * 31;
        result += accountNo == null ? 0 : accountNo.hashCode();
        return result;
    }
}
