/*
 * Describes a company nested in ProfileResponseModel, mapping snake_case JSON keys such as
 * created_at onto properties; it is Serializable so it can travel with that model.
 */
package kh.com.sathapana.referral.data.model.profile

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, so callers must handle missing values.
 */
data class CompanyModel (

    @b_2("id")
    val id : String ?= "",
    @b_2("name")
    val name :String?,
    @b_2("logo")
    val logo: String?,
    @b_2("address")
    val address: String ?,
    @b_2("hotline")
    val hotline: String?,
    @b_2("email")
    val email : String?,
    @b_2("created_at")
    val createdAt: String?,
    @b_2("updated_at")
    val updatedAt: String?
): Serializable
