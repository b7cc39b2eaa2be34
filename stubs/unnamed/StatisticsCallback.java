// Stands in for mobile-ffmpeg's StatisticsCallback under the decompiled name: a = apply.
package unnamed;

public interface StatisticsCallback {
    void a(Statistics statistics);
}
