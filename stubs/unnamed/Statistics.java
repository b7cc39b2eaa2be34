// Stands in for mobile-ffmpeg's Statistics under the decompiled name: e = time (ms), g = speed.
package unnamed;

public class Statistics {
    public int e;
    public double g;
}
