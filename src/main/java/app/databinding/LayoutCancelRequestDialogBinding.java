/*
 * Builds the cancel-request dialog binding from an inflated layout. viewIdMap indexes six view
 * ids, and mapBindings fills an array from the root view. The constructor hands the two buttons,
 * the remark field and its input layout to CancelRequestBaseBinding. dirtyFlags tracks a single
 * pending-rebind bit under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kh.com.sathapana.referral.R;

public final class LayoutCancelRequestDialogBinding extends CancelRequestBaseBinding {
    /**
     * Built by init() when the class loads, so it exists before the first constructor call reads
     * it.
     */
    public static final SparseIntArray viewIdMap = init();
    public long dirtyFlags;

    public LayoutCancelRequestDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots are the root plus ids 1 to 6 from init(). The count must grow together with that
        // map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private LayoutCancelRequestDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives btnCancel (5), btnConfirm (6), edtRemark (4) and layoutRemark (3), in
        // that order.
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[6], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3]);
        // Views without a field in the base binding; cast only to check their type.
        TextView cancelRequestText = (TextView) bindings[1];
        TextView cancelRequestQuestionText = (TextView) bindings[2];
        // As in the other bindings, -1 is replaced by a single pending bit before requestRebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings clears the flags.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // Clears every pending bit, so hasPendingBindings() then returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the pending bit and schedules executeBindings to clear it again.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Index 0 is left for the root, so the views start at 1.
     */
    private static SparseIntArray init() {
        SparseIntArray viewIdMap2 = new SparseIntArray();
        viewIdMap2.put(R.id.txtCancelRequest, 1);
        viewIdMap2.put(R.id.txtCancelRequestQuestion, 2);
        viewIdMap2.put(R.id.layoutRemark, 3);
        viewIdMap2.put(R.id.edtRemark, 4);
        viewIdMap2.put(R.id.btnCancel, 5);
        viewIdMap2.put(R.id.btnConfirm, 6);
        return viewIdMap2;
    }

    /**
     * Inflates layout_cancel_request_dialog with the default component. The merged mapper decides
     * which binding class is returned for that layout.
     */
    public static LayoutCancelRequestDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_cancel_request_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
