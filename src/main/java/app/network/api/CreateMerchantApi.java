package app.network.api;

import bi.t_2;

import ei.o_2;

import kh.com.sathapana.referral.data.model.NewBaseResponseModel;
import kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantAccountResponseModel;
import kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantCheckAccountRequestModel;
import kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantConfirmationResponseModel;

import ng.c_2;

public interface CreateMerchantApi {
    /**
     * Sends no request model; the continuation is the only parameter.
     */
    @o_2("v1/mobile/create-merchant/confirm-create")
    Object confirmCreateMerchant(
            c_2<? super t_2<NewBaseResponseModel<CreateMerchantConfirmationResponseModel>>> continuation);

    /**
     * Check-account takes a request model and returns CreateMerchantAccountResponseModel.
     */
    @o_2("v1/mobile/create-merchant/check-account")
    Object checkMerchantAccount(@ei.a_2 CreateMerchantCheckAccountRequestModel request,
            c_2<? super t_2<NewBaseResponseModel<CreateMerchantAccountResponseModel>>> continuation);
}
