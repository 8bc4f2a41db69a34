/*
 * Binds the referral info layout. mapBindings fills a seven-slot array from viewIds and the layout
 * tags, and the constructor passes slots 5, 1, 6, 3, 2, 4 and 0, in that order, to
 * ChooseLocationPhoneBaseBinding. There are no bound variables, so after construction dirtyFlags
 * holds only 1 or 0: the constructor and invalidateAll set it and request a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.ChooseLocationInputView;
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;
import kh.com.sathapana.referral.ui.custom.PhoneNumberInputView;

public final class ReferralInfoBinding extends ChooseLocationPhoneBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Slots 1 to 6 are found by id. Slot 0 is the root layout, which is passed as
        // footerLayout.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.customToolbarLayout, 1);
        viewIds.put(R.id.mainLayout, 2);
        viewIds.put(R.id.customerName, 3);
        viewIds.put(R.id.phoneNumber, 4);
        viewIds.put(R.id.chooseBranch, 5);
        viewIds.put(R.id.customTwoOptionButton, 6);
    }

    public ReferralInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 7 must stay one above the highest slot, which is 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ReferralInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The order is positional, so the casts must follow the base constructor's parameters,
        // starting with the branch chooser in slot 5.
        super(bindingComponent, root, (ChooseLocationInputView) bindings[5], (CustomToolbarLayout) bindings[1],
                (CustomTwoOptionButton) bindings[6], (CustomTextInputLayout) bindings[3],
                (ConstraintLayout) bindings[2], (PhoneNumberInputView) bindings[4], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;

        // Its layout tag was only needed so that mapBindings could find it.
        this.footerLayout.setTag(null);

        // Lets the binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There are no views to update, so only the flag is reset.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction or invalidateAll until the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
