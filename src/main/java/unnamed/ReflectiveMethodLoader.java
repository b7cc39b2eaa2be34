/*
 * Resolves a Method in the background by loading a class through the host's class loader and
 * looking up a public method on it, using names decrypted with the host key. The Method found is
 * stored in the loader's method field, and the loader's latch lets other threads wait for the
 * attempt to end.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

public final class ReflectiveMethodLoader implements Runnable {

    public final ReflectiveMethodLoader2 loader;

    public ReflectiveMethodLoader(ReflectiveMethodLoader2 loader2) {
        loader = loader2;
    }

    // Resolves the method from its decrypted class and method names; waiters are always released.
    @Override
    public final void run() {
        ReflectiveMethodLoader2 target = loader;
        if (target == null) {
            // This throw comes before the try, so a null loader leaves run without counting the
            // latch down.
            throw new NullPointerException();
        }
        try {
            Class<?> loadClass =
                    target.host.classLoader.loadClass(
                            loader.decryptString(
                                    loader.host.key,
                                    loader.name)
                    );
            if (loadClass != null) {
                ReflectiveMethodLoader2 methodOwner = loader;
                // getMethod matches public methods only, inherited ones included, by the decrypted
                // name and the exact parameterTypes.
                methodOwner.method =
                        loadClass.getMethod(
                                methodOwner.decryptString(
                                        methodOwner.host.key,
                                        loader.signature
                                ),
                                loader.parameterTypes
                        );
                ReflectiveMethodLoader2 resolved = loader;
                if (resolved.method == null) {
                    return;
                }
                return;
            }
        } catch (DecryptionException | UnsupportedEncodingException | ClassNotFoundException |
                 NoSuchMethodException | NullPointerException e) {
        } finally {
            // Runs on success and after every swallowed failure; a failed lookup leaves method as
            // it was, so waiters must check it.
            loader.loadedLatch.countDown();
        }
    }
}
