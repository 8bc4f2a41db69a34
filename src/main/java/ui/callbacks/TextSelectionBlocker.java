/*
 * Blocks the text selection action menu: creation is refused by returning false, and if a menu is
 * prepared, its copy, paste, cut and (on API 26 and later) autofill items are removed.
 */
package ui.callbacks;

import android.os.Build;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class TextSelectionBlocker implements ActionMode.Callback {
    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // Returning false stops the action mode from being created.
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        if (menu != null) {
            menu.removeItem(android.R.id.copy);
            menu.removeItem(android.R.id.paste);
            menu.removeItem(android.R.id.cut);
            // The autofill menu id was added in API 26, so it is removed only on those versions.
            if (Build.VERSION.SDK_INT >= 26) {
                menu.removeItem(android.R.id.autofill);
            }
        }
        return false;
    }
}
