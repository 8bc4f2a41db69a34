/*
 * Binds the change-password layout. The public constructor builds a six-slot array with
 * ViewDataBinding.j and VIEW_IDS. The private constructor clears slot 0's tag, registers itself on
 * the root under R.id.dataBinding, sets mDirtyFlags to 1 and calls k(). Afterwards f() reports
 * whether mDirtyFlags is nonzero, g() sets it to 1 and calls k(), and c() resets it to 0, all
 * under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.R;

public final class ChangePasswordBinding4 extends BaseScreenBinding {

    /**
     * Ids fill slots 1 to 5, which is why the array size passed below is 6 (highest slot plus
     * one); slot 0 is read as the NestedScrollView root.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.customToolbarLayout, 1);
        VIEW_IDS.put(R.id.secondaryHeaderView, 2);
        VIEW_IDS.put(R.id.newPassword, 3);
        VIEW_IDS.put(R.id.confirm_new_password, 4);
        VIEW_IDS.put(R.id.submit, 5);
    }

    /**
     * The initializer runs after super() returns, and the constructor body then replaces -1 with
     * 1. f() treats any nonzero value, -1 included, as pending.
     */
    public long mDirtyFlags = -1L;

    public ChangePasswordBinding4(androidx.databinding.c_2 component, View root) {
        this(component, root, ViewDataBinding.j(component, root, 6, null, VIEW_IDS));
    }

    private ChangePasswordBinding4(androidx.databinding.c_2 component, View root, Object[] bindings) {
        super(component, root);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        k();
    }

    // Runs the (empty) bindings and clears the pending flag.
    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    // Reports whether a rebind is pending.
    @Override
    public final boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        k();
    }

}
