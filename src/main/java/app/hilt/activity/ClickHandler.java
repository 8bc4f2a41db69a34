package app.hilt.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import callback.ImageCaptureCallback;

import app.ui.sheets.ChoosePhotoBottomSheet;
import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailTakePhotoSignatureActivity;
import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailTakeSelfieActivity;
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.photopicker.PhotoPickerFragment;
import kh.com.sathapana.referral.ui.profile.subscreen.TakeProfilePictureActivity;
import kh.com.sathapana.referral.utils.FileUtils;

/**
 * One click listener for several screens: kind picks the branch, and target must be the type that
 * branch casts to.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                ((CreateRetailTakePhotoSignatureActivity) target).onBackPressed();
                return;
            case 6: {
                // The selfie screen's take-photo button (btnTakePhoto): captures while there is no
                // photo yet, else hands the saved photo's URI back as the result's data.
                CreateRetailTakeSelfieActivity activity = (CreateRetailTakeSelfieActivity) target;
                if (activity.selfieBitmap == null) {
                    activity.getBinding().cameraView.captureImage(new ImageCaptureCallback(activity, 11));
                } else {
                    Uri uri = FileUtils.saveBitmapImgToCacheFile(activity, activity.selfieBitmap, "selfieImage.png");
                    activity.setResult(-1, new Intent().setData(uri));
                    activity.finish();
                }
                return;
            }
            case 8: {
                // The field takes no focus; the tap goes to the layout's own click callback.
                CustomTextInputLayout layout = (CustomTextInputLayout) target;
                if (layout.onClick != null) {
                    layout.onClick.invoke(view);
                }
                return;
            }
            case 9: {
                ChoosePhotoBottomSheet sheet = (ChoosePhotoBottomSheet) target;
                if (sheet.onCancelListener != null) {
                    sheet.onCancelListener.invoke(sheet);
                }
                sheet.dismiss();
                return;
            }
            case 10:
                // The cancel button of the photo picker's selection bar.
                ((PhotoPickerFragment) target).clearSelected();
                return;
            case 17:
                ((TakeProfilePictureActivity) target).onBackPressed();
                return;
        }
    }
}
