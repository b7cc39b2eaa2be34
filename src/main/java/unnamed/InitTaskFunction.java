/*
 * Registers a named initializer on the incoming InitializerImpl and passes that same object on.
 */
package unnamed;

public final class InitTaskFunction implements TaskTransform {
	public final String name;
	public final Initializer initializer;

	public InitTaskFunction(String str, Initializer initializer) {
		this.name = str;
		this.initializer = initializer;
	}

	@Override
	public final AsyncResult apply(Object o) {
		InitializerImpl initializerImpl = (InitializerImpl) o;
		initializerImpl.subscribe(this.name, this.initializer);
		// Wraps the input in an already-completed result, so the next step runs without waiting.
		return AdUtils.completedResult(initializerImpl);
	}
}
