/*
 * Declares the views of a summary layout as final public fields: five title-with-content rows, an
 * action button and a footer text. A concrete subclass passes them to the constructor, which
 * stores each one once and forwards only the component, the root and 0 to BindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal;

public abstract class DetailsSummaryBinding extends BindingBase {

    public final MaterialButton actionButton;

    public final CustomTitleWithContentHorizontal firstRow;

    public final CustomTitleWithContentHorizontal fifthRow;

    public final CustomTitleWithContentHorizontal fourthRow;

    public final CustomTextView footerText;

    public final CustomTitleWithContentHorizontal secondRow;

    public final CustomTitleWithContentHorizontal thirdRow;

    /**
     * Parameters are positional and differ from the field order: actionButton comes second,
     * between firstRow and secondRow. All five rows share one type, so a misordered call still
     * compiles.
     */
    public DetailsSummaryBinding(Object bindingComponent, View root,
                                    CustomTitleWithContentHorizontal firstRow, MaterialButton actionButton,
                                    CustomTitleWithContentHorizontal secondRow, CustomTitleWithContentHorizontal thirdRow,
                                    CustomTitleWithContentHorizontal fourthRow, CustomTitleWithContentHorizontal fifthRow,
                                    CustomTextView footerText) {
        super(bindingComponent, root, 0);
        this.firstRow = firstRow;
        this.actionButton = actionButton;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.footerText = footerText;
    }
}
