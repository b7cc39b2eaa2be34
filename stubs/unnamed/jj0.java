// Stand-in for the Mobile Ads callback wrapper.
package unnamed;

public final class jj0<T> {
    public final T callback;

    public jj0(T callback) {
        this.callback = callback;
    }
}
