package app.network.api;

import bi.t_2;

import ei.o_2;

import kh.com.sathapana.referral.data.model.NewBaseResponseModel;
import kh.com.sathapana.referral.data.model.request_merchant_qr.MerchantQRRequestModel;
import kh.com.sathapana.referral.data.model.request_merchant_qr.MerchantQRResponseModel;

import ng.c_2;

public interface MerchantQrApi {
    /**
     * Single endpoint; the response is wrapped in NewBaseResponseModel inside t_2, as in the other
     * interfaces.
     */
    @o_2("v1/mobile/request/qr/create")
    Object createMerchantQr(@ei.a_2 MerchantQRRequestModel request,
            c_2<? super t_2<NewBaseResponseModel<MerchantQRResponseModel>>> continuation);
}
