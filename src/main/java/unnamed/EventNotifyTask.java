/*
 * Runnable that delivers one event to one listener. It catches anything the listener throws,
 * errors included, and reports it to the exception reporter and the log, so the thread running the
 * task keeps going.
 */
package unnamed;

public final class EventNotifyTask implements Runnable {

    public final ListenerInvoker listener;

    public final Object event;

    public EventNotifyTask(ListenerInvoker listener, Object event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public final void run() {
        ListenerInvoker listenerInvoker = listener;
        Object eventObject = event;
        try {
            listenerInvoker.invoke(eventObject);
        } catch (Throwable throwable) {
            AdsServices.INSTANCE.exceptionReporter.reportException(throwable, "EventEmitter.notify");
            Logger.logError("Event emitter exception.", throwable);
        }
    }
}
