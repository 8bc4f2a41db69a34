package app.session;

public final class EnvironmentConfig {
    // Never assigned; reading it only runs the static initializer.
    public static final EnvironmentConfig INSTANCE = null;

    static {
        // Runs once, the first time the class is initialized, for example from the INSTANCE read
        // in clearSession.
        kotlin.collections.CollectionsKt.listOf(new String[]{"uat", "preprd", "sit"});
    }
}
