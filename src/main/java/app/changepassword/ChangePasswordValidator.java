/*
 * Re-checks the three password fields of a change-password form each time validate runs, and
 * updates the form to match. It reads the current, new and confirm inputs from the binding and
 * stores emptiness, length and rule results in fields. It then uses only those fields, in a fixed
 * order: the current-password error, an icon on each of the four condition labels, one error on
 * the new-password input, the confirm mismatch error, and last whether the right action button is
 * clickable. Each call overwrites all results from the previous one.
 */
package app.changepassword;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import app.databinding.ReferralFormBindingTwo;

import app.tasks.AmountFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

import app.util.Utils;

public final class ChangePasswordValidator {
   public Context context;
   public ReferralFormBindingTwo binding;
   /**
    * Earlier passwords the new one is checked against; while null, no check is made and
    * passwordHistoryMatch stays null.
    */
   public List<String> passwordHistory;
   /**
    * Three states: null with no history, TRUE when utils.containsAnyOf returns true for the new
    * password, FALSE otherwise. Only TRUE rejects the new password.
    */
   public Boolean passwordHistoryMatch;
   public boolean currentPasswordEmpty;
   public boolean newPasswordEmpty;
   public boolean confirmPasswordEmpty;
   public boolean currentPasswordValid;
   public boolean newPasswordValid;
   public boolean confirmPasswordValid;
   /**
    * Result of utils.hasRepeatedChars on the new password; true rejects it, and the second
    * condition label's text becomes its error.
    */
   public boolean newPasswordMeetsSecondRule;
   /**
    * Result of utils.hasSequentialRun on the new password; true rejects it, and the third
    * condition label's text becomes its error.
    */
   public boolean newPasswordMeetsThirdRule;
   /**
    * Plain text equality of the new and confirm inputs, so two empty fields count as matching.
    */
   public boolean passwordsMatch;

