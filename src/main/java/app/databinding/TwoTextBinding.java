/*
 * Base binding that stores two CustomTextView option views in public final fields and leaves the
 * rest of the setup to BindingBase, which gets the component, the root and 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.ui.custom.CustomTextView;

public abstract class TwoTextBinding extends BindingBase {
    public final CustomTextView firstOptionView;
    public final CustomTextView secondOptionView;
    public TwoTextBinding(Object localFieldObject, View root, CustomTextView primaryText, CustomTextView secondaryText) {

        super(localFieldObject, root, 0);
        // PhotoOptionBinding passes btnCamera as primaryText and btnGallery as secondaryText.
        this.firstOptionView = primaryText;
        this.secondOptionView = secondaryText;
    }
}
