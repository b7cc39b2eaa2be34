/*
 * ClientCallback implementation built from an AdClient, declaring no fields or methods.
 */
package unnamed;

public final class ClientHolder implements ClientCallback {
   public ClientHolder(AdClient client) {
   }
}
