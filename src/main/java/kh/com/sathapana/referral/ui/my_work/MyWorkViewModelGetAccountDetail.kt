/*
 * Loads banking service history detail by referral id from myWorkRepo, wrapped by
 * runForResponseWithBase inside simpleFlowWithLoading.
 */
package kh.com.sathapana.referral.ui.my_work

import kh.com.sathapana.referral.data.remote.runForResponseWithBase
import kh.com.sathapana.referral.utils.extensions.simpleFlowWithLoading

fun MyWorkViewModel.getAccountDetail(referralId: String) = simpleFlowWithLoading {
    runForResponseWithBase { myWorkRepo.getBankingServiceHistoryDetail(referralId) }
}
