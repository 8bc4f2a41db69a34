/*
 * Binds a layout whose only mapped view is a CheckedTextView root and hands that view to
 * SplashBindingBase. It keeps one dirty flag, which executeBindings clears without touching any
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import kh.com.sathapana.referral.R;

public final class CheckedTextViewBinding extends SplashBindingBase {

    public long mDirtyFlags = -1L;

    public CheckedTextViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 1 with no id table means mapBindings returns just the root at slot 0, which
        // must be a CheckedTextView or the cast below throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private CheckedTextViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CheckedTextView) bindings[0]
            );
        ((CheckedTextView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
