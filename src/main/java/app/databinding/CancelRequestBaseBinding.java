/*
 * Holds the views of a cancel form in final fields, each passed once to the constructor: cancel
 * and confirm TextViews, and a remark input inside its text input layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CancelRequestBaseBinding extends BindingBase {
    public static final int DEFAULT_VALUE = 0;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextInputEditText remarkInput;
    public final TextInputLayout remarkLayout;
    // CancelRequestDialog's names for the remark input and its layout.
    public final TextInputEditText edtRemark;
    public final TextInputLayout layoutRemark;

    /**
     * Each remark view is stored twice. remarkInput and edtRemark hold the same TextInputEditText,
     * and remarkLayout and layoutRemark hold the same TextInputLayout, so either name reaches the
     * one view.
     */
    public CancelRequestBaseBinding(Object bindingComponent, View root, TextView cancelButton2, TextView confirmButton2, TextInputEditText remarkInput2, TextInputLayout remarkLayout2) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton2;
        this.confirmButton = confirmButton2;
        this.remarkInput = remarkInput2;
        this.remarkLayout = remarkLayout2;
        this.edtRemark = remarkInput2;
        this.layoutRemark = remarkLayout2;
    }
}
