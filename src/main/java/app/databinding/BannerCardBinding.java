/*
 * Binds a card layout whose banner, icon and text views are located by id but kept in no field, so
 * its only own state is a dirty flag. The constructor marks a full bind pending and requests it.
 * executeBindings has no values to push and only clears the flag, after which hasPendingBindings
 * reports false until invalidateAll sets it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

public final class BannerCardBinding extends BaseScreenBinding {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    public BannerCardBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 holds the card, and slots 1 to 3 hold the ids listed in viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }

    private BannerCardBinding(DataBindingComponent bindingComponent, View root, Object[] viewSet) {
        super(bindingComponent, root);
        // Replaced by 1 under the lock below before requestRebind runs.
        this.dirtyFlags = -1L;
        ((MaterialCardView) viewSet[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.banner, 1);
        viewIndexes.put(R.id.icon, 2);
        viewIndexes.put(R.id.customTextView, 3);
    }
}
