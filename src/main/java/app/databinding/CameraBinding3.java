/*
 * Binds a camera screen layout. It locates eleven views, hands seven of them to
 * AbstractCameraBinding and keeps only a dirty flag of its own. Construction marks a bind pending
 * and requests it, executeBindings only clears the flag, and invalidateAll sets it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.camerakit.CameraKitView;
import com.google.android.material.appbar.AppBarLayout;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

public final class CameraBinding3 extends AbstractCameraBinding {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    public CameraBinding3(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, because the highest index in viewIndexes is 10 and slot 0 holds a
        // ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexes));
    }

    private CameraBinding3(DataBindingComponent bindingComponent, View root, Object[] viewSet) {
        // By viewIndexes, this passes btnCancel (10), btnTakePhoto (9), cameraView (2),
        // customTextView19 and customTextView20 (6, 7), display_image_view (3) and imvBack (5).
        // The constraint, appBarLayout and sampleIcon views (1, 4, 8) are located but not passed.
        super(bindingComponent, root, (AppCompatImageButton) viewSet[10], (AppCompatImageButton) viewSet[9], (CameraKitView) viewSet[2], (CustomTextView) viewSet[6], (CustomTextView) viewSet[7], (AppCompatImageView) viewSet[3], (ImageButton) viewSet[5]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) viewSet[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so a rebind only marks the binding clean.
            this.dirtyFlags = 0L;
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
        SparseIntArray array = new SparseIntArray();

        array.put(R.id.constraint, 1);
        array.put(R.id.cameraView, 2);
        array.put(R.id.display_image_view, 3);
        array.put(R.id.appBarLayout, 4);
        array.put(R.id.imvBack, 5);
        array.put(R.id.customTextView19, 6);
        array.put(R.id.customTextView20, 7);
        array.put(R.id.sampleIcon, 8);
        array.put(R.id.btnTakePhoto, 9);
        array.put(R.id.btnCancel, 10);
        viewIndexes = array;
    }
}
