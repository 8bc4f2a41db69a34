/*
 * Keeps the views of a search screen, namely a search input with its edit field, a toolbar, a
 * floating location button, a confirm button and a FrameLayout container, as public final fields
 * that the constructor sets once from views a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BranchLocationBinding extends BindingBase {

    // views
    public final kh.com.sathapana.referral.ui.custom.CustomTextInputLayout searchInput;
    public final com.google.android.material.button.MaterialButton confirmButton;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton locationButton;
    public final kh.com.sathapana.referral.ui.custom.CustomToolbarLayout toolbar;
    public final kh.com.sathapana.referral.ui.custom.CustomEditTextView searchField;
    /**
     * Filled from the last constructor parameter, branchContainer, not from a parameter of the
     * same name.
     */
    public final android.widget.FrameLayout selectBranchLocation;

    /**
     * Arguments are taken by position, so a subclass has to pass its views in this order.
     */
    public BranchLocationBinding(Object bindingComponent, View root, kh.com.sathapana.referral.ui.custom.CustomTextInputLayout searchInput, com.google.android.material.button.MaterialButton confirmButton, com.google.android.material.floatingactionbutton.FloatingActionButton locationButton, kh.com.sathapana.referral.ui.custom.CustomToolbarLayout toolbar, kh.com.sathapana.referral.ui.custom.CustomEditTextView searchField, android.widget.FrameLayout branchContainer) {
        super(bindingComponent, root, 0);
        this.searchInput = searchInput;
        this.confirmButton = confirmButton;
        this.locationButton = locationButton;
        this.toolbar = toolbar;
        this.searchField = searchField;
        this.selectBranchLocation = branchContainer;
    }

}
