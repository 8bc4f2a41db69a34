/*
 * Abstract subclass of b1_2 whose f passes its milliseconds, runnable and context unchanged to
 * c0_2.a_2.a and returns that result.
 */
package coroutines.android;

import dh.b1_2;
import dh.c0_2;
import dh.i0_2;

public abstract class HandlerTimeoutDispatcher extends b1_2 implements c0_2 {
    @Override
    public i0_2 f(
        long timeMillis,
        Runnable block,
        kotlin.coroutines.a_2 context
    ) {
        return c0_2.a_2.a(timeMillis, block, context);
    }
}
