package app.ui;

import app.activity.ActivityInjector;
import app.component.GeneratedComponent;
import app.factories.FragmentFactories;
import app.retail.RetailScanActivityInjector;
import app.singleton.SingletonEntryPoint;

/**
 * Lists the entry points the application-level component implements, so one component instance can
 * serve each of them.
 */
public abstract class SingletonComponentBase implements
        FragmentFactories.EntryPoint,
        dagger.hilt.android.internal.managers.f_2.a_2,
        GeneratedComponent,
        ActivityInjector,
        RetailScanActivityInjector,
        SingletonEntryPoint {
}
