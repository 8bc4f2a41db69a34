/*
 * Turns Retrofit responses into ApiResult values and builds Paging pagers. The two run functions
 * call a suspend block, branch on the HTTP status code, and map thrown network, timeout and JSON
 * errors to localized strings from the app context. The extract helpers read the error body as
 * JSON to pull out a message, or a code and message pair. parseFirstTimeLoginResponse decodes the
 * 407 error body with Gson. respondOfPagingData wraps a page-loading lambda in a Pager backed by
 * SimpleBasePagingSource.
 */
package kh.com.sathapana.referral.data.remote

import android.accounts.NetworkErrorException
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.util.Defaults
import com.google.gson.Gson
import result.ApiResult
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.base.SathapanaApp
import kh.com.sathapana.referral.base.SimpleBasePagingSource
import kh.com.sathapana.referral.data.model.BaseResponseModel
import kh.com.sathapana.referral.data.model.BaseWithListResponseModel
import kh.com.sathapana.referral.data.model.FirstTimeLoginBase
import kh.com.sathapana.referral.data.model.login.FirstTimeLoginResponse
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.cancellation.CancellationException

/**
 * @return message if error
 */
fun <T> Response<T>.extractErrorMessage(): String? {
    if (this.isSuccessful.not()) {
        // errorBody().string() consumes the body, so it can be read only once per response; a body
        // that is not valid JSON makes JSONObject throw JSONException, which the run functions
        // catch.
        val errorJson = this.errorBody()?.string()?.let { JSONObject(it) }
        // Try to get the message from the error response
        val message = errorJson?.optString("message")
        return when {
            // optString returns an empty string for a missing key, so a body without message falls
            // back to status, e.g. {"status":"FAIL"} yields "FAIL"; with no error body at all the
            // result is null.
            message.isNullOrEmpty() -> errorJson?.optString("status")
            else -> message
        }
    }
    // Null whenever isSuccessful is true, so callers get no message for those responses.
    return null
}

/**
 * @return Pair of code and message if error
 */
fun <T> Response<T>.extractErrorCodeAndMessage(): Pair<String?, String?>? {
    if (this.isSuccessful.not()) {
        val errorJson = this.errorBody()?.string()?.let { JSONObject(it) }
        // Try to get the message from the error response
        val message = errorJson?.optString("message")
        // The null branch is reached only when there is no error body; an absent or empty code
        // gives "" and falls back to error_code, e.g. {"error_code":"E12","status":"FAIL"} yields
        // ("E12", "FAIL").
        return when (errorJson?.optString("code")) {
            null -> errorJson?.optString("error_code")
            "" -> errorJson?.optString("error_code")
            else -> errorJson?.optString("code")
        } to when {
            message.isNullOrEmpty() -> errorJson?.optString("status")
            else -> message
        }
    }
    return null
}

/**
 * Execute a block that returns a Response<BaseResponseModel<T>>
 * @return ApiResult<T> where T is the expected data type in `body.data`
 */
suspend inline fun <reified T> runForResponseWithBase(
    block: suspend () -> Response<BaseResponseModel<T>>
): ApiResult<T> {
    return try {
        val response = block()
        val responseCode = response.code()
        // Codes in Defaults.DEFAULT_SIZE succeed with body data, which can be null; 407 goes to
        // first-time login, 401 to Unauthorized, and any other code to Error with the server's
        // message.
        when (responseCode) {
            in Defaults.DEFAULT_SIZE -> {
                ApiResult.Success(response.body()?.data)
            }
            HttpURLConnection.HTTP_PROXY_AUTH -> {
                // 407 - setup first time login
                val responseBody = response.errorBody()?.string()
                // The 407 payload comes from the error body, not from body().
                val firstTimeLoginResponse = parseFirstTimeLoginResponse(responseBody)
                // The message comes from the parsed payload's errorMessage, so it is null when
                // parsing returns no payload.
                ApiResult.FirstTimeLogin(
                    message = firstTimeLoginResponse?.errorMessage,
                    firstTimeLoginResponse = firstTimeLoginResponse,
                    1
                )
            }
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                val messageError = response.extractErrorMessage()
                ApiResult.Unauthorized(messageError)
            }
            else -> {
                ApiResult.Error(response.extractErrorMessage())
            }
        }
    } catch (e: NetworkErrorException) {
        ApiResult.Error(SathapanaApp.appContext().getString(R.string.no_internet_connection_warning_text))
    } catch (e: ConnectException) {
        // Check for ECONNREFUSED
        val isEconnRefused = e.cause?.cause?.message?.contains("ECONNREFUSED", ignoreCase = true) == true
        // The refused-connection text is looked for two causes deep; a shorter cause chain yields
        // false and the generic internet message.
        val errorMessage = if (isEconnRefused) {
            SathapanaApp.appContext().getString(R.string.connection_refused_warning)
        } else {
            SathapanaApp.appContext().getString(R.string.error_internet_connection)
        }
        ApiResult.Error(errorMessage)
    } catch (e: TimeoutException) {
        ApiResult.Error(SathapanaApp.appContext().getString(R.string.timeout_connection_warning))
    } catch (e: SocketTimeoutException) {
        // SocketTimeoutException is an InterruptedIOException rather than a TimeoutException, so
        // it needs its own catch to get the same timeout message.
        ApiResult.Error(SathapanaApp.appContext().getString(R.string.timeout_connection_warning))
    } catch (e: JSONException) {
        // A malformed error body read by the extract helpers ends up here and is shown as the
        // no-internet message.
        ApiResult.Error(SathapanaApp.appContext().getString(R.string.no_internet_connection_warning_text))
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates; without this, the Exception catch below
        // would turn it into an Error.
        throw e
    } catch (e: Exception) {
        // Any other failure gets a fixed generic message.
        ApiResult.Error(SathapanaApp.appContext().getString(R.string.there_is_something_went_wrong_please_try_again))
    }
}

