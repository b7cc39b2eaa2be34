/*
 * Holder whose two final fields pair ad request parameters with a factory typed to the same ad
 * type AdT.
 */
package unnamed;

public final class AdLoaderConfig<AdT extends AdObject> {
   public final AdRequestParams requestParams;
   public final AdFactory<AdT> adFactory;

   public AdLoaderConfig(AdRequestParams requestParams, AdFactory<AdT> adFactory) {
      this.requestParams = requestParams;
      this.adFactory = adFactory;
   }
}
