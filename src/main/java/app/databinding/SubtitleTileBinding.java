/*
 * Binds a tile layout with title and subtitle texts, a right-side image button and a separator
 * line. mapBindings fills five slots, only slot 4 (separatorLine) goes to SingleViewBinding, and
 * the rest are type-checked. The ConstraintLayout's tag is cleared, the binding registers itself
 * on the root, and the dirty flag follows the same cycle of set to 1 and cleared on execute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

public final class SubtitleTileBinding extends SingleViewBinding  {

    /**
     * Ids map to slots 1 to 4, with slot 0 read as the ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.textTitle, 1);
        VIEWS_WITH_IDS.put(R.id.textSubtitle, 2);
        VIEWS_WITH_IDS.put(R.id.drawableRight, 3);
        VIEWS_WITH_IDS.put(R.id.separatorLine, 4);
    }

    public SubtitleTileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots cover slot 0 plus separatorLine at the highest slot, 4.
        this(bindingComponent, root, SubtitleTileBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }
    private SubtitleTileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike ReferralItemBinding, the view passed up is the separator at slot 4, not the
        // ConstraintLayout.
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            );
        // the remaining views are only checked for their types
        AppCompatImageButton drawableRight = (AppCompatImageButton) bindings[3];
        CustomTextView textSubtitle = (CustomTextView) bindings[2];
        // A mismatched type at textTitle, textSubtitle or drawableRight throws ClassCastException
        // here.
        CustomTextView textTitle = (CustomTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Register this as tag for ViewTag
        root.setTag(R.id.dataBinding, this);
        // Narrows the all-ones initial value to one pending bit.
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True until executeBindings sets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag changes; no values flow into the tile's views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