/**
 * Execute a block that returns a Response<BaseResponseModel<BaseWithListResponseModel<T>>>
 * @return ApiResult<List<T>> where T is the expected data type in `body.data.list`
 */
suspend inline fun <reified T> runForResponseWithDataList(
    block: suspend () -> Response<BaseResponseModel<BaseWithListResponseModel<T>>>
): ApiResult<List<T>> {
    // Same mapping as runForResponseWithBase, except that success unwraps body.data.list, so a
    // missing data or list gives Success with null.
    return try {
        val response = block()

        when (response.code()) {
            in Defaults.DEFAULT_SIZE -> {
                // Success with list in body.data.list
                ApiResult.Success(
                    data = response.body()?.data?.list
                )
            }

            HttpURLConnection.HTTP_PROXY_AUTH -> {
                // 407 - setup first time login
                val responseBody = response.errorBody()?.string()
                val firstTimeLoginResponse = parseFirstTimeLoginResponse(responseBody)
                ApiResult.FirstTimeLogin(
                    message = firstTimeLoginResponse?.errorMessage,
                    firstTimeLoginResponse = firstTimeLoginResponse,
                    1
                )
            }

            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                // 401 - Unauthorized
                ApiResult.Unauthorized(
                    message = response.extractErrorMessage()
                )
            }

            else -> {
                // error
                ApiResult.Error(
                    message = response.extractErrorMessage()
                )
            }
        }
    } catch (e: NetworkErrorException) {
        ApiResult.Error(
            message = SathapanaApp.appContext().getString(R.string.no_internet_connection_warning_text)
        )
    } catch (e: ConnectException) {
        // Check for ECONNREFUSED
        val isEconnRefused = e.cause?.cause?.message?.contains("ECONNREFUSED", ignoreCase = true) == true
        val errorMessage = if (isEconnRefused) {
            SathapanaApp.appContext().getString(R.string.connection_refused_warning)
        } else {
            SathapanaApp.appContext().getString(R.string.error_internet_connection)
        }
        ApiResult.Error(message = errorMessage)
    } catch (e: TimeoutException) {
        ApiResult.Error(
            message = SathapanaApp.appContext().getString(R.string.timeout_connection_warning)
        )
    } catch (e: SocketTimeoutException) {
        ApiResult.Error(
            message = SathapanaApp.appContext().getString(R.string.timeout_connection_warning)
        )
    } catch (e: org.json.JSONException) {
        ApiResult.Error(
            message = SathapanaApp.appContext().getString(R.string.no_internet_connection_warning_text)
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Unlike runForResponseWithBase, unexpected failures pass the raw exception message, which
        // may be null.
        ApiResult.Error(
            message = e.message
        )
    }
}

/**
 * Parse first time login response from error body
 */
fun parseFirstTimeLoginResponse(responseBody: String?): FirstTimeLoginResponse? {
    // Gson maps the raw error body onto FirstTimeLoginBase; the payload callers need is in its
    // message field.
    val firstTimeLoginBase = Gson().fromJson(responseBody, FirstTimeLoginBase::class.java)
    return firstTimeLoginBase.message
}

/**
 * crossinline is required because loadPage is called inside the factory lambda, not directly in
 * the inline body.
 */
inline fun <reified V : Any> respondOfPagingData(
    pageSize: Int,
    crossinline loadPage: suspend (page: Int) -> Response<BaseResponseModel<List<V>>>
): Pager<Int, V> {
    // The factory is invoked for each new paging generation, so every invalidation gets a fresh
    // SimpleBasePagingSource; pageSize also sets PagingConfig's default prefetch distance and
    // initial load size.
    return Pager(
        config = PagingConfig(pageSize),
        pagingSourceFactory = {
            SimpleBasePagingSource { page -> loadPage(page) }
        }
    )
}
