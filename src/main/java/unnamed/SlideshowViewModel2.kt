package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.melmelor.videomaker.base.SlideshowApplication
import com.melmelor.videomaker.model.SlideshowEndCodeData
import java.util.Timer

/**
 * Export starts as soon as the view model is built. key_from_effect picks effect export, otherwise
 * slideshow export.
 */
internal class SlideshowViewModel2(data: Bundle) : BaseViewModel() {
    val progressLiveData: LiveValue<Int> = LiveValue()
    private var timer: Timer? = null
    val durationLiveData: LiveValue<Pair<String, Long>> = LiveValue()
    private var stickerRepository: StickerRepository? = null
    val errorLiveData: LiveValue<String> = LiveValue()
    private var exporter: VideoEncoder? = null

    var text: String = ""

    init {
        if (data.getBoolean("key_from_effect")) {
            val effectEndCodeData = data.getSerializable("key_effect_data") as EffectEndCodeData
            val stickerDataList = data.getParcelableArrayList<Parcelable>("key_sticker_data") ?: arrayListOf()
            ex5.a(VideoExportTask(this, effectEndCodeData, stickerDataList)).e(yy5.a_5).b(hx5.a()).c(EffectExportObserver())
        } else {
            // If slide_data or slide_end_code is missing, nothing is exported and no error is
            // posted.
            data.getParcelableArrayList<Parcelable>("slide_data")?.let { slideModels ->
                data.getParcelable<SlideshowEndCodeData>("slide_end_code")?.let { endCodeData ->
                    val stickerDataList = data.getParcelableArrayList<Parcelable>("slide_sticker_info") ?: arrayListOf()
                    val context = SlideshowApplication.getAppContext()
                    launchInScope(this) {
                        val exporter = VideoEncoder(
                            context = context,
                            endCodeData = endCodeData,
                            slideModels = slideModels,
                            stickerDataList = stickerDataList,
                            scope = this@SlideshowViewModel2
                        )
                        this@SlideshowViewModel2.exporter = exporter
                        try {
                            exporter.export(endCodeData.outputPath) {
                                // Each progress callback pairs its first value with the total
                                // duration from the end-code data.
                                durationLiveData.invoke(it.first to endCodeData.duration)
                            }
                            // 100 is posted only after export returns normally; any exception
                            // posts its stack trace to errorLiveData instead.
                            progressLiveData.invoke(100)
                        } catch (ex: Exception) {
                            errorLiveData.invoke(ex.stackTraceToString())
                        }
                    }
                }
            }
        }
    }
}
