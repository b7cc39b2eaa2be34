/*
 * Resolves a name to a Backend through its single method.
 */
package unnamed;

public interface Logger2 {
  Backend resolve(String name);
}
