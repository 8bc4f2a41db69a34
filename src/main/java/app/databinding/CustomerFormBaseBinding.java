/*
 * Holds the customer form's toolbar, three text inputs and cancel and next buttons as final
 * fields, filled once by a subclass that casts the mapped views and passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;

public abstract class CustomerFormBaseBinding extends BindingBase {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final CustomToolbarLayout toolbar;

  @NonNull
  public final TextInputEditText customerIdInput;

  @NonNull
  public final TextInputEditText idTypeInput;

  @NonNull
  public final TextInputEditText nidNumberInput;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Arguments come in alphabetical order of the layout ids, so the id-type input comes before the
   * NID input. Parameters are renamed on assignment, for example edtCustomerID to customerIdInput.
   */
  public CustomerFormBaseBinding(Object _bindingComponent, View _root,
      MaterialButton cancelBtn, CustomToolbarLayout customToolbarLayout,
      TextInputEditText edtCustomerID, TextInputEditText edtIdType, TextInputEditText edtNidNumber,
      MaterialButton nextBtn) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelBtn;
    this.toolbar = customToolbarLayout;
    this.customerIdInput = edtCustomerID;
    this.idTypeInput = edtIdType;
    this.nidNumberInput = edtNidNumber;
    this.nextButton = nextBtn;
  }
}
