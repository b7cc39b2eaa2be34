/*
 * Callable that wraps the source's item list in an ExperimentIdsAppender and uses an empty list
 * when items is null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ListResultTask implements Callable {
    public final ListSource source;
    
    @Override
    public final Object call() {
        ListSource listSource = this.source;
        ListOwner listOwner = listSource.owner;
        List<String> obj = listSource.items;
        // The source's owner must be set; with a null owner the call throws instead of returning.
        if (listOwner != null) {
            List emptyList = obj == null ? Collections.emptyList() : obj;
            return new ExperimentIdsAppender(emptyList);
        }
        throw null;
    }
    
    public ListResultTask(ListSource listSource) {
        this.source = listSource;
    }
}
