/*
 * Lists the banking services a user can request, each bundling a label, a subtitle and an icon
 * resource; REQUEST_MERCHANT_QR and REQUEST_INSURANCE share the same subtitle string.
 */
package kh.com.sathapana.referral.data;

import kh.com.sathapana.referral.R;

public enum EBankingServiceModel {
    REQUEST_CREDIT_OR_DEBIT_CARD(R.string.request_credit_or_debit_card, R.string.prefer_sathapana_card, R.drawable.ic_creditcard),
    REQUEST_CUSTOMER_LOAN(R.string.request_customer_loan, R.string.five_dollars_per_loan_approval, R.drawable.ic_glob),
    REQUEST_POS(R.string.request_pos, R.string.onboarding, R.drawable.ic_pos),
    REQUEST_MERCHANT_QR(R.string.request_merchant_qr, R.string.pick_up_standee_qr_at_branch, R.drawable.ic_qrcode),
    REQUEST_INSURANCE(R.string.request_insurance, R.string.pick_up_standee_qr_at_branch, R.drawable.ic_insurance);
    /**
     * These fields are public and non-final, so writing one changes that constant for the whole
     * process.
     */
    public int labelRes;
    public int subtitleRes;
    public int iconRes;

    EBankingServiceModel(int labelRes, int subtitleRes, int iconRes) {
        this.labelRes = labelRes;
        this.subtitleRes = subtitleRes;
        this.iconRes = iconRes;
    }
}
