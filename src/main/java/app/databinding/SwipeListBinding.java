/*
 * Keeps the views of a pull-to-refresh list, namely a SwipeRefreshLayout, a RecyclerView and a
 * text view, as public final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwipeListBinding extends BindingBase {

    // views
    public final kh.com.sathapana.referral.ui.custom.CustomTextView emptyHistoryText;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * The emptyText parameter fills the field emptyHistoryText; the others keep their names.
     */
    public SwipeListBinding(Object bindingComponent, View root, kh.com.sathapana.referral.ui.custom.CustomTextView emptyText, androidx.recyclerview.widget.RecyclerView listView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, 0);
        this.emptyHistoryText = emptyText;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

}
