/*
 * Records each page selection in the fragment's view model as selectedPosition, so the view model
 * always holds the latest index the pager reported. Scroll and scroll-state events are ignored.
 */
package zensator;

import androidx.viewpager.widget.ViewPager;

import kh.com.sathapana.referral.ui.history_referral.listing.ReferralZensaTorFragment;

public final class HistoryPagerPageChangeListener implements ViewPager.OnPageChangeListener {

    public final ReferralZensaTorFragment fragment;

    public HistoryPagerPageChangeListener(ReferralZensaTorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageSelected(int position) {
        ReferralZensaTorFragment fragment = this.fragment;
        int ignored = ReferralZensaTorFragment.STATIC_INIT;
        // The index is stored as reported, with no range check; each selection overwrites the
        // previous one.
        fragment.getViewModel().selectedPosition = position;
    }
}
