// Stand-in for a Mobile Ads SDK listener type that is not rebuilt: only named in a set type.
package unnamed;

public interface GroupListener {
}
