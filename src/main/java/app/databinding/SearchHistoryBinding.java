/*
 * Binds a search history screen. Seven mapped views and the ConstraintLayout in slot 0 go to
 * SearchBindingBase, and only the search bar's LinearLayoutCompat in slot 2 is cast and dropped.
 * After that, a lock-guarded dirtyFlags value tracks whether bindings are pending: the constructor
 * and invalidateAll() set it before requestRebind(), and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomEditTextView;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;

public final class SearchHistoryBinding extends SearchBindingBase {
    public static final SparseIntArray viewIdMap = init();
    public long dirtyFlags;

    public SearchHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private SearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.cardToastMessage maps to 8, so bindings[8] is the CardView passed
        // first; bindings[0], which is not in viewIdMap, goes in as the ConstraintLayout argument.
        super(bindingComponent, root, (CardView) bindings[8], (CustomToolbarLayout) bindings[1], (CustomEditTextView) bindings[3], (CustomTextView) bindings[7], (RecyclerView) bindings[5], (CustomTextView) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[4]);
        // View without a field in the base binding; cast only to check its type.
        LinearLayoutCompat searchLayout = (LinearLayoutCompat) bindings[2];
        // Both this write and the locked 1L below mark the binding pending, since only zero means
        // clean.
        this.dirtyFlags = -1L;
        this.contentLayout.setTag((Object) null);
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

    /**
     * Only clears the flag and changes no view, so hasPendingBindings() is false until
     * invalidateAll() runs.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Set under the lock before requestRebind(), so a rebind that checks hasPendingBindings()
        // sees true.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private static SparseIntArray init() {
        SparseIntArray viewIdMap2 = new SparseIntArray();
        viewIdMap2.put(R.id.customToolbarLayout, 1);
        viewIdMap2.put(R.id.searchLayout, 2);
        viewIdMap2.put(R.id.edtSearch, 3);
        viewIdMap2.put(R.id.searchBtn, 4);
        viewIdMap2.put(R.id.historySearchList, 5);
        viewIdMap2.put(R.id.historyText, 6);
        viewIdMap2.put(R.id.historyEmptyText, 7);
        viewIdMap2.put(R.id.cardToastMessage, 8);
        return viewIdMap2;
    }
}
