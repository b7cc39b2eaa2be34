/*
 * Fills a SignalProto string field using a static method, loaded by reflection, that takes the
 * Context. It first writes E into the field. It then looks up the method's result for this package
 * in a shared cache, so the method runs at most once per package name. Finally it overwrites the
 * field with the result's bytes encoded by GmsUtils.encodeBytes.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class PackageNameResolveTask extends ReflectiveTask {

    public static AtomicReferenceMap<String> packageNameCache = new AtomicReferenceMap<>();

    public final Context context;


    public PackageNameResolveTask(Context2 host, String className, String methodName, SignalProto.Builder callback, int cacheFlag, Context context) {
        super(host, className, methodName, callback, cacheFlag, 29);
        this.context = context;
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        MessageLite.Builder builder = this.callback;
        // A builder that is already built is copied before it changes, so the edit does not alter
        // the message it already produced.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        SignalProto.setStringValue((SignalProto) builder.instance, "E");
        String packageName = context.getPackageName();
        AtomicReference<String> atomicPackageName = packageNameCache.getOrCreate(packageName);
        // Double-checked locking on the per-package reference: concurrent tasks for the same
        // package wait while one of them invokes the method.
        if (atomicPackageName.get() == null) {
            synchronized (atomicPackageName) {
                if (atomicPackageName.get() == null) {
                    atomicPackageName.set((String)method.invoke(null, context));
                }
            }
        }
        String hashedPackageName = atomicPackageName.get();
        // The final copy check and write happen under the builder's lock, so they form one step
        // for threads that also lock it.
        synchronized (callback) {
            MessageLite.Builder lockedBuilder = this.callback;
            String encoded = GmsUtils.encodeBytes(hashedPackageName.getBytes(), true);
            if (lockedBuilder.isBuilt) {
                lockedBuilder.copyOnWrite();
                lockedBuilder.isBuilt = false;
            }
            SignalProto.setStringValue((SignalProto) lockedBuilder.instance, encoded);
        }
    }
}
