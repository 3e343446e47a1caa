/*
 * Keeps a shared stack of live Activities so code can reach the top screen or close screens by
 * class. The stack is only current if callers pair addActivity with removeActivity; the finish
 * methods never remove entries.
 */
package com.tj.library.ui.utils

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import java.util.Stack

class ActivityUtil private constructor() {
    //保存Activity的栈
    private var activityStack = Stack<Activity>()
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ActivityUtil()
        }
    }

    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }
    /**
     * 移除一个Activity记录
     */
    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }
    /**
     * 获取当前栈最顶层Activity
     */
    fun currentTopActivity(): Activity {
        // Throws NoSuchElementException when the stack is empty.
        return activityStack.lastElement()
    }
    /**
     * 获取当前栈最顶层FragmentActivity
     */
    fun currentTopFragmentActivity(): FragmentActivity {
        // Throws ClassCastException if the top entry is not a FragmentActivity.
        return activityStack.lastElement() as FragmentActivity
    }
    /**
     * 结束指定的Activity
     */
    fun finishActivity(activity: Activity) {
        activity.finish()
    }
    /**
     * 结束指定类名的Activity
     */
    fun finishActivity(clazz: Class<out Activity>) {
        for (activity in activityStack) {
            // Matches the exact runtime class, so subclasses of clazz are not finished.
            if (activity::class.java == clazz) {
                activity.finish()
            }
        }
    }
    /**
     * 结束其他Activity，保留指定的activity
     */
    fun finishOtherActivity(clazz: Class<out Activity>) {
        for (activity in activityStack) {
            // Exact class comparison, so subclasses of clazz are finished too.
            if (activity::class.java != clazz) {
                activity.finish()
            }
        }
    }
}
