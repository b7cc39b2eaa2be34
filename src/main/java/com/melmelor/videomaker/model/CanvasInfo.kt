/*
 * Carries canvas settings as a Parcelable value object: writeToParcel flattens it and CREATOR
 * rebuilds it through the Parcel constructor, while @JvmOverloads lets Java callers use the
 * defaults too. Equality, hashing and toString cover the seven constructor properties and compare
 * saveMatrix by content. isCached is left out of all of them and out of the parcel, so a rebuilt
 * copy starts with isCached false.
 */
package com.melmelor.videomaker.model

import android.os.Parcel
import android.os.Parcelable

class CanvasInfo @JvmOverloads constructor(
    @JvmField var canvas: Int = 0,
    @JvmField var color: String? = null,
    @JvmField var radius: Float? = null,
    @JvmField var rw: Int = 1,
    @JvmField var rh: Int = 1,
    @JvmField var saveMatrix:FloatArray = FloatArray(9),
    @JvmField var useMatrix: Boolean = false
) : Parcelable {

    // False once the canvas has changed and the slide must be drawn again; not parcelled
    @JvmField var isCached: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CanvasInfo

        if (canvas != other.canvas) return false
        if (color != other.color) return false
        if (radius != other.radius) return false
        if (rw != other.rw) return false
        if (rh != other.rh) return false
        // Arrays compare by reference with !=, so contentEquals is needed for two separately built
        // matrices holding the same values to count as equal; hashCode matches this with
        // contentHashCode.
        if (!saveMatrix.contentEquals(other.saveMatrix)) return false
        if (useMatrix != other.useMatrix) return false

        return true
    }

    override fun hashCode(): Int {
        var result = canvas
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (radius?.hashCode() ?: 0)
        result = 31 * result + rw
        result = 31 * result + rh
        result = 31 * result + saveMatrix.contentHashCode()
        result = 31 * result + useMatrix.hashCode()
        return result
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Radius goes through readValue,
     * so a written null comes back as null. A missing float array falls back to nine zeros, like
     * the default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readInt(),
        parcel.readInt(),
        parcel.createFloatArray()?: FloatArray(9),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(canvas)
        parcel.writeString(color)
        parcel.writeValue(radius)
        parcel.writeInt(rw)
        parcel.writeInt(rh)
        parcel.writeFloatArray(saveMatrix)
        parcel.writeByte(if (useMatrix) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "CanvasInfo(canvas=$canvas, color=$color, radius=$radius, rw=$rw, rh=$rh, saveMatrix=${saveMatrix.contentToString()}, useMatrix=$useMatrix)"
    }

    companion object CREATOR : Parcelable.Creator<CanvasInfo> {
        override fun createFromParcel(parcel: Parcel): CanvasInfo {
            return CanvasInfo(parcel)
        }

        override fun newArray(size: Int): Array<CanvasInfo?> {
            return arrayOfNulls(size)
        }
    }
}
