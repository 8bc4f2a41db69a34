/*
 * Binds the customer-info layout into the MenuTilesBaseBinding fields. mapBindings fills 13 slots:
 * slot 0 holds the root ConstraintLayout, and slots 1 to 12 come from sViewsWithIds. The private
 * constructor casts ten of them into the superclass. dirtyFlags, guarded by this object's lock, is
 * set by the constructor and invalidateAll and cleared by executeBindings, which updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;

public final class CustomerInfoBinding2 extends MenuTilesBaseBinding {
  // Maps view ids to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.customToolbarLayout, 1);
    sViewsWithIds.put(R.id.textCustomerInfo, 2);
    sViewsWithIds.put(R.id.textCustomerName, 3);
    sViewsWithIds.put(R.id.textMobileNumber, 4);
    sViewsWithIds.put(R.id.textAccountUsd, 5);
    sViewsWithIds.put(R.id.textAccountKhr, 6);
    sViewsWithIds.put(R.id.textGender, 7);
    sViewsWithIds.put(R.id.textDateOfBirth, 8);
    sViewsWithIds.put(R.id.textNidNumber, 9);
    sViewsWithIds.put(R.id.buttonLayout, 10);
    sViewsWithIds.put(R.id.cancelBtn, 11);
    sViewsWithIds.put(R.id.confirmBtn, 12);
  }

  public CustomerInfoBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is one root slot plus the twelve mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private CustomerInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The seven CustomTileWithSubTitle slots are passed in alphabetical order of their ids, not
    // layout order: textAccountKhr (6), textAccountUsd (5), name (3), date of birth (8), gender
    // (7), mobile number (4) and NID (9).
    super(bindingComponent, root, (MaterialButton) bindings[11],(MaterialButton) bindings[12],(CustomToolbarLayout) bindings[1],(CustomTileWithSubTitle) bindings[6],(CustomTileWithSubTitle) bindings[5],(CustomTileWithSubTitle) bindings[3],(CustomTileWithSubTitle) bindings[8],(CustomTileWithSubTitle) bindings[7],(CustomTileWithSubTitle) bindings[4],(CustomTileWithSubTitle) bindings[9]
        );
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The flag is set under the lock before requestRebind() runs.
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
        // Returns true from construction or invalidateAll until executeBindings clears the flag.
        // Reading under the same lock makes a write from another thread visible here.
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
