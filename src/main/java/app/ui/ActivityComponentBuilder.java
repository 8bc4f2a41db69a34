package app.ui;

import android.app.Activity;

/**
 * Carries the parent components needed to build an activity component. The activity field starts
 * null.
 */
public final class ActivityComponentBuilder implements md.a_2 {
    public Activity activity;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
