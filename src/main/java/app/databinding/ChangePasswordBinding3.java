/*
 * Binds the change-password layout. The public constructor has the library walk the inflated tree
 * into a 12-slot array, and the private one casts those slots into the base fields. The only
 * binding state is dirtyFlags, guarded by this object's lock: the constructor and invalidateAll
 * set it and schedule a rebind, and executeBindings clears it because the layout binds no
 * expressions. hasPendingBindings reports true between those two points.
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
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.SecondaryHeaderView;

public final class ChangePasswordBinding3 extends ChangePasswordBaseBinding {
  // Maps view ids to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    // No id maps to slot 0, which holds the root view; the private constructor casts bindings[0]
    // to rootLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.customToolbarLayout, 1);
    sViewsWithIds.put(R.id.mainViewLayout, 2);
    sViewsWithIds.put(R.id.secondaryHeaderView, 3);
    sViewsWithIds.put(R.id.newPassword, 4);
    sViewsWithIds.put(R.id.confirmNewPassword, 5);
    sViewsWithIds.put(R.id.conditionLayout, 6);
    sViewsWithIds.put(R.id.txtFirstCondition, 7);
    sViewsWithIds.put(R.id.txtSecondCondition, 8);
    sViewsWithIds.put(R.id.txtThirdCondition, 9);
    sViewsWithIds.put(R.id.txtForthCondition, 10);
    sViewsWithIds.put(R.id.btnSave, 11);
  }

  public ChangePasswordBinding3(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Java allows no statements before this(...), so the mapped array is built inline and handed
    // to the private constructor to be cast.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ChangePasswordBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast takes the slot that sViewsWithIds gives its id. For example, R.id.btnSave maps to
    // 11, so bindings[11] becomes saveButton.
    super(bindingComponent, root, (MaterialButton) bindings[11],(CustomTextInputLayout) bindings[5],(CustomToolbarLayout) bindings[1],(ConstraintLayout) bindings[2],(CustomTextInputLayout) bindings[4],(ConstraintLayout) bindings[0],(SecondaryHeaderView) bindings[3],(CustomTextView) bindings[7],(CustomTextView) bindings[10],(CustomTextView) bindings[8],(CustomTextView) bindings[9]
        );
    this.dirtyFlags = -1L;
    this.rootLayout.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
    // looks it up.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No views are updated here; clearing the flag is the whole rebind and makes
      // hasPendingBindings return false.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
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
