/*
 * Shared click listener for EffectVideoActivity, with the action picked by the id given at
 * construction: 0 toggles the player between playing and paused, while 1 and 2 pause playback and
 * open the sticker or music screen for a result under request codes 1 and 2.
 */
package com.melmelor.videomaker.activity;

import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int $id;

    public ClickHandler(int i, Object obj) {
        this.$id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        switch (this.$id) {
            case 0 :
                SimpleExoPlayer player = EffectVideoActivity.viewModelOf((EffectVideoActivity) this.target).mPlayer;
                player.setPlayWhenReady(!player.getPlayWhenReady());
                break;
            case 1 :
                EffectVideoActivity.pausePlayer((EffectVideoActivity) this.target);
                EffectVideoActivity.openForResult((EffectVideoActivity) this.target, EffectStickerActivity.class, 1);
                break;
            case 2 :
                EffectVideoActivity.pausePlayer((EffectVideoActivity) this.target);
                EffectVideoActivity.openForResult((EffectVideoActivity) this.target, MusicActivity.class, 2);
                break;
            default:
                // Any other id throws a NullPointerException, since throw null throws one.
                throw null;
        }
    }
}
