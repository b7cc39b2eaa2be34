/*
 * A Function0 that wraps a reference to AddTextActivity.refreshStickerState, so the activity's
 * method can be passed wherever a no-argument callback is expected.
 */
package unnamed;

import com.melmelor.videomaker.activity.AddTextActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the add-text panel has slid down: applies the panel's text sticker.
 */
public final class HideLayoutAddTextAction extends FunctionReferenceBase<Unit> implements Function0<Unit> {
    public HideLayoutAddTextAction(AddTextActivity addTextActivity) {
        // The receiver given here is the activity on which invoke later calls the method.
        super(0, addTextActivity, AddTextActivity.class, "refreshStickerState", "refreshStickerState()V", 0);
    }

    @Override
    public Unit invoke() {
        AddTextActivity.refreshStickerState((AddTextActivity) this.receiver);
        return Unit.INSTANCE;
    }
}
