package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CustomReferralPerformanceGraphBinding extends BindingBase {
    public final RecyclerView graphLayout;
    public CustomReferralPerformanceGraphBinding(Object localFieldObject, View root, RecyclerView recyclerView) {

        // Zero observable local fields; the graph list is only held for callers.
        super(localFieldObject, root, 0);

        this.graphLayout = recyclerView;
    }
}
