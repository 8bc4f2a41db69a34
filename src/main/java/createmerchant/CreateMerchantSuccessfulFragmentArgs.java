/*
 * Holds the success screen's required argument, a confirmation model stored under the key
 * "confirmationData". fromBundle sets the class loader, requires the key, requires the model type
 * to be Parcelable or Serializable, and rejects a null stored value, in that order, before it
 * constructs an instance. The public constructor performs none of these checks. equals and
 * hashCode both reduce to the single confirmation model.
 */
package createmerchant;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantConfirmationResponseModel;

public final class CreateMerchantSuccessfulFragmentArgs implements NavArgs {
    public final CreateMerchantConfirmationResponseModel confirmationData;

    @SuppressWarnings("deprecation")
    @NonNull
    public static final CreateMerchantSuccessfulFragmentArgs fromBundle(@androidx.annotation.NonNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so unparcelling can resolve the app's confirmation model
        // class.
        bundle.setClassLoader(CreateMerchantSuccessfulFragmentArgs.class.getClassLoader());
        // There is no default value, so an absent key throws.
        if (!bundle.containsKey("confirmationData")) {
            throw new IllegalArgumentException("Required argument \"confirmationData\" is missing and does not have an android:defaultValue");
        } else {
            CreateMerchantConfirmationResponseModel confirmationData;
            // This is a type-level check on the model class, independent of whatever value the
            // Bundle holds.
            if (!Parcelable.class.isAssignableFrom(CreateMerchantConfirmationResponseModel.class) && !Serializable.class.isAssignableFrom(CreateMerchantConfirmationResponseModel.class)) {
                throw new UnsupportedOperationException(CreateMerchantConfirmationResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // Uses the untyped, deprecated get, hence the suppressed warning. A present key
                // with a null value reaches the null check below.
                confirmationData = (CreateMerchantConfirmationResponseModel) bundle.get("confirmationData");
                if (confirmationData == null) {
                    throw new IllegalArgumentException("Argument \"confirmationData\" is marked as non-null but was passed a null value.");
                }
                return new CreateMerchantSuccessfulFragmentArgs(confirmationData);
            }
        }
    }

    /**
     * Accepts the model as given; null rejection happens only in fromBundle.
     */
    public CreateMerchantSuccessfulFragmentArgs(@NonNull CreateMerchantConfirmationResponseModel confirmationData) {
        this.confirmationData = confirmationData;
    }


    @NonNull
    @Override
    public final String toString() {
        return "CreateMerchantSuccessfulFragmentArgs(confirmationData=" + this.confirmationData + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreateMerchantSuccessfulFragmentArgs)) {
            return false;
        } else {
            CreateMerchantSuccessfulFragmentArgs that = (CreateMerchantSuccessfulFragmentArgs)other;
            // Intrinsics.areEqual counts two null models as equal and otherwise uses the first
            // model's equals.
            return !Intrinsics.areEqual(this.confirmationData, that.confirmationData) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        // Delegates to the model's hashCode to stay consistent with equals.
        return this.confirmationData.hashCode();
    }
}
