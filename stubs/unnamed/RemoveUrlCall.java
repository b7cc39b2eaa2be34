// Stand-in for a Mobile Ads SDK class that is not rebuilt: the removeUrl call on the ad cache service.
package unnamed;

public class RemoveUrlCall {
    public RemoveUrlCall(UrlRemover remover) {}
}
