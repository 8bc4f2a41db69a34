package app.ui;

/**
 * The application's injector: HiltBaseApplication casts its component to this and calls init()
 * once, before SathapanaApp.onCreate runs.
 */
public interface ApplicationComponent {
    void init();
}
