/*
 * Declares an abstract type that joins the Hilt activity component with entry points for
 * view-model factories and fragment component builders, plus two activity injector interfaces; it
 * declares no members.
 */
package app.ui;

import app.hilt.activity.ActivityInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SingletonComponentBase implements ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent,
        ActivityInjector,
        app.retail.scan.ActivityInjector {
}
