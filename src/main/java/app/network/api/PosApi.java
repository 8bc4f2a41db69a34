/*
 * Retrofit suspend call that posts a POSRequestModel to create a POS request and decodes
 * POSResponseModel inside BaseResponseModel within Response.
 */
package app.network.api;

import retrofit2.Response;
import retrofit2.http.Body;

import retrofit2.http.POST;

import kh.com.sathapana.referral.data.model.BaseResponseModel;
import kh.com.sathapana.referral.data.model.pos.POSRequestModel;
import kh.com.sathapana.referral.data.model.pos.POSResponseModel;

import kotlin.coroutines.Continuation;

public interface PosApi {
    @POST("v1/mobile/request/pos/create")
    Object createPos(@Body POSRequestModel request,
            Continuation<? super Response<BaseResponseModel<POSResponseModel>>> continuation);
}
