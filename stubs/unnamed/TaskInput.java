// Stand-in for the Play services task handed to a continuation.
package unnamed;

public class TaskInput {
}
