/*
 * Fetches performance data by forwarding the request to PerformanceApi.getPerformance through
 * runForResponseWithBase. Unlike the neighbouring repositories, its declared ApiResult payload
 * type is non-nullable.
 */
package kh.com.sathapana.referral.repo

import result.ApiResult
import app.network.api.PerformanceApi
import kh.com.sathapana.referral.data.model.performance.PerformanceApiResponseModel
import kh.com.sathapana.referral.data.model.performance.PerformanceRequestModel
import kh.com.sathapana.referral.data.remote.runForResponseWithBase

class PerformanceRepo(
    val performanceApi: PerformanceApi,
) {
    suspend fun getPerformanceList(request: PerformanceRequestModel): ApiResult<PerformanceApiResponseModel> {
        return runForResponseWithBase {
            performanceApi.getPerformance(request)
        }
    }
}
