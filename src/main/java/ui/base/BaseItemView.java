/*
 * Declares a final generic subclass of ScanIdBindingBase that adds no members.
 */
package ui.base;

import sd.ScanIdBindingBase;

public final class BaseItemView<T> extends ScanIdBindingBase {
}
