/*
 * Rebuilds the loan success screen's two arguments from a navigation Bundle, reading the customer
 * data under "data" and the server reply under "successData".
 */
package app.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kh.com.sathapana.referral.data.model.request_loan.CustomerRequestLoanData;
import kh.com.sathapana.referral.data.model.request_loan.RequestLoanResponseModel;

/**
 * Arguments of the loan success screen: the request as entered and the server's reply.
 */
public final class RequestLoanSuccessFragmentArgs implements NavArgs {
    public final CustomerRequestLoanData customerData;
    public final RequestLoanResponseModel response;

    public RequestLoanSuccessFragmentArgs(CustomerRequestLoanData customerData, RequestLoanResponseModel response) {
        this.customerData = customerData;
        this.response = response;
    }

    public static RequestLoanSuccessFragmentArgs fromBundle(Bundle bundle) {
        // The loader is set so the bundle can unparcel the app's own model classes.
        bundle.setClassLoader(RequestLoanSuccessFragmentArgs.class.getClassLoader());
        // A missing key gives null, and the cast lets null through, so either field may be null; a
        // value of another type throws ClassCastException.
        return new RequestLoanSuccessFragmentArgs((CustomerRequestLoanData) bundle.get("data"),
                (RequestLoanResponseModel) bundle.get("successData"));
    }
}
