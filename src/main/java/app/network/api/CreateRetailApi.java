/*
 * Retrofit suspend calls that open a retail account and convert an account to a merchant, both
 * POSTs whose results are wrapped in BaseResponseModel inside Response.
 */
package app.network.api;

import retrofit2.Response;
import retrofit2.http.Body;

import retrofit2.http.POST;

import kh.com.sathapana.referral.data.model.BaseResponseModel;
import kh.com.sathapana.referral.data.model.createmerchant.ConvertToMerchantRequestModel;
import kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantConfirmationResponseModel;
import kh.com.sathapana.referral.data.model.createretail.CreateRetailRequestModel;
import kh.com.sathapana.referral.data.model.createretail.CreateRetailResponseModel;

import kotlin.coroutines.Continuation;

public interface CreateRetailApi {
    /**
     * Posts under account-opening, not under create-retail like the conversion call.
     */
    @POST("v1/mobile/account-opening/create")
    Object createRetailAccount(@Body CreateRetailRequestModel request,
            Continuation<? super Response<BaseResponseModel<CreateRetailResponseModel>>> continuation);

    /**
     * Decodes CreateMerchantConfirmationResponseModel from the createmerchant package, the same
     * type that CreateMerchantApi.confirmCreateMerchant returns.
     */
    @POST("v1/mobile/create-retail/convert-to-merchant")
    Object convertToMerchant(@Body ConvertToMerchantRequestModel request,
            Continuation<? super Response<BaseResponseModel<CreateMerchantConfirmationResponseModel>>> continuation);
}
