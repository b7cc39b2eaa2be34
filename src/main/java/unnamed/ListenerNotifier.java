/*
 * invoke casts its argument to RecipientListener and calls accept with the stored Recipient; an
 * argument of any other type throws ClassCastException.
 */
package unnamed;

public final class ListenerNotifier implements ListenerInvoker {
    public ListenerNotifier(Recipient recipient) {
        this.recipient = recipient;
    }

    @Override
    public final void invoke(Object recipientListener) {
        Recipient recipient = this.recipient;
        ((RecipientListener) recipientListener).accept(recipient);
    }


    public final Recipient recipient;
}
