package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Receives one response as a string, an int, a Throwable, bytes and a map of string lists.
 */
public interface ResponseCallback {
    void onResponse(String str, int i, Throwable th, byte[] bArr, Map<String, List<String>> map);
}
