/*
 * A numeric keypad view that inflates a layout of digit, decimal point, delete and confirm
 * controls and registers itself as the click handler for all of them. Each click becomes a call on
 * one optional listener: digit and point taps pass a one-character string to onInput, while delete
 * and confirm call onDel and onConfirm. The view keeps no entered text of its own, so building and
 * editing the value is left to whatever is passed to setListener. Until a listener is set, clicks
 * are dropped.
 */
package com.app.petfans.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.app.petfans.R

class SoftInputKeyBoard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Each key's string is passed unchanged to onInput; for example, tapping tv_seven sends "7".
     */
    private val DECIMAL_POINT = "."
    private val CHAR_ZERO = "0"
    private val CHAR_ONE = "1"
    private val CHAR_TWO = "2"
    private val CHAR_THREE = "3"
    private val CHAR_FOUR = "4"
    private val CHAR_FIVE = "5"
    private val CHAR_SIX = "6"
    private val CHAR_SEVEN = "7"
    private val CHAR_EIGHT = "8"
    private val CHAR_NINE = "9"

    /**
     * Every dispatch goes through a safe call, so a tap with no listener set does nothing and does
     * not throw.
     */
    private var listener: KeyBoardInteractionListener? = null

    init {
        initView(context)
    }


    private fun initView(context: Context) {
        // The layout is inflated with a null parent, so the root's layout params from the XML are
        // not applied; the root is then added as the only child of this LinearLayout.
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.scaffold_view_soft_input_keyboard, null)
        // The !! asserts that each id exists in the inflated layout; if one is missing, a
        // NullPointerException is thrown during construction.
        rootView.findViewById<TextView>(R.id.tv_one)!!.setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.tv_two)!!.setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.tv_three)!!.setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.tv_four)!!.setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.tv_five)!!.setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.tv_six)!!.setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.tv_seven)!!.setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.tv_eight)!!.setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.tv_nine)!!.setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.tv_zero)!!.setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.tv_point)!!.setOnClickListener(this)
        rootView.findViewById<FrameLayout>(R.id.fl_del)!!.setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.ll_confirm)!!.setOnClickListener(this)
        addView(rootView)
    }

    /**
     * Clicks from ids not listed here fall through the when without effect.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_one -> updateValue(CHAR_ONE)
            R.id.tv_two -> updateValue(CHAR_TWO)
            R.id.tv_three -> updateValue(CHAR_THREE)
            R.id.tv_four -> updateValue(CHAR_FOUR)
            R.id.tv_five -> updateValue(CHAR_FIVE)
            R.id.tv_six -> updateValue(CHAR_SIX)
            R.id.tv_seven -> updateValue(CHAR_SEVEN)
            R.id.tv_eight -> updateValue(CHAR_EIGHT)
            R.id.tv_nine -> updateValue(CHAR_NINE)
            R.id.tv_zero -> updateValue(CHAR_ZERO)
            R.id.tv_point -> updateValue(DECIMAL_POINT)
            R.id.fl_del -> listener?.onDel()
            R.id.ll_confirm -> listener?.onConfirm()
        }
    }

    /**
     * Passing null detaches the current listener.
     */
    fun setListener(listener: KeyBoardInteractionListener?) {
        this.listener = listener
    }

    private fun updateValue(inputStr: String) {
        listener?.onInput(inputStr)
    }

    fun updateUI(isValid: Boolean) {
    }

    /**
     * Implemented by the host, which owns the entered value; onInput only ever receives one of "0"
     * to "9" or ".".
     */
    interface KeyBoardInteractionListener {
        fun onInput(inputChar: String?)
        fun onDel()
        fun onConfirm()
    }

}
