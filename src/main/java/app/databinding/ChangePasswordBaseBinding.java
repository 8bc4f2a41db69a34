/*
 * Declares the view fields shared by change-password screen bindings. A subclass maps the inflated
 * layout, casts each view and passes it to the single constructor, which stores it in a final
 * field. The fields are set once and never change afterwards. Callers then reach the save button,
 * the two password inputs, the header, the toolbar, two constraint layouts and the four condition
 * texts through these fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.SecondaryHeaderView;

public abstract class ChangePasswordBaseBinding extends BindingBase {
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final CustomTextInputLayout confirmNewPassword;

  @NonNull
  public final CustomToolbarLayout toolbar;

  @NonNull
  public final ConstraintLayout mainViewLayout;

  @NonNull
  public final CustomTextInputLayout newPassword;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SecondaryHeaderView secondaryHeader;

  @NonNull
  public final CustomTextView txtFirstCondition;

  // ResetPasswordFragment's name for txtFirstCondition.
  public final CustomTextView firstConditionText;

  @NonNull
  public final CustomTextView txtForthCondition;

  @NonNull
  public final CustomTextView txtSecondCondition;

  @NonNull
  public final CustomTextView txtThirdCondition;

  /**
   * Arguments follow the alphabetical order of the layout ids, not the field order, so the fourth
   * condition comes before the second and third. All four are CustomTextView, so a subclass that
   * passes them in another order still compiles but puts views into the wrong fields.
   */
  public ChangePasswordBaseBinding(Object _bindingComponent, View _root,
      MaterialButton btnSave, CustomTextInputLayout confirmNewPassword,
      CustomToolbarLayout customToolbarLayout, ConstraintLayout mainViewLayout,
      CustomTextInputLayout newPassword, ConstraintLayout rootLayout,
      SecondaryHeaderView secondaryHeaderView, CustomTextView txtFirstCondition,
      CustomTextView txtForthCondition, CustomTextView txtSecondCondition,
      CustomTextView txtThirdCondition) {
    super(_bindingComponent, _root, 0);
    this.saveButton = btnSave;
    this.confirmNewPassword = confirmNewPassword;
    this.toolbar = customToolbarLayout;
    this.mainViewLayout = mainViewLayout;
    this.newPassword = newPassword;
    this.rootLayout = rootLayout;
    this.secondaryHeader = secondaryHeaderView;
    this.txtFirstCondition = txtFirstCondition;
    // firstConditionText gets the same reference as txtFirstCondition, so both names point at one
    // view and a change made through either shows in the other.
    this.firstConditionText = txtFirstCondition;
    this.txtForthCondition = txtForthCondition;
    this.txtSecondCondition = txtSecondCondition;
    this.txtThirdCondition = txtThirdCondition;
  }
}
