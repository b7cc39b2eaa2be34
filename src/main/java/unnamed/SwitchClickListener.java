/*
 * Flips a SwitchView on each tap through setSwitch: ON becomes OFF, and any other state becomes
 * ON.
 */
package unnamed;

import android.view.View;

import com.melmelor.videomaker.common.SwitchView;

/**
 * A tap on a switch turns it on when off and off when on.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final SwitchView view;

    public SwitchClickListener(SwitchView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.setSwitch(view.switchState == SwitchView.SwitchState.ON ? SwitchView.SwitchState.OFF : SwitchView.SwitchState.ON);
    }
}
