/*
 * Carries one display text in two variants, en and km, which Gson maps from JSON keys of the same
 * names and which are parcelled in that order. The companion object holds CREATOR and two helpers
 * that pick a variant by language code.
 */
package kh.com.sathapana.referral.data.model.dynamic_selectable

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class DisplayNameModel(
    @b_2("en")
    var en: String = "",
    @b_2("km")
    var km: String = ""
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(en)
        out.writeString(km)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DisplayNameModel> {
        override fun createFromParcel(parcel: Parcel): DisplayNameModel {
            // Reads en then km, mirroring writeToParcel. The !! throws if either read returns
            // null, but both fields are non-null when written.
            return DisplayNameModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DisplayNameModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()

        /**
         * Only "km" selects km. Any other code, including an unknown one, falls back to en.
         */
        fun DisplayNameModel.getTextByLanguage(lang: String = "en") :String {
            return if (lang == "km") {
                km
            } else en
        }

        /**
         * A null or empty sign returns "--" without looking at name. Otherwise, given "$" and an
         * en value of "Dollar", en output is "Dollar $", while km puts the sign first.
         */
        fun handleCurrencySignByLanguage(currencySign: String ?, name: DisplayNameModel?, language: String = "en"): String {
            if (currencySign.isNullOrEmpty()) return "--"
            val mBuilder = StringBuilder()
            if (language == "km") {
                mBuilder.append("${currencySign} ${name?.km}")
            } else {
                mBuilder.append("${name?.en} ${currencySign}")
            }
            return mBuilder.toString()
        }
    }


}
