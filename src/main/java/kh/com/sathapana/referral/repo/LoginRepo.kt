/*
 * Wraps the authentication endpoints of AuthApi so that each one runs through
 * runForResponseWithBase and hands its ApiResult back to the caller. Login is the only call with a
 * side effect. On a successful response that has a body, it calls resetKey on the CryptoHelper,
 * encrypts the auth token, and writes the IV and ciphertext into the SessionStore. It then returns
 * the same result.
 */
package kh.com.sathapana.referral.repo

import app.session.SessionStore
import security.CryptoHelper
import result.ApiResult
import app.network.api.AuthApi
import kh.com.sathapana.referral.data.model.SimpleSuccessResponse
import kh.com.sathapana.referral.data.model.changepassword.NewPasswordRequest
import kh.com.sathapana.referral.data.model.changepassword.PasswordRuleModel
import kh.com.sathapana.referral.data.model.login.LoginRequestModel
import kh.com.sathapana.referral.data.model.login.LoginResponseModel
import kh.com.sathapana.referral.data.model.login.UsernameModel
import kh.com.sathapana.referral.data.model.otp.OTPRequestModel
import kh.com.sathapana.referral.data.model.otp.OTPResponseModel
import kh.com.sathapana.referral.data.model.otp.OTPVerifyRequestModel
import kh.com.sathapana.referral.data.remote.runForResponseWithBase

class LoginRepo(
    val loginApi: AuthApi,
    val tokenStorage: SessionStore,
    val cryptoHelper: CryptoHelper,
) {
    /**
     * The result is returned unchanged whether or not a token was stored. A failure or a null body
     * skips storage, so any token already in the SessionStore stays as it was.
     */
    suspend fun loginWithFlow(request: LoginRequestModel): ApiResult<LoginResponseModel?> {
        val result = runForResponseWithBase { loginApi.login(request) }
        if (result is ApiResult.Success) {
            val response = result.data
            if (response != null) {
                // Store the auth token encrypted, together with its IV
                cryptoHelper.resetKey()
                // The first element of the returned pair goes to the IV slot and the second to the
                // token slot, so they must be read back in that same pairing.
                val pair = cryptoHelper.encrypt(response.authToken)
                tokenStorage.setAccessTokenIv(pair.first)
                tokenStorage.setEncryptedAccessToken(pair.second)
            }
        }
        return result
    }

    suspend fun getPasswordRule(username: String): ApiResult<PasswordRuleModel?> {
        // The username is wrapped in a UsernameModel here, so callers pass only the bare string.
        return runForResponseWithBase { loginApi.checkPasswordRule(UsernameModel(username)) }
    }

    suspend fun newPassword(request: NewPasswordRequest): ApiResult<SimpleSuccessResponse.Data?> {
        return runForResponseWithBase { loginApi.changePassword(request) }
    }

    /**
     * Request OTP
     */
    suspend fun requestOtp(request: OTPRequestModel): ApiResult<OTPResponseModel?> {
        return runForResponseWithBase { loginApi.generateOtp(request) }
    }

    /**
     * Verify OTP
     */
    suspend fun verifyOtp(request: OTPVerifyRequestModel): ApiResult<SimpleSuccessResponse.Data?> {
        return runForResponseWithBase { loginApi.verifyOtp(request) }
    }
}
