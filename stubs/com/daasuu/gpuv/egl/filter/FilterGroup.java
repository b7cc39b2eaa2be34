// Stands in for GPUVideo-android's GlFilterGroup (com.daasuu.gpuv.egl.filter): keeps the filters in order, renders nothing.
package com.daasuu.gpuv.egl.filter;

import java.util.ArrayList;
import java.util.List;

public class FilterGroup extends VideoFilter {
    public final List<VideoFilter> filters = new ArrayList<>();

    public FilterGroup() {
    }

    public FilterGroup(List<? extends VideoFilter> filters) {
        for (VideoFilter filter : filters) {
            if (filter != null) {
                this.filters.add(filter);
            }
        }
    }

    @Override
    public void release() {
        for (VideoFilter filter : filters) {
            filter.release();
        }
    }
}
