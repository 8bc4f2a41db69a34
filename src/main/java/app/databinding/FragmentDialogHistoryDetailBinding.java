/*
 * Holds the views of the history-detail dialog's layout in public final fields, so the dialog
 * fragment reads them directly instead of looking them up by id. The constructor takes each view
 * as an argument and stores it unchanged. It tells BindingBase there are no observable local
 * fields, so a change of data never triggers a rebind.
 */
package app.databinding;

import android.view.View;

public abstract class FragmentDialogHistoryDetailBinding extends BindingBase {

    public final static int DEFAULT_VARIABLE_ID = 0;
    public final kh.com.sathapana.referral.ui.custom.CustomTextView titleText;
    public final android.view.View divider;
    public final androidx.cardview.widget.CardView mainCardLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final kh.com.sathapana.referral.ui.custom.CustomTextView status;
    public final kh.com.sathapana.referral.ui.custom.CustomTextView secondText;
    /**
     * titleText, status and secondText share one type, so only argument order separates them.
     */
    public FragmentDialogHistoryDetailBinding(Object _bindingComponent, View _root
        , kh.com.sathapana.referral.ui.custom.CustomTextView titleText
        , android.view.View divider
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , kh.com.sathapana.referral.ui.custom.CustomTextView firstText
        , kh.com.sathapana.referral.ui.custom.CustomTextView secondText
        ) {
        // Zero observable local fields: the text and list views are filled by whoever holds the
        // binding, never by the binding itself.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.divider = divider;
        // The argument names differ from the field names: cardView becomes mainCardLayout,
        // contentLayout becomes mainLayout, and firstText becomes status.
        this.mainCardLayout = cardView;
        this.mainLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.status = firstText;
        this.secondText = secondText;
    }
}
