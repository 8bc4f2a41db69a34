/*
 * Binds a layout with a LinearLayout root holding two TextViews. Only textContent at slot 2 is
 * handed to SeparatorBindingBase, while textTitle at slot 1 is cast and kept only as a local. The
 * constructor then registers the binding on the root, sets dirtyFlags to 1 and requests a rebind.
 * executeBindings just clears the flag again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.R;

public final class TitleTextBinding extends SeparatorBindingBase {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public TitleTextBinding(DataBindingComponent localFieldObject, View root) {
        // Three slots: the root at 0, textTitle at 1 and textContent at 2.
        this(localFieldObject, root, ViewDataBinding.mapBindings(localFieldObject, root, 3, null, viewIdIndexes));
    }

    private TitleTextBinding(DataBindingComponent localFieldObject, View root, Object[] bindings) {
        // Unlike layouts with a ConstraintLayout root, slot 0 here is cast to LinearLayout before
        // its tag is set to null.
        super(localFieldObject, root, (TextView) bindings[2]);
        // Views mapped by the layout but not kept as fields
        TextView textTitle = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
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
        viewIdIndexes.put(R.id.textTitle, 1);
        // Both ids must keep these indexes, because the constructor reads textContent from slot 2.
        viewIdIndexes.put(R.id.textContent, 2);
    }
}
