package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

public abstract class TwoOptionListBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final CustomTwoOptionButton optionButton;

  @NonNull
  public final RecyclerView paymentItemList;

  @NonNull
  public final TextView textPaymentItemTitle;

  /**
   * Parameter order differs from field order. dividerLine and optionButton come before arrowImage,
   * so callers must follow this list.
   */
  public TwoOptionListBaseBinding(Object _bindingComponent, View _root,
      View dividerLine, CustomTwoOptionButton optionButton, ImageView arrowImage,
      RecyclerView paymentItemList, TextView textPaymentItemTitle) {
    super(_bindingComponent, _root, 0);
    this.arrowImage = arrowImage;
    this.dividerLine = dividerLine;
    this.optionButton = optionButton;
    this.paymentItemList = paymentItemList;
    this.textPaymentItemTitle = textPaymentItemTitle;
  }
}
