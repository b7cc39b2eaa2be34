// Stand-in for the Mobile Ads request configuration: -1 means "not set".
package unnamed;

public final class y90 {
    public int a = -1;
    public int b = -1;
}
