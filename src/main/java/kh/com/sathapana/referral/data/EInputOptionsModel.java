/*
 * Lists the identifiers a user can enter (CIF, account number and phone number), each with a label
 * and an icon resource; both fields are final.
 */
package kh.com.sathapana.referral.data;

import kh.com.sathapana.referral.R;

public enum EInputOptionsModel {
    CIF(R.string.cif_number, R.drawable.ic_luggage),
    ACCNUM(R.string.account_number, R.drawable.ic_empty_wallet),
    PHONENUM(R.string.phone_number, R.drawable.ic_phone_number);

    public final int labelRes;
    public final int iconRes;

    EInputOptionsModel(int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
