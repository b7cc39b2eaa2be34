// Stand-in for the measurement activity settings (outside code): the tracker they belong to.
package unnamed;

public final class MeasurementSettings {
    public final ActivityOwner owner;

    public MeasurementSettings(ActivityOwner owner) {
        this.owner = owner;
    }
}
