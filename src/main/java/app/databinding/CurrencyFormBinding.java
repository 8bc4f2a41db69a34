/*
 * Binds a form layout to the fields of LocationSelectBindingBase, using twelve views: eleven
 * mapped through viewIdMap plus the ConstraintLayout in slot 0. The public constructor collects
 * the views into a 12-slot array through viewIdMap. The private constructor casts each slot to its
 * base-class parameter, tags the root with the binding and marks it dirty. dirtyFlags is the only
 * state: hasPendingBindings() reads it, invalidateAll() sets it and requests a rebind, and
 * executeBindings() clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.ChooseLocationInputView;
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;
import kh.com.sathapana.referral.ui.custom.PhoneNumberInputView;

public final class CurrencyFormBinding extends LocationSelectBindingBase {
    /**
     * Built once when the class loads, before any constructor runs, and shared by every instance.
     */
    public static final SparseIntArray viewIdMap = init();
    public long dirtyFlags;

    public CurrencyFormBinding(DataBindingComponent bindingComponent, View root) {
        // For example, R.id.chooseBranch maps to 9 in viewIdMap, so bindings[9] holds that view
        // and goes first to the base constructor as a ChooseLocationInputView; slot 0 has no map
        // entry and is cast to ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private CurrencyFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ChooseLocationInputView) bindings[9], (Group) bindings[3], (RecyclerView) bindings[5], (CustomToolbarLayout) bindings[1], (CustomTwoOptionButton) bindings[11], (CustomTextInputLayout) bindings[6], (CustomTextInputLayout) bindings[10], (CustomTextInputLayout) bindings[8], (ConstraintLayout) bindings[2], (PhoneNumberInputView) bindings[7], (ConstraintLayout) bindings[0], (CustomTextView) bindings[4]);
        // Both -1L and the locked 1L below count as pending, since hasPendingBindings() only tests
        // for non-zero.
        this.dirtyFlags = -1L;
        this.footerLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Only zeroes the flag and writes no view, so hasPendingBindings() returns false until
     * invalidateAll() runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private static SparseIntArray init() {
        SparseIntArray viewIdMap2 = new SparseIntArray();
        viewIdMap2.put(R.id.customToolbarLayout, 1);
        viewIdMap2.put(R.id.mainLayout, 2);
        viewIdMap2.put(R.id.currencyOptionsGrp, 3);
        viewIdMap2.put(R.id.title, 4);
        viewIdMap2.put(R.id.currencyTypeList, 5);
        viewIdMap2.put(R.id.customerName, 6);
        viewIdMap2.put(R.id.phoneNumber, 7);
        viewIdMap2.put(R.id.limitUsd, 8);
        viewIdMap2.put(R.id.chooseBranch, 9);
        viewIdMap2.put(R.id.customerPhoto, 10);
        viewIdMap2.put(R.id.customTwoOptionButton, 11);
        return viewIdMap2;
    }
}
