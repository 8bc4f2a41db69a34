/*
 * Retrofit interface for four POST endpoints of the work-request API, each sending its argument as
 * the request body. Each method is a Kotlin suspend function, so the trailing Continuation is
 * supplied by the coroutine machinery and the declared Object return stands for the Response.
 * Every result wraps its payload in BaseResponseModel: history yields a list, and cancel leaves
 * the payload untyped.
 */
package app.mywork.nav;

import kh.com.sathapana.referral.data.model.BaseResponseModel;
import kh.com.sathapana.referral.data.model.history_referral.ReferralHistoryListResponseModel;
import kh.com.sathapana.referral.ui.my_work.AccountDetailResponse;
import kh.com.sathapana.referral.ui.my_work.MyWorkSubmitRequest;

import retrofit2.Response;
import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

public interface MyWorkService {

    @POST("v1/mobile/my-work/cancel-request")
    Object cancelRequest(
        @Body MyWorkCancelRequest body,
        Continuation<? super Response<BaseResponseModel<Object>>> continuation
    );

    @POST("v1/mobile/my-work/get-account-detail")
    Object getAccountDetail(
        @Body MyWorkAccountDetailRequest request,
        Continuation<? super Response<BaseResponseModel<AccountDetailResponse>>> continuation
    );

    @POST("v1/mobile/my-work/history")
    Object getHistory(
        @Body MyWorkHistoryRequestModel request,
        Continuation<? super Response<BaseResponseModel<List<MyWorkHistoryResponse>>>> continuation
    );

    @POST("v1/mobile/my-work/submit-request")
    Object submitRequest(
        @Body MyWorkSubmitRequest body,
        Continuation<? super Response<BaseResponseModel<ReferralHistoryListResponseModel>>> continuation
    );
}
