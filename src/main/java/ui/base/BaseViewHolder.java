/*
 * Declares a final generic subclass of sd.ViewHolderBase that adds no members.
 */
package ui.base;

public final class BaseViewHolder<T> extends sd.ViewHolderBase {
}
