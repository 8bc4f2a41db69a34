/*
 * Cancels a my-work item through myWorkRepo; runForResponseWithBase wraps the call, and
 * simpleFlowWithLoading wraps that.
 */
package kh.com.sathapana.referral.ui.my_work

import kh.com.sathapana.referral.data.remote.runForResponseWithBase
import app.mywork.nav.MyWorkCancelRequest
import kh.com.sathapana.referral.utils.extensions.simpleFlowWithLoading

fun MyWorkViewModel.cancelMyWork(request: MyWorkCancelRequest) = simpleFlowWithLoading {
    runForResponseWithBase { myWorkRepo.cancelMyWork(request) }
}
