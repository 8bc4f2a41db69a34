/*
 * Builds the binding for a layout with a title, a close image, a RecyclerView, a bottom view and a
 * two-option button on a ConstraintLayout root. The public constructor maps the tree into six
 * slots; the private one passes five to TwoOptionListBaseBinding, stores this binding on root and
 * calls invalidateAll, after which hasPendingBindings stays true until executeBindings clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import kh.com.sathapana.referral.R;

public final class InfoBottomSheetBinding extends TwoOptionListBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.txtTitle, 1);
        viewIdMap.put(R.id.imgClose, 2);
        viewIdMap.put(R.id.rcvInformation, 3);
        viewIdMap.put(R.id.bottomView, 4);
        viewIdMap.put(R.id.customTwoOptionButton, 5);
    }

    public InfoBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private InfoBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base class's parameter order, not numeric order: 4, 5, 2, 3, 1, so
        // txtTitle from slot 1 is the last argument.
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock makes this write visible to hasPendingBindings and executeBindings,
                // which read and clear the same field under it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No bound variables; only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;


}
