/*
 * Binds the custom alert dialog layout, whose root is a CardView, into the
 * LayoutCustomAlertMessageBinding fields. mapBindings fills seven slots from sViewsWithIds, and
 * the private constructor casts six of them for the superclass. dirtyFlags, under this object's
 * lock, marks a rebind as pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

public final class DialogBinding extends LayoutCustomAlertMessageBinding {
  // Maps view ids to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialogTitleDesc, 1);
    sViewsWithIds.put(R.id.dialogTextDesc, 2);
    sViewsWithIds.put(R.id.showTwoTypeBtn, 3);
    sViewsWithIds.put(R.id.negativeButton, 4);
    sViewsWithIds.put(R.id.btnSplitLine, 5);
    sViewsWithIds.put(R.id.button, 6);
  }

  public DialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order is alphabetical by id: btnSplitLine (5, a plain View), button (6), dialogTextDesc (2),
    // dialogTitleDesc (1), negativeButton (4) and the showTwoTypeBtn Group (3).
    super(bindingComponent, root, (View) bindings[5],(CustomTextView) bindings[6],(CustomTextView) bindings[2],(CustomTextView) bindings[1],(CustomTextView) bindings[4],(Group) bindings[3]
        );
    this.dirtyFlags = -1L;
    ((CardView) bindings[0]).setTag(null);
    // Registers this binding on the root so DataBindingUtil.getBinding can return it.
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
