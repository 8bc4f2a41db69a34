package app.ui;

import androidx.lifecycle.g0_2;

import builders.ComponentBuilder;

public final class ViewModelComponentBuilder implements ComponentBuilder {
    public final SathapanaComponent component;
    public final StateHandleHolder stateHandleHolder;
    /**
     * The constructor never sets this field, so it stays null until assigned.
     */
    public g0_2 lifecycleOwner;

    public ViewModelComponentBuilder(SathapanaComponent component, StateHandleHolder holder) {
        this.component = component;
        this.stateHandleHolder = holder;
    }
}
