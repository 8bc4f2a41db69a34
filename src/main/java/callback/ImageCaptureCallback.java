/*
 * Turns the camera's JPEG bytes into a Bitmap, then picks the screen by kind. For the signature
 * screen it keeps the bitmap, saves it to the cache, shows it and ends capture. For the profile
 * screen it keeps the bitmap, shows it in previewImage and ends capture. For the selfie screen it
 * keeps and shows the bitmap without saving, and ClickHandler saves it on the next tap.
 */
package callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.camerakit.CameraKitView;

import app.databinding.TakeProfilePictureActivityBinding;
import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailTakePhotoSignatureActivity;
import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailTakeSelfieActivity;
import kh.com.sathapana.referral.ui.profile.subscreen.TakeProfilePictureActivity;
import kh.com.sathapana.referral.utils.FileUtils;

/**
 * Takes the photo the camera view captured into the screen that asked for it; kind picks the
 * screen, and target must be of that type. Each screen then shows the photo instead of the camera.
 */
public final class ImageCaptureCallback implements CameraKitView.ImageCallback {
    public final Object target;
    public final int kind;

    public ImageCaptureCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onImage(CameraKitView view, byte[] jpeg) {
        // If the bytes don't decode, decodeByteArray returns null, and that null is what each
        // branch stores and shows.
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        switch (kind) {
            case 5: {
                CreateRetailTakePhotoSignatureActivity activity = (CreateRetailTakePhotoSignatureActivity) target;
                activity.signatureBitmap = bitmap;
                // Only the signature path writes the file here, so signatureUri is set at capture
                // time.
                activity.signatureUri = FileUtils.saveBitmapImgToCacheFile(activity, bitmap, "signaturePhoto.png");
                activity.getBinding().imageView.setImageBitmap(bitmap);
                activity.updateCaptureState(false);
                return;
            }
            case 8: {
                TakeProfilePictureActivity activity = (TakeProfilePictureActivity) target;
                activity.setCapturedBitmap(bitmap);
                ((TakeProfilePictureActivityBinding) activity.getBinding()).previewImage.setImageBitmap(bitmap);
                activity.setCaptureMode(false);
                return;
            }
            // Every kind other than 5 and 8 lands here, including the 11 the selfie button passes.
            // Any other target type then throws ClassCastException on this cast.
            default: {
                CreateRetailTakeSelfieActivity activity = (CreateRetailTakeSelfieActivity) target;
                activity.selfieBitmap = bitmap;
                activity.getBinding().profileImageView.setImageBitmap(bitmap);
                activity.updateCaptureState(false);
            }
        }
    }
}
