/*
 * Answers an HTTP request through a remote asset cache service rather than a direct connection.
 * The request's URL and headers are packed into a zzaih. A new AssetCacheClient is connected, and
 * the caller blocks, up to a timeout from the flags, for a ParcelFileDescriptor. That descriptor
 * is read as a zzaij and turned into a ContextBase. The result is null on interruption, failure,
 * timeout, an empty reply or mismatched header arrays. An error flag in the reply becomes a
 * RemoteAssetException.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.ads.zzaih;
import com.google.android.gms.internal.ads.zzaij;
import com.google.android.gms.internal.ads.zzast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class HttpAssetFetcher implements NetworkFetcher {
    /**
     * Replaced on every request; volatile so that a callback running on another thread sees the
     * latest client.
     */
    public volatile AssetCacheClient cacheHelper;
    public final Context context;

    public HttpAssetFetcher(Context context) {
        this.context = context;
    }

    @Override
    public final ContextBase performRequest(ApiCall<?> request) {
        String[] strArr;
        try {
            Map<String, String> f = request.getHeaders();
            // Header keys and values go into two parallel arrays of equal size, in map iteration
            // order, so each key shares its index with its value.
            int size = f.size();
            String[] strArr2 = new String[size];
            String[] strArr3 = new String[size];
            // i is not used in the header loop; it starts at zero for the later loop over the
            // response headers.
            int i = 0;
            int headerIndex = 0;
            for (Map.Entry<String, String> entry : f.entrySet()) {
                strArr2[headerIndex] = entry.getKey();
                strArr3[headerIndex] = entry.getValue();
                headerIndex++;
            }
            zzaih zzaihVar = new zzaih(request.url, strArr2, strArr3);
            long a = AdServices.INSTANCE.clock.now();
            ParcelFileDescriptor parcelFileDescriptor;
            try {
                // Both the connection callbacks and the failure listener receive this completion
                // source; the request is chained onto it and sent on Mapper.executor.
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                this.cacheHelper = new AssetCacheClient(this.context, AdServices.INSTANCE.threadManager.getLooper(), new ConnectionCallbacks(this, taskCompletionSource), new ConnectionFailureListener(taskCompletionSource));
                this.cacheHelper.connect();
                Task z = FutureChains.chain(taskCompletionSource, new RemoteTaskAdapter(zzaihVar), Mapper.executor);
                // The timeout is in milliseconds and is read from the flags on each call. A
                // failure seen by get() lands in the ExecutionException branch below and returns
                // null.
                Task timed = Tasks.withTimeout(z, AppComponents.instance.flags.get(TaskScheduler.assetCacheTimeoutMs).intValue(), TimeUnit.MILLISECONDS, Mapper.scheduler);
                timed.addListener(new ServiceFlusher(this), Mapper.executor);
                // Blocks the calling thread until the descriptor arrives or the timed task fails.
                parcelFileDescriptor = (ParcelFileDescriptor) timed.get();
                // The same timing line is logged on all three paths. For example, a start of 1000
                // and an end of 1250 logs "took 250ms".
                long a2 = AdServices.INSTANCE.clock.now() - a;
                StringBuilder sb = new StringBuilder(52);
                sb.append("Http assets remote cache took ");
                sb.append(a2);
                sb.append("ms");
                Logger.debug(sb.toString());
            } catch (InterruptedException | ExecutionException unused) {
                long a3 = AdServices.INSTANCE.clock.now() - a;
                StringBuilder sb2 = new StringBuilder(52);
                sb2.append("Http assets remote cache took ");
                sb2.append(a3);
                sb2.append("ms");
                Logger.debug(sb2.toString());
                return null;
            } catch (Throwable th) {
                long a4 = AdServices.INSTANCE.clock.now() - a;
                StringBuilder sb3 = new StringBuilder(52);
                sb3.append("Http assets remote cache took ");
                sb3.append(a4);
                sb3.append("ms");
                Logger.debug(sb3.toString());
                throw th;
            }
            zzaij c = new zzast(parcelFileDescriptor).c(zzaij.CREATOR);
            if (c == null) {
                return null;
            }
            if (c.a) {
                // When the reply's flag is set, its b field is carried in a RemoteAssetException
                // instead of a response.
                throw new RemoteAssetException(c.b);
            } else if (c.i.length != c.j.length) {
                return null;
            } else {
                HashMap<String, String> hashMap = new HashMap<>();
                while (true) {
                    strArr = c.i;
                    if (i >= strArr.length) {
                        break;
                    }
                    // If a header name repeats, the later value replaces the earlier one in the
                    // HashMap.
                    hashMap.put(strArr[i], c.j[i]);
                    i++;
                }
                return new ContextBase(c.c, c.h, hashMap, c.k, c.l);
            }
        } catch (Throwable th) {
            // The original throwable is rethrown unchanged, whether checked or not; sneakyThrow
            // never returns, so the return type only satisfies the compiler.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at runtime, so this throws the original object while the
        // compiler treats it as an unchecked T.
        throw (T) thrown;
    }
}
