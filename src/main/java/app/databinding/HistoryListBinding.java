/*
 * Binds a list screen's toolbar and RecyclerView, found through viewIdMap, to the toolbar and
 * historyList fields of ToolbarListBaseBinding, then tracks rebinding with a single dirtyFlags
 * value. The constructor marks the binding dirty and requests a rebind. executeBindings() only
 * clears the flag, and invalidateAll() sets it again before requesting another rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;

public final class HistoryListBinding extends ToolbarListBaseBinding {
    public static final SparseIntArray viewIdMap = init();
    public long dirtyFlags;

    public HistoryListBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 3 slots: slots 1 and 2 come from viewIdMap, and slot 0 is not in the map and is
        // cast to ConstraintLayout below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private HistoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a mapped view is absent, its slot stays null; casting null succeeds, so the base
        // field would simply be null.
        super(bindingComponent, root, (CustomToolbarLayout) bindings[1], (RecyclerView) bindings[2]);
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
        viewIdMap2.put(R.id.customToolbarLayout, 1);
        viewIdMap2.put(R.id.historyTypeList, 2);
        return viewIdMap2;
    }
}
