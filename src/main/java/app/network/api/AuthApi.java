/*
 * Retrofit endpoints for login, password rules and changes, and one-time passwords, each sent as a
 * POST. Each method ends with a Continuation parameter and returns Object, which is how a Kotlin
 * suspend function appears in Java, and Retrofit runs it as a suspending call. Returning Response
 * lets callers read the HTTP status and error body instead of getting an exception for a non-2xx
 * reply.
 */
package app.network.api;

import retrofit2.Response;
import retrofit2.http.Body;

import retrofit2.http.POST;

import kh.com.sathapana.referral.data.model.SimpleSuccessResponse;
import kh.com.sathapana.referral.data.model.BaseResponseModel;
import kh.com.sathapana.referral.data.model.changepassword.NewPasswordRequest;
import kh.com.sathapana.referral.data.model.changepassword.PasswordRuleModel;
import kh.com.sathapana.referral.data.model.login.LoginRequestModel;
import kh.com.sathapana.referral.data.model.login.LoginResponseModel;
import kh.com.sathapana.referral.data.model.login.UsernameModel;
import kh.com.sathapana.referral.data.model.otp.OTPRequestModel;
import kh.com.sathapana.referral.data.model.otp.OTPResponseModel;
import kh.com.sathapana.referral.data.model.otp.OTPVerifyRequestModel;

import kotlin.coroutines.Continuation;

/**
 * Every call wraps its payload in BaseResponseModel inside Response.
 */
public interface AuthApi {
    @POST("v1/mobile/password/rule")
    Object checkPasswordRule(@Body UsernameModel request,
            Continuation<? super Response<BaseResponseModel<PasswordRuleModel>>> continuation);

    /**
     * Uses NewPasswordRequest under the v1/mobile/password path, separate from
     * ProfileApi.changePassword, which posts ChangePasswordRequestModel under v1/mobile/me.
     */
    @POST("v1/mobile/password/change")
    Object changePassword(@Body NewPasswordRequest request,
            Continuation<? super Response<BaseResponseModel<SimpleSuccessResponse.Data>>> continuation);

    @POST("v1/mobile/auth/login")
    Object login(@Body LoginRequestModel request,
            Continuation<? super Response<BaseResponseModel<LoginResponseModel>>> continuation);

    @POST("v1/mobile/otp/generate")
    Object generateOtp(@Body OTPRequestModel request,
            Continuation<? super Response<BaseResponseModel<OTPResponseModel>>> continuation);

    /**
     * Verification answers with an empty SimpleSuccessResponse.Data only, not an OTPResponseModel.
     */
    @POST("v1/mobile/otp/verify")
    Object verifyOtp(@Body OTPVerifyRequestModel request,
            Continuation<? super Response<BaseResponseModel<SimpleSuccessResponse.Data>>> continuation);
}
