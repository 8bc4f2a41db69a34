/*
 * Holds the views of the layout_custom_detail_bottom_sheet layout as final fields. Its static
 * inflate creates that layout's binding through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

public abstract class TwoOptionListBaseBinding extends BindingBase {
  /**
   * Equals the literal 0 that the constructor passes to the superclass; the constructor does not
   * read this constant.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomTwoOptionButton optionButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter names differ from the fields: arrowImage is stored as iconImage, dividerLine as
   * divider, paymentItemList as itemList and textPaymentItemTitle as titleText.
   */
  public TwoOptionListBaseBinding(Object _bindingComponent, View _root,
      View dividerLine, CustomTwoOptionButton optionButton, ImageView arrowImage,
      RecyclerView paymentItemList, TextView textPaymentItemTitle) {
    super(_bindingComponent, _root, 0);
    this.iconImage = arrowImage;
    this.divider = dividerLine;
    this.optionButton = optionButton;
    this.itemList = paymentItemList;
    this.titleText = textPaymentItemTitle;
  }

  public static TwoOptionListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The result is cast to this type by inference, so the layout's binding must extend
    // TwoOptionListBaseBinding, or the call throws ClassCastException.
    return inflateInternal(inflater, R.layout.layout_custom_detail_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
