// Stand-in for a Mobile Ads SDK class that is not rebuilt: network state one provider hands out.
package unnamed;

public class NetworkInfo2 {
}
