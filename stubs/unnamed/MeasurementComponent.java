// Stand-in for the measurement component base (outside code): holds the root component context.
package unnamed;

public abstract class MeasurementComponent {
    public final ComponentContext context;

    public MeasurementComponent(ComponentContext context) {
        this.context = context;
    }
}
