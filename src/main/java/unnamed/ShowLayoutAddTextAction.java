package unnamed;

import com.melmelor.videomaker.activity.AddTextActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument Kotlin function bound to an AddTextActivity receiver. Each invoke reaches the
 * activity's showLayoutAddText through the static bridge access$showLayoutAddText and returns
 * Unit.
 */
public final class ShowLayoutAddTextAction extends FunctionReferenceBase<Unit> implements Function0<Unit> {
    public ShowLayoutAddTextAction(AddTextActivity addTextActivity) {
        super(0, addTextActivity, AddTextActivity.class, "showLayoutAddText", "showLayoutAddText()V", 0);
    }

    @Override
    public Unit invoke() {
        AddTextActivity.access$showLayoutAddText((AddTextActivity) this.receiver);
        return Unit.INSTANCE;
    }
}
