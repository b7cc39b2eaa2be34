/*
 * Shows the music panel and sets the song label to a fixed text. The change-music button asks the
 * host to prepare a transition, then launches MusicActivity. On view creation, the fragment also
 * opens a metadata retriever on a bundled raw track, reads the duration key, and releases it.
 */
package unnamed

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.huuthi.videomaker.R
import com.melmelor.videomaker.activity.MusicActivity
import com.melmelor.videomaker.activity.SlideshowActivityV2
import com.melmelor.videomaker.base.SlideshowApplication
import com.melmelor.videomaker.common.CustomTextView

class MusicFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_music, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds an android.resource URI from a fixed package name and the raw resource id.
        val uri = Uri.parse("android.resource://com.ak41.videomaker/${R.raw.music_firstman}")
        MediaMetadataRetriever().apply {
            this.setDataSource(SlideshowApplication.getAppContext(), uri)
            this.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // Called inside apply, so the retriever's resources are freed right after the single
            // metadata read.
            release()
        }

        view.findViewById<CustomTextView>(R.id.tvSongName).apply {
            text = "Custom"
        }
        view.findViewById<AppCompatImageView>(R.id.ivChangeMusic).run {
            setOnClickListener {
                (activity as SlideshowActivityV2).prepareTransition()
                launchActivity(activity as SlideshowActivityV2, MusicActivity(), 1)
            }
        }

    }
}
