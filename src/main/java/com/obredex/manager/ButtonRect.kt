/*
 * Stores the on-screen rectangle of a user's tap as left, top, width and height, plus srcWidth and
 * srcHeight as floats, so it can be passed through an Android Parcel. The right and bottom edges
 * are computed from the origin and the size rather than stored. Equality and hashing both use all
 * six fields. writeToParcel and the Parcel constructor use the same order, four ints followed by
 * two floats, so changing one without the other mixes up the values.
 */
package com.obredex.manager

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户点击位置信息
 */
class ButtonRect(val left: Int, val top: Int, val width: Int, val height: Int, val srcWidth: Float, val srcHeight: Float):Parcelable{
    /**
     * Derived each time it is read: with top 10 and height 20, bottom is 30.
     */
    val bottom: Int
        get() = top + height
    /**
     * Derived the same way: with left 5 and width 40, right is 45.
     */
    val right: Int
        get() = left + width

    /**
     * All six constructor values must match, including both float fields, for two rects to count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonRect) return false
        if (left != other.left) return false
        if (top != other.top) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (srcWidth != other.srcWidth) return false
        if (srcHeight != other.srcHeight) return false

        return true
    }
    /**
     * Combines the same six fields that equals compares, using a multiplier of 31, so equal rects
     * always produce equal hash codes.
     */
    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + srcWidth.hashCode()
        result = 31 * result + srcHeight.hashCode()
        return result
    }
    override fun toString(): String {
        return "ButtonRect(left=$left, top=$top, width=$width, height=$height, srcWidth=$srcWidth, srcHeight=$srcHeight)"
    }
    //Parcelable

    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readFloat(),
        source.readFloat()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The writing order must match the Parcel constructor, which reads four ints and then two
     * floats.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.left)
        dest.writeInt(this.top)
        dest.writeInt(this.width)
        dest.writeInt(this.height)
        dest.writeFloat(this.srcWidth)
        dest.writeFloat(this.srcHeight)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which Android's Parcelable lookup needs;
         * ShareMiddleMode also calls it directly to read a nested rect.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonRect> = object : Parcelable.Creator<ButtonRect> {
            override fun createFromParcel(source: Parcel): ButtonRect {
                return ButtonRect(source)
            }
            override fun newArray(size: Int): Array<ButtonRect?> {
                return arrayOfNulls(size)
            }
        }
    }


}
