package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.ui.custom.CustomTextView;

public abstract class RecyclerCardBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final CardView cardView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final CustomTextView titleView;

    public RecyclerCardBaseBinding(Object obj, View view, CardView card,
            ConstraintLayout cl, RecyclerView rv, CustomTextView tv) {
        // A count of 0 observable fields means nothing here is watched for changes.
        super(obj, view, 0);
        // The constructor takes card, layout, list and title in an order different from the field
        // order.
        cardView = card;
        rootLayout = cl;
        recyclerView = rv;
        titleView = tv;
    }
}
