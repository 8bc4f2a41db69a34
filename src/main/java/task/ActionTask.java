/*
 * Wraps an Action as a persistent NamedTask whose computeNextDelay invokes it and returns -1L,
 * marking it one-shot.
 */
package task;

import function.Action;

/**
 * This is a one-shot task
 *
 */
public final class ActionTask extends NamedTask {

   public final Action action;

   public ActionTask(Action action, String name) {
      super(name, true);
      this.action = action;
   }

   @Override
   public final long computeNextDelay() {
      action.invoke();
      return -1L;
   }
}
