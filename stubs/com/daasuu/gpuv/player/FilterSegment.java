// Stands in for the GPUVideo fork's timed filter (a filter shown from startTime to endTime, in ms).
package com.daasuu.gpuv.player;

import com.daasuu.gpuv.egl.filter.VideoFilter;

public final class FilterSegment {
    public final long startTime;
    public final long endTime;
    public final VideoFilter filter;

    public FilterSegment(long startTime, long endTime, VideoFilter filter) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.filter = filter;
    }
}
