/*
 * AbstractWrapper with equal input and output types; it forwards the source to the base
 * constructor.
 */
package app.wrappers;

import sd.b_2;

public final class IdentityWrapper<T> extends  AbstractWrapper<T,T>{
    public IdentityWrapper(b_2<T> source) {
        super(source);
    }
}
