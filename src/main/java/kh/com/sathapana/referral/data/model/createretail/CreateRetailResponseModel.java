/*
 * Carries the result of creating a retail customer: referral number, name, phone, date of birth,
 * CIF and the KHR and USD account numbers, all read by Gson from the annotated JSON keys. It also
 * holds an activation QR string that is kept out of the JSON mapping. The class is both
 * Serializable and Parcelable, and the two paths treat that QR field differently. writeToParcel
 * writes all eight strings in a fixed order, and Creator passes eight reads back to the full
 * constructor in that same order. The no-argument constructor uses the mask constructor to give
 * every field its default.
 */
package kh.com.sathapana.referral.data.model.createretail;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreateRetailResponseModel implements Parcelable, Serializable {
    public static final int $stable = 8;
    public static final Parcelable.Creator<CreateRetailResponseModel> CREATOR = new kh.com.sathapana.referral.data.model.createretail.CreateRetailResponseModel.Creator();

    /**
     * Being transient, this field is skipped by Gson's default field mapping and by Java
     * serialization, and comes back null after Java deserialization. The Parcel path does carry
     * it.
     */
    private transient String activationQR;
    @SerializedName(value = "customer_account_khr")
    private String customerAccountKHR;

    @SerializedName(value = "customer_account_usd")
    private String customerAccountUSD;

    @SerializedName(value = "customer_cif")
    private String customerCIF;

    @SerializedName(value = "customer_dob")
    private String customerDob;

    @SerializedName(value = "customer_name")
    private String customerName;

    @SerializedName(value = "customer_phone")
    private String customerPhone;

    @SerializedName(value = "referral_no")
    private String referralNum;

    /**
     * This parameter order is the positional order createFromParcel relies on. Reordering
     * parameters here without changing writeToParcel would put values into the wrong fields.
     */
    public CreateRetailResponseModel(String referralNum, String customerName, String customerPhone, String customerDob, String customerCIF, String customerAccountKHR, String customerAccountUSD, String activationQR) {
        super();
        this.referralNum = referralNum;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.customerDob = customerDob;
        this.customerCIF = customerCIF;
        this.customerAccountKHR = customerAccountKHR;
        this.customerAccountUSD = customerAccountUSD;
        this.activationQR = activationQR;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CreateRetailResponseModel(String referralNum, String customerName, String customerPhone, String customerDob, String customerCIF, String customerAccountKHR, String customerAccountUSD, String activationQR, int mask, DefaultConstructorMarker marker) {
        // Seven arguments default to null, but activationQR defaults to the empty string. Bit 128
        // is the only one that yields "" instead of null.
        this((mask & 1) != 0 ? null : referralNum, (mask & 2) != 0 ? null : customerName,
                (mask & 4) != 0 ? null : customerPhone, (mask & 8) != 0 ? null : customerDob,
                (mask & 16) != 0 ? null : customerCIF, (mask & 32) != 0 ? null : customerAccountKHR,
                (mask & 64) != 0 ? null : customerAccountUSD, (mask & 128) != 0 ? "" : activationQR);
    }

    public final String getReferralNum() {
        return this.referralNum;
    }

    public final void setReferralNum(String referralNum) {
        this.referralNum = referralNum;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public final String getCustomerPhone() {
        return this.customerPhone;
    }

    public final void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public final String getCustomerDob() {
        return this.customerDob;
    }

    public final void setCustomerDob(String customerDob) {
        this.customerDob = customerDob;
    }

    public final String getCustomerCIF() {
        return this.customerCIF;
    }

    public final void setCustomerCIF(String customerCIF) {
        this.customerCIF = customerCIF;
    }

    public final String getCustomerAccountKHR() {
        return this.customerAccountKHR;
    }

    public final void setCustomerAccountKHR(String customerAccountKHR) {
        this.customerAccountKHR = customerAccountKHR;
    }

    public final String getCustomerAccountUSD() {
        return this.customerAccountUSD;
    }

    public final void setCustomerAccountUSD(String customerAccountUSD) {
        this.customerAccountUSD = customerAccountUSD;
    }

    public final String getActivationQR() {
        return this.activationQR;
    }

    public final void setActivationQR(String activationQR) {
        this.activationQR = activationQR;
    }

    public CreateRetailResponseModel() {
        // Mask 255 is binary 11111111, which sets all eight bits. The first seven fields become
        // null and activationQR becomes "". Gson leaves transient fields alone under its default
        // settings, so an object it builds through this constructor keeps activationQR as "".
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 255, (DefaultConstructorMarker)null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order is referralNum, customerName, customerPhone, customerDob, customerCIF,
        // customerAccountKHR, customerAccountUSD, activationQR. It must match the constructor's
        // parameter order, because createFromParcel reads positionally.
        out.writeString(this.referralNum);
        out.writeString(this.customerName);
        out.writeString(this.customerPhone);
        out.writeString(this.customerDob);
        out.writeString(this.customerCIF);
        out.writeString(this.customerAccountKHR);
        out.writeString(this.customerAccountUSD);
        // activationQR is written even though it is transient, so it survives a Parcel round trip
        // but not JSON or Java serialization.
        out.writeString(this.activationQR);
    }

    public static final class Creator implements android.os.Parcelable.Creator<kh.com.sathapana.referral.data.model.createretail.CreateRetailResponseModel> {
        @Override
        public kh.com.sathapana.referral.data.model.createretail.CreateRetailResponseModel createFromParcel(Parcel parcel) {
            // The eight reads run left to right, so the first string read becomes referralNum and
            // the eighth becomes activationQR.
            return new kh.com.sathapana.referral.data.model.createretail.CreateRetailResponseModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public kh.com.sathapana.referral.data.model.createretail.CreateRetailResponseModel[] newArray(int size) {
            return new kh.com.sathapana.referral.data.model.createretail.CreateRetailResponseModel[size];
        }
    }
}
