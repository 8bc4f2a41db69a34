/*
 * Pairs a handler context with a runnable so that f calls removeCallbacks with that runnable on
 * the context's w.
 */
package coroutines.android;

import dh.i0_2;

import kotlinx.coroutines.android.HandlerContext;

public final class HandlerDisposable implements i0_2 {

    public final HandlerContext handlerContext;
    public final Runnable block;

    public HandlerDisposable(HandlerContext handlerContext, Runnable block) {
        this.handlerContext = handlerContext;
        this.block = block;
    }

    @Override
    public final void f() {
        handlerContext.w.removeCallbacks(block);
    }
}
