/*
 * Retrofit suspend calls for branch data and dynamic selection lists. Branch lists arrive as
 * BaseWithListResponseModel of BranchModel inside the BaseResponseModel wrapper within Response.
 */
package app.network.api;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;

import retrofit2.http.POST;

import kh.com.sathapana.referral.data.model.BaseWithListResponseModel;
import kh.com.sathapana.referral.data.model.BaseResponseModel;
import kh.com.sathapana.referral.data.model.branch.BranchModel;
import kh.com.sathapana.referral.data.model.branch.SearchBranchModel;
import kh.com.sathapana.referral.data.model.dynamic_selectable.DynamicListModel;
import kh.com.sathapana.referral.data.model.dynamic_selectable.KeyRequestModel;

import kotlin.coroutines.Continuation;

public interface BranchApi {
    @POST("v1/mobile/dynamic-select")
    Object selectDynamic(@Body KeyRequestModel request,
            Continuation<? super Response<BaseResponseModel<DynamicListModel>>> continuation);

    /**
     * listBranches and fetchBranches hit the same path and decode the same type, differing only in
     * HTTP method: this one POSTs with no body, and the other uses GET.
     */
    @POST("v1/mobile/branches")
    Object listBranches(Continuation<? super Response<BaseResponseModel<BaseWithListResponseModel<BranchModel>>>> continuation);

    @GET("v1/mobile/branches")
    Object fetchBranches(Continuation<? super Response<BaseResponseModel<BaseWithListResponseModel<BranchModel>>>> continuation);

    /**
     * Search narrows the same list using a SearchBranchModel body.
     */
    @POST("v1/mobile/branches/search")
    Object searchBranches(@Body SearchBranchModel request,
            Continuation<? super Response<BaseResponseModel<BaseWithListResponseModel<BranchModel>>>> continuation);
}
