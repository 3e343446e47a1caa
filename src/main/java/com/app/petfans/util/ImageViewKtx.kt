/*
 * Glide loads tied to the ImageView through Glide.with(this): a center-cropped load with optional
 * rounded corners, and a circular crop for avatars.
 */
package com.app.petfans.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads a url or a drawable resource id, center-cropped; a radius above 0 also rounds the corners
 * (in pixels).
 */
fun ImageView.loadCenterCropImage(src: Any?, radius: Int = 0) {
    val request = Glide.with(this).load(src)
    if (radius > 0) {
        // Transforms apply in order: the crop fills the view first, then radius 8 rounds each
        // corner by 8 pixels.
        request.transform(CenterCrop(), RoundedCorners(radius)).into(this)
    } else {
        request.centerCrop().into(this)
    }
}

/**
 * 加载圆形头像
 */
fun ImageView.loadHeadImage(url: String?) {
    Glide.with(this).load(url).circleCrop().into(this)
}
