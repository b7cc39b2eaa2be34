// Hands on to kotlin.jvm.internal.Intrinsics under its obfuscated name: the short members of unnamed.Intrinsics.
package unnamed;

public final class p56 extends Intrinsics {
}
