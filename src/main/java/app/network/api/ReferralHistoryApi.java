package app.network.api;

import bi.t_2;

import ei.o_2;

import kh.com.sathapana.referral.data.model.ListBaseResponseModel;
import kh.com.sathapana.referral.data.model.NewBaseResponseModel;
import kh.com.sathapana.referral.data.model.history_referral.BankServiceHistoryDetailResponseModel;
import kh.com.sathapana.referral.data.model.history_referral.ReferralHistoryDetailRequestModel;
import kh.com.sathapana.referral.data.model.history_referral.ReferralHistoryListResponseModel;
import kh.com.sathapana.referral.data.model.history_referral.ReferralHistoryRequestModel;
import kh.com.sathapana.referral.data.model.history_referral.RetailHistoryDetailResponseModel;

import ng.c_2;

/**
 * History lists come back as ListBaseResponseModel and details as NewBaseResponseModel.
 */
public interface ReferralHistoryApi {
    /**
     * Both list endpoints share request and response types; only the path differs.
     */
    @o_2("v1/mobile/account-opening/history")
    Object getAccountOpeningHistory(@ei.a_2 ReferralHistoryRequestModel request,
            c_2<? super t_2<ListBaseResponseModel<ReferralHistoryListResponseModel>>> continuation);

    @o_2("v1/mobile/request/history")
    Object getRequestHistory(@ei.a_2 ReferralHistoryRequestModel request,
            c_2<? super t_2<ListBaseResponseModel<ReferralHistoryListResponseModel>>> continuation);

    /**
     * Both detail endpoints share ReferralHistoryDetailRequestModel but return different models:
     * bank-service for request, retail for account-opening.
     */
    @o_2("v1/mobile/request/details")
    Object getRequestDetails(@ei.a_2 ReferralHistoryDetailRequestModel request,
            c_2<? super t_2<NewBaseResponseModel<BankServiceHistoryDetailResponseModel>>> continuation);

    @o_2("v1/mobile/account-opening/details")
    Object getAccountOpeningDetails(@ei.a_2 ReferralHistoryDetailRequestModel request,
            c_2<? super t_2<NewBaseResponseModel<RetailHistoryDetailResponseModel>>> continuation);
}
