// Stands in for the support RenderScript context (androidx.renderscript, not served): the blur
// runs in Java on the CPU (see ScriptIntrinsicBlur).
package androidx.renderscript;

import android.content.Context;

public class RenderScript {
    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    /**
     * Does nothing here; the real destroy releases the context's resources.
     */
    public void destroy() {
    }
}
