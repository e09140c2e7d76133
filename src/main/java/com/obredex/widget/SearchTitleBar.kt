/*
 * A horizontal title bar that inflates its own back, title, search input, clear and share views
 * and configures them from XML attributes in init. Init also sets up defaults: tapping back or the
 * title closes the top activity, and the clear icon shows only while the input has text and
 * empties it when tapped. Callers can then attach share, search and text-change callbacks or
 * replace the back action.
 */
package com.obredex.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.obredex.R
import com.obredex.app.base.SimpleTextWatcher
import com.obredex.manager.ActivityStack
import com.obredex.util.setOnSafeClickListener
import com.obredex.util.setVisible

/**
 * 自定义搜索标题栏
 */
class SearchTitleBar(
	context: Context,
	attrs: AttributeSet?,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

	constructor(context: Context) : this(context, null, 0)

	constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

	private lateinit var tvTitle: TextView
	private lateinit var ivBack: ImageView
	lateinit var etInput: EditText
		private set
	private lateinit var ivClear: ImageView
	private lateinit var ivShare: ImageView
	private lateinit var searchLayout: ConstraintLayout
	/**
	 * Set at construction: 2 selects the keyboard's Search key, and any other value selects its
	 * Done key.
	 */
	private var action: Int // 搜索键的类型，1,2

	init {
		orientation =  HORIZONTAL
		setBackgroundColor( resources.getColor( com.just.agentweb.R.color.white))
		gravity = Gravity.CENTER_VERTICAL
		val root: View = LayoutInflater.from(context).inflate(R.layout.view_search_title_bar,  this, true)

		tvTitle = root.findViewById(R.id.tv_title)
		ivBack = root.findViewById(R.id.iv_back)
		etInput = root.findViewById(R.id.et_search_name)
		ivClear = root.findViewById(R.id.iv_clear)
		ivShare = root.findViewById(R.id.iv_share)
		searchLayout = root.findViewById(R.id.search_layout)

		val ta = context.obtainStyledAttributes(attrs, R.styleable.SearchTitleBar)

		// 封装一些常用的配置
		val title = ta.getString(1)
		// Attributes are read by their position in the styleable array; action defaults to 1,
		// which gives Done.
		action = ta.getInt(0,  1)
		val searchHint = ta.getString(3)
		val titleColor = ta.getColor(  2,   resources.getColor( 2131100153))
		// The default size is 18sp converted to pixels, which is why it is applied with
		// COMPLEX_UNIT_PX below.
		val titleSize = ta.getDimension(  4, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics))
		ta.recycle()


		// 设置标题
		setTitle(title ?: "")
		// 设置标题颜色
		tvTitle.setTextColor(titleColor)
		// 设置标题大小
		tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
		// 设置搜索提示
		etInput.hint = searchHint
		etInput.imeOptions = if(action == 2) EditorInfo.IME_ACTION_SEARCH else EditorInfo.IME_ACTION_DONE

		setIvBackListener()

		// Called with the empty default so that the clear icon tracks the text even if the caller
		// registers nothing.
		setTextChangeListener()

		setIvClearListener()

	}

	/**
	 * 点击清除按钮，清空输入框
	 */
	private fun setIvClearListener() {
		ivClear.setOnSafeClickListener(
			callBack = {
				etInput.setText("")
				KeyboardUtils.hideSoftInput(etInput)
			}
		)
	}
	fun clearEtFocus() {
		searchLayout.requestFocus()
	}


	/**
	 * 设置返回按钮监听, 默认有实现关闭 activity
	 */
	fun setIvBackListener(listener: (View) -> Unit = {
		ActivityStack.getInstance().removeActivity(ActivityStack.getInstance().getTopActivity())
	}) {
		// The back icon and the title run the same listener.
		ivBack.setOnSafeClickListener(callBack = {
			listener.invoke(it)
		})
		tvTitle.setOnSafeClickListener(callBack = {
			listener.invoke(it)
		})
	}

	fun setIvShareListener(listener: (View) -> Unit) {
		ivShare.setOnSafeClickListener(callBack = listener)
	}

	/**
	 * 搜索点击事件
	 */
	fun setOnSearchListener(search: (EditText, String) -> Unit) {
		etInput.setOnEditorActionListener { _, actionId, _ ->
			// 键盘的搜索或完成键触发搜索
			if (actionId == EditorInfo.IME_ACTION_SEARCH || EditorInfo.IME_ACTION_DONE == actionId) {
				search.invoke(etInput, etInput.text.toString())
				// Moving focus to the layout takes it away from the input after a search.
				clearEtFocus()
			}
			true
		}
	}


	/**
	 * 设置搜索提示
	 */
	fun setSearchHint(hint: String) {
		etInput.hint = hint
	}

	/**
	 * 监听搜索框内容变化
	 */
	fun setTextChangeListener(listener: (Editable?) -> Unit  = {}) {
		// Each call adds another watcher rather than replacing the last one, and every watcher
		// also updates the clear icon.
		etInput.addTextChangedListener(object : SimpleTextWatcher() {
			override fun afterTextChanged(editable: Editable?) {
				super.afterTextChanged(editable)
				ivClear.setVisible(  editable?.isNotEmpty() == true)
				listener.invoke( editable)
			}
		})
	}


	fun setTitle(title: String = "") {
		tvTitle.text = title
	}


}
