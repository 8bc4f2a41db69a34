/*
 * Keeps the views of the custom alert-message layout in non-null public fields: title, message,
 * two buttons, the split line and a ConstraintLayout Group. It registers no observable fields, so
 * the dialog code sets texts and visibility itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.ui.custom.CustomTextView;

public abstract class LayoutCustomAlertMessageBinding extends BindingBase {
  /**
   * Matches the literal 0 that the constructor passes to BindingBase.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final View btnSplitLine;

  @NonNull
  public final CustomTextView positiveButton;

  @NonNull
  public final CustomTextView messageText;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView negativeButton;

  @NonNull
  public final Group optionGroup;

  public LayoutCustomAlertMessageBinding(Object _bindingComponent, View _root,
      View btnSplitLine, CustomTextView button, CustomTextView dialogTextDesc,
      CustomTextView dialogTitleDesc, CustomTextView negativeButton, Group showTwoTypeBtn) {
    super(_bindingComponent, _root, 0);
    this.btnSplitLine = btnSplitLine;
    // The argument names differ from the field names: button becomes positiveButton,
    // dialogTextDesc becomes messageText, dialogTitleDesc becomes titleText and showTwoTypeBtn
    // becomes optionGroup.
    this.positiveButton = button;
    this.messageText = dialogTextDesc;
    this.titleText = dialogTitleDesc;
    this.negativeButton = negativeButton;
    // A Group shows or hides all the views it references together.
    this.optionGroup = showTwoTypeBtn;
  }
}
