/*
 * Holds the card, list, title and root views of the select-option dialog layout in public final
 * fields. A caller gets an instance through inflate().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

public abstract class FragmentDialogSelectOptionBinding extends BindingBase {

    public static final int DEFAULT_INDEX = 0;

    public final CardView mainCardLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout mainLayout;
    public final CustomTextView titleView;

    /**
     * The constructor's parameter order (card, layout, list, title) differs from the field order,
     * so a caller must follow the parameters.
     */
    public FragmentDialogSelectOptionBinding(Object obj, View view, CardView card,
            ConstraintLayout cl, RecyclerView rv, CustomTextView tv) {
        super(obj, view, 0);
        mainCardLayout = card;
        mainLayout = cl;
        recyclerView = rv;
        titleView = tv;
    }

    /**
     * Inflates fragment_dialog_select_option through ViewDataBinding.inflateInternal with the
     * default binding component. The returned object is whatever binding the merged
     * DataBinderMapperImpl maps to that layout, so the mapper must map it to this class.
     */
    public static FragmentDialogSelectOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_dialog_select_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
