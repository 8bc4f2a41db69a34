/*
 * Each exception reaches the platform pre-handler only on those two API levels; on any other level
 * V returns at once. The pre-handler getter is found by reflection on Thread the first time it is
 * needed. It is then kept in _preHandler, where the instance itself marks "not yet looked up", so
 * later calls skip the lookup.
 */
package coroutines.android;

import android.os.Build;

import dh.x_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Passes exceptions to the thread's uncaught-exception pre-handler on API 26 and 27.
 */
public final class MainExceptionHandler extends ng.a_2 implements x_2 {
    public MainExceptionHandler() {
        super(x_2.a_2.u);
    }

    // Holds this instance until the pre-handler method has been looked up.
    private volatile Object _preHandler = this;

    @Override
    public final void V(Throwable exception) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 28) return;

        Method method = null;
        if (_preHandler != this) {
            method = (Method) _preHandler;
        } else {
            try {
                Method getUncaughtExceptionPreHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");

                // The getter is kept only if it is public and static, since it is later invoked
                // with a null receiver; otherwise it is treated as absent.
                method = getUncaughtExceptionPreHandler != null &&
                        Modifier.isPublic(getUncaughtExceptionPreHandler.getModifiers()) &&
                        Modifier.isStatic(getUncaughtExceptionPreHandler.getModifiers()) ? getUncaughtExceptionPreHandler : null;
            } catch (Throwable t) {
                method = null;
            }

            // A failed lookup stores null, which differs from this, so the failure is remembered
            // and reflection is not retried.
            _preHandler = method;
        }

        Object handler = method != null ? method.invoke(null) : null;

        // If the getter is absent or returns something that is not an UncaughtExceptionHandler,
        // the exception goes no further here.
        Thread.UncaughtExceptionHandler preHandler = (handler instanceof Thread.UncaughtExceptionHandler) ? (Thread.UncaughtExceptionHandler) handler : null;
        if (preHandler != null) {
            preHandler.uncaughtException(Thread.currentThread(), exception);
        }
    }
}
