/*
 * Interface joining the handler and sink roles, redeclaring handleMessage to take one string.
 */
package unnamed;

public interface MessageChannel extends MessageHandler, MessageSink {

    @Override
    void handleMessage(String str);
}
