/*
 * Binds a personal-details form: viewIds gives each layout id an array index, mapBindings collects
 * the views into those slots, and the private constructor casts each slot and passes it by
 * position to PersonalInfoFormBinding. Construction then marks the binding dirty and requests a
 * rebind. executeBindings sets no view values and only clears dirtyFlags, which every method reads
 * or writes under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.BirthdateInputView;
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;
import kh.com.sathapana.referral.ui.custom.PhoneNumberInputView;

public final class CustomerInfoBinding4 extends PersonalInfoFormBinding {

    /**
     * Indices run from 1 to 19, with 0 reserved for the root, which is why mapBindings is asked
     * for 20 slots. For example, R.id.birthDate maps to 9, so bindings[9] becomes birthdateInput.
     */
    public static final SparseIntArray viewIds;

    /**
     * Zero means no rebind is pending; any nonzero value makes hasPendingBindings return true.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.customToolbarLayout, 1);
        viewIds.put(R.id.scrollViewLayout, 2);
        viewIds.put(R.id.mainLayout, 3);
        viewIds.put(R.id.scanNIB, 4);
        viewIds.put(R.id.customerName, 5);
        viewIds.put(R.id.chooseGender, 6);
        viewIds.put(R.id.radioGenderList, 7);
        viewIds.put(R.id.genderOptionsGrp, 8);
        viewIds.put(R.id.birthDate, 9);
        viewIds.put(R.id.phoneNumber, 10);
        viewIds.put(R.id.identifierName, 11);
        viewIds.put(R.id.identifierValue, 12);
        viewIds.put(R.id.accountClass, 13);
        viewIds.put(R.id.currency, 14);
        viewIds.put(R.id.radioCurrencyList, 15);
        viewIds.put(R.id.currencyOptionGrp, 16);
        viewIds.put(R.id.customerPhoto, 17);
        viewIds.put(R.id.customerSign, 18);
        viewIds.put(R.id.customTwoOptionButton, 19);
    }

    public CustomerInfoBinding4(DataBindingComponent bindingComponent, View rootView) {
        // If a slot holds a view of another class, the private constructor's casts throw
        // ClassCastException during construction.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 20, null, viewIds));
    }

    // Receives the views mapped from the layout, indexed as registered in viewIds (0 is the root).
    private CustomerInfoBinding4(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Only argument position decides which view fills which base field, whatever the names.
        // For example, nameLayout gets bindings[13] (accountClass), emailLayout gets bindings[5]
        // (customerName), signLayout gets bindings[4] (scanNIB), and rootLayout gets bindings[0].
        // Seven arguments share CustomTextInputLayout, so reordering them compiles silently.
        // secondaryGroup, like addressLayout, gets bindings[17] (customerPhoto): the fragment shows
        // the customer photo there.
        super(bindingComponent, rootView, (CustomTextInputLayout) bindings[13],
            (BirthdateInputView) bindings[9], (Group) bindings[16], (CustomToolbarLayout) bindings[1],
            (CustomTwoOptionButton) bindings[19], (CustomTextInputLayout) bindings[5],
            (CustomTextInputLayout) bindings[17], (CustomTextInputLayout) bindings[18],
            (CustomTextInputLayout) bindings[17], (CustomTextInputLayout) bindings[11],
            (CustomTextInputLayout) bindings[12], (ConstraintLayout) bindings[3],
            (PhoneNumberInputView) bindings[10], (RecyclerView) bindings[15],
            (RecyclerView) bindings[7], (ConstraintLayout) bindings[0],
            (CustomTextInputLayout) bindings[4]);
        // Sets every bit, then narrows to bit 1 under the lock, so the first rebind stays pending
        // until executeBindings clears it.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Stores this binding under the keyed R.id.dataBinding tag, so it can be fetched again
        // from the root view.
        rootView.setTag(R.id.dataBinding, this);
        // Java does not guarantee atomic writes of a long, so every access to dirtyFlags takes
        // this same lock.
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
        // Returns true while dirtyFlags is nonzero. After construction it is 1, so the result is 1
        // > 0. After executeBindings it is 0, outOfRange drops to 0 and the result is false.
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
            // Assigns bit 1 rather than ORing it in, since it is the only bit set after
            // construction, then schedules executeBindings.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
