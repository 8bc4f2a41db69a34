package zensator;

import androidx.viewpager.widget.ViewPager;

import kh.com.sathapana.referral.ui.history_referral.listing.ReferralZensaTorFragment;

public final class HistoryPagerPageChangeListener implements ViewPager.j_2 {

    public final ReferralZensaTorFragment fragment;

    public HistoryPagerPageChangeListener(ReferralZensaTorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(int position, float positionOffset) {

    }

    @Override
    public final void a(int state) {

    }

    /**
     * Only the page that is settled on is recorded; scrolling and state changes are ignored.
     */
    @Override
    public final void b(int position) {
        ReferralZensaTorFragment fragment = this.fragment;
        // Reading the static field makes sure the fragment class is initialised; the value itself
        // is unused.
        int ignored = ReferralZensaTorFragment.STATIC_INIT;
        fragment.getViewModel().selectedPosition = position;
    }
}
