/*
 * Binds a sign-in layout whose base constructor takes no views: the ten views found through
 * viewIdMap are cast and then dropped, and the binding is stored on the root under
 * R.id.dataBinding. dirtyFlags holds all state under a lock: f() reports whether it is non-zero,
 * c() clears it, and g() sets it to 1 and calls k(), as the constructor does at its end.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

public final class SignInBinding extends SignInBaseBinding {
    public static final SparseIntArray viewIdMap = init();
    public long dirtyFlags;

    public SignInBinding(DataBindingComponent bindingComponent, View root) {
        // Uses 11 slots, with viewIdMap filling slots 1 to 10; for example, R.id.signInBtn maps to
        // 9, which is read back as the MaterialButton. Slot 0 is the ConstraintLayout whose tag is
        // cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Views without a field in the base binding; cast only to check their type.
        TextInputEditText phoneInput = (TextInputEditText) bindings[7];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[2];
        CustomTextInputLayout passwordLayout = (CustomTextInputLayout) bindings[8];
        ImageView referralLogo = (ImageView) bindings[3];
        NestedScrollView scrollView = (NestedScrollView) bindings[1];
        MaterialButton signInButton = (MaterialButton) bindings[9];
        CustomTextView signInTitle = (CustomTextView) bindings[4];
        ConstraintLayout signInLayout = (ConstraintLayout) bindings[5];
        TextInputLayout phoneInputLayout = (TextInputLayout) bindings[6];
        CustomTextView forgotPasswordText = (CustomTextView) bindings[10];
        // f() treats any non-zero value as pending, so this write and the locked 1L below both
        // leave the binding dirty.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        k();
    }

    /**
     * Reads under the lock that c() and g() write under, so the long value is read whole.
     */
    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Only zeroes the flag and writes no view, so f() returns false until g() runs again.
     */
    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void g() {
        // The flag is set before k() is called, the same order the constructor uses.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        k();
    }

    private static SparseIntArray init() {
        SparseIntArray viewIdMap2 = new SparseIntArray();
        viewIdMap2.put(R.id.scrollView, 1);
        viewIdMap2.put(R.id.headerLayout, 2);
        viewIdMap2.put(R.id.referralLogo, 3);
        viewIdMap2.put(R.id.signInTitle, 4);
        viewIdMap2.put(R.id.singInLayout, 5);
        viewIdMap2.put(R.id.textInPutPhone, 6);
        viewIdMap2.put(R.id.edtInPutPhone, 7);
        viewIdMap2.put(R.id.password, 8);
        viewIdMap2.put(R.id.signInBtn, 9);
        viewIdMap2.put(R.id.tvForgotPassword, 10);
        return viewIdMap2;
    }
}
