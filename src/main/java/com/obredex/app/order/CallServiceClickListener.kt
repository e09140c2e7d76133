/*
 * Handles the confirm button of the contact-support dialog: it closes that dialog, then starts a
 * phone dial to the support number taken from string resources.
 */
package com.obredex.app.order

import com.obredex.R
import com.obredex.util.dialPhone
import com.obredex.widget.dialog.CommonCustomDialog

class CallServiceClickListener(
    private val parent: WaitGetStatusTagListener,
    private val dialog: CommonCustomDialog,
) : CommonCustomDialog.onYesOnClickListener {
    override fun onYesClick() {
        dialog.dismiss()
        dialPhone(
            parent.activity,
            parent.activity.resources.getString(R.string.customer_phone)
        )
    }
}
