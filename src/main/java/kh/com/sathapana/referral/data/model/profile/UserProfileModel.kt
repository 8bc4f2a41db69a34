/*
 * Holds a user's profile as read from JSON by Gson's field names, and derives two display strings
 * from it: the incentive total as grouped two-decimal text, and a first-plus-last name.
 */
package kh.com.sathapana.referral.data.model.profile

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

data class UserProfileModel(
    @JsonFieldName("id")
    val id: String,
    @JsonFieldName("first_name")
    val firstName: String?,
    @JsonFieldName("last_name")
    val lastName: String?,
    @JsonFieldName("birthday")
    val birthday: String,
    @JsonFieldName("national_id")
    val nationalId: String,
    @JsonFieldName("account_no")
    val accountNo: String,
    @JsonFieldName("picture")
    val picture: String,
    @JsonFieldName("phone")
    val phone: String,
    @JsonFieldName("email")
    val email: String,
    @JsonFieldName("created_at")
    val createdAt: String?,
    @JsonFieldName("updated_at")
    val updatedAt: String?,
    @JsonFieldName("total_incentive")
    val totalIncentive: Double = 0.0,
    @JsonFieldName("currency")
    val currency: String = "USD"
) : Serializable {
    val totalAmount: String
        get() {
            // US symbols keep the comma grouping and dot decimal whatever the device locale, so
            // 1234.5 gives "1,234.50" and 0.0 gives "0.00".
            val symbols = DecimalFormatSymbols(Locale.US)
            val df = DecimalFormat("###,###,##0.00", symbols)
            return df.format(totalIncentive)
        }

    val fullName: String
        get() {
            // A null name part becomes the text "null", so "Dara" with no last name gives "Dara
            // null".
            return "$firstName $lastName"
        }
}
