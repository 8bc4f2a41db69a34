/*
 * Holds the QR code and referral number that Gson reads from the JSON keys qr_code and
 * referral_no. Being Parcelable, it can be passed between Android components. writeToParcel writes
 * the two strings in field order, and Creator reads them back in that order into the two-argument
 * constructor, so both sides must stay in step. The no-argument constructor goes through the mask
 * constructor and leaves both fields null.
 */
package kh.com.sathapana.referral.data.model.createmerchant;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreateMerchantConfirmationResponseModel implements Serializable, Parcelable {
    public static final int $stable = 8;
    /**
     * Android finds this static field by the name CREATOR when rebuilding an instance from a
     * Parcel, so it must keep that name.
     */
    public static final Parcelable.Creator<CreateMerchantConfirmationResponseModel> CREATOR = new kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantConfirmationResponseModel.Creator();

    @SerializedName(value = "qr_code")
    private String qrCode;

    @SerializedName(value = "referral_no")
    private String referralNum;

    public CreateMerchantConfirmationResponseModel() {
        // Mask 3 is binary 11, which sets bits 1 and 2. Both arguments are replaced by their null
        // defaults.
        this(null, null, 3, null);
    }

    public CreateMerchantConfirmationResponseModel(String qrCode, String referralNum) {
        super();
        this.qrCode = qrCode;
        this.referralNum = referralNum;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CreateMerchantConfirmationResponseModel(String qrCode, String referralNum, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : qrCode, (mask & 2) != 0 ? null : referralNum);
    }

    public final String getQrCode() {
        return this.qrCode;
    }

    public final void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public final String getReferralNum() {
        return this.referralNum;
    }

    public final void setReferralNum(String referralNum) {
        this.referralNum = referralNum;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // qrCode is written first and referralNum second. createFromParcel reads them in that
        // order, so any new field must be added at the same position in both places.
        out.writeString(this.qrCode);
        out.writeString(this.referralNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements android.os.Parcelable.Creator<kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantConfirmationResponseModel> {
        @Override
        public kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantConfirmationResponseModel createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readString fills qrCode and the
            // second fills referralNum.
            return new kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantConfirmationResponseModel(parcel.readString(), parcel.readString());
        }

        @Override
        public kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantConfirmationResponseModel[] newArray(int size) {
            return new kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantConfirmationResponseModel[size];
        }
    }
}
