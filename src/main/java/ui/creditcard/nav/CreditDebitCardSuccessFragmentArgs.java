/*
 * Holds three required, non-null navigation arguments: a card type, a customer card record and the
 * response from a successful request. fromBundle reads them strictly in the order cardType,
 * cardData, successCardData and throws on the first one that is missing, null or of a type a
 * Bundle cannot store. It therefore either returns a fully filled object or throws. equals,
 * hashCode and toString treat the object as a value over all three fields.
 */
package ui.creditcard.nav;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kh.com.sathapana.referral.data.model.ECreditDebitCard;
import kh.com.sathapana.referral.data.model.card.CustomerCardData;
import kh.com.sathapana.referral.data.model.card.RequestCardSuccessfulResponseModel;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class CreditDebitCardSuccessFragmentArgs implements NavArgs {

    public final CustomerCardData cardData;
    public final ECreditDebitCard cardType;
    public final RequestCardSuccessfulResponseModel successCardData;

    public CreditDebitCardSuccessFragmentArgs(ECreditDebitCard cardType, CustomerCardData cardData, RequestCardSuccessfulResponseModel successCardData) {
        this.cardType = cardType;
        this.cardData = cardData;
        this.successCardData = successCardData;
    }

    public static final CreditDebitCardSuccessFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before the first bundle.get so that app-defined Parcelable
        // classes can be rebuilt.
        bundle.setClassLoader(CreditDebitCardSuccessFragmentArgs.class.getClassLoader());
        // Each argument goes through the same steps: the key is present, the type can be stored,
        // and the value is non-null. A missing key and a null value give different
        // IllegalArgumentException messages.
        if (!bundle.containsKey("cardType")) {
            throw new IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ECreditDebitCard.class) || Serializable.class.isAssignableFrom(ECreditDebitCard.class)) {
            ECreditDebitCard eCreditDebitCard = (ECreditDebitCard) bundle.get("cardType");
            if (eCreditDebitCard == null) {
                throw new IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("cardData")) {
                if (Parcelable.class.isAssignableFrom(CustomerCardData.class) || Serializable.class.isAssignableFrom(CustomerCardData.class)) {
                    CustomerCardData customerCardData = (CustomerCardData) bundle.get("cardData");
                    // A null cardData stops here, before successCardData is checked at all.
                    if (customerCardData == null) {
                        throw new IllegalArgumentException("Argument \"cardData\" is marked as non-null but was passed a null value.");
                    } else if (bundle.containsKey("successCardData")) {
                        // This type test depends only on the class, so for a given build it either
                        // always passes or always throws UnsupportedOperationException.
                        if (Parcelable.class.isAssignableFrom(RequestCardSuccessfulResponseModel.class) || Serializable.class.isAssignableFrom(RequestCardSuccessfulResponseModel.class)) {
                            RequestCardSuccessfulResponseModel requestCardSuccessfulResponseModel = (RequestCardSuccessfulResponseModel) bundle.get("successCardData");
                            if (requestCardSuccessfulResponseModel != null) {
                                return new CreditDebitCardSuccessFragmentArgs(eCreditDebitCard, customerCardData, requestCardSuccessfulResponseModel);
                            }
                            throw new IllegalArgumentException("Argument \"successCardData\" is marked as non-null but was passed a null value.");
                        }
                        throw new UnsupportedOperationException(RequestCardSuccessfulResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    } else {
                        throw new IllegalArgumentException("Required argument \"successCardData\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    throw new UnsupportedOperationException(CustomerCardData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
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
        if (!(obj instanceof CreditDebitCardSuccessFragmentArgs)) {
            return false;
        }
        CreditDebitCardSuccessFragmentArgs other = (CreditDebitCardSuccessFragmentArgs) obj;
        // cardType is matched by reference; the other two fields go through Intrinsics.areEqual,
        // which handles null and otherwise calls equals.
        if (this.cardType != other.cardType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardData, other.cardData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.successCardData, other.successCardData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the three hashes as (cardType * 31 + cardData) * 31 + successCardData; with hashes
        // 1, 2 and 3 this gives (31 + 2) * 31 + 3 = 1026.
        int i = this.cardType.hashCode() * 31;
        int i2 = (this.cardData.hashCode() + i) * 31;
        return this.successCardData.hashCode() + i2;
    }

    /**
     * Each field is rendered through its own toString, so the text is only as detailed as those
     * classes make it.
     */
    public String toString() {
        return "CreditDebitCardSuccessFragmentArgs(cardType=" + this.cardType + ", cardData=" + this.cardData + ", successCardData=" + this.successCardData + ')';
    }
}
