/*
 * Holds one shared ConstantsBase, created once when the class is initialized.
 */
package unnamed;

public final class ConstantsHolder {
  public static final ConstantsBase DEFAULT = new ConstantsBase();
}
