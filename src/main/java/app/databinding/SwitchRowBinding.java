/*
 * Binds a row layout with a title text, a SwitchMaterial and a view whose id is line. All three
 * mapped views go to SwitchBindingBase, so no locals are kept. The constructor sets the tag on
 * slot 0 to null, registers the binding on the root and marks it dirty. executeBindings,
 * hasPendingBindings and invalidateAll only manage dirtyFlags, because nothing in the layout is
 * bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

public final class SwitchRowBinding extends SwitchBindingBase {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public SwitchRowBinding(DataBindingComponent localFieldObject, View root) {
        // Asks for four slots: the root at 0 and the three ids from the static block at 1 to 3.
        this(localFieldObject, root, ViewDataBinding.mapBindings(localFieldObject, root, 4, null, viewIdIndexes));
    }

    private SwitchRowBinding(DataBindingComponent localFieldObject, View root, Object[] bindings) {
        // Views go in reverse table order, line (3), switcher (2) and then txtTitle (1), to match
        // the base constructor's parameter order.
        super(localFieldObject, root, (View) bindings[3], (SwitchMaterial) bindings[2], (CustomTextView) bindings[1]);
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
        viewIdIndexes.put(R.id.txtTitle, 1);
        viewIdIndexes.put(R.id.switcher, 2);
        // Index 3 is the highest here, so any new id must take index 4 and raise the count passed
        // to mapBindings.
        viewIdIndexes.put(R.id.line, 3);
    }
}
