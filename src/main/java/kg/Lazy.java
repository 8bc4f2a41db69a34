/*
 * Declares a single-method contract that hands back a value of type T when asked.
 */
package kg;

public interface Lazy<T> {
    T getValue();
}
