package app.network.api;

import bi.t_2;

import ei.o_2;

import kh.com.sathapana.referral.data.model.BaseWithListResponseModel;
import kh.com.sathapana.referral.data.model.NewBaseResponseModel;
import kh.com.sathapana.referral.data.model.branch.BranchModel;
import kh.com.sathapana.referral.data.model.branch.SearchBranchModel;
import kh.com.sathapana.referral.data.model.dynamic_selectable.DynamicListModel;
import kh.com.sathapana.referral.data.model.dynamic_selectable.KeyRequestModel;

import ng.c_2;

public interface BranchApi {
    /**
     * Keyed by KeyRequestModel and answering DynamicListModel; its path has no branches segment.
     */
    @o_2("v1/mobile/dynamic-select")
    Object selectDynamic(@ei.a_2 KeyRequestModel request,
            c_2<? super t_2<NewBaseResponseModel<DynamicListModel>>> continuation);

    /**
     * Same path and response type as fetchBranches; only the annotation differs, so a path change
     * must touch both.
     */
    @o_2("v1/mobile/branches")
    Object listBranches(c_2<? super t_2<NewBaseResponseModel<BaseWithListResponseModel<BranchModel>>>> continuation);

    @ei.f_2("v1/mobile/branches")
    Object fetchBranches(c_2<? super t_2<NewBaseResponseModel<BaseWithListResponseModel<BranchModel>>>> continuation);

    /**
     * Search is the only branch call that takes a body, a SearchBranchModel.
     */
    @o_2("v1/mobile/branches/search")
    Object searchBranches(@ei.a_2 SearchBranchModel request,
            c_2<? super t_2<NewBaseResponseModel<BaseWithListResponseModel<BranchModel>>>> continuation);
}
