package app.network.api;

import bi.t_2;

import ei.o_2;

import kh.com.sathapana.referral.data.model.NewBaseResponseModel;
import kh.com.sathapana.referral.data.model.performance.PerformanceApiResponseModel;
import kh.com.sathapana.referral.data.model.performance.PerformanceRequestModel;

import ng.c_2;

public interface PerformanceApi {
    /**
     * Takes a PerformanceRequestModel body and returns PerformanceApiResponseModel wrapped in
     * NewBaseResponseModel.
     */
    @o_2("v1/mobile/performance")
    Object getPerformance(@ei.a_2 PerformanceRequestModel request,
            c_2<? super t_2<NewBaseResponseModel<PerformanceApiResponseModel>>> continuation);
}
