package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.R;

/**
 * Binds the splash layout. Slot 0 is the root ConstraintLayout and slot 1 is splashscreen_bg.
 */
public final class SplashBinding extends SplashBindingBase {
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.splashscreen_bg, 1);
    }

    public long mDirtyFlags = -1L;

    public SplashBinding(DataBindingComponent component, View root) {
        // Two slots: the root plus the single mapped id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, VIEW_IDS));
    }

    private SplashBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The view at slot 1 must be an AppCompatImageView, or this cast throws.
        super(component, root,
                (AppCompatImageView) bindings[1]);
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag under the lock that hasPendingBindings() and executeBindings() take, before requestRebind().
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
