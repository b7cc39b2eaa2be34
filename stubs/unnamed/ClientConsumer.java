// Stand-in for a Mobile Ads SDK consumer interface (one value in, nothing out).
package unnamed;

public interface ClientConsumer {
    void accept(Object value);
}
