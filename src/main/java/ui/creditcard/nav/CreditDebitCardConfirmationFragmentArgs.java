/*
 * Holds two required, non-null navigation arguments, a card type and a customer card record,
 * unpacked from a Bundle. fromBundle checks cardType fully before it looks at cardData, so the
 * first problem found decides which exception is thrown. equals and hashCode cover both fields.
 */
package ui.creditcard.nav;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kh.com.sathapana.referral.data.model.ECreditDebitCard;
import kh.com.sathapana.referral.data.model.card.CustomerCardData;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class CreditDebitCardConfirmationFragmentArgs implements NavArgs {

    public final CustomerCardData cardData;
    public final ECreditDebitCard cardType;

    public CreditDebitCardConfirmationFragmentArgs(ECreditDebitCard cardType, CustomerCardData cardData) {
        this.cardType = cardType;
        this.cardData = cardData;
    }

    public static final CreditDebitCardConfirmationFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the Bundle rebuild Parcelable or Serializable app
        // classes when the values are read.
        bundle.setClassLoader(CreditDebitCardConfirmationFragmentArgs.class.getClassLoader());
        // A missing key and a key that is present but holds null give different
        // IllegalArgumentException messages.
        if (!bundle.containsKey("cardType")) {
            throw new IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ECreditDebitCard.class) || Serializable.class.isAssignableFrom(ECreditDebitCard.class)) {
            ECreditDebitCard eCreditDebitCard = (ECreditDebitCard) bundle.get("cardType");
            if (eCreditDebitCard == null) {
                throw new IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("cardData")) {
                // If CustomerCardData implements neither Parcelable nor Serializable, this throws
                // UnsupportedOperationException even though the key is present.
                if (Parcelable.class.isAssignableFrom(CustomerCardData.class) || Serializable.class.isAssignableFrom(CustomerCardData.class)) {
                    CustomerCardData customerCardData = (CustomerCardData) bundle.get("cardData");
                    if (customerCardData != null) {
                        return new CreditDebitCardConfirmationFragmentArgs(eCreditDebitCard, customerCardData);
                    }
                    throw new IllegalArgumentException("Argument \"cardData\" is marked as non-null but was passed a null value.");
                }
                throw new UnsupportedOperationException(CustomerCardData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                throw new IllegalArgumentException("Required argument \"cardData\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new UnsupportedOperationException(ECreditDebitCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditDebitCardConfirmationFragmentArgs)) {
            return false;
        }
        CreditDebitCardConfirmationFragmentArgs other = (CreditDebitCardConfirmationFragmentArgs) obj;
        // cardType is compared by reference, while cardData goes through Intrinsics.areEqual,
        // which handles null and otherwise calls cardData.equals.
        if (this.cardType != other.cardType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardData, other.cardData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the usual 31-multiplier combination: with field hashes 2 and 5 the result is 2 * 31
        // + 5 = 67.
        int i = this.cardType.hashCode() * 31;
        return this.cardData.hashCode() + i;
    }

    public String toString() {
        return "CreditDebitCardConfirmationFragmentArgs(cardType=" + this.cardType + ", cardData=" + this.cardData + ')';
    }
}
