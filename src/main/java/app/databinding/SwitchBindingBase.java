/*
 * Holds fixed references to a row made of a title text, a switch and a line view, each set once by
 * a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kh.com.sathapana.referral.ui.custom.CustomTextView;

public abstract class SwitchBindingBase extends BindingBase {
    public final View line;
    public final CustomTextView txtTitle;
    public final SwitchMaterial switcher;

    /**
     * Arguments come as line, switch, title, which differs from the field declaration order.
     */
    public SwitchBindingBase(Object _bindingComponent, View _root, View view, SwitchMaterial switchMaterial, CustomTextView customTextView) {
        super(_bindingComponent, _root, 0);
        this.line = view;
        this.switcher = switchMaterial;
        this.txtTitle = customTextView;
    }
}
