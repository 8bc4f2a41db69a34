/*
 * Submits a my-work request through myWorkRepo; runForResponseWithBase wraps the call inside
 * simpleFlowWithLoading.
 */
package kh.com.sathapana.referral.ui.my_work

import kh.com.sathapana.referral.data.remote.runForResponseWithBase
import kh.com.sathapana.referral.utils.extensions.simpleFlowWithLoading

fun MyWorkViewModel.submitMyWork(request: MyWorkSubmitRequest) = simpleFlowWithLoading {
    runForResponseWithBase { myWorkRepo.submitMyWork(request) }
}
