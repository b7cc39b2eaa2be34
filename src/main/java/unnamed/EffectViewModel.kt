/*
 * Adds an effect timeline to the shared player model. Each tap cuts the running segment and
 * appends a new one to the base's segment list, then asks the base to recheck which segment covers
 * the position. Filter and look-up picks go straight into the base's filter state.
 */
package unnamed

import com.daasuu.gpuv.egl.filter.VideoFilter

/**
 * The video editor's player: the effect and filter picks of its panels go through the base. On the
 * effect timeline, effectList is the list of segments that the preview follows.
 */
class EffectViewModel : PlayerViewModel() {
    @JvmField val effectList: ArrayList<EffectData> = segments
    @JvmField val effectsLiveData = LiveValue<Boolean>()
    private var videoDuration = -1L

    fun setLookupData(filterConfig: FilterConfig) {
        this.filterConfig = filterConfig
    }

    fun setFilter(filter: VideoFilter) {
        setSecondaryFilterGroup(filter)
    }

    fun setVideoDuration(duration: Long) {
        videoDuration = duration
    }

    /**
     * videoDuration stays -1 until setVideoDuration gives a positive length; until then the video
     * data's own duration is used.
     */
    fun getEffectDuration(): Long = if (videoDuration > 0) videoDuration else videoData.duration

    /**
     * A tap on an effect starts it at the position; it runs until the next tap (or the end), so a
     * segment still running there ends at the position.
     */
    fun addEffect(type: EffectType, colorCode: String, position: Long) {
        // A negative position is treated as 0.
        val start = maxOf(position, 0L)
        // Example: with segment A at 0–10000 and a tap at 4000, A is cut to 0–4000 and the new
        // segment runs from 4000 to the effect duration. A segment that starts exactly at the tap
        // is cut to zero length.
        effectList.filter { it.startTime <= start && it.endTime > start }.forEach { it.endTime = start }
        effectList.add(EffectData().apply {
            effectType = type
            startTime = start
            endTime = getEffectDuration()
            this.colorCode = colorCode
        })
        effectsLiveData.setValue(true)
        updateCurrentSegment(start)
    }
}
