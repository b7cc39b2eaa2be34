// Stand-in for the measurement consent settings (outside code): ad and analytics storage, each granted, denied or unset.
package unnamed;

public final class ConsentSettings {
    private final Boolean[] granted;

    private ConsentSettings(Boolean[] granted) {
        this.granted = granted;
    }

    // "G1" then one character per storage type: '1' granted, '0' denied, anything else unset.
    public static ConsentSettings fromString(String value) {
        Boolean[] granted = new Boolean[2];
        if (value != null && value.startsWith("G1")) {
            for (int i = 0; i < granted.length && i + 2 < value.length(); i++) {
                char c = value.charAt(i + 2);
                granted[i] = c == '1' ? Boolean.TRUE : c == '0' ? Boolean.FALSE : null;
            }
        }
        return new ConsentSettings(granted);
    }

    // True when these settings deny a storage type that the other did not deny.
    public boolean supersedes(ConsentSettings other) {
        for (int i = 0; i < granted.length; i++) {
            if (granted[i] == Boolean.FALSE && other.granted[i] != Boolean.FALSE) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("G1");
        for (Boolean value : granted) {
            sb.append(value == null ? '-' : value ? '1' : '0');
        }
        return sb.toString();
    }
}
