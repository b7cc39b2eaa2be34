// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public class BaseStub {
    public BaseStub() {}
    public BaseStub(String arg0) {}
    public boolean handleTransaction(int arg0, Parcel arg1, Parcel arg2, int arg3) { return false; }
    public <R> R getImageStub() { return null; }
    public <R> R getHeadline() { return null; }
    public <R> R getImages() { return null; }
    public <R> R getBody() { return null; }
    public <R> R getAdImage() { return null; }
    public <R> R getCallToAction() { return null; }
    public <R> R getStarRating() { return null; }
    public <R> R getStore() { return null; }
    public <R> R getPrice() { return null; }
    public <R> R getExtras() { return null; }
    public <R> R destroy() { return null; }
    public <R> R getVideoController() { return null; }
    public <R> R processBundle(Bundle arg0) { return null; }
    public <R> R acceptBundle(Bundle arg0) { return null; }
    public <R> R reportBundle(Bundle arg0) { return null; }
    public <R> R getAdInfo() { return null; }
    public <R> R getSecondaryImageStub() { return null; }
    public <R> R getExtraText() { return null; }
}
