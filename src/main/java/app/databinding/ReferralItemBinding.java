/*
 * Binds a referral list item. mapBindings gathers seven slots, the ConstraintLayout in slot 0
 * becomes SingleViewBinding's single view argument, and the type, status and four title and
 * content rows are only type-checked. The binding registers itself on the root and uses the same
 * single-bit dirty flag as the other concrete bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal;

public final class ReferralItemBinding extends SingleViewBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Six ids map to slots 1 to 6; slot 0 is the ConstraintLayout passed to the superclass.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.type, 1);
        VIEWS_WITH_IDS.put(R.id.status, 2);
        VIEWS_WITH_IDS.put(R.id.name, 3);
        VIEWS_WITH_IDS.put(R.id.phone, 4);
        VIEWS_WITH_IDS.put(R.id.referralNo, 5);
        VIEWS_WITH_IDS.put(R.id.requestDate, 6);
    }

    public ReferralItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 plus the six ids numbered 1 to 6.
        this(bindingComponent, root, ReferralItemBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }
    private ReferralItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes up as the only view argument instead of being cast in a local.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            );
        // the remaining views are only checked for their types
        CustomTitleWithContentHorizontal name = (CustomTitleWithContentHorizontal) bindings[3];
        CustomTitleWithContentHorizontal phone = (CustomTitleWithContentHorizontal) bindings[4];
        CustomTitleWithContentHorizontal referralNo = (CustomTitleWithContentHorizontal) bindings[5];
        CustomTitleWithContentHorizontal requestDate = (CustomTitleWithContentHorizontal) bindings[6];
        CustomTextView status = (CustomTextView) bindings[2];
        CustomTextView type = (CustomTextView) bindings[1];
        // Reads singleView after super() has returned and clears the tag through that field rather
        // than through bindings[0].
        this.singleView.setTag(null);
        // Register this as tag for ViewTag
        root.setTag(R.id.dataBinding, this);
        // Overrides the all-ones initializer so that exactly one rebind is marked pending.
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Sets the same single bit again, so calling it twice before a pass still yields one pending
     * pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true until executeBindings clears the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clearing the flag is the whole pass; no view is written.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
