/*
 * Retrofit suspend calls that create and update insurance requests by POST. Each returns its
 * payload inside BaseResponseModel within Response, so non-2xx replies come back as values rather
 * than exceptions.
 */
package app.network.api;

import retrofit2.Response;
import retrofit2.http.Body;

import retrofit2.http.POST;

import kh.com.sathapana.referral.data.model.BaseResponseModel;
import kh.com.sathapana.referral.data.model.request_insurance.RequestInsuranceModel;
import kh.com.sathapana.referral.data.model.request_insurance.RequestInsuranceResponseModel;
import kh.com.sathapana.referral.data.model.request_loan.RequestLoanResponseModel;
import kh.com.sathapana.referral.ui.my_work_teldelor.MyTeldelorUpdateWorkRequest;

import kotlin.coroutines.Continuation;

public interface InsuranceApi {
    /**
     * Creation posts a RequestInsuranceModel and decodes a RequestInsuranceResponseModel, and the
     * update below uses neither type.
     */
    @POST("v1/mobile/request-insurance/create")
    Object createInsurance(@Body RequestInsuranceModel request,
            Continuation<? super Response<BaseResponseModel<RequestInsuranceResponseModel>>> continuation);

    /**
     * Update takes MyTeldelorUpdateWorkRequest from the ui package and returns
     * RequestLoanResponseModel, not the insurance response model.
     */
    @POST("v1/mobile/request-insurance/update")
    Object updateInsurance(@Body MyTeldelorUpdateWorkRequest request,
            Continuation<? super Response<BaseResponseModel<RequestLoanResponseModel>>> continuation);
}
