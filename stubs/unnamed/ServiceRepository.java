// Stand-in for a Mobile Ads SDK class that is not rebuilt: the repository of one package.
package unnamed;

public class ServiceRepository extends AdRepository {
    public ServiceRepository(Object source, ServiceSettings settings) {}
}
