// Stand-in for a measurement component told when its scheduled time comes (outside code).
package unnamed;

public interface ScheduledTarget {
    void onTime(long timestamp);
}
