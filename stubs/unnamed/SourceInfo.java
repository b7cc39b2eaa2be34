// Stand-in for a Mobile Ads SDK message that is not rebuilt: the requested signal source number.
package unnamed;

public class SourceInfo {
    public static final SourceInfo DEFAULT_INSTANCE = new SourceInfo();
    public int source;
}
