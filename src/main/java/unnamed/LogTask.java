package unnamed;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.google.android.gms.common.util.ProcessUtils;

public final class LogTask implements Runnable {
    public final GmsLogger logger;
    public final int level;
    public final String format;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public LogTask(GmsLogger gmsLogger, int i, String str, Object obj, Object obj2, Object obj3) {
        this.logger = gmsLogger;
        this.level = i;
        this.format = str;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    @Override
    public final void run() {
        ProcessInfo processState;
        PreferenceStore config = this.logger.service.getPersistedConfig();
        if (!config.isInitialized()) {
            this.logger.log(6, "Persisted config not initialized. Not logging error/warn");
            return;
        }
        if (this.logger.originChar == '\u0000') {
            GmsLogger gmsLogger = this.logger;
            processState = gmsLogger.service.processInfo;
            if (processState.isMainProcess == null) {
                synchronized (processState) {
                    if (processState.isMainProcess == null) {
                        ApplicationInfo applicationInfo = processState.app.context.getApplicationInfo();
                        String processName = ProcessUtils.getMyProcessName();
                        if (applicationInfo != null) {
                            String str = applicationInfo.processName;
                            processState.isMainProcess = Boolean.valueOf(str != null && str.equals(processName));
                        }
                        if (processState.isMainProcess == null) {
                            processState.isMainProcess = Boolean.TRUE;
                            processState.getLogger().warning.log("My process not in the list of running processes");
                        }
                    }
                }
            }
            if (processState.isMainProcess.booleanValue()) {
                gmsLogger.originChar = 'C';
            } else {
                gmsLogger.originChar = 'c';
            }
        }
        if (this.logger.appVersion < 0) {
            this.logger.appVersion = 33025;
        }
        char charAt = "01VDIWEA?".charAt(this.level);
        char c = this.logger.originChar;
        long j = this.logger.appVersion;
        String u = GmsLogger.formatMessage(true, this.format, this.firstArg, this.secondArg, this.thirdArg);
        int length = String.valueOf(u).length();
        StringBuilder sb = new StringBuilder(length + 24);
        sb.append("2");
        sb.append(charAt);
        sb.append(c);
        sb.append(j);
        sb.append(":");
        sb.append(u);
        String sb2 = sb.toString();
        if (sb2.length() > 1024) {
            sb2 = sb2.substring(0, 1024);
        }
        SampledValue sampled = config.errorLog;
        sampled.owner.checkOnWorkerThread();
        if (sampled.owner.getPreferences().getLong(sampled.startTimeKey, 0) == 0) {
            sampled.resetStartTime();
        }
        String str2 = sb2 != null ? sb2 : "";
        long j2 = sampled.owner.getPreferences().getLong(sampled.countKey, 0);
        if (j2 <= 0) {
            SharedPreferences.Editor editor = sampled.owner.getPreferences().edit();
            editor.putString(sampled.valueKey, str2);
            editor.putLong(sampled.countKey, 1);
            editor.apply();
            return;
        }
        // Keeps each new value with probability 1 / (count + 1)
        boolean z = (sampled.owner.getUtils().getSecureRandom().nextLong() & Long.MAX_VALUE) < Long.MAX_VALUE / (j2 + 1);
        SharedPreferences.Editor editor = sampled.owner.getPreferences().edit();
        if (z) {
            editor.putString(sampled.valueKey, str2);
        }
        editor.putLong(sampled.countKey, j2 + 1);
        editor.apply();
    }
}
