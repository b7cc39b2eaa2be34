package unnamed;

import java.util.UUID;

/**
 * Keeps a UUID, the first of three constructor arguments.
 */
public class SchemeData {
    public final UUID uuid;

    public SchemeData(UUID uuid, int type, byte[] bytes) {
        this.uuid = uuid;
    }
}
