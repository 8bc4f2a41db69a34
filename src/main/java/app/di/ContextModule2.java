/*
 * Supplies the Context held in field a of an app.di.a_2 module, throwing NullPointerException when
 * it is null.
 */
package app.di;

import android.content.Context;

import java.util.Objects;

import app.di.a_2;

public final class ContextModule2 implements wd.a_2 {

    public static Context provideContext(a_2 module) {
        Context context = module.a;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
