package kh.com.sathapana.referral.ui.my_work

import kh.com.sathapana.referral.data.model.history_referral.BankServiceHistoryDetailResponseModel
import kh.com.sathapana.referral.data.remote.runForResponseWithBase
import result.ApiResult

/**
 * Fetches the detail through myWorkRepo; getBankingHistoryDetail uses historyRepo instead.
 */
suspend fun MyWorkViewModel.getAccountDetail(referralId: String): ApiResult<BankServiceHistoryDetailResponseModel> =
    runForResponseWithBase { myWorkRepo.getBankingServiceHistoryDetail(referralId) }
