/*
 * A single click-listener class serves many screens. The kind chosen at construction selects a
 * branch, and target is cast to the type that branch expects before it is used. The branches
 * confirm logout, go back, dismiss dialogs and sheets, capture camera frames or photos and return
 * them as activity results, toggle password masking, request photo permissions, and navigate to
 * the forgot-password and map-search screens. Any kind outside 0 to 16 falls through to the
 * alert-dialog branch. If a kind is paired with a target of the wrong type, the mismatch surfaces
 * as a ClassCastException only when the view is clicked.
 */
package kh.com.sathapana.referral;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.PixelCopy;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;

import app.util.BulletPasswordTransformation;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.maps.GoogleMap;
import kh.com.sathapana.referral.utils.FileUtils;

import app.databinding.CameraPreviewBaseBinding;
import app.databinding.CameraBinding;
import app.databinding.TakeProfilePictureActivityBinding;

import kh.com.sathapana.referral.base.BaseBindingFragment;
import kh.com.sathapana.referral.base.BaseHistoryDetailDialogFragment;
import kh.com.sathapana.referral.data.NavigatingAnimationType;
import kh.com.sathapana.referral.ui.create_retail_account.CreateRetailSuccessfulFragment;
import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailScanNIDActivity;
import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailTakePhotoSignatureActivity;
import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailTakeSelfieActivity;
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.photopicker.PhotoPickerFragment;
import kh.com.sathapana.referral.ui.login.LoginPhoneNumberFragment;
import kh.com.sathapana.referral.ui.map.MapFragment;
import kh.com.sathapana.referral.ui.map.MapSearchFragment;
import kh.com.sathapana.referral.ui.my_work.MyWorkDetailBottomSheet;
import kh.com.sathapana.referral.ui.my_work.UploadFileTypeBottomSheet;
import kh.com.sathapana.referral.ui.profile.ProfileUpdateFragment;
import kh.com.sathapana.referral.ui.profile.subscreen.TakeProfilePictureActivity;
import kh.com.sathapana.referral.utils.SathapanaExtKt;
import kh.com.sathapana.referral.utils.dialog.AlertMessage;
import kh.com.sathapana.referral.utils.extensions.AlertExtensions;
import kh.com.sathapana.referral.utils.mlkit.camera.CameraSourcePreview;
import kh.com.sathapana.referral.utils.mlkit.camera.PixelCopyCallback;

import kotlin.Pair;

import navigation.NavigationExtensions;

import app.retail.scan.ScanResultListener;

import app.ui.sheets.ChoosePhotoBottomSheet;

import kotlin.jvm.functions.Function1;

import callback.ImageCaptureCallback;

public final class ClickListener implements android.view.View.OnClickListener {
    /**
     * Branch selector fixed at construction; values 0 to 16 have their own cases and every other
     * value goes to default.
     */
    public final int kind;
    /**
     * The screen, dialog or view that the chosen branch acts on; it is held as Object and cast
     * inside each branch, so it must match the kind.
     */
    public final Object target;

