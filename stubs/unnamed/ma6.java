// Stand-in for kotlinx-coroutines' internal Symbol (outside code): a named marker value.
package unnamed;

public final class ma6 {
    public final String symbol;

    public ma6(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Gives the bare name here, while kotlinx-coroutines' Symbol wraps it in angle brackets.
     */
    @Override
    public String toString() {
        return symbol;
    }
}
