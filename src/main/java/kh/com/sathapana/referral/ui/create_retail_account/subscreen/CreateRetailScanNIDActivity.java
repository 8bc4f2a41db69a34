/*
 * Scans an identity document's machine-readable zone from a live camera preview and hands the
 * parsed result back to the screen that launched it. onCreate labels the screen from the static
 * scannedDocType, builds a CameraSource and installs an MrzTextAnalyzer on it with this activity
 * as its callback, then checks camera permission. Once permission is granted, a countdown timer
 * and the preview start; onResume starts the preview again and onPause stops the camera. When the
 * analyzer reports a result, the frame is cached as a file, the MRZ is sent back as JSON with a
 * passport flag, and the activity finishes. onDestroy clears the doc type and releases the camera.
 */
package kh.com.sathapana.referral.ui.create_retail_account.subscreen;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import camera.CameraSource;

import app.databinding.CameraPreviewBaseBinding;

import dialog.DialogHelper;

import java.io.IOException;

import com.google.gson.Gson;

import kh.com.sathapana.referral.ClickListener;
import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.base.EnumStatusBar;
import kh.com.sathapana.referral.base.SathapanaApp;
import kh.com.sathapana.referral.data.model.mrz.DocType;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.utils.FileUtils;
import kh.com.sathapana.referral.utils.SathapanaExtKt;
import kh.com.sathapana.referral.utils.mlkit.camera.CameraSourcePreview;
import kh.com.sathapana.referral.utils.mlkit.other.GraphicOverlay;

import app.ocr.MrzTextAnalyzer;

import org.jmrtd.lds.icao.MRZInfo;

import app.retail.scan.HiltInjectedActivity;
import app.retail.scan.ManualInputCountdownTimer;
import app.retail.scan.NidDialogClickListener;

import app.ui.DispatchingClickListener;
import app.ui.PermissionDialogClickListener;

/**
 * Implements MrzCallback, so the analyzer created in onCreate delivers its results to
 * onMrzDetected and onScanStarted.
 */
public final class CreateRetailScanNIDActivity extends HiltInjectedActivity<CameraPreviewBaseBinding> implements MrzTextAnalyzer.MrzCallback {
    private static final String TAG = "CreateRetailScanNIDActivity";
    /**
     * Created only once camera permission is granted, so it is null before that; both
     * onMrzDetected and onDestroy cancel it.
     */
    public CountDownTimer countDownTimer;
    public CameraSourcePreview cameraPreview;
    public GraphicOverlay graphicOverlay;
    /**
     * Only the camera is required; checkCameraPermission walks this array, while
     * startCameraPreview checks its own copy of the same single permission.
     */
    public final String[] requiredPermissions = new String[] { "android.permission.CAMERA" };
    /**
     * Kept so a repeated permission check can cancel the dialog already on screen before showing a
     * new one, leaving one dialog at a time.
     */
    public AlertDialog permissionDialog;
    /**
     * Created once in onCreate and reused; it is set to null if starting the preview throws, after
     * which startCameraPreview does nothing.
     */
    public CameraSource cameraSource;
    /**
     * Must be non-null when onMrzDetected runs, because that method stores the cached photo path
     * on it.
     */
    public SathapanaApp sathapanaApp;
    /**
     * Static, so it is shared between the launching screen and this one. onMrzDetected overwrites it
     * with the detected type, but onDestroy clears it after finish(). The result intent therefore
     * carries IS_PASSPORT so the caller does not depend on this field.
     */
    public static DocType scannedDocType;

