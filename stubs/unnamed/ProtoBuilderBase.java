// Stand-in for a second copy of protobuf's GeneratedMessageLite (outside code, not served): the same MethodToInvoke enum.
package unnamed;

public abstract class ProtoBuilderBase extends MessageBuilder {
}
