/*
 * Holds one selectable list entry that Gson reads from JSON and that Android components pass
 * around as Parcelable or Serializable. writeToParcel writes display name, id, then the selected
 * flag as 1 or 0. CREATOR reads the values back in that same order, so any change to the fields
 * has to be made on both sides.
 */
package kh.com.sathapana.referral.data.model.dynamic_selectable

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

data class ListValueItemModel(
    @JsonFieldName("display_name")
    var displayName: String = "",
    @JsonFieldName("id")
    var id: String = "",
    @JsonFieldName("is_selected")
    var isSelected: Boolean = false
) : Parcelable, Serializable {

    /**
     * True only when id is exactly the string "0".
     */
    val isToday: Boolean get() {
        return id == "0"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(id)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    val requestDisplayName: String get() {
        return displayName
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListValueItemModel> {
        override fun createFromParcel(parcel: Parcel): ListValueItemModel {
            // The two !! calls throw if the parcel holds a null string where displayName or id was
            // expected.
            return ListValueItemModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ListValueItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