    public static final ScanNidCompanion companion = new ScanNidCompanion();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_reatail_scan_nid;
    }

    @Override
    public final void setupListeners() {
        this.getBinding().flashButton.setOnClickListener(new DispatchingClickListener(this, 1));
        this.getBinding().submitButton.setOnClickListener(new ClickListener(this, 4));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(EnumStatusBar.FULL_SCREEN, null);
        this.cameraPreview = findViewById(R.id.camera_source_preview);
        // A missing view is only logged here; each later use of cameraPreview and graphicOverlay
        // is guarded against null.
        if (this.cameraPreview == null) {
            Log.d(TAG, "Preview is null");
        }

        this.graphicOverlay = findViewById(R.id.graphics_overlay);
        if (this.graphicOverlay == null) {
            Log.d(TAG, "graphicOverlay is null");
        }

        // Any value other than ID_CARD, including null, selects the passport message and title.
        this.getBinding().messageView.setText(getString(CreateRetailScanNIDActivity.scannedDocType == DocType.ID_CARD
                ? R.string.scan_nation_id : R.string.scan_passport_));
        this.getBinding().titleView.setText(getString(CreateRetailScanNIDActivity.scannedDocType == DocType.ID_CARD
                ? R.string.align_national_id_card_with_frame_below : R.string.align_passport_card_with_frame_below));
        // The guard reuses an existing source; the facing value is written while holding the new
        // source's monitor.
        if (this.cameraSource == null) {
            CameraSource created = new CameraSource(this, graphicOverlay);
            this.cameraSource = created;
            synchronized (created) {
                created.cameraFacing = 0;
            }
        }
        CameraSource source = this.cameraSource;
        if (source != null) {
            // The analyzer is built with the document type to look for and with this activity as
            // its callback.
            MrzTextAnalyzer mrzTextAnalyzer =
                    new MrzTextAnalyzer(CreateRetailScanNIDActivity.scannedDocType, this);
            // replace the current frame processor with the MRZ analyzer
            synchronized (source.processorLock) {
                // All three steps run under processorLock: the overlay is cleared, the old
                // analyzer's text recognizer is closed so it is not left open, and then the new
                // analyzer is assigned.
                source.graphicOverlay.clear();
                MrzTextAnalyzer previous = source.frameProcessor;
                if (previous != null) {
                    previous.textRecognizer.close();
                }
                source.frameProcessor = mrzTextAnalyzer;
            }
        }
        checkCameraPermission();
    }

    /**
     * Compares each required permission with PackageManager.PERMISSION_GRANTED (0) and stops at
     * the first one that is missing. If any is missing, it cancels the previous dialog and shows
     * an explanation dialog whose buttons go to NidDialogClickListener. Otherwise it shows the
     * countdown text, hides the submit button, starts a new ManualInputCountdownTimer and starts
     * the preview. Each granted call creates a new timer and stores it in countDownTimer.
     */
    public final void checkCameraPermission() {
        String[] permissions = requiredPermissions;
        boolean permissionGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                permissionGranted = false;
                break;
            }
        }

        if (!permissionGranted) {
            if (this.permissionDialog != null) {
                Dialog dialog = this.permissionDialog;
                dialog.cancel();
            }

            this.permissionDialog = DialogHelper.showDialog(
                    this,
                    this.getString(R.string.permission_title),
                    this.getString(R.string.permission_description),
                    this.getString(R.string.button_ok),
                    this.getString(R.string.button_no),
                    new NidDialogClickListener(this)
            );
        } else {
            toggleCountDown(false);
            countDownTimer = new ManualInputCountdownTimer(this);
            countDownTimer.start();
            startCameraPreview();
        }
    }

    /**
     * Checks permission again because onResume and the permission result call this directly. It
     * does nothing unless the camera is granted and cameraSource is non-null. If both hold, it
     * attaches the overlay and the source to the preview, marks a start as requested, and lets
     * startIfReady open the camera.
     */
    public final void startCameraPreview() {
        String[] permissions = new String[]{"android.permission.CAMERA"};
        boolean permissionGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                permissionGranted = false;
                break;
            }
        }

        if (permissionGranted && cameraSource != null) {
            try {
                if (cameraPreview == null) {
                    Log.d(TAG, "resume: Preview is null");
                }

                if (graphicOverlay == null) {
                    Log.d(TAG, "resume: graphOverlay is null");
                }

                CameraSourcePreview preview = cameraPreview;
                if (preview != null) {
                    CameraSource source = cameraSource;
                    preview.overlay = graphicOverlay;
                    if (source == null) {
                        CameraSource previous = preview.cameraSource;
                        if (previous != null) {
                            previous.stopCamera();
                        }
                    }
                    preview.cameraSource = source;
                    if (source != null) {
                        preview.startRequested = true;
                        preview.startIfReady();
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "Unable to start camera source.", e);
                try {
                    CameraSource failedSource = cameraSource;
                    if (failedSource != null) {
                        failedSource.release();
                    }

                    cameraSource = null;
                } catch (Exception releaseError) {
                }
            }
        }
    }

    /**
     * Shows exactly one of two views: true shows the submit button and hides the subtitle, false
     * does the reverse.
     */
    public final void toggleCountDown(boolean showButton) {
        TextView hiddenView;
        if (showButton) {
            AppCompatButton button = this.getBinding().submitButton;
            SathapanaExtKt.show(button);
            hiddenView = this.getBinding().subtitleView;
        } else {
            CustomTextView countDownText = this.getBinding().subtitleView;
            SathapanaExtKt.show(countDownText);
            hiddenView = this.getBinding().submitButton;
        }
        SathapanaExtKt.hide(hiddenView);
    }

    @Override
    public final void onMrzDetected(MRZInfo info, Bitmap bitmap, DocType docType) {
        Log.e(TAG, "onSuccess-mrzInfo " + info);
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        sathapanaApp.setNidPhoto(FileUtils.saveBitmapImgToCacheFile(this, bitmap, "nidImage.png").toString());
        Intent intent = new Intent();
        int[] location = new int[2];
        this.getBinding().topDivider.getLocationInWindow(location);
        // Gson serializes the MRZInfo object, so the caller must parse MRZ_RESULT back with a
        // matching type.
        intent.putExtra("MRZ_RESULT", new Gson().toJson(info));
        CreateRetailScanNIDActivity.scannedDocType = docType;
        // The flag is true only for PASSPORT, so an ID_CARD result yields false.
        intent.putExtra("IS_PASSPORT", docType == DocType.PASSPORT);
        // -1 is Activity.RESULT_OK.
        setResult(-1, intent);
        finish();
    }

    @Override
    public final void onScanStarted() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        startCameraPreview();
    }

    @Override
    public final void onPause() {
        super.onPause();
        CameraSourcePreview preview = cameraPreview;
        if (preview != null) {
            CameraSource source = preview.cameraSource;
            if (source != null) {
                source.stopCamera();
            }
        }
    }

    @Override
    public final void onDestroy() {
        scannedDocType = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        try {
            if (this.cameraSource != null) {
                this.cameraSource.release();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                if (!this.shouldShowRequestPermissionRationale(permissions[0])) {
                    String permission = permissions[0];
                    boolean granted = ContextCompat.checkSelfPermission(this, permission) == 0;

                    if (!granted) {
                        String title = this.getString(R.string.permission_title);
                        String message = this.getString(R.string.please_go_to_grant_permission_on_your_device_settings);
                        String positive = this.getString(R.string.setting);
                        String negative = this.getString(R.string.button_no);
                        DialogHelper.showDialog(this, title, message, positive, negative, new PermissionDialogClickListener(this, 2));
                        return;
                    }
                }

                switch (grantResults[0]) {
                    case -1:
                        this.checkCameraPermission();
                        break;
                    case 0:
                        this.startCameraPreview();
                        break;
                    default:
                        break;
                }
                break;
            case 101:
                if (grantResults[0] == -1) {
                    String permission = permissions[0];
                    boolean showRationale;
                    if (permission != null) {
                        // POST_NOTIFICATIONS is not a runtime permission below API 33, so it is
                        // treated as having no rationale; a null permission is treated as having
                        // one.
                        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                            showRationale = false;
                        } else {
                            showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                        }
                    } else {
                        showRationale = true;
                    }

                    if (!showRationale) {
                        Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        settingsIntent.setData(Uri.fromParts("package", this.getPackageName(), (String) null));
                        this.startActivityForResult(settingsIntent, 0);
                        return;
                    }

                    String[] storagePermissions = new String[]{
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"
                    };
                    boolean permissionGranted = true;
                    for (String storagePermission : storagePermissions) {
                        if (ContextCompat.checkSelfPermission(this, storagePermission) != 0) {
                            permissionGranted = false;
                            break;
                        }
                    }

                    if (!permissionGranted) {
                        ActivityCompat.requestPermissions(this, storagePermissions, 101);
                        return;
                    }
                }
                break;
            default:
                break;
        }
    }

    public static final class ScanNidCompanion {
    }
}
