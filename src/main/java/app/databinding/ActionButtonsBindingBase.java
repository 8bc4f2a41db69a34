/*
 * Holds fixed references to a group of three buttons, two icons, a caption text and the
 * LinearLayout row. A subclass passes them in once, and they are then exposed as public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.ui.custom.CustomTextView;

public abstract class ActionButtonsBindingBase extends BindingBase {
    public final LinearLayout buttonRow;
    public final CustomTextView captionText;
    public final AppCompatImageView primaryIcon;
    public final MaterialButton primaryButton;
    public final AppCompatImageView secondaryIcon;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;

    /**
     * Arguments arrive in this order: primary button, secondary button, primary icon, row,
     * tertiary button, secondary icon, caption. The three buttons share a type and the two icons
     * share a type, so a swapped pair still compiles and only wires the wrong view.
     */
    public ActionButtonsBindingBase(Object _bindingComponent, View _root, MaterialButton materialButton, MaterialButton materialButton2, AppCompatImageView appCompatImageView, LinearLayout linearLayout, MaterialButton materialButton3, AppCompatImageView appCompatImageView2, CustomTextView customTextView) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.primaryIcon = appCompatImageView;
        this.buttonRow = linearLayout;
        this.tertiaryButton = materialButton3;
        this.secondaryIcon = appCompatImageView2;
        this.captionText = customTextView;
    }
}
