/*
 * Holds the camera preview, the captured-image preview, the capture, flash, switch-camera and back
 * buttons, and the title texts of the profile-picture screen. Each view is passed in and stored
 * without any binding logic. There are no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.camerakit.CameraKitView;

import kh.com.sathapana.referral.ui.custom.CustomTextView;

public abstract class TakeProfilePictureActivityBinding extends BindingBase {

    public final AppCompatImageButton captureButton;

    public final CameraKitView cameraView;

    public final CustomTextView subtitleText;

    public final CustomTextView titleText;

    public final AppCompatImageButton backButton;

    public final AppCompatImageButton flashButton;

    public final AppCompatImageView previewImage;

    public final AppCompatImageButton switchCameraButton;

    /**
     * The parameter order (capture, camera, flash, switch, preview, back, title, subtitle) differs
     * from the field order. Four parameters are AppCompatImageButton and two are CustomTextView,
     * so passing same-typed views in the wrong order still compiles and wires the wrong buttons or
     * texts.
     */
    public TakeProfilePictureActivityBinding(Object bindingComponent, View root,
                             AppCompatImageButton captureButton, CameraKitView cameraView,
                             AppCompatImageButton flashButton, AppCompatImageButton switchCameraButton,
                             AppCompatImageView previewImage, AppCompatImageButton backButton,
                             CustomTextView titleText, CustomTextView subtitleText) {
        // With zero local fields, nothing here reacts to data changes. The activity updates the
        // views directly.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.cameraView = cameraView;
        this.flashButton = flashButton;
        this.switchCameraButton = switchCameraButton;
        this.previewImage = previewImage;
        this.captureButton = captureButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
