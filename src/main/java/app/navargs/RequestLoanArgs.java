/*
 * Rebuilds the loan confirmation screen's argument from the Bundle key "data".
 */
package app.navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kh.com.sathapana.referral.data.model.request_loan.CustomerRequestLoanData;

/**
 * Arguments of the loan confirmation screen.
 */
public final class RequestLoanArgs implements NavArgs {
    public final CustomerRequestLoanData data;

    public RequestLoanArgs(CustomerRequestLoanData data) {
        this.data = data;
    }

    public static RequestLoanArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(RequestLoanArgs.class.getClassLoader());
        // Gives a null data field when the key is missing.
        return new RequestLoanArgs((CustomerRequestLoanData) bundle.get("data"));
    }
}
