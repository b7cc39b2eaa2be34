/*
 * On an inactivity callback, checks the thread through the client. Only if the client reports a
 * connection does it log a verbose line and disconnect.
 */
package unnamed;

public final class InactivityDisconnectTask extends ServiceTask {
  public final ServiceClient service;

  public InactivityDisconnectTask(ServiceClient serviceClient, TaskContext taskContext) {
    super(taskContext);
    this.service = serviceClient;
  }

  @Override
  public final void onInactivity() {
    this.service.checkThread();
    if (this.service.isConnected()) {
      this.service.logger().verbose.log("Inactivity, disconnecting from the service");
      this.service.disconnect();
    }
  }
}
