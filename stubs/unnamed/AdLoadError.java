// Stand-in for a Mobile Ads SDK class that is not rebuilt: an ad load failure with its error code.
package unnamed;

public class AdLoadError extends Exception {
    public AdLoadError(Object code, String message) {
        super(message);
    }
}