    public ClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Only the navigation branches, kinds 10 and 11, pass this animation on.
        NavigatingAnimationType navigatingAnimationType = NavigatingAnimationType.SLIDE_IN_RIGHT_COVER;
        switch (this.kind) {
            case 0: {
                MainActivity activity = (MainActivity) this.target;
                // The logout call sits inside the callback lambda, so it runs only when the alert
                // invokes that lambda; the lambda returns Unit because the Kotlin function type
                // expects a value.
                AlertExtensions.showAlertMessageWithNegativeBtn(activity, activity.getString(R.string.logout),
                        activity.getString(R.string.are_you_sure_you_want_to_logout), activity.getString(R.string.ok),
                        activity.getString(R.string.no), () -> {
                            activity.onLogout();
                            return kotlin.Unit.INSTANCE;
                        });
                return;
            }
            case 1: {
                BaseBindingFragment fragment = (BaseBindingFragment) this.target;
                // Back navigation is handed to the host activity rather than done by the fragment
                // itself.
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 2: {
                BaseHistoryDetailDialogFragment dialog = (BaseHistoryDetailDialogFragment) this.target;
                dialog.dismiss();
                return;
            }
            case 3:
                CreateRetailSuccessfulFragment.handleButtonClick((CreateRetailSuccessfulFragment) this.target);
                return;
            case 4: {
                // The submit button is disabled before the copy starts, so another tap cannot
                // queue a second capture while this one is pending.
                CreateRetailScanNIDActivity activity = (CreateRetailScanNIDActivity) this.target;
                ((CameraPreviewBaseBinding) activity.getBinding()).submitButton.setEnabled(false);
                CameraSourcePreview preview = ((CameraPreviewBaseBinding) activity.getBinding()).cameraPreview;
                ScanResultListener listener = new ScanResultListener(activity);
                // Copy the current camera frame off the surface on a background thread
                Bitmap bitmap = Bitmap.createBitmap(preview.surfaceView.getWidth(), preview.surfaceView.getHeight(),
                        Bitmap.Config.ARGB_8888);
                // The bitmap matches the surface view's current size; at 1080 by 1920, with four
                // bytes per ARGB_8888 pixel, it takes 8,294,400 bytes.
                HandlerThread thread = new HandlerThread("PixelCopier");
                // A HandlerThread has no looper until it is running, so start must come before the
                // getLooper call in the request below.
                thread.start();
                // PixelCopy completes asynchronously, so the callback runs later on the
                // PixelCopier thread rather than the UI thread; it receives the bitmap, the scan
                // listener and the thread itself.
                PixelCopy.request(preview.surfaceView, bitmap, new PixelCopyCallback(bitmap, listener, thread),
                        new Handler(thread.getLooper()));
                return;
            }
            case 5: {
                CreateRetailTakePhotoSignatureActivity activity = (CreateRetailTakePhotoSignatureActivity) this.target;
                Log.d("TakeSelfieActivity", "takePhoto");
                // The same button does two jobs: while no signature exists it captures one through
                // the camera, and once signatureUri is set, the next tap returns it with result
                // code -1 (Activity.RESULT_OK) and closes the screen.
                if (activity.signatureUri == null) {
                    ((CameraBinding) activity.getBinding()).cameraView
                            .captureImage(new ImageCaptureCallback(activity, 5));
                } else {
                    activity.setResult(-1, new Intent().putExtra("SIGN_URI", activity.signatureUri));
                    activity.finish();
                }
                return;
            }
            case 6: {
                CreateRetailTakeSelfieActivity activity = (CreateRetailTakeSelfieActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 7: {
                CustomTextInputLayout layout = (CustomTextInputLayout) this.target;
                TextView editText = layout.editText;
                // The cursor position is saved before the transformation changes and restored
                // afterwards; if there is no edit field, this is null and the restore is skipped.
                Integer selectionEnd = editText != null ? editText.getSelectionEnd() : null;
                // Toggle between masked and plain text
                boolean mask = !((editText != null ? editText.getTransformationMethod() : null)
                        instanceof BulletPasswordTransformation);
                TextView current = layout.editText;
                if (current != null) {
                    // mask is true when the text is currently shown plainly, so a tap on a masked
                    // field sets a null transformation and a tap on a plain field applies the
                    // bullets.
                    current.setTransformationMethod(mask ? BulletPasswordTransformation.INSTANCE : null);
                }
                // A negative selection end means there is no cursor to put back, so setSelection
                // is skipped.
                if (selectionEnd != null && selectionEnd.intValue() >= 0) {
                    EditText text = layout.editText;
                    if (text != null) {
                        text.setSelection(selectionEnd.intValue());
                    }
                }
                return;
            }
            case 8: {
                ChoosePhotoBottomSheet sheet = (ChoosePhotoBottomSheet) this.target;
                Function1 callback = sheet.onChooseListener;
                if (callback != null) {
                    // The listener receives the sheet itself, and the sheet is dismissed whether
                    // or not a listener was set.
                    callback.invoke(sheet);
                }
                sheet.dismiss();
                return;
            }
            case 9: {
                PhotoPickerFragment fragment = (PhotoPickerFragment) this.target;
                // A result of 0 means granted, so the request launches only when neither
                // permission is held; if either READ_MEDIA_IMAGES (newer Android releases) or
                // READ_EXTERNAL_STORAGE (older ones) is held, the tap does nothing here.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0
                        && ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_MEDIA_IMAGES") != 0) {
                    fragment.requestPermissionLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.READ_MEDIA_IMAGES"});
                }
                return;
            }
            case 10: {
                LoginPhoneNumberFragment fragment = (LoginPhoneNumberFragment) this.target;
                NavController controller = NavHostFragment.findNavController(fragment);
                Pair[] pairs = new Pair[1];
                // The flag is copied unchanged from this screen's arguments into the
                // forgot-password destination; it is a Boolean object and may be null.
                Boolean alreadyLoggedIn = fragment.getArgs().isUserAlreadyLogIn;
                pairs[0] = new Pair<>("isUserAlreadyLogIn", alreadyLoggedIn);
                NavigationExtensions.navigateTo(controller, R.id.forgotPasswordFragment, BundleKt.bundleOf(pairs),
                        navigatingAnimationType);
                return;
            }
            case 11: {
                MapFragment fragment = (MapFragment) this.target;
                // Remember the current camera before opening the search screen
                GoogleMap map = fragment.googleMap;
                // Each missing piece (no map, no camera position or no target) falls back to
                // defaultLocation, so pendingLatLng is assigned on every path before navigation.
                LatLng cameraTarget;
                if (map != null) {
                    CameraPosition position = map.getCameraPosition();
                    if (position != null) {
                        cameraTarget = position.target;
                        if (cameraTarget == null) {
                            cameraTarget = fragment.defaultLocation;
                        }
                    } else {
                        cameraTarget = fragment.defaultLocation;
                    }
                } else {
                    cameraTarget = fragment.defaultLocation;
                }
                fragment.pendingLatLng = cameraTarget;
                GoogleMap zoomMap = fragment.googleMap;
                // Zoom has no default: it becomes null when either the map or its camera position
                // is missing, and otherwise the float zoom is boxed.
                Float zoom;
                if (zoomMap != null) {
                    CameraPosition position = zoomMap.getCameraPosition();
                    if (position != null) {
                        zoom = position.zoom;
                    } else {
                        zoom = null;
                    }
                } else {
                    zoom = null;
                }
                fragment.defaultZoom = zoom;
                NavigationExtensions.navigateTo(NavHostFragment.findNavController(fragment), R.id.mapSearchFragment, null,
                        navigatingAnimationType);
                return;
            }
            case 12: {
                MapSearchFragment fragment = (MapSearchFragment) this.target;
                fragment.onSearchBranch();
                return;
            }
            case 13: {
                MyWorkDetailBottomSheet sheet = (MyWorkDetailBottomSheet) this.target;
                sheet.dismiss();
                return;
            }
            case 14: {
                UploadFileTypeBottomSheet sheet = (UploadFileTypeBottomSheet) this.target;
                sheet.dismiss();
                return;
            }
            case 15: {
                ProfileUpdateFragment fragment = (ProfileUpdateFragment) this.target;
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 16: {
                TakeProfilePictureActivity activity = (TakeProfilePictureActivity) this.target;
                Log.d("CameraXApp", "takePhoto");
                // This follows the same two-tap pattern as kind 5. With no bitmap yet, the tap
                // captures through the camera with ImageCaptureCallback kind 8. A later tap writes
                // the bitmap to a cache file named profileImage.png and returns that file's URI as
                // a String under URI.
                Bitmap bitmap = activity.getCapturedBitmap();
                if (bitmap == null) {
                    ((TakeProfilePictureActivityBinding) activity.getBinding()).cameraView
                            .captureImage(new ImageCaptureCallback(activity, 8));
                } else {
                    String uri = FileUtils.saveBitmapImgToCacheFile(activity, bitmap, "profileImage.png")
                            .toString();
                    activity.setResult(-1, new Intent().putExtra("URI", uri));
                    activity.finish();
                }
                return;
            }
            default: {
                // The positive callback runs before dismiss, so it executes while the dialog is
                // still showing; if that callback throws, dismiss is not reached.
                AlertMessage dialog = (AlertMessage) this.target;
                dialog.onPositiveClicked.invoke();
                dialog.dismiss();
                return;
            }
        }
    }
}
