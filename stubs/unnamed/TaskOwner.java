// Stand-in for the Play services tasks continuation holder: the continuation to run and the task it completes.
package unnamed;

public class TaskOwner {
    public Continuation continuation;
    public Completion completion;

    public interface Continuation {
        Object then(TaskInput input) throws Exception;
    }

    /**
     * Completes nothing here, unlike a Play services task.
     */
    public static class Completion {
        public void setCanceled() {}
        public void setException(Exception e) {}
        public void setResult(Object result) {}
    }
}
