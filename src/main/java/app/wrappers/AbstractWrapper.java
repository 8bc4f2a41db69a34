/*
 * Typed as b_2<R>; the constructor accepts a b_2<T> source and ignores it.
 */
package app.wrappers;

import sd.b_2;

public  abstract class AbstractWrapper<T,R> extends b_2<R> {
    public AbstractWrapper(b_2<T> source) {
    }
}
