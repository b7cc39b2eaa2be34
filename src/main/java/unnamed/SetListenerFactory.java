/*
 * ListenerSetBase over AdEventHandler listeners that adds nothing beyond passing the set through.
 */
package unnamed;

import java.util.Set;

public final class SetListenerFactory extends ListenerSetBase<AdEventHandler>
{
    public SetListenerFactory(final Set<ListenerWrapper<AdEventHandler>> set) {
        super(set);
    }
}
