/*
 * Binds a success screen for a POS request. Eight of the thirteen mapped views go to the fields of
 * SuccessContentBaseBinding, and five layout views are only cast. After that, dirtyFlags is the
 * only state: the constructor and invalidateAll() set it to 1 and call requestRebind(),
 * executeBindings() zeroes it, and hasPendingBindings() reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

public final class PosRequestSuccessBinding extends SuccessContentBaseBinding {
    public static final SparseIntArray viewIdMap = init();
    public long dirtyFlags;

    public PosRequestSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // Uses 14 slots: viewIdMap fills slots 1 to 13, and slot 0 is the ConstraintLayout whose
        // tag is cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private PosRequestSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. For example,
        // R.id.branchTile maps to 10, so bindings[10] becomes branchTile, and bindings[3] from
        // R.id.tvSuccessfulTitle becomes titleText.
        super(bindingComponent, root, (CustomTitleWithContentHorizontal) bindings[10], (MaterialButton) bindings[12], (CustomTwoOptionButton) bindings[13], (CustomTitleWithContentHorizontal) bindings[7], (CustomTitleWithContentHorizontal) bindings[8], (CustomTitleWithContentHorizontal) bindings[9], (CustomTextView) bindings[11], (CustomTextView) bindings[3]);
        // Views without a field in the base binding; cast only to check their type.
        FrameLayout frameLayout = (FrameLayout) bindings[5];
        // A view of another type in any slot throws ClassCastException during these casts, before
        // the root is tagged, while a null slot casts without error.
        AppCompatImageView checkIcon = (AppCompatImageView) bindings[2];
        NestedScrollView nestedScrollViewLayout = (NestedScrollView) bindings[1];
        LinearLayoutCompat requestPosDetailLayout = (LinearLayoutCompat) bindings[6];
        CustomTextView subtitleText = (CustomTextView) bindings[4];
        // hasPendingBindings() treats -1L the same as 1L, so the binding counts as dirty from here
        // on.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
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
        viewIdMap2.put(R.id.nestedScrollViewLayout, 1);
        viewIdMap2.put(R.id.icCheck, 2);
        viewIdMap2.put(R.id.tvSuccessfulTitle, 3);
        viewIdMap2.put(R.id.tvTitle, 4);
        viewIdMap2.put(R.id.frameLayout, 5);
        viewIdMap2.put(R.id.requestPosDetailLayout, 6);
        viewIdMap2.put(R.id.merchantNameTile, 7);
        viewIdMap2.put(R.id.phoneNumberTile, 8);
        viewIdMap2.put(R.id.posTypeTile, 9);
        viewIdMap2.put(R.id.branchTile, 10);
        viewIdMap2.put(R.id.tvReferralNo, 11);
        viewIdMap2.put(R.id.btnHome, 12);
        viewIdMap2.put(R.id.customTwoOptionButton, 13);
        return viewIdMap2;
    }
}
