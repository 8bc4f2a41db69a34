/*
 * Builds a popup list for picking one item: a RecyclerView of options inside a PopupWindow of the
 * given width and wrap-content height. The constructor inflates the layout and sets up the list
 * with gray dividers and a vertical LinearLayoutManager. Row clicks go through PopupItemListener,
 * which passes the picked item to onItemSelected and then dismisses the popup. The adapter's data
 * is read through a cast of this to ImageOptionPopup, so construction requires that subclass.
 */
package ui.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import imageoption.ImageOptionAdapter;
import imageoption.ImageOptionPopup;
import java.util.ArrayList;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.profile.helper.EImageOption;

@SuppressLint("InvalidSetHasFixedSize")
public abstract class ItemPopupWindow<T> {

    /**
     * Receives the selected item; if it stays null, a click only closes the popup.
     */
    public Function1<? super T, Unit> onItemSelected;

    public Context context;

    /**
     * The caller's list is stored by reference, not copied.
     */
    public ArrayList<T> items;

    public View contentView;

    public PopupWindow popupWindow;

    public ImageOptionAdapter adapter;

    public RecyclerView recyclerView;

    public ItemPopupWindow(Context context, ArrayList<T> arrayList, int i) {
        this.context = context;
        new ArrayList<>();
        this.items = arrayList;
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.layout_pop_up_view_left, null);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "from(context).inflate(R.\u2026t_pop_up_view_left, null)");
        this.contentView = viewInflate;
        TextView textView = (TextView) viewInflate.findViewById(R.id.textNoData);
        ImageView imageView = (ImageView) this.contentView.findViewById(R.id.imageLoading);
        // The width comes from i; -2 is ViewGroup.LayoutParams.WRAP_CONTENT for the height.
        this.popupWindow = new PopupWindow(this.contentView, i, -2);
        // The adapter's list is read through the ImageOptionPopup cast, so this must be an
        // instance of that subclass.
        ArrayList<EImageOption> options = ((ImageOptionPopup) this).items;
        this.adapter = new ImageOptionAdapter(options);
        this.recyclerView = (RecyclerView) this.contentView.findViewById(R.id.recyclerViewPopUpWindow);
        ImageView imageView2 = (ImageView) this.contentView.findViewById(R.id.imvTriangle);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // Tells the RecyclerView that its own size does not depend on the adapter's contents.
            recyclerView.setHasFixedSize(true);
            DividerItemDecoration divider = new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL);
            Context context2 = this.context;
            // Dividers between the vertical rows are drawn in colorLineGray.
            divider.setDrawable(new ColorDrawable(ContextCompat.getColor(context2, R.color.colorLineGray)));
            recyclerView.addItemDecoration(divider);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(this.adapter);
        }
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            // Touches outside the popup dismiss it. The transparent background set next matters
            // because older Android versions only handle outside touches when the popup has a
            // background.
            popupWindow.setOutsideTouchable(true);
        }
        PopupWindow popupWindow2 = this.popupWindow;
        if (popupWindow2 != null) {
            popupWindow2.setBackgroundDrawable(new ColorDrawable(0));
        }
        ImageOptionAdapter imageOptionAdapter = this.adapter;
        if (imageOptionAdapter != null) {
            // Passing true makes each click close the popup 250 ms after the item is reported.
            imageOptionAdapter.itemClickCallback = new PopupItemListener(true, (ItemPopupWindow<Object>) this);
        }
        PopupWindow popupWindow3 = this.popupWindow;
        if (popupWindow3 != null) {
            // The dismiss listener keeps a reference to this popup, but its onDismiss does
            // nothing.
            popupWindow3.setOnDismissListener(new PopupDismissListener(this));
        }
    }
}
