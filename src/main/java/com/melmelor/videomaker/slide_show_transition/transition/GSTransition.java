/*
 * Holds a transition as a fixed id, name and shader source and lets it travel in a Parcel. Only
 * the id is written; reading hands that id to TransitionHelper.createTransition, so name and
 * shader come from there and not from the parcel. Equality and hash code use the id alone, so two
 * instances with the same id match in sets and maps whatever their names.
 */
package com.melmelor.videomaker.slide_show_transition.transition;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TransitionHelper;

/**
 * A transition between two slides: an id, a name and the GLSL body of
 * {@code vec4 transition(vec2 uv)} that mixes getFromColor and getToColor at {@code progress}.
 * Id 0 is no transition: the next slide replaces the current one when progress reaches 1.
 */
public class GSTransition implements Parcelable {
    /**
     * step(1.0, progress) is 0.0 while progress is below 1 and 1.0 from 1 on, so mix shows only
     * the current slide until the very end.
     */
    public static final String NO_TRANSITION = "vec4 transition(vec2 uv) {\n"
            + "  return mix(getFromColor(uv), getToColor(uv), step(1.0, progress));\n"
            + "}\n";

    public static final Creator<GSTransition> CREATOR = new Creator<GSTransition>() {
        @Override
        public GSTransition createFromParcel(Parcel parcel) {
            // Only the id travels; the transition is rebuilt from it.
            return TransitionHelper.createTransition(parcel.readInt());
        }

        @Override
        public GSTransition[] newArray(int size) {
            return new GSTransition[size];
        }
    };

    public final int id;
    public final String name;
    public final String shader;

    public GSTransition(int id, String name, String shader) {
        this.id = id;
        this.name = name;
        this.shader = shader;
    }

    // Bit 1 of mask defaults the id to 0, bit 2 the name to "None"
    public GSTransition(int id, String name, int mask) {
        // The shader is always NO_TRANSITION here: mask 1 with id 5 and name "Fade" gives id 0 and
        // "Fade", and mask 3 gives id 0 and "None".
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "None" : name, NO_TRANSITION);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GSTransition && ((GSTransition) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "GSTransition(id=" + id + ", name=" + name + ")";
    }
}
