/*
 * Builds the binding for a layout with a toolbar and a RecyclerView on a ConstraintLayout root:
 * the public constructor maps the view tree into slots, and the private one passes the
 * RecyclerView to RecyclerViewBinding, stores this binding on root under R.id.dataBinding and
 * calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import kh.com.sathapana.referral.R;

public final class BankingServiceListBinding extends RecyclerViewBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.customToolbarLayout, 1);
        viewIdMap.put(R.id.bankingServiceList, 2);
    }

    public BankingServiceListBinding(DataBindingComponent bindingComponent, View root) {
        // The size 3 is the highest slot, 2, plus one; anything smaller makes the bindings[2] read
        // below throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private BankingServiceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
