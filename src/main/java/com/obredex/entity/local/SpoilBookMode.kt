/*
 * Carries a book_id, remarks, desc and type, which every caller must supply, plus optional extras:
 * img_arr may stay null, the numbered remark and des slots default to empty strings, and img_ar1
 * and img_ar2 start as empty lists.
 */
package com.obredex.entity.local

data class SpoilBookMode(
    var book_id: String,
    var remarks: String,
    var desc: String,
    var type: String,
    var img_arr: List<String>? = null,
    var remark1: String = "",
    var remark2: String = "",
    var remark3: String = "",
    var des1: String = "",
    var des2: String = "",
    var des3: String = "",
    var img_ar1: List<String> = ArrayList(),
    var img_ar2: List<String> = ArrayList(),
    var book_order_spoil_id: String = ""
) {
    /**
     * Replaces the generated toString and lists every property, putting string fields in single
     * quotes and lists unquoted, so a null img_arr prints as null.
     */
    override fun toString(): String {
        return "SpoilBookMode(book_id='$book_id', remarks='$remarks', desc='$desc', type='$type', " +
                "img_arr=$img_arr, remark1='$remark1', remark2='$remark2', remark3='$remark3', " +
                "des1='$des1', des2='$des2', des3='$des3', img_ar1=$img_ar1, img_ar2=$img_ar2, " +
                "book_order_spoil_id='$book_order_spoil_id')"
    }
}
