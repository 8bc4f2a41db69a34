/*
 * Binds a password confirmation layout with a toolbar, a description text, a password input and a
 * confirmation button. mapBindings fills a seven-slot array from viewIdToIndex, with the root at
 * slot 0. The private constructor hands the typed views to the superclass and schedules a first
 * rebind. With no bound variables, each pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;

public final class FingerPrintPasswordBinding extends SubmitFormBinding {

    /**
     * Six IDs map to slots 1 to 6. The array size 7 in the public constructor leaves room for them
     * plus slot 0.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    public FingerPrintPasswordBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                7,
                null,
                viewIdToIndex
        ));
    }

    private FingerPrintPasswordBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 3, the fingerprint icon, is collected but not passed on. Slot 0, the root
        // ConstraintLayout, is passed as one of the two layouts.
        super(
                bindingComponent,
                view,
                (MaterialButton) objects[6],
                (CustomToolbarLayout) objects[1],
                (CustomTextView) objects[4],
                (ConstraintLayout) objects[0],
                (ConstraintLayout) objects[2],
                (CustomTextInputLayout) objects[5]
        );
        // Clears formLayout's plain view tag. The dataBinding tag on the next line uses a keyed
        // slot, so the clear does not affect it.
        this.formLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Queues the first pass; hasPendingBindings() returns true until it runs.
        this.requestRebind();
    }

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

    /**
     * No view is written. The pass just resets dirtyFlags to 0, so hasPendingBindings() turns
     * false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
        sparseintarray.put(R.id.customToolbarLayout, 1);
        viewIdToIndex.put(R.id.mainViewLayout, 2);
        viewIdToIndex.put(R.id.fingerPrintIcon, 3);
        viewIdToIndex.put(R.id.description, 4);
        viewIdToIndex.put(R.id.password, 5);
        viewIdToIndex.put(R.id.confirmationBtn, 6);
    }
}
