/*
 * Binds the language-selection layout. The constructor finds the toolbar, the radio group and the
 * two radio buttons through viewIds, hands them to the base class, marks itself dirty and asks for
 * a rebind. The layout has no bound variables, so executeBindings only clears dirtyFlags, and
 * hasPendingBindings reports whether that one dirty bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;

public final class LanguageSelectBinding extends RadioGroupToolbarBaseBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is not listed
     * here, so it is matched through its layout tag instead.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.customToolbarLayout, 1);
        viewIds.put(R.id.textCustomerInfo, 2);
        viewIds.put(R.id.rdgChangeLanguage, 3);
        viewIds.put(R.id.rdbKhmer, 4);
        viewIds.put(R.id.rdbEnglish, 5);
    }

    public LanguageSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 6 covers slots 0 to 5, so it must stay one above the highest slot in
        // viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private LanguageSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 5 is passed before slot 4. The base constructor's parameter order decides which
        // radio button each one becomes.
        super(bindingComponent, root, (CustomToolbarLayout) bindings[1], (RadioButton) bindings[5],
                (RadioButton) bindings[4], (RadioGroup) bindings[3]);
        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // The bit is set under the lock so that hasPendingBindings, called on another thread, sees
        // it before requestRebind runs.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
