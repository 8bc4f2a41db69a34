package app.network.api;

import retrofit2.Response;
import retrofit2.http.Body;

import retrofit2.http.POST;

import kh.com.sathapana.referral.data.model.BaseResponseModel;
import kh.com.sathapana.referral.data.model.request_merchant_qr.MerchantQRRequestModel;
import kh.com.sathapana.referral.data.model.request_merchant_qr.MerchantQRResponseModel;

import kotlin.coroutines.Continuation;

public interface MerchantQrApi {
    /**
     * Single endpoint; the response is wrapped in BaseResponseModel inside Response, as in the other
     * interfaces.
     */
    @POST("v1/mobile/request/qr/create")
    Object createMerchantQr(@Body MerchantQRRequestModel request,
            Continuation<? super Response<BaseResponseModel<MerchantQRResponseModel>>> continuation);
}
