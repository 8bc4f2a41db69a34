/*
 * Keeps the views of a signature-capture screen, namely a button, a toolbar, a two-option button,
 * a progress bar, a signature pad and an image view, as public final fields that the constructor
 * sets once from views a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SignatureCaptureBinding extends BindingBase {

    // views
    public final com.google.android.material.button.MaterialButton button;
    public final kh.com.sathapana.referral.ui.custom.CustomToolbarLayout toolbar;
    public final kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton optionButtons;
    public final android.widget.ProgressBar progressLoading;
    public final kh.com.sathapana.referral.ui.custom.silkysignature.view.SilkySignaturePad silkySignaturePad;
    public final androidx.appcompat.widget.AppCompatImageView signatureView;

    /**
     * Parameters progressBar and signaturePad fill the fields progressLoading and
     * silkySignaturePad; the rest map to fields of the same name, all by position.
     */
    public SignatureCaptureBinding(Object bindingComponent, View root, com.google.android.material.button.MaterialButton button, kh.com.sathapana.referral.ui.custom.CustomToolbarLayout toolbar, kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton optionButtons, android.widget.ProgressBar progressBar, kh.com.sathapana.referral.ui.custom.silkysignature.view.SilkySignaturePad signaturePad, androidx.appcompat.widget.AppCompatImageView signatureView) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.toolbar = toolbar;
        this.optionButtons = optionButtons;
        this.progressLoading = progressBar;
        this.silkySignaturePad = signaturePad;
        this.signatureView = signatureView;
    }

}
