/*
 * Holds the fields Gson writes as JSON for a password change, each under the snake_case key named
 * in its annotation.
 */
package kh.com.sathapana.referral.data.model.changepassword

import kh.com.sathapana.referral.data.remote.BaseRequestModel
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so callers set only the ones a given request needs.
 */
data class ChangePasswordRequestModel(
	@b_2("old_password") val oldPassword: String? = null,
	@b_2("password") val password: String? = null,
	@b_2("confirm_password") val confirmPassword: String? = null,
	@b_2("dob_ddmm") val dobDdmm: String? = null,
	@b_2("dob_mmdd") val dobMmdd: String? = null,
	@b_2("dob_yyyy") val dobYyyy: String? = null,
) : BaseRequestModel()
