// Stand-in for the Mobile Ads futures' async function (input to the next future of a chain) that the ad internals implement.
package unnamed;

public interface TaskTransform {
    Object apply(Object input) throws Exception;
}
