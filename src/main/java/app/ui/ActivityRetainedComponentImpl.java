package app.ui;

public final class ActivityRetainedComponentImpl extends AbstractActivityRetainedComponent {

    public wd.a_2 lifecycleProvider;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent = this;

    /**
     * Returns a new object on every get() call.
     */
    public static final class SingletonProvider<T> implements wd.a_2<T> {
        @Override
        public final T get() {
            return (T) new dagger.hilt.android.internal.managers.c_2.d();
        }
    }

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        this.lifecycleProvider = qd.a_2.a(new SingletonProvider<>());
    }

    @Override
    public final md.a_2 a() {
        // A new activity component builder on every call. All of them share this retained
        // component.
        return new ActivityComponentBuilder(this.singletonComponent, this.activityRetainedComponent);
    }

    @Override
    public final jd.a_2 b() {
        return (jd.a_2) this.lifecycleProvider.get();
    }
}
