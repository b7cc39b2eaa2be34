/*
 * Holds one SharedRegistry, created when the class is initialized and shared by all users.
 */
package unnamed;

public final class Singletons {
  public static final SharedRegistry sharedInstance = new SharedRegistry();
}
