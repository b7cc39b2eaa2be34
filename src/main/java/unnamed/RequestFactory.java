package unnamed;

/**
 * Turns a Payload into a Request through its single create method.
 */
public interface RequestFactory {
    Request create(Payload payload);
}
