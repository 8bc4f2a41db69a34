/*
 * Holds the views of a single-input submit form: a submit button, toolbar, header text, form and
 * footer layouts and one text input. The constructor stores each argument once in a final field,
 * and a subclass looks the views up and passes them in this order.
 */
package app.databinding;

import android.view.View;

public abstract class SubmitFormBinding extends BindingBase {

    public final com.google.android.material.button.MaterialButton submitButton;
    public final kh.com.sathapana.referral.ui.custom.CustomToolbarLayout toolbarLayout;
    public final kh.com.sathapana.referral.ui.custom.CustomTextView headerText;
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final kh.com.sathapana.referral.ui.custom.CustomTextInputLayout password;
    /**
     * The two ConstraintLayout parameters are adjacent, so their order alone decides which becomes
     * formLayout and which becomes footerLayout.
     */
    public SubmitFormBinding(Object _bindingComponent, View _root
        , com.google.android.material.button.MaterialButton submitButton
        , kh.com.sathapana.referral.ui.custom.CustomToolbarLayout toolbarLayout
        , kh.com.sathapana.referral.ui.custom.CustomTextView headerText
        , androidx.constraintlayout.widget.ConstraintLayout formLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , kh.com.sathapana.referral.ui.custom.CustomTextInputLayout inputLayout
        ) {
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.toolbarLayout = toolbarLayout;
        this.headerText = headerText;
        this.formLayout = formLayout;
        this.footerLayout = footerLayout;
        // The input arrives as inputLayout and is exposed as password, so callers read it under
        // that field name.
        this.password = inputLayout;
    }
}
