/*
 * Handles the camera preview's capture outcome for the scan activity. A captured bitmap is stored
 * on the application object and the activity finishes with result code 202. A failure shows a
 * short toast and re-enables the submit button.
 */
package app.retail.scan;

import android.graphics.Bitmap;
import android.widget.Toast;

import app.databinding.CameraPreviewBaseBinding;

import kh.com.sathapana.referral.base.SathapanaApp;
import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailScanNIDActivity;
import kh.com.sathapana.referral.utils.mlkit.camera.CameraSourcePreview;

public final class ScanResultListener implements CameraSourcePreview.CaptureListener {
    public final CreateRetailScanNIDActivity activity;

    @Override
    public final void onCapture(Bitmap bitmap) {
        CreateRetailScanNIDActivity activity = this.activity;
            SathapanaApp sathapanaApp = activity.sathapanaApp;
            // setResult carries no data, so the bitmap is passed on only through this cached
            // field.
            sathapanaApp.setCachedBitmap(bitmap);
            activity.setResult(202);
            activity.finish();
    }

    @Override
    public final void onFailure() {
        CreateRetailScanNIDActivity activity = this.activity;
            // Duration 0 is Toast.LENGTH_SHORT; re-enabling submit lets the user try again.
            Toast.makeText(activity, "Manual Input Failed.", 0).show();
            ((CameraPreviewBaseBinding) activity.getBinding()).submitButton.setEnabled(true);
    }

    public ScanResultListener(CreateRetailScanNIDActivity activity) {
        this.activity = activity;
    }
}
