/*
 * Holds two navigation arguments and rebuilds them from a Bundle: a RequestInsuranceData under
 * "data" and a RequestInsuranceResponseModel under "successData". fromBundle validates "data"
 * completely (present, a bundle-storable type, non-null) before it touches "successData", which
 * gets the same three checks. A bundle missing both keys therefore reports only "data". Equality,
 * hash and string form combine both fields.
 */
package ui.insurance;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kh.com.sathapana.referral.data.model.request_insurance.RequestInsuranceData;
import kh.com.sathapana.referral.data.model.request_insurance.RequestInsuranceResponseModel;

public final class SuccessFragmentArgs implements NavArgs {
    public final RequestInsuranceData data;
    public final RequestInsuranceResponseModel successData;

    public SuccessFragmentArgs(RequestInsuranceData data, RequestInsuranceResponseModel successData) {
        this.data = data;
        this.successData = successData;
    }

    public static final SuccessFragmentArgs fromBundle(Bundle bundle) {
        RequestInsuranceData opData;
        RequestInsuranceResponseModel opSuccessData;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Uses the app's class loader so the bundle can unmarshal app-defined Parcelable or
        // Serializable values.
        bundle.setClassLoader(SuccessFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(RequestInsuranceData.class) && !Serializable.class.isAssignableFrom(RequestInsuranceData.class)) {
            // Depends only on the type, so this either never happens or happens on every call.
            throw new UnsupportedOperationException(RequestInsuranceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // A stored null passes containsKey but comes back null here; a value of another type
            // fails this cast.
            RequestInsuranceData opData2 = (RequestInsuranceData) bundle.get("data");
            if (opData2 != null) {
                opData = opData2;
                if (!bundle.containsKey("successData")) {
                    throw new IllegalArgumentException("Required argument \"successData\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(RequestInsuranceResponseModel.class) || Serializable.class.isAssignableFrom(RequestInsuranceResponseModel.class)) {
                    // Read only once "data" is known to be non-null, so the error messages always
                    // follow a fixed order.
                    RequestInsuranceResponseModel opSuccessData2 = (RequestInsuranceResponseModel) bundle.get("successData");
                    if (opSuccessData2 != null) {
                        opSuccessData = opSuccessData2;
                        return new SuccessFragmentArgs(opData, opSuccessData);
                    }
                    throw new IllegalArgumentException("Argument \"successData\" is marked as non-null but was passed a null value.");
                } else {
                    // Reached only when RequestInsuranceResponseModel implements neither
                    // Parcelable nor Serializable, whatever the bundle holds.
                    throw new UnsupportedOperationException(RequestInsuranceResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // Intrinsics.areEqual treats two nulls as equal, so this comparison works even for
            // instances built directly through the constructor.
            return o instanceof SuccessFragmentArgs && Intrinsics.areEqual(this.data, ((SuccessFragmentArgs) o).data) && Intrinsics.areEqual(this.successData, ((SuccessFragmentArgs) o).successData);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: if data hashes to 2 and successData to 5, the result
        // is 2*31+5 = 67. Both fields must be non-null, as fromBundle guarantees.
        return (this.data.hashCode() * 31) + this.successData.hashCode();
    }

    @Override
    public String toString() {
        return "RequestInsuranceSuccessFragmentArgs(data=" + this.data + ", successData=" + this.successData + ')';
    }

}
