/*
 * Maps the dob_ JSON keys to birth-prefixed properties, each defaulting to null.
 */
package kh.com.sathapana.referral.data.model.changepassword

import com.google.gson.annotations.SerializedName as b_2

data class PasswordRuleModel(
    @b_2("dob_ddmm") val birthDdmm: String? = null,
    @b_2("dob_mmdd") val birthMmdd: String? = null,
    @b_2("dob_yyyy") val birthYyyy: String? = null
)
