package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.e0_2;

import java.util.ArrayList;

import pager.BannerItem;

public final class MenuPagerAdapter extends e0_2 {
    public final ArrayList<BannerItem> items;

    public MenuPagerAdapter(FragmentManager fragmentManager, ArrayList<BannerItem> items) {
        super(fragmentManager);
        // The list is held by reference, not copied, so the caller's later edits to it change the
        // pages shown.
        this.items = items;
    }

    @Override
    public final Fragment k(int i) {
        return this.items.get(i).fragment;
    }

    @Override
    public final int c() {
        return this.items.size();
    }
}
