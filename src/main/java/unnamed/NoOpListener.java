/*
 * Shared callback that casts its result to Config2 and ignores it; a value of any other type
 * throws ClassCastException.
 */
package unnamed;

public final class NoOpListener implements Callback2 {
    public static final Callback2 instance = new NoOpListener();

    @Override
    public final void onResult(Object obj) {
        Config2 configResult = (Config2) obj;
    }
}
