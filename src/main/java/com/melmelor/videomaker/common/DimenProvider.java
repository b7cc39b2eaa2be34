package com.melmelor.videomaker.common;

import com.huuthi.videomaker.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the seek bar's thumb radius (index 0) or top offset (index 1) dimension.
 */
public final class DimenProvider extends Lambda<Float> implements Function0<Float> {
	public final int index;
	public final Object owner;

	/**
	 * Index picks the dimension to read; owner must be a StickerViewSeekBar, since invoke casts it.
	 */
	public DimenProvider(int index, Object owner) {
		super(0);
		this.index = index;
		this.owner = owner;
	}

	@Override
	public final Float invoke() {
		int v0 = this.index;
		if(v0 != 0) {
			if(v0 != 1) {
				// Any index other than 0 or 1 throws a NullPointerException.
				throw null;
			}

			return Float.valueOf(((StickerViewSeekBar)this.owner).getResources().getDimension(R.dimen.video_time_line_top_offset));
		}

		return Float.valueOf(((StickerViewSeekBar)this.owner).getResources().getDimension(R.dimen.video_timeline_radius_thumb));
	}
}
