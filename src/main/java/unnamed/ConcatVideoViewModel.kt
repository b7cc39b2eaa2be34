/*
 * Exposes three LiveValue streams for the caller to observe: progress, the result pair and the
 * failure message.
 */
package unnamed

import com.melmelor.videomaker.base.SlideshowApplication
import java.io.File

/**
 * Joins videos one after another into a new video file with FFmpeg's concat demuxer, posting the
 * progress (0..100), then the new file's path with the total length, or the failure.
 */
class ConcatVideoViewModel : BaseViewModel() {
    @JvmField val progressData: LiveValue<Int> = LiveValue()
    @JvmField val resultData: LiveValue<Pair<String, Long>> = LiveValue()
    @JvmField val statusData: LiveValue<String> = LiveValue()

    /** An empty list joins nothing. */
    fun concat(listPath: ArrayList<String>, duration: Long) {
        // Returns before touching any file, so nothing is posted for an empty list.
        if (listPath.isEmpty()) return
        val outputPath = StorageUtils.newVideoPath()
        // The demuxer reads its inputs from a list file, one "file '<path>'" line each
        val listFile = File(SlideshowApplication.getAppContext().cacheDir, "concat_list.txt")
        // A quote in a path closes the quoted string, adds an escaped quote and reopens it, so a'b
        // becomes file 'a'\''b'.
        listFile.writeText(listPath.joinToString("\n") { "file '" + it.replace("'", "'\\''") + "'" })
        val builder = FfmpegTask.Builder()
        builder.totalDuration = duration
        // -safe 0 lets the list hold absolute paths, -c copy joins streams without re-encoding,
        // and -y overwrites an existing output.
        builder.setCommand(arrayOf("-y", "-f", "concat", "-safe", "0", "-i", listFile.path, "-c", "copy", outputPath))
        builder.callback = object : FfmpegTask.ProgressCallback {
            override fun onProgress(progress: Double) {
                // toInt truncates, so 99.7 shows as 99.
                progressData.invoke(progress.toInt())
            }

            override fun onSuccess() {
                // 100 is posted before the result, so the bar is full when the path arrives.
                progressData.invoke(100)
                resultData.invoke(outputPath to duration)
            }

            override fun onFailure(message: String) {
                statusData.invoke(message)
            }
        }
        builder.build().execute()
    }
}
