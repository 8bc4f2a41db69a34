package kh.com.sathapana.referral.ui.my_work

import kh.com.sathapana.referral.data.remote.runForResponseWithBase
import app.mywork.nav.MyWorkCancelRequest
import result.ApiResult

/**
 * Suspends until the repository call completes and returns its outcome wrapped as
 * ApiResult<String>.
 */
suspend fun MyWorkViewModel.cancelMyWork(request: MyWorkCancelRequest): ApiResult<String> =
    runForResponseWithBase { myWorkRepo.cancelMyWork(request) }
