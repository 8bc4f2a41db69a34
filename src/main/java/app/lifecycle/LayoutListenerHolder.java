package app.lifecycle;

/**
 * Something that keeps a global layout listener registered and can take it off again.
 */
public interface LayoutListenerHolder {
    void removeLayoutListener();
}
