/*
 * Holds one Results.Config, set in the constructor and never reassigned because the field is
 * final.
 */
package unnamed;

public class ResultHolder<T> {
    public final Results.Config config;

    public ResultHolder(Results.Config config) {
        this.config = config;
    }
}
