/*
 * Share data that extends WebShareParams with a local title, a local image id and the tap
 * rectangle, and that can be passed through an Android Parcel. The constructor passes its
 * arguments to WebShareParams, leaving out the local title, and also copies them into its own
 * properties. equals, hashCode, toString and parceling use only those copies. writeToParcel writes
 * five strings, then two ints, then the nested ButtonRect fields. ParcelCreator reads them back in
 * that same order and hands the rest of the parcel to ButtonRect.CREATOR.
 */
package com.obredex.manager

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * CREATOR below is set to an instance of the private ParcelCreator class rather than an inline
 * object, and lint's creator check is turned off for this class.
 */
@SuppressLint("ParcelCreator")
class ShareMiddleMode(_title: String,
                      _localTitle: String,
                      _content: String,
                      _url: String,
                      _picResource: String,
                      shareWay: Int,
                      val localImage: Int,
                      val rect: ButtonRect)
    : WebShareParams(_title, _content, _url, _picResource, shareWay),Parcelable {
     /**
      * These copies are what this class compares, hashes and parcels; fields held only by
      * WebShareParams are never consulted here.
      */
     val title2=_title
     val localTitle=_localTitle
     val content=_content
     val url2=_url
     val picResource=_picResource
     /**
      * A property with the same name as the constructor parameter, so the share way is also kept
      * on this class.
      */
     val shareWay=shareWay

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the eight values kept in this class and ignores any state held only in
     * WebShareParams.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareMiddleMode) return false
        if (title2 != other.title2) return false
        if (localTitle != other.localTitle) return false
        if (content != other.content) return false
        if (url2 != other.url2) return false
        if (picResource != other.picResource) return false
        if (shareWay != other.shareWay) return false
        if (localImage != other.localImage) return false
        if (rect != other.rect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title2.hashCode()
        result = 31 * result + localTitle.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + url2.hashCode()
        result = 31 * result + picResource.hashCode()
        result = 31 * result + shareWay
        result = 31 * result + localImage
        result = 31 * result + rect.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShareMiddleMode(_title=$title2, _localTitle=$localTitle, _content=$content, _url=$url2, _picResource=$picResource, _shareWay=$shareWay, localImage=$localImage, rect=$rect)"
    }

    /**
     * Writes the strings in constructor order and leaves out the WebShareParams state, which the
     * creator rebuilds from these same values.
     */
    override fun writeToParcel(out: Parcel, arg1: Int) {
        out.writeString(title2)
        out.writeString(localTitle)
        out.writeString(content)
        out.writeString(url2)
        out.writeString(picResource)
        out.writeInt(shareWay)
        out.writeInt(localImage)
        // The rect is written inline rather than with writeParcelable, so the reader has to call
        // ButtonRect.CREATOR directly instead of readParcelable.
        rect.writeToParcel(out, arg1)
        }
    private class ParcelCreator : Parcelable.Creator<ShareMiddleMode> {
        override fun createFromParcel(parcel: Parcel): ShareMiddleMode {

            // Reads follow writeToParcel's order exactly; each non-null assertion throws if the
            // parcel holds a null in a string slot.
            return ShareMiddleMode(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    ButtonRect.CREATOR.createFromParcel(parcel))
        }
        override fun newArray(size: Int): Array<ShareMiddleMode?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        /**
         * A static field, so that Android's Parcelable lookup can find the private creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShareMiddleMode> = ParcelCreator()
    }

}
