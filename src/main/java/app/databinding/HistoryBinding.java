package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

/**
 * Binds the history list. Slots 1, 2 and 4 reach the superclass, while slot 3 (progressBar) is
 * mapped but not passed.
 */
public final class HistoryBinding extends SwipeListBinding {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.swipeRefresh, 1);
        VIEW_IDS.put(R.id.recyclerView, 2);
        VIEW_IDS.put(R.id.progressBar, 3);
        VIEW_IDS.put(R.id.emptyHistoryText, 4);
    }

    public long mDirtyFlags = -1L;

    public HistoryBinding(androidx.databinding.c_2 component, View root) {
        // Five slots: the root at index 0 plus the four VIEW_IDS entries.
        this(component, root, ViewDataBinding.j(component, root, 5, null, VIEW_IDS));
    }

    private HistoryBinding(androidx.databinding.c_2 component, View root, Object[] bindings) {
        // Arguments run 4, 2, 1 to follow the superclass parameter order, not index order.
        super(component, root, (CustomTextView) bindings[4],
                (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // f() reports true from here until c() sets the flags back to 0.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        k();
    }

    // Runs the (empty) bindings and clears the pending flag.
    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    // Reports whether a rebind is pending.
    @Override
    public final boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        k();
    }

}
