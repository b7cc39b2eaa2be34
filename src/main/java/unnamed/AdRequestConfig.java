/*
 * Bundles everything one ad request needs (builder, helper, request, ad unit id, executor, config
 * and optional request info) behind the AdRequestContext interface. Every field is final, so an
 * instance never changes after construction. copy hands out a new instance that shares the same
 * references.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzvi;
import com.google.android.gms.internal.ads.zzvu;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class AdRequestConfig<R> implements AdRequestContext {
    public final AdRequestBuilder<R> requestBuilder;
    public final AdRequestHelper requestHelper;
    public final zzvi adRequest;
    public final String adUnitId;
    public final Executor executor;
    public final zzvu adConfig;
    /**
     * May be null. getRequestInfo returns it as is, and copy passes it on unchanged.
     */
    @Nullable
    public final AdRequestInfo requestInfo;

    public AdRequestConfig(AdRequestBuilder<R> requestBuilder, AdRequestHelper requestHelper, zzvi adRequest, String adUnitId, Executor executor, zzvu adConfig, @Nullable AdRequestInfo adRequestInfo) {
        this.requestBuilder = requestBuilder;
        this.requestHelper = requestHelper;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.executor = executor;
        this.adConfig = adConfig;
        this.requestInfo = adRequestInfo;
    }

    @Override
    @Nullable
    public final AdRequestInfo getRequestInfo() {
        return this.requestInfo;
    }

    @Override
    public final AdRequestContext copy() {
        // This is a shallow copy: the new config points at the same builder, helper, request,
        // executor and config objects, so any change to those objects shows through both
        // instances.
        return new AdRequestConfig<>(this.requestBuilder, this.requestHelper, this.adRequest, this.adUnitId, this.executor, this.adConfig, this.requestInfo);
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }
}
