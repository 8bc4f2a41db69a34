/*
 * Retrofit suspend calls for the signed-in user's profile, logout and password change. Several
 * endpoints are declared twice on one path with different HTTP methods: v1/mobile/me by POST and
 * GET, and me/update and me/change-password by POST and PUT. Each pair shares its request and
 * response types.
 */
package app.network.api;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;

import retrofit2.http.POST;
import retrofit2.http.PUT;

import kotlin.Unit;

import kh.com.sathapana.referral.data.model.SimpleSuccessResponse;
import kh.com.sathapana.referral.data.model.BaseResponseModel;
import kh.com.sathapana.referral.data.model.changepassword.ChangePasswordRequestModel;
import kh.com.sathapana.referral.data.model.profile.ProfileResponseModel;
import kh.com.sathapana.referral.ui.profile.model.UpdateProfileRequestModel;

import kotlin.coroutines.Continuation;

public interface ProfileApi {
    /**
     * Same path and payload type as getProfile, but sent as a POST with no body.
     */
    @POST("v1/mobile/me")
    Object requestProfile(Continuation<? super Response<BaseResponseModel<ProfileResponseModel>>> continuation);

    /**
     * Logout sends no body, and its payload type is Unit.
     */
    @POST("v1/mobile/auth/logout")
    Object logout(Continuation<? super Response<BaseResponseModel<Unit>>> continuation);

    @GET("v1/mobile/me")
    Object getProfile(Continuation<? super Response<BaseResponseModel<ProfileResponseModel>>> continuation);

    @POST("v1/mobile/me/change-password")
    Object changePassword(@Body ChangePasswordRequestModel request,
            Continuation<? super Response<BaseResponseModel<SimpleSuccessResponse.Data>>> continuation);

    @POST("v1/mobile/me/update")
    Object updateProfile(@Body UpdateProfileRequestModel request,
            Continuation<? super Response<BaseResponseModel<ProfileResponseModel>>> continuation);

    /**
     * Issues PUT to the path that updateProfile posts to, with the same body and result types.
     */
    @PUT("v1/mobile/me/update")
    Object patchProfile(@Body UpdateProfileRequestModel request,
            Continuation<? super Response<BaseResponseModel<ProfileResponseModel>>> continuation);

    /**
     * PUT counterpart of changePassword; neither call uses AuthApi's NewPasswordRequest.
     */
    @PUT("v1/mobile/me/change-password")
    Object patchPassword(@Body ChangePasswordRequestModel request,
            Continuation<? super Response<BaseResponseModel<SimpleSuccessResponse.Data>>> continuation);
}
