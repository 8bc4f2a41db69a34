/*
 * Sends a loan request to LoanApi.createLoan through runForResponseWithBase and returns that
 * result, keeping no state.
 */
package kh.com.sathapana.referral.repo

import app.network.api.LoanApi
import kh.com.sathapana.referral.data.model.request_loan.RequestLoanRequestModel
import kh.com.sathapana.referral.data.remote.runForResponseWithBase

class RequestLoanRepo(private val api: LoanApi) {

    suspend fun requestLoan(request: RequestLoanRequestModel) = runForResponseWithBase {
        api.createLoan(request)
    }
}
