package unnamed;

/**
 * Interface with one method returning a ProvidedComponent.
 */
public interface ProviderSupplier {
    ProvidedComponent getProvider();
}
