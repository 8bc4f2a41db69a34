/*
 * Exposes a drawer layout and its content view as final fields. The 0 passed to ViewDataBinding is
 * its count of observed local fields, and there are none here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerBindingBase extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final View contentView;

    public DrawerBindingBase(Object _bindingComponent, View _root, DrawerLayout drawerLayout, View contentView) {
        super(_bindingComponent, _root, 0);
        this.drawerLayout = drawerLayout;
        this.contentView = contentView;
    }
}
