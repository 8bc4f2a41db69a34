/*
 * Carries the optional selected branch passed to the map destination and rebuilds it from a
 * Bundle. A missing key yields null, and equals, hashCode and toString all delegate to the
 * BranchModel value.
 */
package app.map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kh.com.sathapana.referral.data.model.branch.BranchModel;


public final class MapFragmentArgs implements NavArgs {
   public final BranchModel selectedBranch;

   public MapFragmentArgs(BranchModel selectedBranch) {
      this.selectedBranch = selectedBranch;
   }

   public static final MapFragmentArgs fromBundle(Bundle bundle) {
      BranchModel branch;
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      bundle.setClassLoader(MapFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("selectedBranch")) {
         // A value can be read from a Bundle only if BranchModel is Parcelable or Serializable;
         // otherwise an UnsupportedOperationException is thrown. The check runs only when the key
         // is present.
         if (!Parcelable.class.isAssignableFrom(BranchModel.class) && !Serializable.class.isAssignableFrom(BranchModel.class)) {
            throw new UnsupportedOperationException(BranchModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         // The untyped get followed by a cast covers both the Parcelable and the Serializable
         // case; a stored null gives a null branch.
         branch = (BranchModel) bundle.get("selectedBranch");
      } else {
         branch = null;
      }

      return new MapFragmentArgs(branch);
   }

   public MapFragmentArgs() {
      this((BranchModel) null);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MapFragmentArgs(selectedBranch=");
      return builder.append(this.selectedBranch).append(')').toString();
   }

   @Override
   public final int hashCode() {
      BranchModel branch = this.selectedBranch;
      // Null hashes to 0, consistent with equals, which treats two null branches as equal.
      return branch == null ? 0 : branch.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MapFragmentArgs)) {
         return false;
      } else {
         MapFragmentArgs args = (MapFragmentArgs) other;
         return Intrinsics.areEqual(this.selectedBranch, args.selectedBranch);
      }
   }
}
