package unnamed;

import android.view.View;

import com.melmelor.videomaker.common.SwitchView;

/**
 * A tap on the switch turns it to the other state.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final SwitchView switchView;

    public SwitchClickListener(SwitchView switchView) {
        this.switchView = switchView;
    }

    @Override
    public void onClick(View view) {
        switchView.setSwitch(switchView.switchState == SwitchView.SwitchState.ON ? SwitchView.SwitchState.OFF : SwitchView.SwitchState.ON);
    }
}
