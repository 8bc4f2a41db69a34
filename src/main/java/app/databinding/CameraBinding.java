/*
 * Declares the views a camera screen works with: back and flash buttons, a CameraKitView preview,
 * two title texts, an image view, a capture button and two plain frame and overlay views. The
 * constructor stores each argument in a final field, so the set of views is fixed for the life of
 * the binding. A subclass such as CameraPreviewBinding looks the views up and supplies them in
 * parameter order.
 */
package app.databinding;

import android.view.View;

public abstract class CameraBinding extends BindingBase {

    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final androidx.appcompat.widget.AppCompatImageButton flashButton;
    public final com.camerakit.CameraKitView cameraView;
    public final kh.com.sathapana.referral.ui.custom.CustomTextView titleText;
    public final kh.com.sathapana.referral.ui.custom.CustomTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final android.widget.ImageButton takePhotoButton;
    public final android.view.View cameraFrame;
    public final android.view.View overlayView;
    /**
     * Arguments map to fields by position; a subclass casts each looked-up view to the parameter's
     * type first, so a type mismatch fails there, before this body runs.
     */
    public CameraBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageButton backButton
        , androidx.appcompat.widget.AppCompatImageButton flashButton
        , com.camerakit.CameraKitView cameraView
        , kh.com.sathapana.referral.ui.custom.CustomTextView titleText
        , kh.com.sathapana.referral.ui.custom.CustomTextView subtitleText
        , androidx.appcompat.widget.AppCompatImageView imageView
        , android.widget.ImageButton takePhotoButton
        , android.view.View cameraFrame
        , android.view.View overlayView
        ) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.flashButton = flashButton;
        this.cameraView = cameraView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        this.takePhotoButton = takePhotoButton;
        this.cameraFrame = cameraFrame;
        this.overlayView = overlayView;
    }
}
