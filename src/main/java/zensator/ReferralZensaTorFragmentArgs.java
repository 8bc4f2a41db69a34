/*
 * Holds the single required navigation argument, historyType, and rebuilds it from a Bundle.
 * fromBundle throws IllegalArgumentException when the key is missing or maps to null. It throws
 * UnsupportedOperationException when the type can be neither parcelled nor serialized. Equality,
 * hash and text all depend only on historyType.
 */
package zensator;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kh.com.sathapana.referral.data.model.history_referral.EReferralHistoryType;

public final class ReferralZensaTorFragmentArgs implements NavArgs {

    public final EReferralHistoryType historyType;

    public ReferralZensaTorFragmentArgs(EReferralHistoryType historyType) {
        this.historyType = historyType;
    }

    public static final ReferralZensaTorFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle's class loader is set first so that an app-defined Parcelable or Serializable
        // value can be unmarshalled by the get below.
        bundle.setClassLoader(ReferralZensaTorFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("historyType")) {
            throw new IllegalArgumentException("Required argument \"historyType\" is missing and does not have an android:defaultValue");
        }
        // This tests the class, not the value, so it gives the same outcome on every call; any
        // Java enum is Serializable and passes.
        if (!Parcelable.class.isAssignableFrom(EReferralHistoryType.class) &&
                !Serializable.class.isAssignableFrom(EReferralHistoryType.class)) {
            throw new UnsupportedOperationException(EReferralHistoryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        EReferralHistoryType historyType;
        historyType = (EReferralHistoryType) bundle.get("historyType");
        if (historyType == null) {
            throw new IllegalArgumentException("Argument \"historyType\" is marked as non-null but was passed a null value.");
        }
        return new ReferralZensaTorFragmentArgs(historyType);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ReferralZensaTorFragmentArgs that = (ReferralZensaTorFragmentArgs) object;
        // Compares by identity, so two instances are equal only when they hold the very same
        // historyType object.
        if (historyType != that.historyType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null historyType; fromBundle guarantees that, but the constructor does
        // not check it.
        return historyType.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ReferralZensaTorFragmentArgs(historyType=").append(historyType).append(')')
                .toString();
    }
}
