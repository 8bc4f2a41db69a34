package app.ui;

import app.component.GeneratedComponent;
import app.entrypoint.ActivityEntryPoint;

/**
 * Lists the entry points the activity-level component implements.
 */
public abstract class ActivityComponentBase implements ActivityEntryPoint, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {
}
