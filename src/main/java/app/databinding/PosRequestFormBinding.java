/*
 * Binds a POS request form to ChooseLocationBindingBase. Eight views found through viewIdMap, plus
 * the ConstraintLayout in slot 0, are passed to the base; the scroll view and the POS type title
 * are only cast. The constructor clears the tag on the base's bottomLayout, stores the binding
 * under R.id.dataBinding on the root, marks dirtyFlags and requests a rebind.
 * hasPendingBindings(), executeBindings() and invalidateAll() share that one lock-guarded flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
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

public final class PosRequestFormBinding extends ChooseLocationBindingBase {
    public static final SparseIntArray viewIdMap = init();
    public long dirtyFlags;

    public PosRequestFormBinding(DataBindingComponent bindingComponent, View root) {
        // Uses 11 slots, with viewIdMap filling slots 1 to 10. For example,
        // R.id.branchMapInputText maps to 6, which becomes the ChooseLocationInputView passed
        // first to super.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private PosRequestFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ChooseLocationInputView) bindings[6], (CustomToolbarLayout) bindings[1], (CustomTwoOptionButton) bindings[10], (ConstraintLayout) bindings[3], (CustomTextInputLayout) bindings[4], (PhoneNumberInputView) bindings[5], (ConstraintLayout) bindings[7], (RecyclerView) bindings[9], (ConstraintLayout) bindings[0]);
        // Views without a field in the base binding; cast only to check their type.
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[2];
        CustomTextView posTypeTitle = (CustomTextView) bindings[8];
        // hasPendingBindings() treats any non-zero value as pending, so both this write and the locked write below
        // mark the binding dirty.
        this.dirtyFlags = -1L;
        // setTag(null) clears the plain tag, while the binding goes under the separate
        // R.id.dataBinding key, so neither write replaces the other.
        this.bottomLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads under the lock that executeBindings() and invalidateAll() write under, so the long is
     * never seen half written.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Set before requestRebind(), so a rebind triggered by that call finds pending work.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private static SparseIntArray init() {
        SparseIntArray viewIdMap2 = new SparseIntArray();
        viewIdMap2.put(R.id.customToolbarLayout, 1);
        viewIdMap2.put(R.id.nestedScrollView, 2);
        viewIdMap2.put(R.id.mainLayout, 3);
        viewIdMap2.put(R.id.merchantNameInputText, 4);
        viewIdMap2.put(R.id.phoneNumberInputText, 5);
        viewIdMap2.put(R.id.branchMapInputText, 6);
        viewIdMap2.put(R.id.posLayout, 7);
        viewIdMap2.put(R.id.posTypeTitle, 8);
        viewIdMap2.put(R.id.radioPosTypeList, 9);
        viewIdMap2.put(R.id.customTwoOptionButton, 10);
        return viewIdMap2;
    }
}
