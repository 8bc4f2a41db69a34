/*
 * Lists two image-source choices, each pairing a string resource for its label with an integer
 * icon resource id.
 */
package kh.com.sathapana.referral.ui.profile.helper;

import kh.com.sathapana.referral.R;

public enum EImageOption {
    TAKE_PICTURE(R.string.take_a_picture, 2131230921),
    PHONE_GALLERY(R.string.phone_gallery, 2131230946);

    public int labelRes;
    public int iconRes;

    EImageOption(int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
