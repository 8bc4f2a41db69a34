/*
 * Holds the seven views of a camera screen as public final fields, so callers reach them without
 * lookups. The constructor stores each argument once and passes the binding component and root
 * view up to BindingBase, with 0 as the third argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.camerakit.CameraKitView;

import kh.com.sathapana.referral.ui.custom.CustomTextView;

public abstract class AbstractCameraBinding extends BindingBase {
    public final AppCompatImageButton cancelButton;
    public final AppCompatImageButton switchCameraButton;
    public final CameraKitView cameraView;
    public final CustomTextView titleText;
    public final CustomTextView descriptionText;
    public final AppCompatImageView profileImageView;
    public final ImageButton takeSelfieButton;

    /**
     * Arguments are taken by position, and two pairs share a type (two AppCompatImageButton, two
     * CustomTextView), so swapping either pair in a subclass still compiles but wires the wrong
     * view.
     */
    public AbstractCameraBinding(Object _bindingComponent, View _root
        , AppCompatImageButton cancelButton, AppCompatImageButton switchCameraButton,
        CameraKitView cameraView, CustomTextView titleText, CustomTextView descriptionText,
        AppCompatImageView profileImageView, ImageButton takeSelfieButton) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.switchCameraButton = switchCameraButton;
        this.cameraView = cameraView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.profileImageView = profileImageView;
        this.takeSelfieButton = takeSelfieButton;
    }
}
