/*
 * Binds a layout with a single mapped ImageView: viewIds gives it index 1, mapBindings fills a
 * two-slot array with the root at 0, and the constructor passes the ImageView to
 * SplashBindingBase. The root is cast to ConstraintLayout only to clear its tag, the binding is
 * stored on the root view, and a rebind is requested. executeBindings then just resets dirtyFlags
 * to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.R;

public final class SplashScreenBinding extends SplashBindingBase {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.splashscreen_bg, 1);
    }

    public SplashScreenBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, viewIds));
    }

    // Receives the views mapped from the layout, indexed as registered in viewIds (0 is the root).
    private SplashScreenBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // bindings[1] must be an ImageView, or the cast throws ClassCastException during
        // construction.
        super(bindingComponent, rootView, (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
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
        // Returns true when dirtyFlags is nonzero, as right after construction (1), and false once
        // executeBindings sets it to 0.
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
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
