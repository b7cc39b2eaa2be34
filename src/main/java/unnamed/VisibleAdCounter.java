/*
 * Counts how often each ad id is reported visible, after the tracker's main-thread check. The
 * first report for an id records its timestamp. Once 100 ids are tracked, new ids are only logged
 * with a warning, while ids already tracked keep counting.
 */
package unnamed;

public final class VisibleAdCounter implements Runnable {
    public final AdVisibilityTracker owner;
    public final String adId;
    public final long timestamp;
    
    @Override
    public final void run() {
        AdVisibilityTracker adVisibilityTracker = this.owner;
        String str = this.adId;
        long j = this.timestamp;
        adVisibilityTracker.checkMainThread();
        Logger.checkNotNull(str);
        // firstVisibleTime is set again whenever the map is empty at the time of a report.
        if (adVisibilityTracker.visibleCounts.isEmpty()) {
            adVisibilityTracker.firstVisibleTime = j;
        }
        Integer num = adVisibilityTracker.visibleCounts.get(str);
        // Repeat reports only increase the count and keep the id's first timestamp.
        if (num != null) {
            adVisibilityTracker.visibleCounts.put(str, Integer.valueOf(num.intValue() + 1));
        } else if (adVisibilityTracker.visibleCounts.size() >= 100) {
            adVisibilityTracker.getLogger().logger.warn("Too many ads visible");
        } else {
            adVisibilityTracker.visibleCounts.put(str, 1);
            adVisibilityTracker.firstVisibleTimes.put(str, Long.valueOf(j));
        }
    }
    
    public VisibleAdCounter(AdVisibilityTracker adVisibilityTracker, String str, long j) {
        this.owner = adVisibilityTracker;
        this.adId = str;
        this.timestamp = j;
    }
}
