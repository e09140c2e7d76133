/*
 * Confirm handler for the contact-support dialog, which closes the dialog and then dials the
 * customer service number from string resources.
 */
package com.obredex.app.order

import com.obredex.R
import com.obredex.util.dialPhone
import com.obredex.widget.dialog.CommonCustomDialog

class CallPhoneYesListener(private val outer: NewOrderTagClickListener,private val dialog:CommonCustomDialog) :CommonCustomDialog.onYesOnClickListener{
    override fun onYesClick() {
        dialog.dismiss()
        // The activity is reached through the tag listener that built this dialog.
        val activity=outer.activity
        val phone = activity.resources.getString(R.string.customer_phone)
        dialPhone(activity, phone)
    }
}
