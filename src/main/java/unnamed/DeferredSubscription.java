/*
 * Starts one subscription to the source's task the first time subscribe runs, storing a completion
 * source that receives the task's result, with failures handed to a SubscriptionErrorHandler built
 * around it.
 */
package unnamed;

public final class DeferredSubscription {
   public Task<InitializerImpl> subscription;
   public TaskSource source;

   public DeferredSubscription(TaskSource source) {
      this.source = source;
   }

   public final void subscribe() {
      // The null check makes repeat calls do nothing, so callbacks are attached to the task only
      // once.
      if (this.subscription == null) {
         TaskCompletionSource subscriptionSource = new TaskCompletionSource<>();
         this.subscription = subscriptionSource;
         Task task = this.source.getTask();
         SubscriptionErrorHandler onFailure = new SubscriptionErrorHandler(subscriptionSource);
         task.addCallbacks(subscriptionSource::setResult, onFailure);
      }
   }
}
