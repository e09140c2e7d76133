/*
 * Copies the edited text into a SpoilBookMode: into remark1, remark2 or remark3 according to the
 * mode's type, and also into remarks. Null text is stored as an empty string, and a null mode
 * leaves nothing to update.
 */
package com.obredex.app.order.adapter

import android.text.Editable
import com.obredex.app.base.SimpleTextWatcher
import com.obredex.entity.local.SpoilBookMode
import com.obredex.entity.local.SpoilType

class SpoilRemarkWatcher(private val mode: SpoilBookMode?) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        super.afterTextChanged(s)

        when (mode?.type) {
            SpoilType.LOSE.type -> mode!!.remark1 = s?.toString() ?: ""
            SpoilType.DAMAGE.type -> mode!!.remark2 = s?.toString() ?: ""
            SpoilType.OTHER.type -> mode!!.remark3 = s?.toString() ?: ""
            else -> {}
        }
        mode?.remarks = s?.toString() ?: ""
    }
}
