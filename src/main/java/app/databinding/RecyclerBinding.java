/*
 * Base for a layout binding that exposes one RecyclerView, stored after ViewDataBinding is set up
 * with zero observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public RecyclerBinding(Object localFieldObject, View root, RecyclerView recyclerView) {

        super(localFieldObject, root, 0);

        this.recyclerView = recyclerView;
    }
}
