/*
 * Carries the one required navigation argument, a MyTeldelorUpdateWorkData under the key "data",
 * for a destination. fromBundle turns a Bundle into an instance, and equals, hashCode and toString
 * all depend on that one field.
 */
package teldelor.work.nav;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import kh.com.sathapana.referral.ui.my_work_teldelor.MyTeldelorUpdateWorkData;

public final class SuccessFragmentArgs implements NavArgs {
    public final MyTeldelorUpdateWorkData data;

    public SuccessFragmentArgs(MyTeldelorUpdateWorkData data) {
        this.data = data;
    }

    public static final SuccessFragmentArgs fromBundle(Bundle bundle) {
        MyTeldelorUpdateWorkData data;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before the Bundle is read, so that it can unparcel the
        // app's own data class.
        bundle.setClassLoader(SuccessFragmentArgs.class.getClassLoader());
        // A missing key is an error here because the argument has no default value.
        if (!bundle.containsKey("data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        // Only the declared class is tested here. A stored value of another type gets through this
        // check and fails at the cast with ClassCastException.
        if (!Parcelable.class.isAssignableFrom(MyTeldelorUpdateWorkData.class) && !Serializable.class.isAssignableFrom(MyTeldelorUpdateWorkData.class)) {
            throw new UnsupportedOperationException(MyTeldelorUpdateWorkData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        data = (MyTeldelorUpdateWorkData) bundle.get("data");
        // A present key holding null is rejected too, which is why instances from fromBundle
        // always carry non-null data.
        if (data == null) {
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        }
        return new SuccessFragmentArgs(data);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SuccessFragmentArgs)) {
            return false;
        }
        SuccessFragmentArgs successFragmentArgs = (SuccessFragmentArgs) object;
        return Intrinsics.areEqual(this.data, successFragmentArgs.data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("MyTeldelorWorkSuccessFragmentArgs(data=").append(this.data).append(')').toString();
    }
}
