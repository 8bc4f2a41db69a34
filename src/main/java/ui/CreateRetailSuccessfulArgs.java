package ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kh.com.sathapana.referral.data.model.createretail.CreateRetailResponseModel;

/**
 * Arguments of the retail account success screen: the server's reply to the confirmation.
 */
public final class CreateRetailSuccessfulArgs implements NavArgs {
    public final CreateRetailResponseModel response;

    public CreateRetailSuccessfulArgs(CreateRetailResponseModel response) {
        this.response = response;
    }

    public static CreateRetailSuccessfulArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(CreateRetailSuccessfulArgs.class.getClassLoader());
        return new CreateRetailSuccessfulArgs((CreateRetailResponseModel) bundle.get("confirmationData"));
    }
}
