/*
 * Click handler that closes the given BottomView, whichever view was clicked.
 */
package com.obredex.app.order

import android.view.View
import com.obredex.widget.BottomView

class BottomViewDismissListener(private val bottomView: BottomView) : View.OnClickListener {
    override fun onClick(v: View?) {
        bottomView.dismissBottomView()
    }
}
