// Stand-in for the class AutoValue generates for datatransport's TransportContext (outside code).
package unnamed;

public final class AutoValue_TransportContext extends TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    AutoValue_TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static final class Builder extends TransportContext.Builder {
        private String backendName;
        private Priority priority;

        @Override
        public TransportContext build() {
            if (backendName == null || priority == null) {
                // Names no property; AutoValue's message lists each missing one.
                throw new IllegalStateException("Missing required properties");
            }
            // Extras are always null here; AutoValue's builder has setExtras and passes them on.
            return new AutoValue_TransportContext(backendName, null, priority);
        }

        @Override
        public TransportContext.Builder setBackendName(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = backendName;
            return this;
        }

        @Override
        public TransportContext.Builder setPriority(Priority priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }
    }
}
