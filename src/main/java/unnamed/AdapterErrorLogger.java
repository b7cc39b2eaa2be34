/*
 * Turns a failure into an error log line naming the adapter it was built with. It acts as a
 * Transformer whose result is always null.
 */
package unnamed;

public final class AdapterErrorLogger implements Transformer {
    public final String adapterName;

    public AdapterErrorLogger(String str) {
        this.adapterName = str;
    }

    @Override // unnamed.Transformer
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        String str = this.adapterName;
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 24);
        sb.append("Error calling adapter: ");
        sb.append(str);
        Tasks.logError(sb.toString());
        return null;
    }
}
