/*
 * Holds a toolbar and a RecyclerView as final fields, set once by the constructor from the
 * arguments a subclass passes: the toolbar first, then the list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;

public abstract class ToolbarListBaseBinding extends BindingBase {
    public final RecyclerView historyList;
    public final CustomToolbarLayout toolbar;

    public ToolbarListBaseBinding(Object bindingComponent, View root, CustomToolbarLayout toolbar2, RecyclerView historyList2) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar2;
        this.historyList = historyList2;
    }
}
