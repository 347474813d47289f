package app.core;

import android.view.View;

/**
 * The learn-more button of the version tips: opens the help article for the tip (0 updates
 * stopped, 1 version unsupported); reading about stopped updates dismisses that tip.
 */
public final class LearnMoreAction implements ActionHandler {
    public final UpdatesStoppedTip owner;
    public final int kind;

    public LearnMoreAction(UpdatesStoppedTip owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tip, Object view) {
        if (kind == 0) {
            owner.hasDismissedUpdatesStoppedTip.setValue(true);
            Intents.open(((View) view).getContext(), "https://help.product.example/article/193-android-version-updates-stopped");
        } else {
            Intents.open(((View) view).getContext(), "https://help.product.example/article/192-unsupported-android-version");
        }
        return UnitResult.INSTANCE;
    }
}
