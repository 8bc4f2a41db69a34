/*
 * Full-screen camera screen for photographing a signature. setupCapture sets the camera view's
 * facing and the full-screen status bar. Each lifecycle callback and permission result is
 * forwarded to the camera view. updateCaptureState switches between a capture layout (titles
 * visible, captured image and back button hidden) and a review layout (the reverse, with a check
 * icon on the flash button). The three buttons are wired to listener objects that pick an action
 * by the integer they are given.
 */
package kh.com.sathapana.referral.ui.create_retail_account.subscreen;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import app.hilt.activity.ClickHandler;

import app.databinding.CameraBinding;

import kh.com.sathapana.referral.ClickListener;
import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.base.BaseBindingActivity;
import kh.com.sathapana.referral.base.EnumStatusBar;

import app.ui.DispatchingClickListener;

public final class CreateRetailTakePhotoSignatureActivity extends BaseBindingActivity<CameraBinding> {
    public String imagePath;
    public static final int initialFacing = 0;
    /**
     * Set back to null whenever updateCaptureState(true) returns the screen to capture mode.
     */
    public Bitmap signatureBitmap;
    public Uri signatureUri;

    @Override
    public final void setupListeners() {
        CameraBinding binding = this.getBinding();
        binding.takePhotoButton.setOnClickListener(new DispatchingClickListener(this, 2));
        binding.flashButton.setOnClickListener(new ClickListener(this, 5));
        binding.backButton.setOnClickListener(new ClickHandler(this, 5));
    }

    @Override
    public final void setupCapture() {
        this.getBinding().cameraView.setFacing(initialFacing);
        this.setStatusBar(EnumStatusBar.FULL_SCREEN, null);
    }

    /**
     * true clears the bitmap and restores the capture layout; false shows the review layout.
     * INVISIBLE rather than GONE keeps the titles' space, so the layout does not shift while
     * reviewing.
     */
    public final void updateCaptureState(boolean isCapturing) {
        CameraBinding binding = this.getBinding();
        if (isCapturing) {
            this.signatureBitmap = null;
            binding.titleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.imageView.setVisibility(View.GONE);
            binding.backButton.setVisibility(View.GONE);
            AppCompatImageButton button = binding.flashButton;
            button.setImageResource(2131230862);
        } else {
            binding.titleText.setVisibility(View.INVISIBLE);
            binding.subtitleText.setVisibility(View.INVISIBLE);
            binding.imageView.setVisibility(View.VISIBLE);
            binding.backButton.setVisibility(View.VISIBLE);
            AppCompatImageButton button = binding.flashButton;
            button.setImageResource(R.drawable.ic_baseline_check_24);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_ratail_take_photo_signature;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result is forwarded regardless of requestCode, so the camera view sees the
        // responses to its own requests.
        this.getBinding().cameraView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.getBinding().cameraView.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.getBinding().cameraView.onResume();
    }

    @Override
    public final void onPause() {
        // Pause and stop forward to the camera view before the superclass call, while start and
        // resume forward after it.
        this.getBinding().cameraView.onPause();
        super.onPause();
    }

    @Override
    public final void onStop() {
        this.getBinding().cameraView.onStop();
        super.onStop();
    }
}
