// Stand-in for the measurement service binder implementation (outside code): the engine it runs calls on.
package unnamed;

public class MeasurementServiceImpl {
    public final MeasurementEngine engine;

    public MeasurementServiceImpl(MeasurementEngine engine) {
        this.engine = engine;
    }
}
