/*
 * Wraps the single required navigation argument, a BankServiceHistoryDetailResponseModel under the
 * key "data". fromBundle turns a Bundle into an instance only after checking that the key is
 * present, the type is bundle-storable and the value is non-null. equals, hashCode and toString
 * all depend on that single field.
 */
package teldelor.work.nav;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import kh.com.sathapana.referral.data.model.history_referral.BankServiceHistoryDetailResponseModel;

public final class DetailFragmentArgs implements NavArgs {
    public final BankServiceHistoryDetailResponseModel data;

    public DetailFragmentArgs(BankServiceHistoryDetailResponseModel data) {
        this.data = data;
    }

    public static final DetailFragmentArgs fromBundle(Bundle bundle) {
        BankServiceHistoryDetailResponseModel data;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Without the class loader set first, the Bundle could not resolve the app's model class
        // while unparcelling it.
        bundle.setClassLoader(DetailFragmentArgs.class.getClassLoader());
        // The key must be present even though its value is checked separately below, because no
        // default value exists.
        if (!bundle.containsKey("data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        // This test runs against the declared class. A stored value of the wrong type passes it
        // and only fails at the cast, with ClassCastException.
        if (!Parcelable.class.isAssignableFrom(BankServiceHistoryDetailResponseModel.class) && !Serializable.class.isAssignableFrom(BankServiceHistoryDetailResponseModel.class)) {
            throw new UnsupportedOperationException(BankServiceHistoryDetailResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        data = (BankServiceHistoryDetailResponseModel) bundle.get("data");
        // An explicit null under "data" fails just like a missing key does.
        if (data == null) {
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        }
        return new DetailFragmentArgs(data);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DetailFragmentArgs)) {
            return false;
        }
        DetailFragmentArgs detailFragmentArgs = (DetailFragmentArgs) object;
        return Intrinsics.areEqual(this.data, detailFragmentArgs.data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("MyTeldelorWorkDetailFragmentArgs(data=").append(this.data).append(')').toString();
    }
}
