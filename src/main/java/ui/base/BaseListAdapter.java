/*
 * Declares a final generic subclass of sd.AdapterBase that adds no members.
 */
package ui.base;

public final class BaseListAdapter<T> extends sd.AdapterBase {
}
