/*
 * Rebuilds the retail confirmation arguments from a Bundle, taking the form data from
 * "confirmationData" and the flag from "isNID".
 */
package args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kh.com.sathapana.referral.data.model.createretail.CreateRetailData;

/**
 * Arguments of the retail account confirmation screen.
 */
public final class CreateRetailAccountConfirmFragmentArgs implements NavArgs {
    public final CreateRetailData data;
    public final boolean isNid;

    public CreateRetailAccountConfirmFragmentArgs(CreateRetailData data, boolean isNid) {
        this.data = data;
        this.isNid = isNid;
    }

    public static CreateRetailAccountConfirmFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(CreateRetailAccountConfirmFragmentArgs.class.getClassLoader());
        // getBoolean gives false when "isNID" is absent, and a missing "confirmationData" gives a
        // null data field.
        return new CreateRetailAccountConfirmFragmentArgs((CreateRetailData) bundle.get("confirmationData"),
                bundle.getBoolean("isNID"));
    }
}
