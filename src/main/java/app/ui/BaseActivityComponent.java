package app.ui;

/**
 * The activity-level component contract: the listed interfaces plus ApplicationComponent.
 */
public abstract class BaseActivityComponent implements
        ld.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.a_2,
        pd.a_2,
        ApplicationComponent {
}
