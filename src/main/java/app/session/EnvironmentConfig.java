package app.session;

public final class EnvironmentConfig {
    // Never assigned; reading it only runs the static initializer.
    public static final EnvironmentConfig INSTANCE = null;

    static {
        // Runs once, the first time the class is initialized, for example from the INSTANCE read
        // in clearSession.
        cd.c_2.k(new String[]{"uat", "preprd", "sit"});
    }
}
