// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class StringUtils {
    public static String concat(int arg0, String... arg1) { StringBuilder b = new StringBuilder(arg0); for (String s : arg1) b.append(s); return b.toString(); }
    public static int lengthPlus(String arg0, int arg1) { return String.valueOf(arg0).length() + arg1; }
}
