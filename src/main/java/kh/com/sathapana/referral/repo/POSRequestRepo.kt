/*
 * Passes a POS request to PosApi.createPos through runForResponseWithBase and returns its
 * ApiResult, with a nullable payload, unchanged.
 */
package kh.com.sathapana.referral.repo

import result.ApiResult
import app.network.api.PosApi
import kh.com.sathapana.referral.data.model.pos.POSRequestModel
import kh.com.sathapana.referral.data.model.pos.POSResponseModel
import kh.com.sathapana.referral.data.remote.runForResponseWithBase

class POSRequestRepo(
    val posApi: PosApi,
) {
    suspend fun requestPos(request: POSRequestModel): ApiResult<POSResponseModel?> {
        return runForResponseWithBase { posApi.createPos(request) }
    }
}
