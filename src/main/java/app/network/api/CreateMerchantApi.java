/*
 * Retrofit suspend calls for merchant creation, one checking an account and one confirming
 * creation, each answering with a model wrapped in BaseResponseModel inside Response.
 */
package app.network.api;

import retrofit2.Response;
import retrofit2.http.Body;

import retrofit2.http.POST;

import kh.com.sathapana.referral.data.model.BaseResponseModel;
import kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantAccountResponseModel;
import kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantCheckAccountRequestModel;
import kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantConfirmationResponseModel;

import kotlin.coroutines.Continuation;

public interface CreateMerchantApi {
    /**
     * Sends no body, and the confirmation model it decodes is the same one that
     * CreateRetailApi.convertToMerchant returns.
     */
    @POST("v1/mobile/create-merchant/confirm-create")
    Object confirmCreateMerchant(
            Continuation<? super Response<BaseResponseModel<CreateMerchantConfirmationResponseModel>>> continuation);

    @POST("v1/mobile/create-merchant/check-account")
    Object checkMerchantAccount(@Body CreateMerchantCheckAccountRequestModel request,
            Continuation<? super Response<BaseResponseModel<CreateMerchantAccountResponseModel>>> continuation);
}
