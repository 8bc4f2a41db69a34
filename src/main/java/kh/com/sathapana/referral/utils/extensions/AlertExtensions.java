package kh.com.sathapana.referral.utils.extensions;

import androidx.appcompat.app.c_2;

import kh.com.sathapana.referral.utils.dialog.AlertMessage;

import tg.a_2;

public final class AlertExtensions {
    public static void showAlertMessageWithNegativeBtn(c_2 activity, String title, String description, String positive, String negativeBtn, a_2 onBtnClicked) {
        AlertMessage alertMessage = new AlertMessage();
        alertMessage.title = title;
        alertMessage.setDescription(description);
        alertMessage.positiveText = positive;
        alertMessage.negativeText = negativeBtn;
        alertMessage.onPositiveClicked = onBtnClicked;
        alertMessage.onNegativeClicked = ActivityExtKt$showAlertMessageWithNegativeBtn$2.INSTANCE;
        alertMessage.E0(activity.D(), "");
    }

    public static void showAlertMessage(c_2 activity, String description, a_2 onDismiss) {
        AlertMessage alertMessage = new AlertMessage();
        alertMessage.title = null;
        alertMessage.setDescription(description);
        alertMessage.positiveText = null;
        alertMessage.negativeText = null;
        alertMessage.onPositiveClicked = ActivityExtKt$showAlertMessage$1.INSTANCE;
        alertMessage.onDismiss = onDismiss;
        alertMessage.E0(activity.D(), "");
    }

    public static void showAlertMessageWithCallbacks(c_2 activity, String description, a_2 onBtnClicked, a_2 onDismiss) {
        AlertMessage alertMessage = new AlertMessage();
        alertMessage.title = null;
        alertMessage.setDescription(description);
        alertMessage.positiveText = null;
        alertMessage.negativeText = null;
        alertMessage.onPositiveClicked = onBtnClicked;
        alertMessage.cancelable = false;
        alertMessage.onDismiss = onDismiss;
        alertMessage.E0(activity.D(), "");
    }
}
