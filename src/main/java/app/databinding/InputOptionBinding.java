/*
 * Builds the binding for a form on a ConstraintLayout root with a radio group of options, an input
 * field, a birthdate input, a toolbar and a continue button. The public constructor maps nine ids
 * into a 10-slot array; the private one passes five of them to BirthdateFormBinding, stores this
 * binding on root under R.id.dataBinding and calls invalidateAll to mark one pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import kh.com.sathapana.referral.R;

public final class InputOptionBinding extends BirthdateFormBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.customToolbarLayout, 1);
        viewIdMap.put(R.id.rdgInputOption, 2);
        viewIdMap.put(R.id.cifChecker, 3);
        viewIdMap.put(R.id.accountNumberChecker, 4);
        viewIdMap.put(R.id.phoneNumberChecker, 5);
        viewIdMap.put(R.id.inputOptionsList, 6);
        viewIdMap.put(R.id.inputField, 7);
        viewIdMap.put(R.id.birthdateInputView, 8);
        viewIdMap.put(R.id.continueBtn, 9);
    }

    public InputOptionBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is one more than the highest slot, continueBtn at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private InputOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows BirthdateFormBinding's parameters: birthdate input from slot 8, continue
        // button 9, toolbar 1, input field 7, radio group 2.
        super(bindingComponent, root
            , (kh.com.sathapana.referral.ui.custom.BirthdateInputView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (kh.com.sathapana.referral.ui.custom.CustomToolbarLayout) bindings[1]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[7]
            , (android.widget.RadioGroup) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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

    // No bound variables; only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;


}
