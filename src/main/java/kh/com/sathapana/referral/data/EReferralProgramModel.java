/*
 * Lists the entries of the referral program screen, from creating retail or merchant accounts to
 * requesting banking services and viewing history and assigned work, each with a title, subtitle
 * and icon resource.
 */
package kh.com.sathapana.referral.data;

import kh.com.sathapana.referral.R;

public enum EReferralProgramModel {
    CREATE_RETAIL_ACCOUNT(R.string.create_online_account, R.string.create_retail_subtitle, R.drawable.ic_account),
    CREATE_MERCHANT_ACCOUNT(R.string.create_merchant_account, R.string.create_merchant_subtitle, R.drawable.ic_bank),
    REQUEST_BANKING_SERVICE(R.string.request_banking_service, R.string.banking_services, R.drawable.ic_handshake),
    REFERRAL_HISTORY(R.string.my_history, R.string.referral_history_sub, R.drawable.ic_calendar),
    MY_WORK(R.string.my_work, R.string.request_assigned_by_branch_manager, R.drawable.ic_target);

    /**
     * These are public non-final fields, so assigning one alters that constant for every user of
     * it.
     */
    public int titleRes;
    public int subtitleRes;
    public int iconRes;

    EReferralProgramModel(int titleRes, int subtitleRes, int iconRes) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.iconRes = iconRes;
    }
}
