// Stand-in for the measurement delayed task base (outside code): what runs when the task falls due.
package unnamed;

public abstract class ServiceTask {
    public ServiceTask(TaskContext context) {
    }

    public abstract void onInactivity();
}
