/*
 * Holds final, typed references to the views of a camera preview screen, supplied once through the
 * constructor by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.utils.mlkit.camera.CameraSourcePreview;

public abstract class CameraPreviewBaseBinding extends BindingBase {

    public final CameraSourcePreview cameraPreview;
    public final AppCompatImageButton flashButton;
    public final CustomTextView messageView;
    public final AppCompatButton submitButton;
    public final CustomTextView subtitleView;
    public final CustomTextView titleView;
    public final View bottomDivider;
    public final View topDivider;

    /**
     * Argument order differs from field order: submit button, preview, flash button, then title,
     * subtitle and message text, then top and bottom dividers. Swapping two arguments of the same
     * type would compile but bind the wrong views.
     */
    public CameraPreviewBaseBinding(Object obj, View view, AppCompatButton btn, CameraSourcePreview csp,
            AppCompatImageButton aib, CustomTextView tv1, CustomTextView tv2,
            CustomTextView tv3, View v1, View v2) {
        super(obj, view, 0);
        submitButton = btn;
        cameraPreview = csp;
        flashButton = aib;
        titleView = tv1;
        subtitleView = tv2;
        messageView = tv3;
        topDivider = v1;
        bottomDivider = v2;
    }
}
