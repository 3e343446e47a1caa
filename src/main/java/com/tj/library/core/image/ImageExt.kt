package com.tj.library.core.image

import android.widget.ImageView

/**
 * @ClassName        ImageExt
 */
fun ImageView.load(url: Any?) {
    // 目前不做任何加载处理
}
