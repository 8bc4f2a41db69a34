/*
 * Pairs a MyWorkService loader with a fixed page size of 20.
 */
package app.mywork.nav;

public final class MyWorkPagingConfig {
    public final MyWorkService loader;
    public final int pageSize = 20;

    public MyWorkPagingConfig(MyWorkService loader) {
        this.loader = loader;
    }

}
