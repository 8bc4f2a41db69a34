/*
 * Holds one navigation argument, a RequestInsuranceData stored under the key "data", and rebuilds
 * it from a Bundle. fromBundle checks three things in order: the key is present, the type can live
 * in a bundle, and the value is non-null. It throws on the first failure. Equality, hash and
 * string form all depend on the data field alone.
 */
package ui.insurance;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kh.com.sathapana.referral.data.model.request_insurance.RequestInsuranceData;

public final class ConfirmationFragmentArgs implements NavArgs {
    public final RequestInsuranceData data;


    public ConfirmationFragmentArgs(RequestInsuranceData data) {
        this.data = data;
    }

    public static final ConfirmationFragmentArgs fromBundle(Bundle bundle) {
        RequestInsuranceData opData;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle needs the app's class loader to unmarshal an app-defined Parcelable or
        // Serializable; without it, reading "data" can fail to find the class.
        bundle.setClassLoader(ConfirmationFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(RequestInsuranceData.class) && !Serializable.class.isAssignableFrom(RequestInsuranceData.class)) {
            // This check depends only on the type, never on the bundle, so it passes or fails the
            // same way on every call.
            throw new UnsupportedOperationException(RequestInsuranceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // get returns null both for a missing key and for a stored null, which is why presence
            // was tested first.
            RequestInsuranceData opData2 = (RequestInsuranceData) bundle.get("data");
            if (opData2 != null) {
                opData = opData2;
            } else {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            return new ConfirmationFragmentArgs(opData);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            return o instanceof ConfirmationFragmentArgs && Intrinsics.areEqual(this.data, ((ConfirmationFragmentArgs) o).data);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Relies on data being non-null, as fromBundle guarantees.
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "RequestInsuranceConfirmationFragmentArgs(data=" + this.data + ')';
    }

}
