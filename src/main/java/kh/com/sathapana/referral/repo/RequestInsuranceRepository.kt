/*
 * Passes insurance creation and insurance status updates straight to InsuranceApi, each wrapped in
 * runForResponseWithBase. The repository keeps no state, so its two methods can be called in any
 * order.
 */
package kh.com.sathapana.referral.repo

import app.network.api.InsuranceApi
import kh.com.sathapana.referral.data.model.request_insurance.RequestInsuranceModel
import kh.com.sathapana.referral.data.remote.runForResponseWithBase
import kh.com.sathapana.referral.ui.my_work_teldelor.MyTeldelorUpdateWorkRequest

class RequestInsuranceRepository(private val api: InsuranceApi) {

    suspend fun requestInsurance(request: RequestInsuranceModel) = runForResponseWithBase {
        api.createInsurance(request)
    }

    suspend fun requestUpdateInsuranceStatus(request: MyTeldelorUpdateWorkRequest) = runForResponseWithBase {
        api.updateInsurance(request)
    }
}
