package app.network.api;

import bi.t_2;

import ei.o_2;

import kh.com.sathapana.referral.data.model.MessageResponseModel;
import kh.com.sathapana.referral.data.model.NewBaseResponseModel;
import kh.com.sathapana.referral.data.model.changepassword.NewPasswordRequest;
import kh.com.sathapana.referral.data.model.changepassword.PasswordRuleModel;
import kh.com.sathapana.referral.data.model.login.LoginRequestModel;
import kh.com.sathapana.referral.data.model.login.LoginResponseModel;
import kh.com.sathapana.referral.data.model.login.UsernameModel;
import kh.com.sathapana.referral.data.model.otp.OTPRequestModel;
import kh.com.sathapana.referral.data.model.otp.OTPResponseModel;
import kh.com.sathapana.referral.data.model.otp.OTPVerifyRequestModel;

import ng.c_2;

/**
 * Every call wraps its payload in NewBaseResponseModel inside t_2.
 */
public interface AuthApi {
    /**
     * Takes only a username, with no password, and answers with the PasswordRuleModel for it.
     */
    @o_2("v1/mobile/password/rule")
    Object checkPasswordRule(@ei.a_2 UsernameModel request,
            c_2<? super t_2<NewBaseResponseModel<PasswordRuleModel>>> continuation);

    /**
     * Differs from ProfileApi.changePassword in both path (that one is
     * v1/mobile/me/change-password) and request type (NewPasswordRequest here).
     */
    @o_2("v1/mobile/password/change")
    Object changePassword(@ei.a_2 NewPasswordRequest request,
            c_2<? super t_2<NewBaseResponseModel<MessageResponseModel>>> continuation);

    @o_2("v1/mobile/auth/login")
    Object login(@ei.a_2 LoginRequestModel request,
            c_2<? super t_2<NewBaseResponseModel<LoginResponseModel>>> continuation);

    @o_2("v1/mobile/otp/generate")
    Object generateOtp(@ei.a_2 OTPRequestModel request,
            c_2<? super t_2<NewBaseResponseModel<OTPResponseModel>>> continuation);

    /**
     * Verification answers with a MessageResponseModel only, not an OTPResponseModel.
     */
    @o_2("v1/mobile/otp/verify")
    Object verifyOtp(@ei.a_2 OTPVerifyRequestModel request,
            c_2<? super t_2<NewBaseResponseModel<MessageResponseModel>>> continuation);
}
