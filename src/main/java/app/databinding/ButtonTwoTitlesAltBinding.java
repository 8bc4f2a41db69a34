/*
 * Holds four views of a layout with one action button, two title-with-content rows and a text
 * view, so a concrete subclass can pass them in after it maps its layout. The constructor keeps
 * them as public final fields and gives ViewDataBinding a count of zero observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal;

public abstract class ButtonTwoTitlesAltBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final CustomTitleWithContentHorizontal firstTitle;
    public final CustomTextView contentText;
    public final CustomTitleWithContentHorizontal secondTitle;
    /**
     * Parameters come as button, first title, second title and then content text, which is not the
     * field order, so subclasses must pass the views in this sequence.
     */
    public ButtonTwoTitlesAltBinding(Object localFieldObject, View root, MaterialButton actionButton, CustomTitleWithContentHorizontal firstTitle, CustomTitleWithContentHorizontal secondTitle, CustomTextView contentText) {

        super(localFieldObject, root, 0);

        this.actionButton = actionButton;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.contentText = contentText;
    }
}
