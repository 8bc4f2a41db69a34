/*
 * Reads and holds the customer-info screen's single required argument, an account-info model
 * stored under the key "accountInfo". fromBundle validates in order: the key must be present, the
 * model type must be Parcelable or Serializable, and the stored value must be non-null. Only then
 * does it build an instance. Equality and hashing compare just that one model.
 */
package createmerchant;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import kh.com.sathapana.referral.data.model.createmerchant.CreateMerchantAccountResponseModel;

public final class CreateMerchantCustomerInfoFragmentArgs implements NavArgs {
    public final CreateMerchantAccountResponseModel accountInfo;

    @SuppressWarnings("deprecation")
    public static final CreateMerchantCustomerInfoFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before reading so the model's own class can be unparcelled.
        bundle.setClassLoader(CreateMerchantCustomerInfoFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("accountInfo")) {
            throw new IllegalArgumentException("Required argument \"accountInfo\" is missing and does not have an android:defaultValue");
        } else {
            CreateMerchantAccountResponseModel accountInfo;
            // Checks the model's declared type, so it fails only if neither Parcelable nor
            // Serializable is implemented, whatever value is stored.
            if (!Parcelable.class.isAssignableFrom(CreateMerchantAccountResponseModel.class) && !Serializable.class.isAssignableFrom(CreateMerchantAccountResponseModel.class)) {
                throw new UnsupportedOperationException(CreateMerchantAccountResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // The deprecated untyped get is why deprecation warnings are suppressed. A key
                // mapped to null survives containsKey but is rejected just below.
                accountInfo = (CreateMerchantAccountResponseModel)bundle.get("accountInfo");
                if (accountInfo == null) {
                    throw new IllegalArgumentException("Argument \"accountInfo\" is marked as non-null but was passed a null value.");
                } else {
                    return new CreateMerchantCustomerInfoFragmentArgs(accountInfo);
                }
            }
        }
    }

    @NonNull
    @Override
    public final String toString() {
        return "CreateMerchantCustomerInfoFragmentArgs(accountInfo=" + this.accountInfo + ")";
    }

    /**
     * No null check here; only fromBundle guarantees a non-null model.
     */
    public CreateMerchantCustomerInfoFragmentArgs(@NonNull CreateMerchantAccountResponseModel accountInfo) {
        this.accountInfo = accountInfo;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreateMerchantCustomerInfoFragmentArgs)) {
            return false;
        } else {
            CreateMerchantCustomerInfoFragmentArgs that = (CreateMerchantCustomerInfoFragmentArgs)other;
            // Equal when both models are null or the first model's equals accepts the other.
            return !Intrinsics.areEqual(this.accountInfo, that.accountInfo) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        // Relies on the model's own hashCode, which keeps it consistent with equals.
        return this.accountInfo.hashCode();
    }
}
