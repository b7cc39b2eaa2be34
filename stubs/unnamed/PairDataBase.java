// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.HashMap;

public class PairDataBase<T0, T1> {
    public static <R> R parse(String arg0) { return null; }
    public HashMap<Integer, Long> toMap() { return null; }
}
