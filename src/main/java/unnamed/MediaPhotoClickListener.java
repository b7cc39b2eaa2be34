package unnamed;

import android.view.View;

import com.melmelor.videomaker.model.MediaPhoto;

/**
 * Forwards the tapped photo to the adapter's photo click callback.
 */
public final class MediaPhotoClickListener implements View.OnClickListener {

    public final MediaPhotoAdapter.PhotoViewHolder owner;

    public final MediaPhoto photo;

    public MediaPhotoClickListener(MediaPhotoAdapter.PhotoViewHolder owner, MediaPhoto photo) {
        this.owner = owner;
        this.photo = photo;
    }

    @Override
    public final void onClick(View view) {
        this.owner.this$0.onPhotoClick.invoke(photo);
    }
}
