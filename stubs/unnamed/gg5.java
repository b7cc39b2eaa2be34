// Stand-in for the task that sets the Remote Config settings.
package unnamed;

import java.util.concurrent.Callable;

public final class gg5 implements Callable<Void> {
    private final FirebaseRemoteConfig config;
    private final ng5 settings;

    public gg5(FirebaseRemoteConfig config, ng5 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
