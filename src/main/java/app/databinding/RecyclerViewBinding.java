/*
 * Abstract binding that keeps the single RecyclerView a subclass passes in as a public final
 * field, on top of what BindingBase holds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerViewBinding extends BindingBase {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerViewBinding(Object bindingComponent, View root, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

}
