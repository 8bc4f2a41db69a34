/*
 * Models a profile response with an id that defaults to 0 and an optional nested UserProfileModel
 * and CompanyModel.
 */
package kh.com.sathapana.referral.data.model.profile

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

data class ProfileResponseModel(
    val id:Int = 0,
    @b_2("username")
    val userName: String? = null,
    @b_2("profile")
    val profile: UserProfileModel? = null,
    @b_2("company")
    val company:CompanyModel? = null,
    @b_2("staff_id")
    val staffID : String ? = null
): Serializable{
    /**
     * Returns the nested profile's fullName, or an empty string when the profile or its fullName
     * is null, so callers never receive null.
     */
    fun getFullName():String{
        val fName = profile?.fullName
        if(fName != null){
            return fName
        }
        return ""
    }
}
