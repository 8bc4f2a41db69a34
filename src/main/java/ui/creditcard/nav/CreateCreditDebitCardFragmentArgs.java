/*
 * Wraps one required, non-null card type that travels between screens in a Bundle. fromBundle
 * checks and unpacks it, and equals, hashCode and toString treat the wrapper as a value.
 */
package ui.creditcard.nav;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kh.com.sathapana.referral.data.model.ECreditDebitCard;

public final class CreateCreditDebitCardFragmentArgs implements NavArgs {

    public final ECreditDebitCard cardType;

    public CreateCreditDebitCardFragmentArgs(ECreditDebitCard cardType) {
        this.cardType = cardType;
    }

    public static final CreateCreditDebitCardFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so that a Parcelable or Serializable app class
        // can be rebuilt when the Bundle unpacks the value.
        bundle.setClassLoader(CreateCreditDebitCardFragmentArgs.class.getClassLoader());
        // The checks run in order: the key is present, then the type can be stored in a Bundle,
        // then the value is non-null. The type test looks at the class, not the stored value, and
        // any Java enum passes it because every enum is Serializable.
        if (!bundle.containsKey("cardType")) {
            throw new IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ECreditDebitCard.class) || Serializable.class.isAssignableFrom(ECreditDebitCard.class)) {
            ECreditDebitCard eCreditDebitCard = (ECreditDebitCard) bundle.get("cardType");
            if (eCreditDebitCard != null) {
                return new CreateCreditDebitCardFragmentArgs(eCreditDebitCard);
            }
            throw new IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(ECreditDebitCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Card types are compared by reference, so two wrappers are equal only when they hold the
        // very same instance.
        if ((obj instanceof CreateCreditDebitCardFragmentArgs) && this.cardType == ((CreateCreditDebitCardFragmentArgs) obj).cardType) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.cardType.hashCode();
    }

    public String toString() {
        return "CreateCreditDebitCardFragmentArgs(cardType=" + this.cardType + ')';
    }
}
