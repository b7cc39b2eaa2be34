/*
 * Holds the older video editor's shared state in one ViewModel, so it survives configuration
 * changes; screens read and write the public fields directly. Sticker bitmaps and the shown size
 * reach observers through the two LiveData fields.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.exoplayer2.SimpleExoPlayer
import com.melmelor.videomaker.model.Song
import com.melmelor.videomaker.model.StickerInfo
import com.melmelor.videomaker.model.VideoData

/**
 * The older video editor's state: the video and its shown size, the player, the song, the stickers
 * and the effects.
 */
class EffectVideoViewModel : ViewModel() {
    @JvmField var mPlayer: SimpleExoPlayer? = null
    @JvmField var mVideoData: VideoData? = null
    @JvmField var videoWidth = 0
    @JvmField var videoHeight = 0
    @JvmField var mSong: Song? = null
    @JvmField val listSticker = ArrayList<StickerInfo>()
    @JvmField val listEffect = ArrayList<EffectData>()
    @JvmField val stickerLiveData = MutableLiveData<ArrayList<kotlin.Pair<StickerInfo, android.graphics.Bitmap>>>()
    @JvmField val sizeLiveData = MutableLiveData<kotlin.Pair<Int, Int>>()

    fun getScreenWidth(): Int = ScreenWidthProvider.invoke()

    /**
     * The preview size is the screen width itself, so a change to getScreenWidth moves both
     * values.
     */
    fun getPreviewSize(): Int = getScreenWidth()
}
