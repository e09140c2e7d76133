/*
 * A TextView, open for subclassing, that reads the fontPath attribute while it is built and, if
 * the attribute is present, loads that asset file as its Typeface; building it without an
 * AttributeSet leaves the default font.
 */
package com.obredex.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obredex.R

open class FontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.FontTextView)
			// 读取设置的字体
			val fontFamily :String?= ta.getString(R.styleable.FontTextView_fontPath)
            fontFamily?.let {
                // 使用自定义的TextView，设置字体
                val typeface = Typeface.createFromAsset(
                    context.assets
                    , it)
                setFont(typeface)
            }
            ta.recycle()
        }
    }

    private fun setFont(typeface: Typeface) {
        setTypeface(typeface)
    }
}
