package kh.com.sathapana.referral.ui.my_work

import kh.com.sathapana.referral.data.remote.runForResponseWithBase

/**
 * Same lookup as getAccountDetail but through historyRepo; the result type is inferred.
 */
suspend fun MyWorkViewModel.getBankingHistoryDetail(referralId: String) =
    runForResponseWithBase { historyRepo.getBankingServiceHistoryDetail(referralId) }