   /**
    * Computes every flag from the inputs before changing any view, because each view update below
    * reads the fields, not the inputs.
    */
   public final void validate() {
      // Never reassigned; it is only used as the blocked value for the button.
      boolean notClickable = false;
      // Emptiness is judged by length alone, so a field holding only spaces counts as non-empty.
      int length = this.binding.currentPasswordInput.getInputText().length();
      boolean empty;
      if (length == 0) {
         empty = true;
      } else {
         empty = false;
      }

      this.currentPasswordEmpty = empty;
      length = this.binding.newPasswordInput.getInputText().length();
      if (length == 0) {
         empty = true;
      } else {
         empty = false;
      }

      this.newPasswordEmpty = empty;
      length = this.binding.confirmPasswordInput.getInputText().length();
      if (length == 0) {
         empty = true;
      } else {
         empty = false;
      }

      this.confirmPasswordEmpty = empty;
      Utils utils = Utils.primary;
      // The length result is kept apart from emptiness so that an empty field can be shown
      // differently from a field that fails the length check.
      this.currentPasswordValid = Utils.isSixLength(this.binding.currentPasswordInput.getInputText());
      this.newPasswordValid = Utils.isSixLength(this.binding.newPasswordInput.getInputText());
      this.confirmPasswordValid = Utils.isSixLength(this.binding.confirmPasswordInput.getInputText());
      this.newPasswordMeetsThirdRule = utils.hasSequentialRun(this.binding.newPasswordInput.getInputText());
      utils.hasSequentialRun(this.binding.confirmPasswordInput.getInputText());
      this.newPasswordMeetsSecondRule = utils.hasRepeatedChars(this.binding.newPasswordInput.getInputText());
      utils.hasRepeatedChars(this.binding.confirmPasswordInput.getInputText());
      List<String> history = this.passwordHistory;
      Boolean historyMatch;
      // With no history list the result is null, and the label and button logic below handle null
      // separately from FALSE.
      if (history == null) {
         historyMatch = null;
      } else {
         historyMatch = Boolean.valueOf(utils.containsAnyOf(this.binding.newPasswordInput.getInputText(), history));
      }

      this.passwordHistoryMatch = historyMatch;
      this.passwordsMatch = Intrinsics.areEqual(this.binding.newPasswordInput.getInputText(), this.binding.confirmPasswordInput.getInputText());
      ReferralFormBindingTwo current;
      // An empty current password shows no error; only a non-empty one that fails the length check
      // gets the message, which is built with the number 6.
      if (!this.currentPasswordEmpty && !this.currentPasswordValid) {
         CustomTextInputLayout currentInput = this.binding.currentPasswordInput;
         Context ctx = this.context;
         String message = ctx.getString(R.string.x_must_be_x_numeric_number, new Object[]{ctx.getString(R.string.current_password), 6});
         Intrinsics.checkNotNullExpressionValue(message, "context.getString(\n     \u2026  6\n                    )");
         currentInput.showError(message);
      } else {
         current = this.binding;
         current.currentPasswordInput.clearError();
      }

      // First label: drawable 2131231028 when both new and confirm are empty, 2131231023 when at
      // least one of them passes the length check, and 2131230938 otherwise.
      if (this.newPasswordEmpty && this.confirmPasswordEmpty) {
         current = this.binding;
         AppCompatTextView firstCondition = current.txtFirstCondition;
         Intrinsics.checkNotNullExpressionValue(firstCondition, "txtFirstCondition");
         firstCondition.setCompoundDrawablesWithIntrinsicBounds(2131231028, 0, 0, 0);
      } else if (this.newPasswordValid || this.confirmPasswordValid) {
         current = this.binding;
         AppCompatTextView firstCondition = current.txtFirstCondition;
         Intrinsics.checkNotNullExpressionValue(firstCondition, "txtFirstCondition");
         firstCondition.setCompoundDrawablesWithIntrinsicBounds(2131231023, 0, 0, 0);
      } else if (!this.newPasswordValid || !this.confirmPasswordValid) {
         current = this.binding;
         AppCompatTextView firstCondition = current.txtFirstCondition;
         Intrinsics.checkNotNullExpressionValue(firstCondition, "txtFirstCondition");
         firstCondition.setCompoundDrawablesWithIntrinsicBounds(2131230938, 0, 0, 0);
      }

      // Second label: 2131231028 when the flag is false and the new field is empty, 2131230938
      // whenever the flag is true (even on an empty field), and 2131231023 otherwise.
      if (!this.newPasswordMeetsSecondRule && this.newPasswordEmpty) {
         current = this.binding;
         AppCompatTextView secondCondition = current.txtSecondCondition;
         Intrinsics.checkNotNullExpressionValue(secondCondition, "txtSecondCondition");
         secondCondition.setCompoundDrawablesWithIntrinsicBounds(2131231028, 0, 0, 0);
      } else if (this.newPasswordMeetsSecondRule) {
         current = this.binding;
         AppCompatTextView secondCondition = current.txtSecondCondition;
         Intrinsics.checkNotNullExpressionValue(secondCondition, "txtSecondCondition");
         secondCondition.setCompoundDrawablesWithIntrinsicBounds(2131230938, 0, 0, 0);
      } else if (!this.newPasswordMeetsSecondRule) {
         current = this.binding;
         AppCompatTextView secondCondition = current.txtSecondCondition;
         Intrinsics.checkNotNullExpressionValue(secondCondition, "txtSecondCondition");
         secondCondition.setCompoundDrawablesWithIntrinsicBounds(2131231023, 0, 0, 0);
      }

      // Same three-way choice as the second label, driven by the sequential-run flag.
      if (!this.newPasswordMeetsThirdRule && this.newPasswordEmpty) {
         current = this.binding;
         AppCompatTextView thirdCondition = current.txtThirdCondition;
         Intrinsics.checkNotNullExpressionValue(thirdCondition, "txtThirdCondition");
         thirdCondition.setCompoundDrawablesWithIntrinsicBounds(2131231028, 0, 0, 0);
      } else if (this.newPasswordMeetsThirdRule) {
         current = this.binding;
         AppCompatTextView thirdCondition = current.txtThirdCondition;
         Intrinsics.checkNotNullExpressionValue(thirdCondition, "txtThirdCondition");
         thirdCondition.setCompoundDrawablesWithIntrinsicBounds(2131230938, 0, 0, 0);
      } else if (!this.newPasswordMeetsThirdRule) {
         current = this.binding;
         AppCompatTextView thirdCondition = current.txtThirdCondition;
         Intrinsics.checkNotNullExpressionValue(thirdCondition, "txtThirdCondition");
         thirdCondition.setCompoundDrawablesWithIntrinsicBounds(2131231023, 0, 0, 0);
      }

      Boolean historyState = this.passwordHistoryMatch;
      if (historyState != null) {
         // With a history result: TRUE gives 2131230938 even on an empty field, FALSE gives
         // 2131231023 once the new field has text, and FALSE on an empty field gives 2131231028.
         if (historyState || !this.newPasswordEmpty) {
            historyState = this.passwordHistoryMatch;
            Intrinsics.checkNotNull(historyState);
            if (historyState) {
               current = this.binding;
               AppCompatTextView forthCondition = current.txtForthCondition;
               Intrinsics.checkNotNullExpressionValue(forthCondition, "txtForthCondition");
               forthCondition.setCompoundDrawablesWithIntrinsicBounds(2131230938, 0, 0, 0);
            } else {
               historyState = this.passwordHistoryMatch;
               Intrinsics.checkNotNull(historyState);
               if (!historyState) {
                  current = this.binding;
                  AppCompatTextView forthCondition = current.txtForthCondition;
                  Intrinsics.checkNotNullExpressionValue(forthCondition, "txtForthCondition");
                  forthCondition.setCompoundDrawablesWithIntrinsicBounds(2131231023, 0, 0, 0);
               }
            }
         } else {
            current = this.binding;
            AppCompatTextView forthCondition = current.txtForthCondition;
            Intrinsics.checkNotNullExpressionValue(forthCondition, "txtForthCondition");
            forthCondition.setCompoundDrawablesWithIntrinsicBounds(2131231028, 0, 0, 0);
         }
      } else if (this.newPasswordEmpty) {
         current = this.binding;
         AppCompatTextView forthCondition = current.txtForthCondition;
         Intrinsics.checkNotNullExpressionValue(forthCondition, "txtForthCondition");
         forthCondition.setCompoundDrawablesWithIntrinsicBounds(2131231028, 0, 0, 0);
      } else {
         current = this.binding;
         AppCompatTextView forthCondition = current.txtForthCondition;
         Intrinsics.checkNotNullExpressionValue(forthCondition, "txtForthCondition");
         forthCondition.setCompoundDrawablesWithIntrinsicBounds(2131231023, 0, 0, 0);
      }

      current = this.binding;
      boolean newPasswordAccepted;
      // Only the first failing rule is shown, checked in the order length, repeated characters,
      // sequential run, history. The error text is copied from the matching condition label, so
      // label and error read the same. An empty new field skips the length step.
      if (!this.newPasswordValid && !this.newPasswordEmpty) {
         current.newPasswordInput.showError(current.txtFirstCondition.getText().toString());
         newPasswordAccepted = false;
      } else if (this.newPasswordMeetsSecondRule) {
         current.newPasswordInput.showError(current.txtSecondCondition.getText().toString());
         newPasswordAccepted = false;
      } else if (this.newPasswordMeetsThirdRule) {
         current.newPasswordInput.showError(current.txtThirdCondition.getText().toString());
         newPasswordAccepted = false;
      } else if (!Intrinsics.areEqual(this.passwordHistoryMatch, true)) {
         this.binding.newPasswordInput.clearError();
         newPasswordAccepted = true;
      } else {
         current.newPasswordInput.showError(current.txtForthCondition.getText().toString());
         newPasswordAccepted = false;
      }

      // The confirm field is judged only when the new password was accepted; otherwise its error
      // is cleared so that at most the new input shows a message.
      if (newPasswordAccepted) {
         // An empty new password with a typed confirmation clears both errors instead of reporting
         // a mismatch.
         if (this.newPasswordEmpty && !this.confirmPasswordEmpty) {
            current = this.binding;
            current.newPasswordInput.clearError();
            current.confirmPasswordInput.clearError();
         } else if (!this.passwordsMatch && !this.confirmPasswordEmpty) {
            current = this.binding;
            current.newPasswordInput.reserveErrorSpace();
            CustomTextInputLayout confirmInput = current.confirmPasswordInput;
            String notMatch = this.context.getString(R.string.error_msg_password_not_match);
            Intrinsics.checkNotNullExpressionValue(notMatch, "context.getString(R.stri\u2026r_msg_password_not_match)");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            // The mismatch text is lowercased with the default locale and then passed to
            // AmountFormatter.capitalize before it is shown.
            String lowered = notMatch.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowered, "this as java.lang.String).toLowerCase(locale)");
            confirmInput.showError(AmountFormatter.capitalize(lowered));
         } else {
            current = this.binding;
            current.confirmPasswordInput.clearError();
         }
      } else {
         current = this.binding;
         current.confirmPasswordInput.clearError();
      }

