/*
 * Holds, as final fields set once by a subclass, the drawer screen's drawer layout, menu button,
 * navigation view, toolbar layout and the nested binding of the included nav header.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

import kh.com.sathapana.referral.ui.custom.CustomDrawerLayout;

public abstract class NavDrawerBaseBinding extends BindingBase {
  @NonNull
  public final CustomDrawerLayout drawerLayout;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final AbstractProfileBinding navHeader;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  public NavDrawerBaseBinding(Object _bindingComponent, View _root,
      CustomDrawerLayout drawerLayout, ImageButton imvMenu, AbstractProfileBinding navHeader,
      NavigationView navigationView, ConstraintLayout rootView) {
    // Passes 1 here, where the other bases pass 0; navHeader is a binding, not a view.
    super(_bindingComponent, _root, 1);
    this.drawerLayout = drawerLayout;
    this.menuButton = imvMenu;
    this.navHeader = navHeader;
    this.navigationView = navigationView;
    // The rootView parameter lands in toolbarLayout, and NavDrawerBinding passes it the view
    // mapped from R.id.toolbarLayout.
    this.toolbarLayout = rootView;
  }
}
