package kh.com.sathapana.referral.data.model.createretail

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Each property goes out under the key named in its SerializedName annotation. The three photo fields default
 * to non-empty strings and are sent as those unless set. accountClass defaults to null.
 */
data class CreateRetailRequestModel(
         @b_2("customer_name")
         var customerName: String,
         @b_2("customer_gender")
         var gender: String,
         @b_2("customer_dob")
         var dob: String?,
         @b_2("customer_phone")
         var mobileNum: String,
         @b_2("identifier_type")
         var identifierName: String,
         @b_2("identifier_value")
         var identifierValue: String,
         @b_2("account_class")
         var accountClass: String? = null,
         @b_2("account_ccy")
         var accountCurrency: String?,
         @b_2("selfie_photo")
         var selfiePhoto: String? = "hi",
         @b_2("signature_photo")
         var signaturePhoto: String? = "hey",
         @b_2("identifier_photo")
         var identifierPhoto: String? = "sdfsf"
) : Serializable
