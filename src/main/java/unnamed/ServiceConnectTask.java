/*
 * Completes a service connection for the measurement client. Under the connection handler's lock
 * it clears the connecting flag. If the client reports no connection yet, it logs, stores the
 * service on the client, and calls onConnected and then flushPending.
 */
package unnamed;

public final class ServiceConnectTask implements Runnable {
    public final MeasurementServiceApi service;
    public final ServiceConnectionHandler connection;

    public ServiceConnectTask(final ServiceConnectionHandler connection, final MeasurementServiceApi measurementServiceApi) {
        this.connection = connection;
        this.service = measurementServiceApi;
    }

    @Override
    public final void run() {
        final ServiceConnectionHandler connection = this.connection;
        synchronized (connection) {
            this.connection.connecting = false;
            if (!this.connection.client.isConnected()) {
                this.connection.client.getLogger().verbose.log("Connected to service");
                final MeasurementClient client = this.connection.client;
                final MeasurementServiceApi service = this.service;
                client.checkOnWorkerThread();
                CommonUtils.checkNotNull(service);
                // The service is stored before onConnected and flushPending so that both can use
                // it.
                client.service = service;
                client.onConnected();
                client.flushPending();
            }
        }
    }
}
