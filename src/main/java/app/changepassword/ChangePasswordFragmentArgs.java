/*
 * Holds the two optional string arguments a navigation destination receives, a phone number and a
 * password, and rebuilds them from a Bundle. fromBundle reads each key only when it is present, so
 * a missing key leaves that field null. equals, hashCode and toString compare, combine and print
 * both fields by value.
 */
package app.changepassword;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;


public final class ChangePasswordFragmentArgs implements NavArgs {
  public final String phoneNumber;

  public final String password;

  public ChangePasswordFragmentArgs(String phoneNumber, String password) {
    this.phoneNumber = phoneNumber;
    this.password = password;
  }

  public static final ChangePasswordFragmentArgs fromBundle(Bundle bundle) {
    String phoneNumber = null;
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Points the Bundle at this class's loader before any value is read, so its contents can be
    // unpacked.
    bundle.setClassLoader(ChangePasswordFragmentArgs.class.getClassLoader());
    // A missing key and a key stored with a null value both end up as a null field.
    if (bundle.containsKey("phoneNumber")) {
      phoneNumber = bundle.getString("phoneNumber");
    }
    String password = null;
    if (bundle.containsKey("password")) {
      password = bundle.getString("password");
    }
    return new ChangePasswordFragmentArgs(phoneNumber, password);
  }

  public ChangePasswordFragmentArgs() {
    this(null, null);
  }

  @Override
  public final String toString() {
    return new StringBuilder("ChangePasswordFragmentArgs(phoneNumber="
        ).append(this.phoneNumber).append(", password=").append(this.password).append(')').toString();
  }

  @Override
  public final int hashCode() {
    String value = this.phoneNumber;
    int phoneHash = value != null ? value.hashCode() : 0;
    value = this.password;
    int passwordHash = value != null ? value.hashCode() : 0;
    // Combines the two hashes with the usual multiplier of 31 and counts null as 0; for example,
    // two null fields give 0*31+0 = 0.
    return phoneHash * 31 + passwordHash;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ChangePasswordFragmentArgs)) {
      return false;
    } else {
      ChangePasswordFragmentArgs args = (ChangePasswordFragmentArgs) other;
      if (!Intrinsics.areEqual(this.phoneNumber, args.phoneNumber)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.password, args.password);
      }
    }
  }
}
