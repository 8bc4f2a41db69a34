/*
 * Lists the referral services. Each constant carries a code string, title text, icon and colour
 * resources, and an incentive amount, and ReferralServiceModel.getServiceType maps server keys
 * onto these constants.
 */
package kh.com.sathapana.referral.data;

import kh.com.sathapana.referral.R;

public enum EAllReferralService {
    CREATE_RETAIL_ACCOUNT("ACCOUNT", R.string.create_online_account, R.drawable.ic_account, R.color.onlineAccountBg, 100d),
    REQUEST_CREDIT_CARD("CREDIT_CARD", R.string.credit_card_request, R.drawable.ic_creditcard, R.color.creditCardBg, 40d),
    REQUEST_DEBIT_CARD("DEBIT_CARD", R.string.debit_card_request, R.drawable.ic_creditcard, R.color.debitCardBg, 100d),
    REQUEST_CUSTOMER_LOAN("CUSTOMER_LOAN", R.string.loan_request, R.drawable.ic_glob, R.color.loanRequestBg, 40d),
    REQUEST_POS("POS", R.string.pos_request, R.drawable.ic_pos, R.color.posRequestBg, 100d),
    REQUEST_MERCHANT_QR("QR", R.string.qr_request, R.drawable.ic_qrcode, R.color.qrRequestBg, 100d);
    public final String code;
    public int titleRes;
    public int iconRes;
    public int colorRes;
    /**
     * The constructor never sets this, so every constant starts at 40. Like the other non-final
     * fields it is public and mutable, and a change to it is seen wherever the constant is used.
     */
    public int percent = 40;
    public double incentive;


    EAllReferralService(String code, int titleRes, int iconRes, int colorRes, double incentive) {
        this.code = code;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
        this.incentive = incentive;
    }

}
