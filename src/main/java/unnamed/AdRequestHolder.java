/*
 * Groups one ad request's info, its ad parcel and the listener that receives loaded ads of type
 * AdT. All three fields are final and set once, in the constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzasu;

public final class AdRequestHolder<AdT extends AdObject> {
    public final AdRequestInfo requestInfo;
    public final zzasu adParcel;
    public final AdLoaderListener<AdT> loaderListener;

    public AdRequestHolder(AdRequestInfo requestInfo, zzasu adParcel,
            AdLoaderListener<AdT> loaderListener) {
        this.requestInfo = requestInfo;
        this.adParcel = adParcel;
        this.loaderListener = loaderListener;
    }
}
