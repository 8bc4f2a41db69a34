/*
 * Fragment component builder created by the activity component. fragment() records the fragment
 * and returns this for chaining, and build() creates a FragmentMembersInjector.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Holds its three parent components. The fragment field starts null until fragment() sets it.
 */
public final class FragmentComponentImpl implements FragmentComponentBuilder {

    public final ActivityComponentImpl activityComponent;
    public Fragment fragment;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final SathapanaComponent singletonComponent;

    public FragmentComponentImpl(SathapanaComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentImpl fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Only the singleton and activity parents are passed on; the recorded fragment and the
        // retained parent are not.
        return new FragmentMembersInjector(singletonComponent, activityComponent);
    }
}
