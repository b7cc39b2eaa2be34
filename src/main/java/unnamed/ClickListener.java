package unnamed;

import android.view.View;

/**
 * Publishes the tapped resource to the holder's owning adapter.
 */
public final class ClickListener implements View.OnClickListener {
    public final ResourceAdapter.ItemHolder holder;
    public final ResourceController resource;

    public ClickListener(ResourceAdapter.ItemHolder holder, ResourceController resourceController) {
        this.holder = holder;
        this.resource = resourceController;
    }

    @Override
    public final void onClick(View view) {
        this.holder.this$0.clickedResource.h(this.resource);
    }
}
