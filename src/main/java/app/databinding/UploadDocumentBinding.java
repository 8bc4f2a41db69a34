/*
 * Binds an upload-source layout with a title, a separator, options for camera roll and files, and
 * a cancel button. mapBindings fills a seven-slot array through viewIdToIndex, and the private
 * constructor passes four of the views to the superclass. The root is then tagged with this
 * binding and a first rebind is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.R;

public final class UploadDocumentBinding extends ButtonFooterBinding {

    /**
     * Six IDs at slots 1 to 6; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    public UploadDocumentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                7,
                null,
                viewIdToIndex
        ));
    }

    private UploadDocumentBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots 1 and 2, the top layout and the title, are collected but not handed on. The
        // superclass gets the cancel button, the separator and both option texts.
        super(
                bindingComponent,
                view,
                (MaterialButton) objects[6],
                (View) objects[3],
                (TextView) objects[4],
                (TextView) objects[5]
        );
        ((ConstraintLayout) objects[0]).setTag(null);
        // Stores this binding on the root under a keyed tag, so clearing the plain tag just above
        // does not remove it.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings(), and again after each
     * invalidateAll().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            // No variables are bound, so the pass writes no view and only zeroes dirtyFlags.
            return;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind() so that hasPendingBindings() already reports pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIdToIndex = sparseintarray;
        sparseintarray.put(R.id.layoutTop, 1);
        viewIdToIndex.put(R.id.txtUploadDocument, 2);
        viewIdToIndex.put(R.id.separatorLine, 3);
        viewIdToIndex.put(R.id.txtFromCameraRoll, 4);
        viewIdToIndex.put(R.id.txtFromFiles, 5);
        viewIdToIndex.put(R.id.btnCancel, 6);
    }
}
