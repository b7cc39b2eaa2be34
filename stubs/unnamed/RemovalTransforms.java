// Stand-in for a Mobile Ads SDK class that is not rebuilt: the transform applied to a removeUrl result.
package unnamed;

public class RemovalTransforms {
    public static TaskTransform instance;
}
