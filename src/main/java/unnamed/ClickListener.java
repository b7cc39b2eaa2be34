/*
 * Handles taps on a view by passing the resource given at construction to h on the clickedResource
 * of the holder's adapter.
 */
package unnamed;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ToolbarController.ToolbarHolder holder;
    public final ResourceController resource;

    public ClickListener(ToolbarController.ToolbarHolder holder, ResourceController resourceController) {
        this.holder = holder;
        this.resource = resourceController;
    }

    @Override
    public final void onClick(View view) {
        this.holder.adapter.clickedResource.h(this.resource);
    }
}
