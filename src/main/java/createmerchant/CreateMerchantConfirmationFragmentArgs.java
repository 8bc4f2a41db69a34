/*
 * Holds the one required navigation argument for the confirmation screen: an account-info model
 * stored in a Bundle under the key "accountInfo". Only fromBundle checks its input. It sets the
 * class loader, confirms the key exists, confirms the model type can be carried in a Bundle, and
 * rejects a null value before it calls the constructor. Equality and hashing depend on that single
 * field and nothing else.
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

public final class CreateMerchantConfirmationFragmentArgs implements NavArgs {
    public final CreateMerchantAccountResponseModel accountInfo;

    @SuppressWarnings("deprecation")
    @NonNull
    public static final CreateMerchantConfirmationFragmentArgs fromBundle(@androidx.annotation.NonNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the Bundle can unparcel the app's own model
        // class; otherwise the get below could fail to locate it.
        bundle.setClassLoader(CreateMerchantConfirmationFragmentArgs.class.getClassLoader());
        // A missing key throws at once, because this argument declares no default value to fall
        // back on.
        if (!bundle.containsKey("accountInfo")) {
            throw new IllegalArgumentException("Required argument \"accountInfo\" is missing and does not have an android:defaultValue");
        } else {
            CreateMerchantAccountResponseModel accountInfo;
            // This tests the declared model type, not the stored value, so it throws only when the
            // model implements neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(CreateMerchantAccountResponseModel.class) && !Serializable.class.isAssignableFrom(CreateMerchantAccountResponseModel.class)) {
                throw new UnsupportedOperationException(CreateMerchantAccountResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // The untyped, deprecated get is why the method suppresses deprecation warnings. A
                // key present with a null value passes containsKey and is caught by the next
                // check.
                accountInfo = (CreateMerchantAccountResponseModel) bundle.get("accountInfo");
                if (accountInfo == null) {
                    throw new IllegalArgumentException("Argument \"accountInfo\" is marked as non-null but was passed a null value.");
                }

                return new CreateMerchantConfirmationFragmentArgs(accountInfo);
            }
        }
    }

    /**
     * Stores the model exactly as given; the non-null rule is enforced in fromBundle, not here.
     */
    public CreateMerchantConfirmationFragmentArgs(@NonNull CreateMerchantAccountResponseModel accountInfo) {
        this.accountInfo = accountInfo;
    }

    @NonNull
    @Override
    public final String toString() {
        return "CreateMerchantConfirmationFragmentArgs(accountInfo=" + this.accountInfo + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreateMerchantConfirmationFragmentArgs)) {
            return false;
        } else {
            CreateMerchantConfirmationFragmentArgs that = (CreateMerchantConfirmationFragmentArgs)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this
            // instance's model.
            return !Intrinsics.areEqual(this.accountInfo, that.accountInfo) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the model, so two instances that are equal above give the same hash.
        return this.accountInfo.hashCode();
    }
}
