// Stand-in for the Mobile Ads SDK callback interface whose members all default to doing nothing.
package unnamed;

public interface NoOpEventCallback {}
