/*
 * Holds the views of a banner screen as final fields: an auto-scrolling pager, its tab indicator,
 * a referral RecyclerView and a notch background view. A subclass constructor hands each view in
 * once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public abstract class BannerPagerBaseBinding extends BindingBase {
    public final AutoScrollViewPager bannerPager;
    public final View notchBackground;
    public final RecyclerView referralList;
    public final TabLayout tabIndicator;

    /**
     * The parameter order differs from the field order, so callers must pass the views in the
     * order of this signature.
     */
    public BannerPagerBaseBinding(Object bindingComponent, View root, View notchBackground2, RecyclerView referralList2, TabLayout tabIndicator2, AutoScrollViewPager bannerPager2) {
        super(bindingComponent, root, 0);
        this.notchBackground = notchBackground2;
        this.referralList = referralList2;
        this.tabIndicator = tabIndicator2;
        this.bannerPager = bannerPager2;
    }
}
