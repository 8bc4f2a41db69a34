/*
 * Binds the referral home layout into the BannerPagerBaseBinding fields. mapBindings fills eight
 * slots, with the root ConstraintLayout at 0 and the seven ids of sViewsWithIds at 1 to 7, and the
 * private constructor passes four of them on. dirtyFlags, guarded by this object's lock, is set by
 * the constructor and invalidateAll and cleared by executeBindings, which has no expressions to
 * evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import kh.com.sathapana.referral.R;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public final class ReferralHomeBinding extends BannerPagerBaseBinding {
  // Maps view ids to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bannerLayout, 1);
    sViewsWithIds.put(R.id.notchBackgroundView, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
    sViewsWithIds.put(R.id.tabIndicator, 4);
    sViewsWithIds.put(R.id.listLayout, 5);
    sViewsWithIds.put(R.id.referralTitle, 6);
    sViewsWithIds.put(R.id.referralProgramList, 7);
  }

  public ReferralHomeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ReferralHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments come in id order: notchBackgroundView (2), referralProgramList (7), tabIndicator
    // (4) and viewPager (3). Slots 1, 5 and 6 are not passed on.
    super(bindingComponent, root, (View) bindings[2],(RecyclerView) bindings[7],(TabLayout) bindings[4],(AutoScrollViewPager) bindings[3]
        );
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stored under R.id.dataBinding so the root view can be mapped back to this binding.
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
