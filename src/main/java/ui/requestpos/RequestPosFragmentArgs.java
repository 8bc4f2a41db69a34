package ui.requestpos;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kh.com.sathapana.referral.data.ERequestServiceType;

/**
 * Holds a single optional argument, and serviceType may be null.
 */
public final class RequestPosFragmentArgs implements s3.d {
    public final ERequestServiceType serviceType;

    public RequestPosFragmentArgs() {
        this.serviceType = null;
    }

    public static final RequestPosFragmentArgs fromBundle(Bundle bundle) {
        ERequestServiceType serviceType;
        if (android.support.v4.media.a_2.l(bundle, "bundle", RequestPosFragmentArgs.class, "serviceType")) {
            // This check fails before any read unless ERequestServiceType is Parcelable or
            // Serializable. Any enum passes, since Enum is Serializable.
            if (!Parcelable.class.isAssignableFrom(ERequestServiceType.class)
                    && !Serializable.class.isAssignableFrom(ERequestServiceType.class)) {
                throw new UnsupportedOperationException(android.support.v4.media.b_2.c(ERequestServiceType.class,
                        new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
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
        // serviceType is compared by reference, and two null values count as equal.
        return (obj instanceof RequestPosFragmentArgs) && this.serviceType == ((RequestPosFragmentArgs) obj).serviceType;
    }

    public int hashCode() {
        ERequestServiceType serviceType = this.serviceType;
        if (serviceType == null) {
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
