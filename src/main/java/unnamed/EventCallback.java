/*
 * Callback contract for receiving a signal, a dismissal, and completion with a DecodeException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzvc;

public interface EventCallback {
    void onSignal(zzvc signal);

    void onDismiss();

    void onComplete(DecodeException decodeException);
}
