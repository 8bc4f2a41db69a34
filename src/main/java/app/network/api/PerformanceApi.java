/*
 * Retrofit suspend call for performance data, declared with a trailing Continuation so Kotlin
 * coroutines can call it while Java sees an Object return.
 */
package app.network.api;

import retrofit2.Response;
import retrofit2.http.Body;

import retrofit2.http.POST;

import kh.com.sathapana.referral.data.model.BaseResponseModel;
import kh.com.sathapana.referral.data.model.performance.PerformanceApiResponseModel;
import kh.com.sathapana.referral.data.model.performance.PerformanceRequestModel;

import kotlin.coroutines.Continuation;

public interface PerformanceApi {
    /**
     * Takes a PerformanceRequestModel body and returns PerformanceApiResponseModel wrapped in
     * BaseResponseModel.
     */
    @POST("v1/mobile/performance")
    Object getPerformance(@Body PerformanceRequestModel request,
            Continuation<? super Response<BaseResponseModel<PerformanceApiResponseModel>>> continuation);
}
