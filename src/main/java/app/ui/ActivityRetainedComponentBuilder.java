/*
 * Builds the activity-retained component from the singleton component given at construction. The
 * saved-state holder Hilt passes in is accepted and dropped, so build() works the same whether or
 * not it was set, and it returns a new component on each call.
 */
package app.ui;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final SathapanaComponent singletonComponent;

    public ActivityRetainedComponentBuilder(SathapanaComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // No binding of this component asks for the activity's SavedStateHandle.
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
