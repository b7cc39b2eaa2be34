/*
 * Reflective task that gets a signal string, caches it per package name, and copies the cached
 * entry's signal, timestamp, name, group and tag into the shared AdSignals builder. A fresh fetch
 * happens only when the cached entry is missing or unusable. The request then picks the source
 * (caller-provided, GASS or AdShield), and the reflected method gets the context and whether
 * AdShield is used. If that call returns nothing usable, a fallback from the request or the
 * target's signals may replace it. The cached reference's lock covers fetch and store; the
 * callback's lock covers builder writes.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class SignalFetchTask extends ReflectiveTask {
    /**
     * Static, so every task in the process looks up entries in this one cache.
     */
    public static final SignalCache<SignalEntry> signalCache = new SignalCache<>();
    public SignalRequest request = null;
    public final Context context;

    public SignalFetchTask(final Context2 target, final String target2, final String s, final AdSignals.Callback callback, final int n, final Context context, final SignalRequest request) {
        super(target, target2, s, callback, n, 27);
        this.context = context;
        this.request = request;
    }

    /**
     * Returns the request's signal only when bit 0x2 of its field mask is set and the signal is
     * non-empty; otherwise, including for a null request, null.
     */
    public static String extractSignal(final SignalRequest signalRequest) {
        if (signalRequest != null && (signalRequest.bitField0 & 0x2) != 0
                && !StringChecks.isNullOrEmpty(signalRequest.getSignalData().signal)) {
            return signalRequest.getSignalData().signal;
        }
        return null;
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        SignalsEntry source = SignalsEntry.ENUM_SIGNAL_SOURCE_GASS;
        SignalsEntry adShieldSource = SignalsEntry.ENUM_SIGNAL_SOURCE_ADSHIELD;
        // Tasks that get the same reference for a package serialize on it, so a later task sees
        // the entry an earlier one stored.
        AtomicReference<SignalEntry> forKey = signalCache.forKey(context.getPackageName());
        SignalEntry signalEntry;
        synchronized (forKey) {
            SignalEntry cachedEntry = forKey.get();
            // Fetch again when nothing usable is cached
            if (cachedEntry == null || StringChecks.isNullOrEmpty(cachedEntry.signal) || cachedEntry.signal.equals("E")
                    || cachedEntry.signal.equals("0000000000000000000000000000000000000000000000000000000000000000")) {
                // A non-empty caller signal wins and makes the source caller-provided.
                if (!StringChecks.isNullOrEmpty(extractSignal(this.request))) {
                    source = SignalsEntry.ENUM_SIGNAL_SOURCE_CALLER_PROVIDED;
                } else {
                    SignalRequest request = this.request;
                    boolean gassRequested;
                    // Bit 0x1 marks a source preference. Its number maps through
                    // SignalsEntry.forNumber, an unrecognised number counts as AdShield, and a
                    // missing sourceInfo uses the default instance.
                    if (StringChecks.isNullOrEmpty(extractSignal(request)) && request != null && (request.bitField0 & 0x1) != 0) {
                        SourceInfo sourceInfo = request.sourceInfo;
                        SignalsEntry requestedSource = SignalsEntry.forNumber((sourceInfo == null ? SourceInfo.DEFAULT_INSTANCE : sourceInfo).source);
                        gassRequested = (requestedSource == null ? adShieldSource : requestedSource) == source;
                    } else {
                        gassRequested = false;
                    }
                    // GASS is kept only when the request asked for it and the target's
                    // adShieldEnabled flag is set; otherwise AdShield is used.
                    if (!gassRequested || !target.adShieldEnabled) {
                        source = adShieldSource;
                    }
                }
                // Only the AdShield source passes true; caller-provided and GASS both pass false.
                Boolean useAdShield = source == adShieldSource;
                Method method = this.method;
                Object[] array = {context, useAdShield};
                String gassSignal = null;
                // Static call with a null receiver; an exception from it leaves invoke with the
                // lock released and the cache unchanged.
                String fetched = (String) method.invoke(null, array);
                SignalEntry fetchedEntry = new SignalEntry(fetched);
                // An empty or "E" result triggers a fallback. A caller source copies the request's
                // signal. A GASS source waits for target.signalFuture, then takes the target's
                // signal if bit 0x400000 is set and it is non-empty. AdShield keeps the result.
                if (StringChecks.isNullOrEmpty(fetchedEntry.signal) || fetchedEntry.signal.equals("E")) {
                    switch (source) {
                        case ENUM_SIGNAL_SOURCE_CALLER_PROVIDED:
                            fetchedEntry.signal = this.request.getSignalData().signal;
                            break;
                        case ENUM_SIGNAL_SOURCE_GASS:
                            try {
                                if (target.signalFuture != null) {
                                    target.signalFuture.get();
                                }
                                AdSignals signals = target.signals;
                                if (signals != null && (signals.bitField0 & 0x400000) != 0) {
                                    gassSignal = signals.signal;
                                }
                            } catch (InterruptedException | ExecutionException e) {
                                // keep the reflective result
                            }
                            if (!StringChecks.isNullOrEmpty(gassSignal)) {
                                fetchedEntry.signal = gassSignal;
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Stored even when still empty or "E", so a later call sees it as unusable and
                // fetches again.
                forKey.set(fetchedEntry);
            }
            signalEntry = forKey.get();
        }
        // Before each builder write, a built builder is copied first and marked unbuilt, so
        // messages it already built are not changed.
        synchronized (this.callback) {
            if (signalEntry != null) {
                MessageLite.Builder callback = this.callback;
                String signal = signalEntry.signal;
                if (callback.isBuilt) {
                    callback.copyOnWrite();
                    callback.isBuilt = false;
                }
                AdSignals.setSignal((AdSignals) callback.instance, signal);
                MessageLite.Builder callback2 = this.callback;
                long timestamp = signalEntry.timestamp;
                if (callback2.isBuilt) {
                    callback2.copyOnWrite();
                    callback2.isBuilt = false;
                }
                AdSignals message = (AdSignals) callback2.instance;
                // Sets bit 0x20000000 in the field mask together with the timestamp, marking
                // issuedAtClient as set.
                message.bitField0 |= 0x20000000;
                message.issuedAtClient = timestamp;
                MessageLite.Builder callback3 = this.callback;
                String name = signalEntry.name;
                if (callback3.isBuilt) {
                    callback3.copyOnWrite();
                    callback3.isBuilt = false;
                }
                AdSignals.setName((AdSignals) callback3.instance, name);
                MessageLite.Builder callback4 = this.callback;
                String group = signalEntry.group;
                if (callback4.isBuilt) {
                    callback4.copyOnWrite();
                    callback4.isBuilt = false;
                }
                AdSignals.setGroup((AdSignals) callback4.instance, group);
                MessageLite.Builder callback5 = this.callback;
                String tag = signalEntry.tag;
                if (callback5.isBuilt) {
                    callback5.copyOnWrite();
                    callback5.isBuilt = false;
                }
                AdSignals.setTag((AdSignals) callback5.instance, tag);
            }
        }
    }
}
