/*
 * Holds, as final fields set once by a subclass's constructor call, the request list screen's
 * toolbar controls, tab layout, view pager, and two filter cards with their labels.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import kh.com.sathapana.referral.ui.custom.CustomTextView;

public abstract class RequestListBaseBinding extends BindingBase {
  @NonNull
  public final MaterialCardView allRequestFilterBtn;

  @NonNull
  public final CustomTextView dateFilterText;

  @NonNull
  public final MaterialCardView dateFilterBtn;

  @NonNull
  public final AppCompatImageButton menuIcon;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final CustomTextView requestFilterText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the alphabetical order of the layout ids, so a subclass must pass
   * allRequestFilterBtn first and viewPager last. dateFilter, imgMenuIcon, imvBack, requestFilter
   * and tvToolbarTitle are renamed on assignment, for example imvBack to backButton.
   */
  public RequestListBaseBinding(Object _bindingComponent, View _root,
      MaterialCardView allRequestFilterBtn, CustomTextView dateFilter,
      MaterialCardView dateFilterBtn, AppCompatImageButton imgMenuIcon,
      AppCompatImageButton imvBack, CustomTextView requestFilter, TabLayout tabLayout,
      CustomTextView tvToolbarTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.allRequestFilterBtn = allRequestFilterBtn;
    this.dateFilterText = dateFilter;
    this.dateFilterBtn = dateFilterBtn;
    this.menuIcon = imgMenuIcon;
    this.backButton = imvBack;
    this.requestFilterText = requestFilter;
    this.tabLayout = tabLayout;
    this.toolbarTitle = tvToolbarTitle;
    this.viewPager = viewPager;
  }
}
