/*
 * Binds the request list layout. mapBindings walks the inflated tree into 13 slots, with the root
 * ConstraintLayout at 0 and the twelve ids of sViewsWithIds at 1 to 12. The private constructor
 * casts nine slots into the base fields. dirtyFlags, guarded by this object's lock, marks a
 * pending rebind from construction or invalidateAll until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

public final class RequestListBinding extends RequestListBaseBinding {
  // Maps view ids to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.customToolbar, 1);
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.imvBack, 3);
    sViewsWithIds.put(R.id.tvToolbarTitle, 4);
    sViewsWithIds.put(R.id.imgMenuIcon, 5);
    sViewsWithIds.put(R.id.tabLayout, 6);
    sViewsWithIds.put(R.id.filterButtons, 7);
    sViewsWithIds.put(R.id.dateFilterBtn, 8);
    sViewsWithIds.put(R.id.dateFilter, 9);
    sViewsWithIds.put(R.id.allRequestFilterBtn, 10);
    sViewsWithIds.put(R.id.requestFilter, 11);
    // The view_pager id maps to slot 12, the slot cast to ViewPager.
    sViewsWithIds.put(R.id.view_pager, 12);
  }

  public RequestListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private RequestListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow sViewsWithIds, for example bindings[10] is allRequestFilterBtn and bindings[3]
    // is imvBack. The containers at 1, 2 and 7 are not passed on.
    super(bindingComponent, root, (MaterialCardView) bindings[10],(CustomTextView) bindings[9],(MaterialCardView) bindings[8],(AppCompatImageButton) bindings[5],(AppCompatImageButton) bindings[3],(CustomTextView) bindings[11],(TabLayout) bindings[6],(CustomTextView) bindings[4],(ViewPager) bindings[12]
        );
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The layout binds no expressions, so clearing the flag is all a rebind does.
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
