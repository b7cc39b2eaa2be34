package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Produces the result for the filter holder's configured entry list when run, typically on another
 * thread.
 */
public final class ListSourceTask implements Callable {
    public final FilterHolder holder;

    public ListSourceTask(FilterHolder filterHolder) {
        this.holder = filterHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        FilterHolder filterHolder = this.holder;
        // The list is read at call time, so later changes to the holder's config are seen.
        ArrayList<String> list = filterHolder.config.entries;
        // a missing list and an empty list each map to their own shared result
        return list == null ? EmptyResult.INSTANCE : list.isEmpty() ? NativeVersionBundleWriter.INSTANCE : new FilterResult(filterHolder, list);
    }
}
