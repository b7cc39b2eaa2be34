/*
 * Reads its inputs from the Bundle in init and starts one of two exports in the background. Effect
 * export runs as an RxJava callable on the io scheduler; slideshow export runs through
 * VideoEncoder in a coroutine on Dispatchers.IO. Progress, the finished (path, duration) pair and
 * error text reach the screen through progressData, resultData and statusData, and the encoder
 * also reports through the VideoEncoder.Listener methods below.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.daasuu.gpuv.composer.VideoComposer
import com.melmelor.videomaker.base.SlideshowApplication
import com.melmelor.videomaker.model.SlideshowEndCodeData
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Timer

/**
 * Export starts as soon as the view model is built. key_from_effect picks effect export, otherwise
 * slideshow export.
 */
class PreviewViewModel(data: Bundle) : BaseViewModel(), VideoEncoder.Listener {
    @JvmField val progressData: LiveValue<Int> = LiveValue()
    @JvmField var timer: Timer? = null
    @JvmField val resultData: LiveValue<Pair<String, Long>> = LiveValue()
    @JvmField var processor: VideoComposer? = null
    @JvmField val statusData: LiveValue<String> = LiveValue()
    /**
     * Set from the IO coroutine once the encoder is built, so it stays null until then.
     */
    @JvmField var encoder: VideoEncoder? = null

    /**
     * Stays empty until slideshow export begins; the effect path never sets it.
     */
    @JvmField var outputPath: String = ""

    init {
        if (data.getBoolean("key_from_effect")) {
            val effectEndCodeData = data.getSerializable("key_effect_data") as EffectEndCodeData
            // A missing sticker list becomes an empty list, so export goes on without stickers.
            val stickerDataList = data.getParcelableArrayList<Parcelable>("key_sticker_data") ?: arrayListOf()
            // The callable runs on an io thread, and its result or error is delivered on the main
            // thread to EffectExportObserver.
            Observable.fromCallable(VideoExportTask<Any>(this, effectEndCodeData, stickerDataList)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(EffectExportObserver())
        } else {
            // If slide_data or slide_end_code is missing, nothing is exported and no error is
            // posted.
            data.getParcelableArrayList<Parcelable>("slide_data")?.let { slideModels ->
                data.getParcelable<SlideshowEndCodeData>("slide_end_code")?.let { endCodeData ->
                    val stickerDataList = data.getParcelableArrayList<Parcelable>("slide_sticker_info") ?: arrayListOf()
                    val context = SlideshowApplication.getAppContext()
                    outputPath = endCodeData.outputPath
                    // GlobalScope is not tied to the view model, so clearing the view model does
                    // not cancel a running export.
                    GlobalScope.launch(Dispatchers.IO) {
                        val exporter = VideoEncoder(
                            context,
                            endCodeData,
                            slideModels,
                            stickerDataList,
                            this@PreviewViewModel
                        )
                        this@PreviewViewModel.encoder = exporter
                        try {
                            exporter.export(endCodeData.outputPath) {
                                // The finished file's path is paired with the total duration
                                // from the end-code data.
                                resultData.invoke(it.first to endCodeData.totalDuration)
                            }
                            // 100 is posted only after export returns normally; any exception
                            // posts its stack trace to statusData instead.
                            progressData.invoke(100)
                        } catch (ex: Exception) {
                            // stackTraceToString sends the whole trace, not just the message, to
                            // observers of statusData.
                            statusData.invoke(ex.stackTraceToString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Encoder errors go to the same statusData as a thrown exception.
     */
    override fun onError(message: String) {
        statusData.invoke(message)
    }

    /**
     * Encoder progress values are forwarded unchanged.
     */
    override fun onProgress(progress: Int) {
        progressData.invoke(progress)
    }

    override fun onComplete() {
    }

    /** A failure before the composer starts (such as a missing LUT asset) ends the export. */
    inner class EffectExportObserver : Observer<Any> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(t: Any) {
        }

        /**
         * Only the error's toString text is posted; onNext ignores the callable's result.
         */
        override fun onError(e: Throwable) {
            statusData.invoke(e.toString())
        }

        override fun onComplete() {
        }
    }
}
