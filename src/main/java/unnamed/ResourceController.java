/*
 * Value type that names one editor controller by resource id, name and ControllerType. It has
 * value equality, hashing and a string form.
 */
package unnamed;

public final class ResourceController {
    public final int res;
    public final String name;
    public final ControllerType type;

    public ResourceController(int res, String name, ControllerType type) {
        // Name and type are checked here, so null values are rejected at construction.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.res = res;
        this.name = name;
        this.type = type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceController)) {
            return false;
        }
        ResourceController resourceController = (ResourceController) obj;
        return this.res == resourceController.res && Intrinsics.areEqual(this.name, resourceController.name) && Intrinsics.areEqual(this.type, resourceController.type);
    }

    public int hashCode() {
        // Uses the usual 31-multiplier hash. For example, res 2 with name hash 5 and type hash 7
        // gives (2*31+5)*31+7 = 2084.
        int i = this.res * 31;
        String str = this.name;
        int i2 = 0;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        ControllerType controllerType = this.type;
        if (controllerType != null) {
            i2 = controllerType.hashCode();
        }
        return hashCode + i2;
    }

    public String toString() {
        StringBuilder y = PaintFactory.newBuilder("Controller(res=");
        y.append(this.res);
        y.append(", name=");
        y.append(this.name);
        y.append(", type=");
        y.append(this.type);
        y.append(")");
        return y.toString();
    }

    /**
     * Kinds of controller. Because these are enum constants, comparing the type in equals compares
     * the same constant instance.
     */
    public enum ControllerType {
        CLIP,
        TEXT,
        EFFECT,
        STICKER,
        TRANSITION,
        FILTER,
        ADDCLIPS,
        MUSIC,
        BACKGROUND,
        RATIO,
        THEME
    }
}
