/*
 * Binds the drawer layout together with an included header. sIncludes has mapBindings create the
 * layout_nav_drawer binding in slot 2, inside the navigation view, so slot 2 holds a binding
 * rather than a view. The constructor makes this binding the header's container, then marks both
 * as dirty. executeBindings clears this flag and runs the header's bindings, and
 * hasPendingBindings and invalidateAll also reach the header. dirtyFlags is guarded by this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomDrawerLayout;

public final class NavDrawerBinding extends NavDrawerBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  // Maps view ids to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    // Six slots: the drawer at 0, the navigation view at 1, the header binding at 2, and the three
    // ids mapped below at 3 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The nav header layout is included at index 2 inside the view at index 1
    String[] includedLayoutNames = {"layout_nav_drawer"};
    int[] includedLayoutIndexes = {2};
    int[] includedLayoutIds = {R.layout.layout_nav_drawer};
    sIncludes.setIncludes(1, includedLayoutNames, includedLayoutIndexes, includedLayoutIds);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootView, 3);
    sViewsWithIds.put(R.id.toolbarLayout, 4);
    sViewsWithIds.put(R.id.imvMenu, 5);
  }

  public NavDrawerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private NavDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[4] (toolbarLayout) goes to the base's rootView parameter; slot 3, the R.id.rootView
    // view, is not kept.
    super(bindingComponent, root, (CustomDrawerLayout) bindings[0],(ImageButton) bindings[5],(AbstractProfileBinding) bindings[2],(NavigationView) bindings[1],(ConstraintLayout) bindings[4]
        );
    this.dirtyFlags = -1L;
    this.drawerLayout.setTag(null);
    // Make this binding the containing binding of the included header
    setContainedBinding(this.navHeader);
    this.navigationView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // This binding sets bit 0x2, not 0x1; hasPendingBindings only tests for non-zero, so
        // either bit reads as pending.
        dirtyFlags = 0x2L;
    }
    // Once setContainedBinding has run, the header's rebind requests go to this binding, which is
    // why that call comes first.
    this.navHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Also runs the header's bindings, so one clear here reaches both bindings.
    executeBindingsOn(navHeader);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A dirty header counts as pending even when this binding's own flag is clear.
    if (navHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    navHeader.invalidateAll();
    requestRebind();
  }
}
