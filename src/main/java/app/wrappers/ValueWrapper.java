/*
 * Subclass of b_2 with the same type parameter, adding no members.
 */
package app.wrappers;

import sd.b_2;

public final class ValueWrapper<T>  extends b_2<T> {
}
