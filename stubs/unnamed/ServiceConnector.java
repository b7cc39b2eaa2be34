// Stand-in for the measurement service connection manager (outside code): its service, log, storage and helpers.
package unnamed;

import com.google.android.gms.measurement.internal.zzku;
import com.google.android.gms.measurement.internal.zzn;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ServiceConnector {
    public MeasurementServiceApi service;
    public Runtime runtime;

    public abstract MeasurementLogger getLog();

    public abstract MeasurementUtils getUtils();

    public abstract Storage storage();

    public abstract Identity identity();

    public abstract void onServiceCall();

    public abstract void sendUserProperty(MeasurementServiceApi service, zzku property, zzn appInfo);

    public abstract void prepare();

    public abstract void validate();

    public abstract zzn getAppInfo(boolean includeInternal);

    public abstract void schedule(Runnable task);

    public abstract void load(AtomicReference<String> result);

    public static final class Runtime {
        public final Config config = new Config();
    }

    public static final class Config {
        public boolean isEnabled(ConfigFlag<Boolean> flag) {
            return flag.get();
        }

        public long getLong(String appId, ConfigFlag<Long> flag) {
            return flag.get();
        }

        // No app config is read: session tracking keeps its default, on.
        public boolean isSessionTrackingEnabled() {
            return true;
        }
    }

    public abstract static class Storage {
        public StoredString appInstanceId;

        public abstract Consent consent();
    }

    public interface Consent {
        boolean analyticsAllowed();
    }

    public interface StoredString {
        void store(String value);
    }

    public static final class Identity {
        public final AtomicReference<String> cachedAppInstanceId = new AtomicReference<>();
    }
}
