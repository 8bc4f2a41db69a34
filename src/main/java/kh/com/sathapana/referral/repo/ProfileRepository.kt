/*
 * Sends profile, password and logout requests through ProfileApi wrapped in
 * runForResponseWithBase, picking one of two endpoint sets by build flavor, and keeps the user
 * profile in a SessionStore. A successful update is written to the store, getCachedProfile reads
 * it back, and logout empties it. The store is the lateinit prefs, which must be set before those
 * three methods run.
 */
package kh.com.sathapana.referral.repo

import app.session.SessionStore
import app.network.api.ProfileApi
import result.ApiResult
import dao.SathapanaDao
import kh.com.sathapana.referral.BuildConfig
import kh.com.sathapana.referral.data.model.changepassword.ChangePasswordRequestModel
import kh.com.sathapana.referral.data.remote.runForResponseWithBase
import kh.com.sathapana.referral.ui.profile.model.UpdateProfileRequestModel

class ProfileRepository(
    private val api: ProfileApi,
    private val sathapanaDao: SathapanaDao
) {

    // The "prd" flavor goes through its own set of endpoints
    suspend fun updateProfile(request: UpdateProfileRequestModel) = runForResponseWithBase {
        if (BuildConfig.FLAVOR == "prd") {
            api.patchProfile(request)
        } else {
            api.updateProfile(request)
        }
    }.also { rs ->
        if (rs is ApiResult.Success) prefs.setUserProfile(rs.data)
    }

    suspend fun changePassword(request: ChangePasswordRequestModel) = runForResponseWithBase {
        if (BuildConfig.FLAVOR == "prd") {
            api.patchPassword(request)
        } else {
            api.changePassword(request)
        }
    }

    suspend fun getUserProfile() = runForResponseWithBase {
        if (BuildConfig.FLAVOR == "prd") {
            api.getProfile()
        } else {
            api.requestProfile()
        }
    }

    /**
     * If prefs was never set, this throws and is caught, so it comes back as an Error carrying the
     * exception message rather than crashing.
     */
    fun getCachedProfile() = try {
        if (prefs.getUserProfile() == null) {
            ApiResult.Error(message = "Failed to get Profile")
        } else {
            ApiResult.Success(prefs.getUserProfile())
        }

    } catch (ex: Exception) {
        ApiResult.Error(message = ex.message)
    }

    lateinit var prefs: SessionStore

    /**
     * The session and password key are cleared whatever ApiResult the logout call returns.
     */
    suspend fun logout() = runForResponseWithBase { api.logout() }.also {
        prefs.clearSession(true)
        prefs.clearPasswordKey()
    }


}
