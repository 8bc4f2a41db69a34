/*
 * Keeps an action button, two title-with-content rows and a text view as public final fields,
 * which a subclass passes in after mapping its layout, and hands the component, the root and 0 to
 * BindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal;

public abstract class ButtonTwoTitlesBinding extends BindingBase {
    public final MaterialButton actionButton;
    public final CustomTitleWithContentHorizontal firstTitle;
    public final CustomTextView contentText;
    public final CustomTitleWithContentHorizontal secondTitle;
    /**
     * Views come as button, first title, second title and then content text, unlike the field
     * order, so a subclass must pass them in exactly this sequence.
     */
    public ButtonTwoTitlesBinding(Object localFieldObject, View root, MaterialButton actionButton, CustomTitleWithContentHorizontal firstTitle, CustomTitleWithContentHorizontal secondTitle, CustomTextView contentText) {

        super(localFieldObject, root, 0);

        this.actionButton = actionButton;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.contentText = contentText;
    }
}
