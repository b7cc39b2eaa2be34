// Stand-in for protobuf's GeneratedMessageLite (outside code, not served): its MethodToInvoke enum, under the name the switch maps use.
package unnamed;

public abstract class MessageBuilder {
    public enum Operation {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER;

        public static Operation[] allValues() {
            return values();
        }
    }
}
