/*
 * Offers two ways to send a value: emit with a continuation, or tryEmit.
 */
package kh;

import kg.Unit;
import ng.Continuation;

public interface Emitter {
    Object emit(Object obj, Continuation<? super Unit> continuation);

    void tryEmit(Object obj);
}
