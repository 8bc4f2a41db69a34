/*
 * Holds the user data a login response carries, bound from JSON by Gson: the b_2 annotation on
 * each property names the JSON key it reads, such as first_name into firstName, so a Kotlin
 * property can be renamed without breaking parsing.
 */
package kh.com.sathapana.referral.data.model.login

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that field
 * null instead of failing, and callers must null-check each field.
 */
data class LoginUserResponse(

	@b_2("birthday")
	val birthday: String? = null,

	@b_2("national_id")
	val nationalId: String? = null,

	@b_2("is_locked")
	val isLocked: Boolean? = null,

	@b_2("address")
	val address: String? = null,

	@b_2("hotline")
	val hotline: String? = null,

	@b_2("created_at")
	val createdAt: String? = null,

	@b_2("last_name")
	val lastName: String? = null,

	@b_2("total_incentive")
	val totalIncentive: Int? = null,

	@b_2("failed_try")
	val failedTry: Int? = null,

	@b_2("account_no")
	val accountNo: String? = null,

	@b_2("picture")
	val picture: String? = null,

	@b_2("is_deleted")
	val isDeleted: Boolean? = null,

	@b_2("updated_at")
	val updatedAt: String? = null,

	@b_2("phone")
	val phone: String? = null,

	@b_2("profile_id")
	val profileId: Int? = null,

	@b_2("segment")
	val segment: String? = null,

	@b_2("staff_id")
	val staffId: String? = null,

	@b_2("name")
	val name: String? = null,

	@b_2("logo")
	val logo: String? = null,

	@b_2("id")
	val id: Int? = null,

	@b_2("first_name")
	val firstName: String? = null,

	@b_2("email")
	val email: String? = null,

	@b_2("username")
	val username: String? = null,

	@b_2("branch_code")
	val branchCode: String? = null
)
