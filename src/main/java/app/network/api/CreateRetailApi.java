package app.network.api;

import bi.t_2;

import ei.o_2;

import kh.com.sathapana.referral.data.model.NewBaseResponseModel;
import kh.com.sathapana.referral.data.model.createmerchant.ConvertToMerchantRequestModel;
import kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantConfirmationResponseModel;
import kh.com.sathapana.referral.data.model.createretail.CreateRetailRequestModel;
import kh.com.sathapana.referral.data.model.createretail.CreateRetailResponseModel;

import ng.c_2;

public interface CreateRetailApi {
    /**
     * Uses the account-opening prefix, the same one ReferralHistoryApi uses for history and
     * details.
     */
    @o_2("v1/mobile/account-opening/create")
    Object createRetailAccount(@ei.a_2 CreateRetailRequestModel request,
            c_2<? super t_2<NewBaseResponseModel<CreateRetailResponseModel>>> continuation);

    /**
     * Returns the same CreateMerchantConfirmationResponseModel as
     * CreateMerchantApi.confirmCreateMerchant.
     */
    @o_2("v1/mobile/create-retail/convert-to-merchant")
    Object convertToMerchant(@ei.a_2 ConvertToMerchantRequestModel request,
            c_2<? super t_2<NewBaseResponseModel<CreateMerchantConfirmationResponseModel>>> continuation);
}
