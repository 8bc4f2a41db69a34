/*
 * Supplies an identifier that persists in the app's shared preferences; the static block builds a
 * component description declaring two class dependencies.
 */
package app.tasks;

import android.content.Context;

import java.util.UUID;

import n8.z_2;

import app.tasks.g_2;

public final class SdkInstanceIdentity {
    public final Context context;

    public static final ha.a_2<?> component;

    static {
        ha.a_2.b_2 builder = ha.a_2.c(SdkInstanceIdentity.class);
        builder.a(ha.k_2.c(g_2.class));
        builder.a(ha.k_2.c(Context.class));
        builder.f = z_2.v;
        component = builder.b();
    }


    /**
     * Returns the stored id, or on first use makes, stores and returns a random UUID. It is
     * synchronized so two threads on one instance cannot both find no id. apply() updates the
     * in-memory preferences at once.
     */
    public final synchronized String getInstanceId() {
        String originalIdentifier = context
                .getSharedPreferences("com.google.mlkit.internal", 0)
                .getString("ml_sdk_instance_id", null);
        if (originalIdentifier != null) {
            return originalIdentifier;
        }
        String newIdentifier = UUID.randomUUID().toString();
        context.getSharedPreferences("com.google.mlkit.internal", 0)
                .edit()
                .putString("ml_sdk_instance_id", newIdentifier)
                .apply();
        return newIdentifier;
    }

    public SdkInstanceIdentity(Context context) {
        this.context = context;
    }
}
