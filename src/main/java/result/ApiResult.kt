package result

import kh.com.sathapana.referral.data.model.login.FirstTimeLoginResponse

/**
 * Outcome of one API call: the payload on success, or the reason it has none.
 */
sealed class ApiResult<out T> {
    class Success<out T>(val data: T?) : ApiResult<T>()

    class Error(val message: String?) : ApiResult<Nothing>()

    class Loading : ApiResult<Nothing>()

    /** HTTP 401: the session was cleared and the user must log in again. */
    class Unauthorized(val message: String?) : ApiResult<Nothing>()

    /** The account still has to finish its first login; data is the server's FirstTimeLoginResponse. */
    class FirstTimeLogin(val message: String?, firstTimeLoginResponse: FirstTimeLoginResponse?, val code: Int) : ApiResult<Nothing>() {
        val data = firstTimeLoginResponse
    }
}
