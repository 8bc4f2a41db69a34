package app.ui;

/**
 * The fragment-level component contract. The body adds nothing beyond these interfaces.
 */
public abstract class BaseFragmentComponent implements
        nd.c_2.a_2,
        pd.a_2 {
}
