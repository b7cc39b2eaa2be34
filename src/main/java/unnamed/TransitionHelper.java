/*
 * Lists the seven built-in transitions, each a title plus GLSL text that defines transition(vec2)
 * using getFromColor, getToColor and progress. It also turns a type or a stored id into a
 * GSTransition. Ids are the ordinal plus one, so reordering or inserting constants changes the ids
 * that createTransition(int) maps back.
 */
package unnamed;

import com.melmelor.videomaker.slide_show_transition.transition.GSAngularTransition;
import com.melmelor.videomaker.slide_show_transition.transition.GSTransition;

import java.util.Random;

/**
 * The transitions a slide can have, in the order the transition list shows them.
 */
public final class TransitionHelper {
    private static final Random random = new Random();

    public enum TransitionType {
        /**
         * Each pixel's angle around the centre is turned by 90 degrees and wrapped into the range
         * 0 to 1, then compared with progress, so the new slide sweeps in around the centre.
         */
        ANGULAR("Angular", "#define PI 3.141592653589\n"
                + "vec4 transition(vec2 uv) {\n"
                + "  float angle = atan(uv.y - 0.5, uv.x - 0.5) + 90.0 * PI / 180.0;\n"
                + "  float normalizedAngle = (angle + PI) / (2.0 * PI);\n"
                + "  normalizedAngle = normalizedAngle - floor(normalizedAngle);\n"
                + "  return mix(getFromColor(uv), getToColor(uv), step(normalizedAngle, progress));\n"
                + "}\n"),
        FADE("Fade", "vec4 transition(vec2 uv) {\n"
                + "  return mix(getFromColor(uv), getToColor(uv), progress);\n"
                + "}\n"),
        /**
         * The from slide darkens to black as progress goes from 0 to 0.6, and the to slide rises
         * out of black as progress goes from 0.4 to 1.
         */
        FADE_COLOR("Fade black", "vec4 transition(vec2 uv) {\n"
                + "  vec4 black = vec4(0.0, 0.0, 0.0, 1.0);\n"
                + "  return mix(mix(black, getFromColor(uv), smoothstep(0.6, 0.0, progress)),\n"
                + "             mix(black, getToColor(uv), smoothstep(0.4, 1.0, progress)), progress);\n"
                + "}\n"),
        /**
         * A pixel switches once progress reaches 1 - x, so the new slide enters from the right; at
         * progress 0.25, only x ≥ 0.75 shows it.
         */
        WIPE_LEFT("Wipe left", "vec4 transition(vec2 uv) {\n"
                + "  return mix(getFromColor(uv), getToColor(uv), step(1.0 - uv.x, progress));\n"
                + "}\n"),
        WIPE_UP("Wipe up", "vec4 transition(vec2 uv) {\n"
                + "  return mix(getFromColor(uv), getToColor(uv), step(uv.y, progress));\n"
                + "}\n"),
        /**
         * Shifts sampling right by progress. Where p.x is at most 1, the from slide shows, moved
         * left; beyond that, the to slide is read at p.x - 1. At progress 0.3, x = 0.8 gives p.x =
         * 1.1, which reads the to slide at x = 0.1.
         */
        DIRECTIONAL("Slide", "vec4 transition(vec2 uv) {\n"
                + "  vec2 p = uv + progress * vec2(1.0, 0.0);\n"
                + "  vec2 f = fract(p);\n"
                + "  return mix(getToColor(f), getFromColor(f), step(p.x, 1.0));\n"
                + "}\n"),
        /**
         * The radius factor 0.7072 is just over the centre-to-corner distance √0.5 ≈ 0.7071, so at
         * progress 1 the circle covers the whole frame.
         */
        CIRCLE_OPEN("Circle", "vec4 transition(vec2 uv) {\n"
                + "  return mix(getFromColor(uv), getToColor(uv), step(distance(uv, vec2(0.5)), progress * 0.7072));\n"
                + "}\n");

        public final String title;
        public final String shader;

        TransitionType(String title, String shader) {
            this.title = title;
            this.shader = shader;
        }

        // Id 0 is no transition, so the types count from 1
        public int id() {
            // For example, ANGULAR is 1 and CIRCLE_OPEN is 7.
            return ordinal() + 1;
        }
    }

    public static GSTransition createTransition(TransitionType type) {
        // Angular is the only type that uses its own GSAngularTransition class instead of the
        // generic constructor.
        if (type == TransitionType.ANGULAR)
            return new GSAngularTransition();
        return new GSTransition(type.id(), type.title, type.shader);
    }

    /** The transition with this id; an unknown id gives no transition. */
    public static GSTransition createTransition(int id) {
        for (TransitionType type : TransitionType.values()) {
            if (type.id() == id)
                return createTransition(type);
        }
        return new GSTransition(0, null, 3);
    }

    public static GSTransition randomTransition() {
        TransitionType[] types = TransitionType.values();
        return createTransition(types[random.nextInt(types.length)]);
    }
}
