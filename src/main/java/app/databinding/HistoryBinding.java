/*
 * Binds the history list layout. The public constructor maps the root into a five-slot array using
 * VIEW_IDS. The private constructor passes the empty-state text, the list and the swipe-refresh
 * container to SwipeListBinding, clears slot 0's tag and registers itself on the root. mDirtyFlags
 * tracks a pending rebind: it is set to 1 at construction and by invalidateAll(), and reset to 0
 * by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

public final class HistoryBinding extends SwipeListBinding {

    /**
     * Ids fill slots 1 to 4, so the array size below is 5. Slot 3, the progress bar, is mapped but
     * not handed to the superclass.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.swipeRefresh, 1);
        VIEW_IDS.put(R.id.recyclerView, 2);
        VIEW_IDS.put(R.id.progressBar, 3);
        VIEW_IDS.put(R.id.emptyHistoryText, 4);
    }

    public long mDirtyFlags = -1L;

    public HistoryBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private HistoryBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass order: text, list, refresh container. That is slots 4,
        // 2, 1, the reverse of their mapping order.
        super(component, root, (CustomTextView) bindings[4],
                (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // hasPendingBindings() reports true from here until executeBindings() sets the flags back to 0.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Runs the (empty) bindings and clears the pending flag.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    // Reports whether a rebind is pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
