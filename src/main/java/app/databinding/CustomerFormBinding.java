/*
 * Binds the customer form layout. mapBindings fills a 12-slot array from the inflated tree using
 * sViewsWithIds, and the private constructor casts six of those slots into the base fields.
 * dirtyFlags, guarded by this object's lock, tracks whether a rebind is due. The layout has no
 * expressions, so executeBindings only clears the flag that the constructor and invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;

public final class CustomerFormBinding extends CustomerFormBaseBinding {
  // Maps view ids to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.customToolbarLayout, 1);
    sViewsWithIds.put(R.id.textCustomerInfo, 2);
    sViewsWithIds.put(R.id.textCustomerNameLayout, 3);
    sViewsWithIds.put(R.id.edtCustomerID, 4);
    sViewsWithIds.put(R.id.textNidNumberLayout, 5);
    sViewsWithIds.put(R.id.edtNidNumber, 6);
    sViewsWithIds.put(R.id.textIdTypeLayout, 7);
    sViewsWithIds.put(R.id.edtIdType, 8);
    sViewsWithIds.put(R.id.buttonLayout, 9);
    sViewsWithIds.put(R.id.cancelBtn, 10);
    sViewsWithIds.put(R.id.nextBtn, 11);
  }

  public CustomerFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private CustomerFormBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the id map, for example bindings[10] is cancelBtn and bindings[8] is edtIdType.
    // The containers at slots 2, 3, 5, 7 and 9 are mapped, but no field keeps them.
    super(bindingComponent, root, (MaterialButton) bindings[10],(CustomToolbarLayout) bindings[1],(TextInputEditText) bindings[4],(TextInputEditText) bindings[8],(TextInputEditText) bindings[6],(MaterialButton) bindings[11]
        );
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Keyed tag, so DataBindingUtil.getBinding(root) returns this binding.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value counts as pending until executeBindings resets it to 0.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
