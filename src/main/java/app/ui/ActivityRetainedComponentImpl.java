/*
 * Activity-retained Hilt component that creates activity component builders and owns one retained
 * lifecycle. Because the lifecycle provider is wrapped in DoubleCheck at construction, every
 * getActivityRetainedLifecycle call on the same component returns the same RetainedLifecycleImpl,
 * created on first use.
 */
package app.ui;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

public final class ActivityRetainedComponentImpl extends ActivityComponentBase {

    public Provider lifecycleProvider;
    public final SathapanaComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent = this;

    /**
     * Creates a new RetainedLifecycleImpl on each get(); only the DoubleCheck wrapper makes it a
     * single instance.
     */
    public static final class SingletonProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }

    public ActivityRetainedComponentImpl(SathapanaComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        this.lifecycleProvider = DoubleCheck.provider(new SingletonProvider<>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new app.ui.ActivityComponentBuilder(this.singletonComponent, this.activityRetainedComponent);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.lifecycleProvider.get();
    }
}
