// Stand-in for a transport-runtime class that is not rebuilt: the event store one provider hands out.
package unnamed;

public class Cache {
}
