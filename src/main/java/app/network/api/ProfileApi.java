package app.network.api;

import bi.t_2;

import ei.o_2;
import ei.p_2;

import kg.e_2;

import kh.com.sathapana.referral.data.model.MessageResponseModel;
import kh.com.sathapana.referral.data.model.NewBaseResponseModel;
import kh.com.sathapana.referral.data.model.changepassword.ChangePasswordRequestModel;
import kh.com.sathapana.referral.data.model.profile.ProfileResponseModel;
import kh.com.sathapana.referral.ui.profile.model.UpdateProfileRequestModel;

import ng.c_2;

public interface ProfileApi {
    /**
     * Shares the v1/mobile/me path and response type with getProfile; only the annotation differs.
     */
    @o_2("v1/mobile/me")
    Object requestProfile(c_2<? super t_2<NewBaseResponseModel<ProfileResponseModel>>> continuation);

    /**
     * Logout sends no body, and its payload type is e_2.
     */
    @o_2("v1/mobile/auth/logout")
    Object logout(c_2<? super t_2<NewBaseResponseModel<e_2>>> continuation);

    @ei.f_2("v1/mobile/me")
    Object getProfile(c_2<? super t_2<NewBaseResponseModel<ProfileResponseModel>>> continuation);

    @o_2("v1/mobile/me/change-password")
    Object changePassword(@ei.a_2 ChangePasswordRequestModel request,
            c_2<? super t_2<NewBaseResponseModel<MessageResponseModel>>> continuation);

    @o_2("v1/mobile/me/update")
    Object updateProfile(@ei.a_2 UpdateProfileRequestModel request,
            c_2<? super t_2<NewBaseResponseModel<ProfileResponseModel>>> continuation);

    /**
     * Shares path and body with updateProfile and differs only in annotation; patchPassword and
     * changePassword pair the same way.
     */
    @p_2("v1/mobile/me/update")
    Object patchProfile(@ei.a_2 UpdateProfileRequestModel request,
            c_2<? super t_2<NewBaseResponseModel<ProfileResponseModel>>> continuation);

    @p_2("v1/mobile/me/change-password")
    Object patchPassword(@ei.a_2 ChangePasswordRequestModel request,
            c_2<? super t_2<NewBaseResponseModel<MessageResponseModel>>> continuation);
}
