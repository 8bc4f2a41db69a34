/*
 * Navigation arguments for the request POS screen, holding one optional service type. fromBundle
 * reads it under the key serviceType and yields null when the key is absent, and equality compares
 * the value by reference.
 */
package ui.requestpos;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kh.com.sathapana.referral.data.ERequestServiceType;

public final class RequestPosFragmentArgs implements NavArgs {
    public final ERequestServiceType serviceType;

    public RequestPosFragmentArgs() {
        this.serviceType = null;
    }

    public static final RequestPosFragmentArgs fromBundle(Bundle bundle) {
        ERequestServiceType serviceType;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(RequestPosFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("serviceType")) {
            // The type must be Parcelable or Serializable before it is read; otherwise
            // UnsupportedOperationException is thrown even though the key is present.
            if (!Parcelable.class.isAssignableFrom(ERequestServiceType.class)
                    && !Serializable.class.isAssignableFrom(ERequestServiceType.class)) {
                throw new UnsupportedOperationException(ERequestServiceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key stored with a null value also yields null here.
            serviceType = (ERequestServiceType) bundle.get("serviceType");
        } else {
            serviceType = null;
        }
        return new RequestPosFragmentArgs(serviceType);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses == rather than equals, so two distinct but equal service type objects would not
        // match.
        return (obj instanceof RequestPosFragmentArgs) && this.serviceType == ((RequestPosFragmentArgs) obj).serviceType;
    }

    public int hashCode() {
        ERequestServiceType serviceType = this.serviceType;
        if (serviceType == null) {
            // A null service type hashes to 0, matching the no-argument constructor's default.
            return 0;
        }
        return serviceType.hashCode();
    }

    public String toString() {
        return "RequestPosFragmentArgs(serviceType=" + this.serviceType + ')';
    }

    public RequestPosFragmentArgs(ERequestServiceType serviceType) {
        this.serviceType = serviceType;
    }
}
