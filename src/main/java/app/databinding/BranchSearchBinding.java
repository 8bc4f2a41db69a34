package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;

/**
 * Binds branch search. Every mapped slot except 2 is passed on, and slot 0 fills rootLayout.
 */
public final class BranchSearchBinding extends BranchSearchBindingBase {
    /**
     * Values are bindings indices read by the constructor; changing one needs the matching cast
     * changed too.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.customToolbarLayout, 1);
        VIEW_IDS.put(R.id.searchLayout, 2);
        VIEW_IDS.put(R.id.inputSearch, 3);
        VIEW_IDS.put(R.id.edtSearch, 4);
        VIEW_IDS.put(R.id.searchBtn, 5);
        VIEW_IDS.put(R.id.recentSearchText, 6);
        VIEW_IDS.put(R.id.branchList, 7);
        VIEW_IDS.put(R.id.textNoData, 8);
    }

    public long mDirtyFlags = -1L;

    public BranchSearchBinding(DataBindingComponent component, View root) {
        // Nine slots: the root plus eight ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, VIEW_IDS));
    }

    private BranchSearchBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is cast to ConstraintLayout and stored as rootLayout, so the root must be a
        // ConstraintLayout.
        super(component, root, (RecyclerView) bindings[7],
                (CustomToolbarLayout) bindings[1],
                (TextInputEditText) bindings[4],
                (TextInputLayout) bindings[3],
                (CustomTextView) bindings[6],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[5],
                (CustomTextView) bindings[8]);
        // rootLayout is assigned only by the super call, so this line must come after it.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
