/*
 * Collects the saved-state handle for a view model scope and, on build(), creates a
 * ViewModelFactory from it together with the root component and the retained component passed in.
 */
package app.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final SathapanaComponent component;
    public final ActivityRetainedComponentImpl stateHandleHolder;
    /**
     * Stays null until savedStateHandle() is called; build() passes whatever it holds.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilder(SathapanaComponent component, ActivityRetainedComponentImpl holder) {
        this.component = component;
        this.stateHandleHolder = holder;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // No view model here asks for its lifecycle.
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelFactory(component, stateHandleHolder, savedStateHandle);
    }
}
