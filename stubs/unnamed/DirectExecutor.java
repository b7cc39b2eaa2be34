// Stand-in for the direct executor of the Mobile Ads SDK's bundled futures library: runs each task on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
