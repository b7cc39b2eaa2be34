// Stand-in for the measurement service's binder interface (outside code).
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzku;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzz;

import java.util.List;

public interface MeasurementServiceApi extends IInterface {
    void runEvent(zzaq event, zzn app) throws RemoteException;

    void storeUserProperty(zzku property, zzn app) throws RemoteException;

    void beginTrackingApp(zzn app) throws RemoteException;

    void logEvent(zzaq event, String appId, String origin) throws RemoteException;

    void performAppMaintenance(zzn app) throws RemoteException;

    List<zzku> getUserPropertiesForApp(zzn app, boolean includeInternal) throws RemoteException;

    byte[] getBytesForEvent(zzaq event, String appId) throws RemoteException;

    void onEventWithTime(long timestampMillis, String name, String origin, String appId) throws RemoteException;

    String getAppInstanceId(zzn app) throws RemoteException;

    void updateConditionalProperty(zzz property, zzn app) throws RemoteException;

    void registerConditionalProperty(zzz property) throws RemoteException;

    List<zzku> getUserProperties(String origin, String name, boolean includeInternal, zzn app) throws RemoteException;

    List<zzku> getUserPropertiesByName(String appId, String origin, String name, boolean includeInternal) throws RemoteException;

    List<zzz> getConditionalPropertiesForApp(String origin, String name, zzn app) throws RemoteException;

    List<zzz> getConditionalProperties(String appId, String origin, String name) throws RemoteException;

    void resetDataForApp(zzn app) throws RemoteException;

    void setDefaultEventParams(Bundle bundle, zzn app) throws RemoteException;

    void registerApp(zzn app) throws RemoteException;
}
