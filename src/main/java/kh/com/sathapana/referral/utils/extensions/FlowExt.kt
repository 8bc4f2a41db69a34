/*
 * Wraps a suspend call in a cold flow that emits Loading first, then the call's result.
 */
package kh.com.sathapana.referral.utils.extensions

import result.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> simpleFlowWithLoading(block: suspend () -> ApiResult<T>): Flow<ApiResult<T>> {
    return flow {
        emit(ApiResult.Loading())
        emit(block())
    }
}
