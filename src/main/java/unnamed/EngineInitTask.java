/*
 * When run, fails the given result with an EngineException saying no JavascriptEngine could be
 * obtained, then releases the engine holder.
 */
package unnamed;

public final class EngineInitTask implements RunnableTask {
    public final SettableResult listener;
    public final EngineHolder engine;

    public EngineInitTask(SettableResult settableResult, EngineHolder engineHolder) {
        this.listener = settableResult;
        this.engine = engineHolder;
    }

    @Override
    public final void run() {
        this.listener.setException(new EngineException("Unable to obtain a JavascriptEngine."));
        this.engine.release();
    }
}
