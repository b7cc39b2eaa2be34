/*
 * Wraps another Transport and remembers the request component used by the latest fetchAd, so
 * getComponent can return it later; both methods lock on this instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzasu;

import javax.annotation.concurrent.GuardedBy;

public final class RequestComponentCache<RequestComponentT extends RequestComponent<AdT>, AdT> implements Transport {
   @GuardedBy("this")
   public RequestComponentT component;
   public final Transport<RequestComponentT, AdT> delegate;

   public RequestComponentCache(Transport<RequestComponentT, AdT> delegate) {
      this.delegate = delegate;
   }

   @Override
   public final synchronized Task fetchAd(AdRequestInfo adRequest, ComponentProvider requestProvider) {
      // When the request already carries a parcel, a fresh component is built from the request
      // config and the parcel is loaded through that component's AdLoader, bypassing the delegate.
      if (adRequest.parcel != null) {
         RequestComponentT component = (RequestComponentT)requestProvider.newBuilder(adRequest.config).build();
         this.component = component;
         AdLoader loader = component.adLoader();
         zzasu parcel = adRequest.parcel;
         return loader.load(loader.prepare(Tasks.forResult(parcel)));
      } else {
         Task<AdT> task = this.delegate.fetchAd(adRequest, requestProvider);
         // Read after the delegate's fetchAd so the cached component belongs to the fetch just
         // started.
         this.component = (RequestComponentT)this.delegate.getComponent();
         return task;
      }
   }

   @Override
   public final Object getComponent() {
      RequestComponent component;
      synchronized (this) {
         component = this.component;
      }
      return component;
   }
}
