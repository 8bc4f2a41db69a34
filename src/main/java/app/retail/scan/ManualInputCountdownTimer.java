/*
 * Counts down 30 seconds in one-second ticks, showing the remaining seconds in the activity's
 * subtitle view and calling toggleCountDown(true) when time runs out.
 */
package app.retail.scan;

import android.os.CountDownTimer;

import java.text.DecimalFormat;

import app.databinding.CameraPreviewBaseBinding;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailScanNIDActivity;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.utils.SathapanaExtKt;

public final class ManualInputCountdownTimer extends CountDownTimer {
    public final CreateRetailScanNIDActivity activity;

    public ManualInputCountdownTimer(CreateRetailScanNIDActivity activity) {
        super(30000, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        CreateRetailScanNIDActivity activity = this.activity;
            // Runs only when the full 30 seconds pass; cancelling the timer stops this call.
            activity.toggleCountDown(true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        CreateRetailScanNIDActivity activity = this.activity;
            // Whole seconds, truncated, so 29999 ms gives 29. This value picks the plural form and
            // is shown padded to two digits, so 9 shows as 09.
            long secondsLeft = millisUntilFinished / 1000;
            CreateRetailScanNIDActivity.ScanNidCompanion companion = CreateRetailScanNIDActivity.companion;
            CustomTextView customTextView = ((CameraPreviewBaseBinding) activity.getBinding()).subtitleView;
            // The subtitle is made visible on every tick before its text is set.
            SathapanaExtKt.show(customTextView);
            ((CameraPreviewBaseBinding) activity.getBinding()).subtitleView.setText(activity.getResources().getQuantityString(R.plurals.manual_input_in_x_seconds, (int) secondsLeft, new DecimalFormat("00").format(Long.valueOf(secondsLeft))));
    }
}
