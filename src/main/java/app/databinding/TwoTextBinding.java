package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.ui.custom.CustomTextView;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final CustomTextView primaryText;
    public final CustomTextView secondaryText;
    public TwoTextBinding(Object localFieldObject, View root, CustomTextView primaryText, CustomTextView secondaryText) {

        // The 0 declares no observable local fields, so data changes never trigger a rebind here.
        super(localFieldObject, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
