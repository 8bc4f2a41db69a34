/*
 * Callback contract that receives a single boolean whenever visibility is reported as changed.
 */
package app.lifecycle;

public interface VisibilityListener {
    void onVisibilityChanged(boolean isVisible);
}
