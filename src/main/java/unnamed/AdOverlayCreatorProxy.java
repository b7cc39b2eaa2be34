/*
 * Remote-object creator bound to a fixed implementation class name that turns a binder into an
 * AdOverlayCreator.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AdOverlayCreatorProxy extends RemoteObjectCreator {
   public AdOverlayCreatorProxy() {
      super("com.google.android.gms.ads.AdOverlayCreatorImpl");
   }

   @Override
   public final Object asInterface(IBinder binder) {
      // A null binder yields null rather than a wrapper.
      if(binder == null) {
         return null;
      } else {
         // When the binder lives in this process, its local interface object is used directly;
         // otherwise calls go through an AdOverlayCreatorBinder wrapping the raw binder.
         IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
         return (AdOverlayCreator)(local instanceof AdOverlayCreator?local:new AdOverlayCreatorBinder(binder));
      }
   }
}
