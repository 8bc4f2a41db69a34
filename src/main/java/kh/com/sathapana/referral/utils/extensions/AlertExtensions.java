/*
 * Builds and shows AlertMessage dialogs on an activity's support fragment manager, always with an
 * empty tag. There are three variants: a titled dialog with positive and negative buttons, and two
 * untitled dialogs that report dismissal. Each call creates a new dialog, sets its fields, and
 * only then shows it.
 */
package kh.com.sathapana.referral.utils.extensions;

import androidx.appcompat.app.AppCompatActivity;

import kh.com.sathapana.referral.utils.dialog.AlertMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlertExtensions {
    public static void showAlertMessageWithNegativeBtn(AppCompatActivity activity, String title, String description, String positive, String negativeBtn, Function0<Unit> onBtnClicked) {
        AlertMessage alertMessage = new AlertMessage();
        alertMessage.title = title;
        alertMessage.setDescription(description);
        alertMessage.positiveButtonText = positive;
        alertMessage.secondaryText = negativeBtn;
        alertMessage.onPositiveClicked = onBtnClicked;
        // The negative button always gets this fixed handler, so only the positive click reaches
        // the caller's callback.
        alertMessage.onNegativeClicked = ShowAlertMessageWithNegativeBtnAction.INSTANCE;
        alertMessage.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * Title and button text stay null and the positive click goes to a fixed handler, so the
     * caller learns only of dismissal, through onDismiss.
     */
    public static void showAlertMessage(AppCompatActivity activity, String description, Function0<Unit> onDismiss) {
        AlertMessage alertMessage = new AlertMessage();
        alertMessage.title = null;
        alertMessage.setDescription(description);
        alertMessage.positiveButtonText = null;
        alertMessage.secondaryText = null;
        alertMessage.onPositiveClicked = ShowAlertMessageAction.INSTANCE;
        alertMessage.onDismiss = onDismiss;
        alertMessage.show(activity.getSupportFragmentManager(), "");
    }

    public static void showAlertMessageWithCallbacks(AppCompatActivity activity, String description, Function0<Unit> onBtnClicked, Function0<Unit> onDismiss) {
        AlertMessage alertMessage = new AlertMessage();
        alertMessage.title = null;
        alertMessage.setDescription(description);
        alertMessage.positiveButtonText = null;
        alertMessage.secondaryText = null;
        alertMessage.onPositiveClicked = onBtnClicked;
        // Unlike showAlertMessage, this dialog cannot be cancelled, and the caller's own handler
        // receives the positive click.
        alertMessage.cancelable = false;
        alertMessage.onDismiss = onDismiss;
        alertMessage.show(activity.getSupportFragmentManager(), "");
    }
}
