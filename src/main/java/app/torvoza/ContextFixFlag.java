package app.torvoza;

import android.content.Context;

import entrypoints.EntryPointLookup;

import java.util.Set;

import preconditions.Preconditions;

/**
 * Static accessor for the flag that turns off the fragment {@code getContext()} fix.
 */
public final class ContextFixFlag {

  public interface ContextFixFlagEntryPoint {
    Set<Boolean> getFlags();
  }

  /**
   * True when the flag is bound to true, and also when it is not bound at all.
   */
  public static boolean isContextFixDisabled(Context context) {
    Set<Boolean> flags =
        ((ContextFixFlagEntryPoint) EntryPointLookup.get(context, ContextFixFlagEntryPoint.class))
            .getFlags();
    // A second binding of the flag fails here instead of one being picked.
    Preconditions.checkState(
        flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
    // An unbound flag counts as disabled.
    if (flags.isEmpty()) {
      return true;
    } else {
      return flags.iterator().next();
    }
  }
}
