// Stand-in for a Mobile Ads SDK class that is not rebuilt: the error a remote asset fetch reports.
package unnamed;

public class RemoteAssetException extends Exception {
    public RemoteAssetException(String message) {
        super(message);
    }
}
