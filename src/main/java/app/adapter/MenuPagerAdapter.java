/*
 * Serves one page per BannerItem by returning the fragment stored in that item. The list is kept
 * by reference, not copied, so the page count follows its current size.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import app.banner.BannerItem;

public final class MenuPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<BannerItem> items;

    public MenuPagerAdapter(FragmentManager fragmentManager, ArrayList<BannerItem> items) {
        super(fragmentManager);
        this.items = items;
    }

    @Override
    public final Fragment getItem(int i) {
        return this.items.get(i).fragment;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }
}
