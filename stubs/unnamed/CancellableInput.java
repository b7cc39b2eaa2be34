// Stand-in for the Play services task implementation that records cancellation.
package unnamed;

public class CancellableInput extends TaskInput {
    public boolean canceled;
}
