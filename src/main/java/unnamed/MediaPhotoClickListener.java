/*
 * Click listener that passes its photo to the onPhotoClick callback of the adapter that owns the
 * given view holder.
 */
package unnamed;

import android.view.View;

import com.melmelor.videomaker.model.MediaPhoto;

public final class MediaPhotoClickListener implements View.OnClickListener {

    public final PhotoAdapter.PhotoViewHolder owner;

    public final MediaPhoto photo;

    public MediaPhotoClickListener(PhotoAdapter.PhotoViewHolder owner, MediaPhoto photo) {
        this.owner = owner;
        this.photo = photo;
    }

    @Override
    public final void onClick(View view) {
        this.owner.adapter.onPhotoClick.invoke(photo);
    }
}
