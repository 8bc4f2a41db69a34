package app.mywork.nav;

import kh.com.sathapana.referral.data.model.ListBaseResponseModel;
import kh.com.sathapana.referral.data.model.NewBaseResponseModel;
import kh.com.sathapana.referral.data.model.history_referral.ReferralHistoryListResponseModel;
import kh.com.sathapana.referral.ui.my_work.AccountDetailResponse;
import kh.com.sathapana.referral.ui.my_work.MyWorkSubmitRequest;

import bi.t_2;
import ei.a_2;
import ei.o_2;
import ng.c_2;

/**
 * All paths are relative and sit under v1/mobile/my-work. Each call returns Object and delivers
 * its typed response through the continuation argument.
 */
public interface MyWorkService {

    @o_2("v1/mobile/my-work/cancel-request")
    Object cancelRequest(
        @a_2 MyWorkCancelRequest body,
        c_2<? super t_2<NewBaseResponseModel<Object>>> continuation
    );

    @o_2("v1/mobile/my-work/get-account-detail")
    Object getAccountDetail(
        @a_2 MyWorkAccountDetailRequest request,
        c_2<? super t_2<NewBaseResponseModel<AccountDetailResponse>>> continuation
    );

    @o_2("v1/mobile/my-work/history")
    Object getHistory(
        @a_2 MyWorkHistoryRequestModel request,
        c_2<? super t_2<ListBaseResponseModel<MyWorkHistoryResponse>>> continuation
    );

    @o_2("v1/mobile/my-work/submit-request")
    Object submitRequest(
        @a_2 MyWorkSubmitRequest body,
        c_2<? super t_2<NewBaseResponseModel<ReferralHistoryListResponseModel>>> continuation
    );
}
