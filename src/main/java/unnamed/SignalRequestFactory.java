/*
 * ErrorHandlerOwner whose component builder is a SignalComponentBuilder. All constructor arguments
 * go unchanged to the superclass.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SignalRequestFactory extends ErrorHandlerOwner
{
    public SignalRequestFactory(final Context context, final Executor executor, final Clock clock, final Transport transport, final AdConfigSource configSource, final AdRequestBuilder requestBuilder) {
        super(context, executor, clock, transport, configSource, requestBuilder);
    }
    
    @Override
    public final AdComponentBuilder buildComponent(final AdComponentContext componentContext, final AdModule adModule, final ListenerRegistry listenerRegistry) {
        // component is cast to AppComponent, and a null component throws NullPointerException
        // here.
        final AppComponent appComponent = (AppComponent)this.component;
        if (appComponent == null) {
            throw null;
        }
        final SignalComponentBuilder builder = new SignalComponentBuilder(appComponent, null);
        // The given module and registry are set directly on the new builder, which is returned
        // unbuilt for the caller to finish.
        builder.adModule = adModule;
        builder.listenerRegistry = listenerRegistry;
        return builder;
    }
}
