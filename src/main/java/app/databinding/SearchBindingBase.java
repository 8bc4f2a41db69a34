/*
 * Holds the search screen's views in public final fields, set once by a subclass constructor. The
 * constructor passes the binding component and root on with 0 and stores each argument as given,
 * with no checks.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.ui.custom.CustomEditTextView;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;

public abstract class SearchBindingBase extends BindingBase {
    public final CardView cardView;
    public final CustomToolbarLayout toolbar;
    public final CustomEditTextView edtSearch;
    public final CustomTextView historyEmptyText;
    public final RecyclerView historySearchList;
    public final CustomTextView historyText;
    public final ConstraintLayout contentLayout;
    public final TextView messageText;

    /**
     * Several parameters are stored under other names: editText becomes edtSearch, titleText
     * becomes historyEmptyText, subtitleText becomes historyText and recyclerView becomes
     * historySearchList. Callers must therefore match arguments by position.
     */
    public SearchBindingBase(Object _bindingComponent, View _root, CardView cardView,
            CustomToolbarLayout toolbar, CustomEditTextView editText, CustomTextView titleText,
            RecyclerView recyclerView, CustomTextView subtitleText, ConstraintLayout contentLayout,
            TextView messageText) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.toolbar = toolbar;
        this.edtSearch = editText;
        this.historyEmptyText = titleText;
        this.historySearchList = recyclerView;
        this.historyText = subtitleText;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }
}
