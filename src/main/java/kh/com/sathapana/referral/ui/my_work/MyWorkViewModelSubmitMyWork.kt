package kh.com.sathapana.referral.ui.my_work

import kh.com.sathapana.referral.data.remote.runForResponseWithBase
import result.ApiResult

/**
 * Suspends until the submit completes; the caller gets an ApiResult<String> rather than the raw
 * response.
 */
suspend fun MyWorkViewModel.submitMyWork(request: MyWorkSubmitRequest): ApiResult<String> =
    runForResponseWithBase { myWorkRepo.submitMyWork(request) }
