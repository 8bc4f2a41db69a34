/*
 * An application base that creates its dependency component lazily through a component manager. On
 * the first onCreate it initializes that component before the platform's own onCreate runs, and
 * the injected flag limits this to one pass.
 */
package app.ui;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import kh.com.sathapana.referral.base.SathapanaApp;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        // The supplier runs only when the manager first asks for the component; it gets a context
        // module wrapping this application.
        return new SathapanaComponent(new ApplicationContextModule(HiltBaseApplication.this));
      }
    });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ApplicationComponent injector = (ApplicationComponent) generatedComponent();
      // This cast throws ClassCastException unless the running application is a SathapanaApp.
      SathapanaApp app = (SathapanaApp) this;
      injector.init();
    }
    super.onCreate();
  }
  public boolean injected = false;


}
