/*
 * Holds the OTP token and optional expiry that the service returns, named by their Gson field
 * keys, and lets Android pass them between components as a Parcelable. writeToParcel writes a
 * presence flag, then the expiry if there is one, then the token. CREATOR reads these back in the
 * same order, so the two sides must change together.
 */
package kh.com.sathapana.referral.data.model.otp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

/**
 * OTP response model with OTP token key
 */
data class OTPResponseModel(
    @b_2("expire_in") val expireIn: Int? = null,
    @b_2("otp_token") val otpToken: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OTPResponseModel> = object: Parcelable.Creator<OTPResponseModel> {
            override fun createFromParcel(parcel: Parcel): OTPResponseModel {
                // A leading 0 marks a missing expireIn
                return OTPResponseModel(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<OTPResponseModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        val expireIn = this@OTPResponseModel.expireIn
        // A flag int goes before the value, so a null expiry comes back as null rather than
        // becoming 0.
        if (expireIn == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(expireIn)
        }
        writeString(this@OTPResponseModel.otpToken)
    }

}
