/*
 * Each row gets its own listener, which holds the adapter and the row's FontItem; a click hands
 * that item to the adapter's callback.
 */
package unnamed;

import android.view.View;

/**
 * A tap on a row of the font list hands its font to the list's callback.
 */
public final class FontClickListener implements View.OnClickListener {
    public final FontListAdapter adapter;
    public final FontItem item;

    public FontClickListener(FontListAdapter adapter, FontItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.adapter.callback.invoke(this.item);
    }
}
