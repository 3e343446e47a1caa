/*
 * Makes an activity's content draw under a transparent status bar, pushes one view below the bar,
 * toggles the bar's icon colour and resizes the content for the soft keyboard. fullScreen assigns
 * the decor view's whole system UI visibility, so it must run before setDarkMode or setLightMode,
 * which only flip one bit of that value.
 */
package com.tj.library.core.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Status bar helpers: content drawn under a transparent status bar, a spacer view as tall as the bar,
 * and dark or light bar icons.
 */
object StatusBarUtil {

    fun fullScreen(activity: Activity) {
        val window = activity.window
        // Clearing the translucent flag and asking the window to draw the bar background are what
        // let statusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // This is an assignment, not an OR, so any light-icon flag set earlier is dropped.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Gives the view the status bar's height, so what follows it starts below the bar.
     */
    fun setImmersionView(view: View) {
        val resources = view.resources
        // Reads the framework's own dimension; if it is missing, id is 0 and the view is left as
        // it was.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        val params = view.layoutParams
        // Only a fixed height (zero or more) grows; MATCH_PARENT and WRAP_CONTENT are negative and
        // stay as they are. For example, a 48px view under a 72px bar becomes 120px tall.
        if (params != null && params.height >= 0) {
            params.height += height
            view.layoutParams = params
        }
        // Each call adds the bar height to the top padding again.
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }

    /**
     * Dark icons, for a light page.
     */
    fun setDarkMode(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Light icons, for a dark page.
     */
    fun setLightMode(activity: Activity) {
        val decorView = activity.window.decorView
        // ANDing with the inverted flag clears only that bit and keeps every other visibility
        // flag.
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /**
     * With a full-screen window, adjustResize no longer shrinks the content for the soft keyboard: this
     * resizes the content view to the visible frame instead.
     */
    class AndroidBug5497Workaround private constructor(activity: Activity) {
        companion object {
            fun assistActivity(activity: Activity) {
                AndroidBug5497Workaround(activity)
            }
        }

        /**
         * The first child of the content frame is the root of the activity's own layout, so this
         * must be created after setContentView, or the non-null property gets null.
         */
        private val child: View = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        /**
         * Starting at 0 means the first layout pass always sets the height.
         */
        private var usableHeightPrevious = 0

        init {
            // Every layout pass of the tree calls resize, including the passes that resize itself
            // requests.
            child.viewTreeObserver.addOnGlobalLayoutListener { resize() }
        }

        private fun resize() {
            val rect = Rect()
            child.getWindowVisibleDisplayFrame(rect)
            val usableHeight = rect.bottom
            // Acting only on a change keeps requestLayout from re-triggering this listener without
            // end.
            if (usableHeight != usableHeightPrevious) {
                val total = child.rootView.height
                // If more than a quarter of the root is hidden, a keyboard is taken to be open.
                // With a 2000px root, a bottom of 1200 hides 800 > 500, so the content gets
                // 1200px; a bottom of 1950 hides 50, so it fills its parent again.
                child.layoutParams.height = if (total - usableHeight > total / 4) usableHeight else ViewGroup.LayoutParams.MATCH_PARENT
                child.requestLayout()
                usableHeightPrevious = usableHeight
            }
        }
    }
}
