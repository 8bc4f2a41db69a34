package app.ui;

import androidx.fragment.app.Fragment;

/**
 * Holds its three parent components. The fragment field starts null and is never set by this
 * class.
 */
public final class FragmentComponentImpl implements md.c_2 {

    public final ActivityComponentImpl activityComponent;
    public Fragment fragment;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final SingletonComponentImpl singletonComponent;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }
}
