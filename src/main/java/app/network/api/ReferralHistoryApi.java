/*
 * Retrofit suspend calls that read referral history for two kinds of record, account openings and
 * bank-service requests, each with a list call and a detail call. The two list calls share request
 * and element types and differ only in path. The two detail calls share a request model but decode
 * different detail types.
 */
package app.network.api;

import retrofit2.Response;
import java.util.List;
import retrofit2.http.Body;

import retrofit2.http.POST;

import kh.com.sathapana.referral.data.model.BaseResponseModel;
import kh.com.sathapana.referral.data.model.history_referral.BankServiceHistoryDetailResponseModel;
import kh.com.sathapana.referral.data.model.history_referral.ReferralHistoryDetailRequestModel;
import kh.com.sathapana.referral.data.model.history_referral.ReferralHistoryListResponseModel;
import kh.com.sathapana.referral.data.model.history_referral.ReferralHistoryRequestModel;
import kh.com.sathapana.referral.data.model.history_referral.RetailHistoryDetailResponseModel;

import kotlin.coroutines.Continuation;

/**
 * History lists come back as BaseResponseModel of a List and details as BaseResponseModel of one model.
 */
public interface ReferralHistoryApi {
    @POST("v1/mobile/account-opening/history")
    Object getAccountOpeningHistory(@Body ReferralHistoryRequestModel request,
            Continuation<? super Response<BaseResponseModel<List<ReferralHistoryListResponseModel>>>> continuation);

    /**
     * Elements have the same type as the account-opening list, so the type alone does not show
     * which kind of history a list holds.
     */
    @POST("v1/mobile/request/history")
    Object getRequestHistory(@Body ReferralHistoryRequestModel request,
            Continuation<? super Response<BaseResponseModel<List<ReferralHistoryListResponseModel>>>> continuation);

    @POST("v1/mobile/request/details")
    Object getRequestDetails(@Body ReferralHistoryDetailRequestModel request,
            Continuation<? super Response<BaseResponseModel<BankServiceHistoryDetailResponseModel>>> continuation);

    /**
     * Account-opening details decode RetailHistoryDetailResponseModel, while request details
     * decode BankServiceHistoryDetailResponseModel.
     */
    @POST("v1/mobile/account-opening/details")
    Object getAccountOpeningDetails(@Body ReferralHistoryDetailRequestModel request,
            Continuation<? super Response<BaseResponseModel<RetailHistoryDetailResponseModel>>> continuation);
}
