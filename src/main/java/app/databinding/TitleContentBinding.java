/*
 * Binds a layout whose root ConstraintLayout contains one CustomTitleWithContentHorizontal, which
 * is passed to SplashBindingBase. The public constructor maps two slots with
 * ViewDataBinding.mapBindings. The private one sets the tag on slot 0 to null, attaches the
 * binding to the root and marks it dirty. With no expressions to evaluate, the three overrides
 * only read or write dirtyFlags, and invalidateAll also calls requestRebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal;

public final class TitleContentBinding extends SplashBindingBase {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public TitleContentBinding(DataBindingComponent localFieldObject, View root) {
        this(localFieldObject, root, ViewDataBinding.mapBindings(localFieldObject, root, 2, null, viewIdIndexes));
    }

    private TitleContentBinding(DataBindingComponent localFieldObject, View root, Object[] bindings) {
        // Slot 1 holds the view with id customTitleWithContentHorizontal. The cast throws if the
        // layout gives that id a different type.
        super(localFieldObject, root, (CustomTitleWithContentHorizontal) bindings[1]);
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
            // Stays true from construction until the scheduled executeBindings sets the flag to 0.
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
        viewIdIndexes.put(R.id.customTitleWithContentHorizontal, 1);
    }
}
