package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.R;

public final class RequestHistoryBinding extends BaseScreenBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.customToolbar, 1);
        viewIds.put(R.id.appBarLayout, 2);
        viewIds.put(R.id.imvBack, 3);
        viewIds.put(R.id.tvToolbarTitle, 4);
        viewIds.put(R.id.imgMenuIcon, 5);
        viewIds.put(R.id.swipeRefresh, 6);
        viewIds.put(R.id.filterButtons, 7);
        viewIds.put(R.id.dateFilterBtn, 8);
        viewIds.put(R.id.dateFilter, 9);
        viewIds.put(R.id.allRequestFilterBtn, 10);
        viewIds.put(R.id.requestFilter, 11);
        viewIds.put(R.id.recyclerView, 12);
        viewIds.put(R.id.progressBar, 13);
        viewIds.put(R.id.emptyHistoryText, 14);
        viewIds.put(R.id.cardToastMessage, 15);
    }

    public RequestHistoryBinding(DataBindingComponent bindingComponent, View rootView) {
        // 16 slots are the root plus ids 1 to 15. The count must track the highest index in
        // viewIds.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 16, null, viewIds));
    }

    // Receives the views mapped from the layout, indexed as registered in viewIds (0 is the root).
    private RequestHistoryBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // The flag is a long, and Java does not guarantee atomic unsynchronized long writes. So
        // after construction every read and write takes the instance lock.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // The flag is set first because the library skips executeBindings while hasPendingBindings
        // returns false.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true exactly when dirtyFlags is nonzero. The locals only carry the constants 1
        // and 0.
        int outOfRange = 1;
        synchronized (this) {
            {
                if (this.dirtyFlags != 0) {
                    return (outOfRange > 0);
                }
            }
            int inRange = 0;
            outOfRange = inRange;
            return (outOfRange > 0);
        }
    }

    @Override
    public final void invalidateAll() {
        // Repeated calls before the pass runs only rewrite the same bit.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