      // Looks the right button up through the view's cache, filling the cache on a miss.
      CustomTwoOptionButton buttons = this.binding.actionButtons;
      LinkedHashMap viewCache = buttons.viewCache;
      View rightButton = null;
      View cached = (View) viewCache.get(R.id.btnRight);
      // If findViewById also finds nothing, rightButton stays null and nothing is cached.
      if (cached == null) {
         View found = buttons.findViewById(R.id.btnRight);
         if (found != null) {
            viewCache.put(R.id.btnRight, found);
            rightButton = found;
         }
      } else {
         rightButton = cached;
      }

      boolean clickable;
      // The button is blocked only when both the current and new fields have text and the new
      // password fails a check: length, repeated characters, sequential run, a history result of
      // TRUE (the middle clause holds only for TRUE), or a typed confirmation that differs. For
      // example, an empty current field always leaves the button clickable.
      if (!this.currentPasswordEmpty && !this.newPasswordEmpty && (!this.newPasswordValid || this.newPasswordMeetsSecondRule || this.newPasswordMeetsThirdRule || !Intrinsics.areEqual(this.passwordHistoryMatch, false) && this.passwordHistoryMatch != null || !this.confirmPasswordEmpty && !this.passwordsMatch)) {
         clickable = notClickable;
      } else {
         clickable = true;
      }

      ((MaterialButton) rightButton).setClickable(clickable);
   }

   public ChangePasswordValidator(Context context, ReferralFormBindingTwo binding) {
      super();
      this.context = context;
      this.binding = binding;
      // passwordHistory is a public field; it starts null, so the history check stays off until
      // something assigns it.
      this.passwordHistory = null;
   }
}
