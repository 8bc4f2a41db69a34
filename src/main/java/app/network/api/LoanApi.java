/*
 * Retrofit suspend call that posts a RequestLoanRequestModel to create a loan request and returns
 * RequestLoanResponseModel in the BaseResponseModel wrapper, the same payload type that
 * InsuranceApi.updateInsurance decodes.
 */
package app.network.api;

import retrofit2.Response;
import retrofit2.http.Body;

import retrofit2.http.POST;

import kh.com.sathapana.referral.data.model.BaseResponseModel;
import kh.com.sathapana.referral.data.model.request_loan.RequestLoanRequestModel;
import kh.com.sathapana.referral.data.model.request_loan.RequestLoanResponseModel;

import kotlin.coroutines.Continuation;

public interface LoanApi {
    @POST("v1/mobile/request/loan/create")
    Object createLoan(@Body RequestLoanRequestModel request,
            Continuation<? super Response<BaseResponseModel<RequestLoanResponseModel>>> continuation);
}
