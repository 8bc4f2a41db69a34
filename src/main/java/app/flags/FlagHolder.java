/*
 * Holds one ready flag whose writes every thread sees at once.
 */
package app.flags;

public final class FlagHolder {
  public volatile boolean ready;
}
