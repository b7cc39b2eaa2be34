/*
 * Describes a method to load by reflection through its name, signature and parameter types. At
 * construction it submits a ReflectiveMethodLoader to the host's executor. method starts null and
 * loadedLatch starts at a count of one.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public class ReflectiveMethodLoader2 {

    public final Class<?>[] parameterTypes;

    public final String name;

    public final String signature;

    public final Context2 host;

    public volatile Method method;

    public CountDownLatch loadedLatch;

    public ReflectiveMethodLoader2(Context2 host, String name, String signature, Class<?>... parameterTypes) {
        method = null;
        loadedLatch = new CountDownLatch(1);
        this.host = host;
        this.name = name;
        this.signature = signature;
        this.parameterTypes = parameterTypes;
        // This object is handed to another thread before the constructor returns, so every field
        // is assigned before the submit.
        host.executor.submit(new ReflectiveMethodLoader(this));
    }

    public final String decryptString(byte[] data, String alg) throws java.io.UnsupportedEncodingException {
        try {
            // Decodes with the host's decoder and reads the bytes as UTF-8; any failure is
            // rethrown unchanged through sneakyThrow.
            return new String(host.decoder.decode(data, alg), "UTF-8");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
