/*
 * Adapts a page-numbered API call to Paging 3: each load asks loadFunction for one page and maps
 * the HTTP result to either a page or an error. A key is the last page loaded, so a null key loads
 * page 1 and a key k loads page k + 1. An empty page ends paging, and nothing is ever loaded
 * backwards. Apart from cancellation, failures do not escape as exceptions: HTTP error codes and
 * network faults become LoadResult.Error values with messages fit for display.
 */
package kh.com.sathapana.referral.base

import android.accounts.NetworkErrorException
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.cancellation.CancellationException
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.model.BaseResponseModel
import kh.com.sathapana.referral.data.remote.extractErrorCodeAndMessage
import kh.com.sathapana.referral.data.remote.extractErrorMessage
import kh.com.sathapana.referral.data.remote.parseFirstTimeLoginResponse
import retrofit2.Response

class SimpleBasePagingSource<T : Any>(
    private val loadFunction: suspend (page: Int) -> Response<BaseResponseModel<List<T>>>
) : PagingSource<Int, T>(), CoroutineScope by MainScope() {
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        // A refresh starts again from page 1.
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            // Example: the first load has key null, so page 1 is requested, and its nextKey of 1
            // makes the next load request page 2.
            val nextPageNumber = (params.key ?: 0) + 1
            val response = loadFunction(nextPageNumber)
            // Codes 200 through 300 count as success, and a missing body is treated as an empty
            // page.
            if (response.code() in 200..300){
                val data = response.body()?.data ?: emptyList()
                // An empty page gives a nextKey of null, which tells Paging there is nothing more
                // to append.
                val nextKey = if (data.isEmpty()) {
                    null
                } else {
                    nextPageNumber
                }
                LoadResult.Page(
                    data = data,
                    prevKey = null,
                    nextKey = nextKey
                )
            }else if(response.code() == 406){
                // A 406 carries a first-time-login error body, and its errorMessage becomes the
                // error text; a null parse result leaves the message null.
                val firstTimeLoginResponse = parseFirstTimeLoginResponse(response.errorBody()?.string())
                return LoadResult.Error(Throwable(firstTimeLoginResponse?.errorMessage))
            }else if(response.code() == 403){
                var errorMsg = response.extractErrorMessage()
                // For a 403 the cause's message holds the status code, for example "403", so
                // callers can tell this case apart.
                return LoadResult.Error(Throwable(errorMsg,Throwable(response.code().toString())))
            }else{

                var errorData = response.extractErrorCodeAndMessage()
                // Other codes use the code and message taken from the error body: the message goes
                // on the error and the code on its cause.
                LoadResult.Error(Throwable(errorData?.second,Throwable(errorData?.first)))
            }
        } catch (e: NetworkErrorException) {
            // Connection failures are reported with the localized no-internet text instead of the
            // raw exception.
            val errorNoInternetMsg = SathapanaApp.instance.getString(R.string.no_internet_connection_warning_text)
            return LoadResult.Error(Throwable(errorNoInternetMsg))
        } catch (ce: ConnectException) {
            val errorNoInternetMsg = SathapanaApp.instance.getString(R.string.no_internet_connection_warning_text)
            return LoadResult.Error(Throwable(errorNoInternetMsg))
        } catch (te: TimeoutException) {
            // Both timeout types map to the same localized timeout message.
            val errorTimeoutMsg = SathapanaApp.instance.getString(R.string.timeout_connection_warning)
            return LoadResult.Error(Throwable(errorTimeoutMsg))
        } catch (ste: SocketTimeoutException) {
            SathapanaApp.instance.getString(R.string.timeout_connection_warning)
            val errorTimeoutMsg = SathapanaApp.instance.getString(R.string.timeout_connection_warning)
            return LoadResult.Error(Throwable(errorTimeoutMsg))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops normally; this catch must come
            // before the generic Exception case, which would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            // Any other exception is passed to Paging unchanged.
            return LoadResult.Error(e)
        }
    }
}
