/*
 * Holds Gson-mapped CIF, account, phone and birth-date fields and is Serializable. Only birthDate
 * is non-null, and it defaults to an empty string.
 */
package kh.com.sathapana.referral.data.model.createmerchant

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

data class CreateMerchantCheckAccountRequestModel(
    @b_2("cif_number")
    var cifNumber: String? = null,

    @b_2("account_name")
    var accountNumber: String? = null,

    @b_2("phone_number")
    var phoneNumber: String? = null,

    @b_2("birth_Date")
    var birthDate: String = ""
) : Serializable
