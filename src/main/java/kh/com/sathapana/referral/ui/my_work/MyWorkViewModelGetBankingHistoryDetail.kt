/*
 * Loads banking history detail from historyRepo and passes the result straight to
 * simpleFlowWithLoading, without runForResponseWithBase.
 */
package kh.com.sathapana.referral.ui.my_work

import kh.com.sathapana.referral.utils.extensions.simpleFlowWithLoading

fun MyWorkViewModel.getBankingHistoryDetail(referralId: String) = simpleFlowWithLoading {
    historyRepo.getBankingServiceHistoryDetail(referralId)
}
