/*
 * Binds a layout whose root ConstraintLayout holds one CheckedTextView. The public constructor
 * collects the views through ViewDataBinding.mapBindings and the static id table. The private one
 * hands the root to SeparatorBindingBase, registers the binding on the root and marks it dirty.
 * executeBindings only clears that flag, because the layout binds no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.R;

public final class CheckedOptionBinding extends SeparatorBindingBase {
    /**
     * Any nonzero value means a bind is pending. The initial -1 is replaced by 1 before either
     * constructor returns.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public CheckedOptionBinding(DataBindingComponent localFieldObject, View root) {
        // Asks for 2 slots: index 0 for the root and index 1 for the view whose id is option_text.
        this(localFieldObject, root, ViewDataBinding.mapBindings(localFieldObject, root, 2, null, viewIdIndexes));
    }

    private CheckedOptionBinding(DataBindingComponent localFieldObject, View root, Object[] bindings) {
        super(localFieldObject, root, (ConstraintLayout) bindings[0]);
        // Views mapped by the layout but not kept as fields
        CheckedTextView optionText = (CheckedTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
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
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Runs during class initialization, so the table is filled before any constructor passes
        // it to mapBindings.
        viewIdIndexes.put(R.id.option_text, 1);
    }
}
