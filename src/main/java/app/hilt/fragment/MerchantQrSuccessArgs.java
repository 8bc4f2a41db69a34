/*
 * Holds two required navigation arguments, a merchant QR request model and its response model, and
 * rebuilds them from a Bundle. fromBundle checks each key in turn and throws on the first one that
 * is missing, whose class cannot be stored in a Bundle, or whose value is null. equals and
 * hashCode compare both values.
 */
package app.hilt.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kh.com.sathapana.referral.data.model.request_merchant_qr.MerchantQRRequestModel;
import kh.com.sathapana.referral.data.model.request_merchant_qr.MerchantQRResponseModel;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;


public final class MerchantQrSuccessArgs implements NavArgs {
    public final MerchantQRRequestModel data;
    public final MerchantQRResponseModel successData;

    public MerchantQrSuccessArgs(MerchantQRRequestModel data, MerchantQRResponseModel successData) {
        this.data = data;
        this.successData = successData;
    }

    public static final MerchantQrSuccessArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Points the bundle at this class's loader, so the app's own Parcelable or Serializable
        // model classes can be restored when read.
        bundle.setClassLoader(MerchantQrSuccessArgs.class.getClassLoader());
        boolean hasData = bundle.containsKey("data");
        if (!hasData)
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        // The classes tested here are fixed at compile time, so this check fails on every call or
        // on none, and it runs before the value is read.
        if (!Parcelable.class.isAssignableFrom(MerchantQRRequestModel.class)
                && !Serializable.class.isAssignableFrom(MerchantQRRequestModel.class)) {
            String message = MerchantQRRequestModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.";
            throw new UnsupportedOperationException(message);
        }
        // A stored value of another type makes this cast throw ClassCastException.
        MerchantQRRequestModel data = (MerchantQRRequestModel) bundle.get("data");
        if (data == null)
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");

        // successData goes through the same three checks: key present, class storable, value
        // non-null.
        if (!bundle.containsKey("successData"))
            throw new IllegalArgumentException("Required argument \"successData\" is missing and does not have an android:defaultValue");
        if (!Parcelable.class.isAssignableFrom(MerchantQRResponseModel.class)
                && !Serializable.class.isAssignableFrom(MerchantQRResponseModel.class)) {
            String message = MerchantQRResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.";
            throw new UnsupportedOperationException(message);
        }
        MerchantQRResponseModel successData = (MerchantQRResponseModel) bundle.get("successData");
        if (successData == null)
            throw new IllegalArgumentException("Argument \"successData\" is marked as non-null but was passed a null value.");

        return new MerchantQrSuccessArgs(data, successData);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RequestMerchantQrSuccessFragmentArgs(data=");
        builder.append(this.data);
        builder.append(", successData=");
        builder.append(this.successData);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof MerchantQrSuccessArgs))
            return false;
        // Intrinsics.areEqual is null-safe and compares with equals() when the first value is
        // non-null.
        MerchantQrSuccessArgs otherArgs = (MerchantQrSuccessArgs)other;
        if (!Intrinsics.areEqual(this.data, otherArgs.data))
            return false;
        return Intrinsics.areEqual(this.successData, otherArgs.successData);
    }

    @Override
    public int hashCode() {
        // Relies on both fields being non-null, as fromBundle enforces. Example: a data hash of 2
        // and a successData hash of 5 give 2*31+5 = 67.
        int result = this.data.hashCode();
        return result * 31 + this.successData.hashCode();
    }

}
