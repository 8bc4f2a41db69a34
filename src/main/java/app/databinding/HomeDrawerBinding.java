/*
 * Binds a drawer home layout. Only the DrawerLayout in slot 0 and the view in slot 4 reach
 * DrawerBindingBase; the ten other mapped views are cast and then dropped. dirtyFlags carries all
 * state: f() reports whether it is non-zero, c() clears it, and g() sets it to 1 before calling
 * k(), the same step the constructor ends with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

public final class HomeDrawerBinding extends DrawerBindingBase {
    public static final SparseIntArray viewIdMap = init();
    public long dirtyFlags;

    public HomeDrawerBinding(DataBindingComponent bindingComponent, View root) {
        // viewIdMap fills slots 1 to 11, and the 12-slot array leaves index 0 for the
        // DrawerLayout, whose tag is cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private HomeDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.notchBackgroundView maps to 4, so bindings[4] becomes the second view
        // argument to the base.
        super(bindingComponent, root, (DrawerLayout) bindings[0], (View) bindings[4]);
        // Views without a field in the base binding; cast only to check their type.
        ConstraintLayout bannerLayout = (ConstraintLayout) bindings[3];
        ConstraintLayout listLayout = (ConstraintLayout) bindings[7];
        TextView logoutButton = (TextView) bindings[11];
        ConstraintLayout mainViewLayout = (ConstraintLayout) bindings[2];
        NavigationView navigationView = (NavigationView) bindings[10];
        RecyclerView referralProgramList = (RecyclerView) bindings[9];
        CustomTextView referralTitle = (CustomTextView) bindings[8];
        TabLayout tabIndicator = (TabLayout) bindings[6];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
        ViewPager viewPager = (ViewPager) bindings[5];
        // f() treats any non-zero value as pending; the locked write of 1L below sets the value
        // that the other methods also use.
        this.dirtyFlags = -1L;
        this.drawerLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        k();
    }

    /**
     * Reads under the same lock that c() and g() write under, so the 64-bit value is read whole.
     */
    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Only zeroes the flag and touches no view, so f() returns false until g() runs.
     */
    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        k();
    }

    private static SparseIntArray init() {
        SparseIntArray viewIdMap2 = new SparseIntArray();
        viewIdMap2.put(R.id.toolbarLayout, 1);
        viewIdMap2.put(R.id.mainViewLayout, 2);
        viewIdMap2.put(R.id.bannerLayout, 3);
        viewIdMap2.put(R.id.notchBackgroundView, 4);
        viewIdMap2.put(R.id.viewPager, 5);
        viewIdMap2.put(R.id.tabIndicator, 6);
        viewIdMap2.put(R.id.listLayout, 7);
        viewIdMap2.put(R.id.referralTitle, 8);
        viewIdMap2.put(R.id.referralProgramList, 9);
        viewIdMap2.put(R.id.navigationView, 10);
        viewIdMap2.put(R.id.logoutBtn, 11);
        return viewIdMap2;
    }
}
