/*
 * Full-screen selfie screen that either shows a selfie taken earlier or starts a new capture.
 * SelfieStarter.start stores the path in the static pendingImagePath and then launches this
 * activity through a result launcher. setupCapture reads that path: if it is non-empty, it decodes
 * the image, shows it with Glide and enters review mode; otherwise it asks the camera view to
 * capture. updateCaptureState switches between the capture and review layouts, and lifecycle and
 * permission callbacks are forwarded to the camera view.
 */
package kh.com.sathapana.referral.ui.create_retail_account.subscreen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;

import app.hilt.activity.ClickHandler;

import callback.ImageCaptureCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.databinding.AbstractCameraBinding;

import kh.com.sathapana.referral.ClickListener;
import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.base.BaseBindingActivity;
import kh.com.sathapana.referral.base.EnumStatusBar;

import app.ui.DispatchingClickListener;

public final class CreateRetailTakeSelfieActivity extends BaseBindingActivity<AbstractCameraBinding> {
    public String imagePath;
    public Bitmap selfieBitmap;

    @Override
    public final void setupListeners() {
        AbstractCameraBinding binding = this.getBinding();
        binding.takeSelfieButton.setOnClickListener(new ClickListener(this, 6));
        binding.switchCameraButton.setOnClickListener(new ClickHandler(this, 6));
        binding.cancelButton.setOnClickListener(new DispatchingClickListener(this, 3));
    }

    @Override
    public final void setupCapture() {
        this.setStatusBar(EnumStatusBar.FULL_SCREEN, null);
        // A null or empty path falls through to a new capture; for example, a launch through
        // start(context, null, launcher) opens the camera.
        if (pendingImagePath != null && !TextUtils.isEmpty(pendingImagePath)) {
            // show the previously taken selfie instead of opening the camera
            this.imagePath = pendingImagePath;
            String path = this.imagePath;
            Bitmap bitmap;
            try {
                // The path is parsed as a content URI; any decoding failure leaves selfieBitmap
                // null, but Glide still tries to display the same path.
                Bitmap decoded = MediaStore.Images.Media.getBitmap(this.getContentResolver(), Uri.parse(path));
                bitmap = decoded;
            } catch (Exception e) {
                bitmap = null;
            }

            this.selfieBitmap = bitmap;
            // DiskCacheStrategy.ALL caches both the source image and the center-cropped result for
            // later loads.
            Glide.with(this).load(pendingImagePath).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                    .into(this.getBinding().profileImageView);
            this.updateCaptureState(false);
        } else {
            this.getBinding().cameraView.captureImage(new ImageCaptureCallback(this, 11));
        }
    }

    /**
     * Unlike the signature screen, capture mode here also clears imagePath, so the earlier path is
     * dropped once a retake begins.
     */
    public final void updateCaptureState(boolean isCapturing) {
        AbstractCameraBinding binding = this.getBinding();
        if (isCapturing) {
            this.selfieBitmap = null;
            this.imagePath = null;
            binding.titleText.setVisibility(View.VISIBLE);
            binding.descriptionText.setVisibility(View.VISIBLE);
            binding.profileImageView.setVisibility(View.GONE);
            binding.cancelButton.setVisibility(View.GONE);
            AppCompatImageButton button = binding.switchCameraButton;
            button.setImageResource(2131230862);
        } else {
            binding.titleText.setVisibility(View.INVISIBLE);
            binding.descriptionText.setVisibility(View.INVISIBLE);
            binding.profileImageView.setVisibility(View.VISIBLE);
            binding.cancelButton.setVisibility(View.VISIBLE);
            AppCompatImageButton button = binding.switchCameraButton;
            button.setImageResource(R.drawable.ic_baseline_check_24);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_take_selfie;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
        // The camera view is paused and stopped before the superclass call, mirroring start and
        // resume, where it is notified after super.
        this.getBinding().cameraView.onPause();
        super.onPause();
    }

    @Override
    public final void onStop() {
        this.getBinding().cameraView.onStop();
        super.onStop();
    }

    public static final class SelfieStarter {
        /**
         * The path is stored before the launch and read by setupCapture in the new instance; it is
         * overwritten on every call, even with null, and nothing is launched when startForResult
         * is null.
         */
        public final void start(Context context, String pathSelfie, ActivityResultLauncher<Intent> startForResult) {
            pendingImagePath = pathSelfie;
            if (startForResult != null) {
                startForResult.launch(new Intent(context, CreateRetailTakeSelfieActivity.class));
            }
        }
    }

    public static final CreateRetailTakeSelfieActivity.SelfieStarter companion = new CreateRetailTakeSelfieActivity.SelfieStarter();
    /**
     * Static, so the value set by SelfieStarter survives until the launched activity reads it in
     * setupCapture.
     */
    public static String pendingImagePath;
}
