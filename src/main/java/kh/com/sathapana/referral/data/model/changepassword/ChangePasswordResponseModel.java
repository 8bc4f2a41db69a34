/*
 * Response envelope whose "data" payload is read as a plain String.
 */
package kh.com.sathapana.referral.data.model.changepassword;

import kh.com.sathapana.referral.data.model.BaseResponseModel;

public final class ChangePasswordResponseModel extends BaseResponseModel<String> {
    public static final int $stable = 0;
}
