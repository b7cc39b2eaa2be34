// Stand-in for the measurement service's binder interface (outside code).
package unnamed;

public interface MeasurementServiceApi {
}
