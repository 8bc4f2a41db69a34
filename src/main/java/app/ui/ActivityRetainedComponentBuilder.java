package app.ui;

/**
 * Carries only the singleton component that each retained component is built from.
 */
public final class ActivityRetainedComponentBuilder implements md.b_2 {
    public final SingletonComponentImpl singletonComponent;

    public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
