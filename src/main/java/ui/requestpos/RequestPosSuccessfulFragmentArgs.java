/*
 * Navigation arguments for the POS success screen, carrying the submitted request and the server
 * response. fromBundle requires both keys and both values to be non-null. It checks posResult
 * before posRequest, so a bundle lacking both reports posResult as missing. Each failure throws
 * before any object is built.
 */
package ui.requestpos;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kh.com.sathapana.referral.data.model.pos.POSRequestModel;
import kh.com.sathapana.referral.data.model.pos.POSResponseModel;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPosSuccessfulFragmentArgs implements NavArgs {
    public final POSRequestModel posRequest;
    public final POSResponseModel posResult;

    public static final RequestPosSuccessfulFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(RequestPosSuccessfulFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("posResult")) {
            throw new IllegalArgumentException("Required argument \"posResult\" is missing and does not have an android:defaultValue");
        }
        // Both model types must be Parcelable or Serializable; otherwise reading them from the
        // bundle is refused with UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(POSResponseModel.class)
                && !Serializable.class.isAssignableFrom(POSResponseModel.class)) {
            throw new UnsupportedOperationException(POSResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        POSResponseModel posResult = (POSResponseModel) bundle.get("posResult");
        // A key that is present but mapped to null is rejected just like a missing one, with its
        // own message.
        if (posResult == null) {
            throw new IllegalArgumentException("Argument \"posResult\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("posRequest")) {
            throw new IllegalArgumentException("Required argument \"posRequest\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(POSRequestModel.class)
                && !Serializable.class.isAssignableFrom(POSRequestModel.class)) {
            throw new UnsupportedOperationException(POSRequestModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        POSRequestModel posRequest = (POSRequestModel) bundle.get("posRequest");
        if (posRequest == null) {
            throw new IllegalArgumentException("Argument \"posRequest\" is marked as non-null but was passed a null value.");
        }
        return new RequestPosSuccessfulFragmentArgs(posResult, posRequest);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestPosSuccessfulFragmentArgs)) {
            return false;
        }
        RequestPosSuccessfulFragmentArgs other = (RequestPosSuccessfulFragmentArgs) obj;
        // areEqual treats two nulls as equal, so arguments built directly with null fields still
        // compare without throwing.
        return Intrinsics.areEqual(this.posResult, other.posResult) && Intrinsics.areEqual(this.posRequest, other.posRequest);
    }

    public int hashCode() {
        // Both fields are dereferenced; fromBundle never stores null, so this holds for
        // bundle-built arguments. For request hash 7 and result hash 2 the result is 7 + 62 = 69.
        return this.posRequest.hashCode() + (this.posResult.hashCode() * 31);
    }

    public String toString() {
        return "RequestPosSuccessfulFragmentArgs(posResult=" + this.posResult + ", posRequest=" + this.posRequest + ')';
    }

    /**
     * Result comes first and request second, the order fromBundle passes them in; no null checks
     * are made here.
     */
    public RequestPosSuccessfulFragmentArgs(POSResponseModel posResult, POSRequestModel posRequest) {
        this.posResult = posResult;
        this.posRequest = posRequest;
    }
}
