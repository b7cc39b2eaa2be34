/*
 * Holds one app's measurement metadata: identifiers, versions, timestamps, consent flags and
 * experiment ids. It also records in dirty whether any value changed. Every method, the
 * constructor included, first asks the ComponentContext's scheduler to confirm it runs on the
 * worker thread, so all reads and writes belong on that one thread. Each setter compares the new
 * value with the old one and ORs the result into dirty. No method here sets dirty back to false,
 * so once true it stays true until code outside this class clears the public field.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class AppMetadata {
    public final ComponentContext measurement;
    public final String         appId;
    /**
     * Becomes true when a setter stores a value different from the current one, or when
     * incrementBundleSequence runs; repeated writes of an equal value leave it as it was.
     */
    public       boolean            dirty;
    public       String         appInstanceId;
    public       String         packageName;
    public       long           addressId;
    public       String appVersion;
    public       long           lastMeasurementTime;
    public       String firebaseInstanceId;
    public       boolean            dataCollectionEnabled;
    public       long           lastCheckTime;
    public       boolean            adTrackingEnabled;
    public       boolean            adsCollectionEnabled;
    public       long           firstOpenTime;
    public String         countryCode;
    public       long           lastSessionTime;
    public       long           sessionTimestamp;
    public      long           appStartTime;
    public       String         pendingAppInstanceId;
    public       long           lastTimeClient;
    public       long           lastSubscriptionTime;
    public       long           bundleSequence;
    public       long           lastBundleEndTime;
    public       long           lastBundleStartTime;
    public       long           fcmDefaultNamespace;
    public       long           lastEventTime;
    public       String         appName;
    public       String         appIdentifier;
    /**
     * Boxed Boolean, so null is a third state that setAnalyticsEnabled compares separately from
     * TRUE and FALSE.
     */
    public       Boolean            analyticsEnabled;
    /**
     * Null until a non-null list is set through setExperimentIds, which stores its own ArrayList
     * copy.
     */
    public       List<String>       experimentIds;
    public       long           firstOpenCount;
    public       long           lastUserTime;
    public       String         googleAppId;

    /**
     * measurement and appId pass through Logger.checkNotNull and Logger.checkNotEmpty before they
     * are stored; appId is final, so an instance describes one app for its whole life.
     */
    public AppMetadata(ComponentContext measurement, String appId) {
        Logger.checkNotNull(measurement);
        Logger.checkNotEmpty(appId);
        this.measurement = measurement;
        this.appId = appId;
        this.measurement.getScheduler().checkOnWorkerThread();
    }

    public final String getAppId() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.appId;
    }

    public final String getAppInstanceId() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.appInstanceId;
    }

    public final void setAppInstanceId(String instanceId) {
        this.measurement.getScheduler().checkOnWorkerThread();
        // ValueUtils.areEqual decides whether the id changed; storing an equal id again does not
        // mark the record dirty.
        this.dirty |= !ValueUtils.areEqual(this.appInstanceId, instanceId);
        this.appInstanceId = instanceId;
    }

    public final String getPackageName() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.packageName;
    }

    public final void setPackageName(String packageName) {
        this.measurement.getScheduler().checkOnWorkerThread();
        // An empty string is stored as null. For example, setting "" over a null name leaves dirty
        // unchanged, while setting "" over "com.example" clears the field and marks it dirty.
        if (TextUtils.isEmpty(packageName)) {
            packageName = null;
        }

        this.dirty |= !ValueUtils.areEqual(this.packageName, packageName);
        this.packageName = packageName;
    }

    public final String getAppVersion() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.appVersion;
    }

    public final void setAppVersion(String appVersion) {
        this.measurement.getScheduler().checkOnWorkerThread();
        this.dirty |= !ValueUtils.areEqual(this.appVersion, appVersion);
        this.appVersion = appVersion;
    }

    public final String getGoogleAppId() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.googleAppId;
    }

    public final void setGoogleAppId(String googleAppId) {
        this.measurement.getScheduler().checkOnWorkerThread();
        // Same empty-to-null rule as setPackageName, applied before the change comparison.
        if (TextUtils.isEmpty(googleAppId)) {
            googleAppId = null;
        }

        this.dirty |= !ValueUtils.areEqual(this.googleAppId, googleAppId);
        this.googleAppId = googleAppId;
    }

    public final String getFirebaseInstanceId() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.firebaseInstanceId;
    }

    public final void setFirebaseInstanceId(String firebaseInstanceId) {
        this.measurement.getScheduler().checkOnWorkerThread();
        this.dirty |= !ValueUtils.areEqual(this.firebaseInstanceId, firebaseInstanceId);
        this.firebaseInstanceId = firebaseInstanceId;
    }

    public final long getLastBundleStartTime() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.lastBundleStartTime;
    }

    public final void setLastBundleStartTime(long timestamp) {
        this.measurement.getScheduler().checkOnWorkerThread();
        // Plain primitive comparison: writing the same timestamp keeps dirty as it was, and any
        // different value, smaller ones included, sets it.
        this.dirty |= this.lastBundleStartTime != timestamp;
        this.lastBundleStartTime = timestamp;
    }

    public final long getLastBundleEndTime() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.lastBundleEndTime;
    }

    public final void setLastBundleEndTime(long timestamp) {
        this.measurement.getScheduler().checkOnWorkerThread();
        this.dirty |= this.lastBundleEndTime != timestamp;
        this.lastBundleEndTime = timestamp;
    }

    public final long getLastCheckTime() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.lastCheckTime;
    }

    public final void setLastCheckTime(long timestamp) {
        this.measurement.getScheduler().checkOnWorkerThread();
        this.dirty |= this.lastCheckTime != timestamp;
        this.lastCheckTime = timestamp;
    }

    public final String getAppName() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.appName;
    }

    public final void setAppName(String appName) {
        this.measurement.getScheduler().checkOnWorkerThread();
        // Empty names become null before comparison, as in setPackageName.
        if (TextUtils.isEmpty(appName)) {
            appName = null;
        }

        this.dirty |= !ValueUtils.areEqual(this.appName, appName);
        this.appName = appName;
    }

    public final String getAppIdentifier() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.appIdentifier;
    }

    public final void setAppIdentifier(String appIdentifier) {
        this.measurement.getScheduler().checkOnWorkerThread();
        this.dirty |= !ValueUtils.areEqual(this.appIdentifier, appIdentifier);
        this.appIdentifier = appIdentifier;
    }

    public final long getAppStartTime() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.appStartTime;
    }

    public final void setAppStartTime(long appStartTime) {
        this.measurement.getScheduler().checkOnWorkerThread();
        this.dirty |= this.appStartTime != appStartTime;
        this.appStartTime = appStartTime;
    }

    public final long getLastMeasurementTime() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.lastMeasurementTime;
    }

    public final void setLastMeasurementTime(long timestamp) {
        this.measurement.getScheduler().checkOnWorkerThread();
        this.dirty |= this.lastMeasurementTime != timestamp;
        this.lastMeasurementTime = timestamp;
    }

    public final long getFirstOpenTime() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.firstOpenTime;
    }

    public final void setFirstOpenTime(long firstOpenTime) {
        this.measurement.getScheduler().checkOnWorkerThread();
        this.dirty |= this.firstOpenTime != firstOpenTime;
        this.firstOpenTime = firstOpenTime;
    }

    public final long getLastSessionTime() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.lastSessionTime;
    }

    public final void setLastSessionTime(long lastSessionTime) {
        this.measurement.getScheduler().checkOnWorkerThread();
        this.dirty |= this.lastSessionTime != lastSessionTime;
        this.lastSessionTime = lastSessionTime;
    }

    public final long getLastEventTime() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.lastEventTime;
    }

    public final void setLastEventTime(long timestamp) {
        this.measurement.getScheduler().checkOnWorkerThread();
        this.dirty |= this.lastEventTime != timestamp;
        this.lastEventTime = timestamp;
    }

    public final long getBundleSequence() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.bundleSequence;
    }

    public final void setBundleSequence(long bundleSequence) {
        // The argument check runs before the thread check, so a negative sequence is rejected by
        // Logger.checkArgument whichever thread calls.
        Logger.checkArgument(bundleSequence >= 0L);
        this.measurement.getScheduler().checkOnWorkerThread();
        this.dirty |= this.bundleSequence != bundleSequence;
        this.bundleSequence = bundleSequence;
    }

    public final void incrementBundleSequence() {
        this.measurement.getScheduler().checkOnWorkerThread();
        long bundleSequence = this.bundleSequence + 1L;

        // The sequence is kept within int range. At 2147483647 the next value, 2147483648, exceeds
        // the limit, so a warning is logged with the GmsLogger.safeId form of the appId and the
        // sequence restarts at 0.
        if (bundleSequence > 2147483647L) {
            this.measurement.getLog().warn.log("Bundle index overflow. appId", GmsLogger.safeId(this.appId));
            bundleSequence = 0L;
        }

        // Unlike the setters, dirty is set here without comparing the old and new values.
        this.dirty = true;
        this.bundleSequence = bundleSequence;
    }

    public final boolean isDataCollectionEnabled() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.dataCollectionEnabled;
    }

    public final void setDataCollectionEnabled(boolean dataCollectionEnabled) {
        this.measurement.getScheduler().checkOnWorkerThread();
        this.dirty |= this.dataCollectionEnabled != dataCollectionEnabled;
        this.dataCollectionEnabled = dataCollectionEnabled;
    }

    public final Boolean getAnalyticsEnabled() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.analyticsEnabled;
    }

    public final void setAnalyticsEnabled(Boolean analyticsEnabled) {
        this.measurement.getScheduler().checkOnWorkerThread();
        // Null-aware comparison: null to null counts as equal and leaves dirty alone, null to TRUE
        // marks it dirty, and otherwise Boolean.equals decides, so TRUE to null also marks it
        // dirty.
        this.dirty |= !(
                this.analyticsEnabled == null && analyticsEnabled == null
                        ? true : this.analyticsEnabled == null
                        ? false : this.analyticsEnabled.equals(analyticsEnabled));
        this.analyticsEnabled = analyticsEnabled;
    }

    /**
     * Returns the stored list itself, so a caller that changes it alters this record without
     * setting dirty.
     */
    public final List<String> getExperimentIds() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.experimentIds;
    }

    public final void setExperimentIds(List<String> experimentIds) {
        this.measurement.getScheduler().checkOnWorkerThread();

        // equalLists holds true when the lists differ. It is false when both are null and true
        // when only the old list is null. Otherwise it is the negation of List.equals, so a
        // non-null old list against a null argument also gives true.
        boolean equalLists =
                (this.experimentIds == null && experimentIds == null) ? false :
                        (this.experimentIds == null) ? true :
                                !this.experimentIds.equals(experimentIds);

        if (equalLists) {
            this.dirty = true;
            // On a change the incoming list is copied into a new ArrayList, so later edits to the
            // caller's list do not reach this record; an unchanged list is neither stored nor
            // copied.
            this.experimentIds = experimentIds == null ? null : new ArrayList<>(experimentIds);
        }
    }

    /**
     * Backed by the fcmDefaultNamespace field, which only this getter and setGmpAppId touch.
     */
    public final long getGmpAppId() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.fcmDefaultNamespace;
    }

    public final void setGmpAppId(long gmpAppId) {
        this.measurement.getScheduler().checkOnWorkerThread();
        this.dirty |= this.fcmDefaultNamespace != gmpAppId;
        this.fcmDefaultNamespace = gmpAppId;
    }

    public final boolean isAdTrackingEnabled() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.adTrackingEnabled;
    }

    public final void setAdTrackingEnabled(boolean trackingEnabled) {
        this.measurement.getScheduler().checkOnWorkerThread();
        this.dirty |= this.adTrackingEnabled != trackingEnabled;
        this.adTrackingEnabled = trackingEnabled;
    }

    public final boolean isAdsCollectionEnabled() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.adsCollectionEnabled;
    }

    public final void setAdsCollectionEnabled(boolean adsCollectionEnabled) {
        this.measurement.getScheduler().checkOnWorkerThread();
        this.dirty |= this.adsCollectionEnabled != adsCollectionEnabled;
        this.adsCollectionEnabled = adsCollectionEnabled;
    }

    /**
     * Returns the pending id and clears it through the setter. A second call therefore returns
     * null, and taking a non-null id here marks the record dirty.
     */
    public final String consumePendingAppInstanceId() {
        this.measurement.getScheduler().checkOnWorkerThread();
        String result = this.pendingAppInstanceId;
        setPendingAppInstanceId(null);

        return result;
    }

    public final void setPendingAppInstanceId(String pendingAppInstanceId) {
        this.measurement.getScheduler().checkOnWorkerThread();
        this.dirty |= !ValueUtils.areEqual(this.pendingAppInstanceId, pendingAppInstanceId);
        this.pendingAppInstanceId = pendingAppInstanceId;
    }

    public final String getCountryCode() {
        this.measurement.getScheduler().checkOnWorkerThread();
        return this.countryCode;
    }

    public final void setCountryCode(String countryCode) {
        this.measurement.getScheduler().checkOnWorkerThread();
        this.dirty |= !ValueUtils.areEqual(this.countryCode, countryCode);
        this.countryCode = countryCode;
    }
}
