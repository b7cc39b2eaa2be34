package unnamed;

/**
 * Callback that receives one value of type I.
 */
public interface JsonModifier<I> {
    void accept(I value);
}
