/*
 * Client-side proxy for the measurement service. Each method writes its arguments into a new
 * parcel in a fixed order and sends them under its own transaction code. Methods that return data
 * call transactForReply, read the result from the reply and then recycle it. The others call
 * sendTransaction and get no reply. The write order and the code of each method must match what
 * the service reads, or the remote side misreads the data.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzku;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzz;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends RemoteBinderBase implements MeasurementServiceApi {
    public MeasurementServiceProxy(IBinder binder) {
        // The descriptor names the remote interface that this proxy calls.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    /**
     * Code 9: the event and then the app id, with a byte array read from the reply.
     */
    @Override
    public final byte[] getBytesForEvent(zzaq event, String appId) {
        Parcel data = newParcel();
        ParcelUtils2.writeParcelable(data, event);
        data.writeString(appId);
        Parcel reply = transactForReply(9, data);
        // The array is created from the reply before recycling, so it stays usable after the
        // parcel is released.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final void registerApp(zzn app) {
        Parcel data = newParcel();
        ParcelUtils2.writeParcelable(data, app);
        sendTransaction(20, data);
    }

    @Override
    public final void registerConditionalProperty(zzz property) {
        Parcel data = newParcel();
        ParcelUtils2.writeParcelable(data, property);
        sendTransaction(13, data);
    }

    /**
     * Code 10: the timestamp goes as a long before the three strings.
     */
    @Override
    public final void onEventWithTime(long timestampMillis, String name, String origin, String appId) {
        Parcel data = newParcel();
        data.writeLong(timestampMillis);
        data.writeString(name);
        data.writeString(origin);
        data.writeString(appId);
        sendTransaction(10, data);
    }

    /**
     * Code 14: the flag is written through ParcelUtils2.writeBoolean, between the strings and the
     * app.
     */
    @Override
    public final List<zzku> getUserProperties(String origin, String name, boolean includeInternal, zzn app) {
        Parcel data = newParcel();
        data.writeString(origin);
        data.writeString(name);
        ParcelUtils2.writeBoolean(data, includeInternal);
        ParcelUtils2.writeParcelable(data, app);
        Parcel reply = transactForReply(14, data);
        // The typed list is built with the zzku creator before the reply is recycled.
        ArrayList list = reply.createTypedArrayList(zzku.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List<zzku> getUserPropertiesForApp(zzn app, boolean includeInternal) {
        Parcel data = newParcel();
        ParcelUtils2.writeParcelable(data, app);
        // Here the flag is written directly as an int, 1 for true and 0 for false.
        data.writeInt(includeInternal ? 1 : 0);
        Parcel reply = transactForReply(7, data);
        ArrayList list = reply.createTypedArrayList(zzku.CREATOR);
        reply.recycle();
        return list;
    }

    /**
     * Code 2: the property first, then the app.
     */
    @Override
    public final void storeUserProperty(zzku property, zzn app) {
        Parcel data = newParcel();
        ParcelUtils2.writeParcelable(data, property);
        ParcelUtils2.writeParcelable(data, app);
        sendTransaction(2, data);
    }

    @Override
    public final void resetDataForApp(zzn app) {
        Parcel data = newParcel();
        ParcelUtils2.writeParcelable(data, app);
        sendTransaction(18, data);
    }

    /**
     * Code 1: the event before the app, both as parcelables.
     */
    @Override
    public final void runEvent(zzaq event, zzn app) {
        Parcel data = newParcel();
        ParcelUtils2.writeParcelable(data, event);
        ParcelUtils2.writeParcelable(data, app);
        sendTransaction(1, data);
    }

    @Override
    public final void beginTrackingApp(zzn app) {
        Parcel data = newParcel();
        ParcelUtils2.writeParcelable(data, app);
        sendTransaction(4, data);
    }

    /**
     * Code 17: three strings, with the reply read through the zzz creator.
     */
    @Override
    public final List<zzz> getConditionalProperties(String appId, String origin, String name) {
        Parcel data = newParcel();
        data.writeString(appId);
        data.writeString(origin);
        data.writeString(name);
        Parcel reply = transactForReply(17, data);
        ArrayList list = reply.createTypedArrayList(zzz.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void performAppMaintenance(zzn app) {
        Parcel data = newParcel();
        ParcelUtils2.writeParcelable(data, app);
        sendTransaction(6, data);
    }

    /**
     * Code 11: the reply holds a single string.
     */
    @Override
    public final String getAppInstanceId(zzn app) {
        Parcel data = newParcel();
        ParcelUtils2.writeParcelable(data, app);
        Parcel reply = transactForReply(11, data);
        String instanceId = reply.readString();
        reply.recycle();
        return instanceId;
    }

    /**
     * Code 12: the same layout as storeUserProperty but a different code.
     */
    @Override
    public final void updateConditionalProperty(zzz property, zzn app) {
        Parcel data = newParcel();
        ParcelUtils2.writeParcelable(data, property);
        ParcelUtils2.writeParcelable(data, app);
        sendTransaction(12, data);
    }

    /**
     * Code 16: like code 17, but the app parcelable replaces the first string.
     */
    @Override
    public final List<zzz> getConditionalPropertiesForApp(String origin, String name, zzn app) {
        Parcel data = newParcel();
        data.writeString(origin);
        data.writeString(name);
        ParcelUtils2.writeParcelable(data, app);
        Parcel reply = transactForReply(16, data);
        ArrayList list = reply.createTypedArrayList(zzz.CREATOR);
        reply.recycle();
        return list;
    }

    /**
     * Code 5: the event, app id and origin, with no reply.
     */
    @Override
    public final void logEvent(zzaq event, String appId, String origin) {
        Parcel data = newParcel();
        ParcelUtils2.writeParcelable(data, event);
        data.writeString(appId);
        data.writeString(origin);
        sendTransaction(5, data);
    }

    /**
     * Code 15: the flag comes last, after the three strings.
     */
    @Override
    public final List<zzku> getUserPropertiesByName(String appId, String origin, String name, boolean includeInternal) {
        Parcel data = newParcel();
        data.writeString(appId);
        data.writeString(origin);
        data.writeString(name);
        ParcelUtils2.writeBoolean(data, includeInternal);
        Parcel reply = transactForReply(15, data);
        ArrayList list = reply.createTypedArrayList(zzku.CREATOR);
        reply.recycle();
        return list;
    }

    /**
     * Code 19: the Bundle is written as a parcelable before the app.
     */
    @Override
    public final void setDefaultEventParams(Bundle bundle, zzn app) {
        Parcel data = newParcel();
        ParcelUtils2.writeParcelable(data, bundle);
        ParcelUtils2.writeParcelable(data, app);
        sendTransaction(19, data);
    }
}
