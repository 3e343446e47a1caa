/*
 * A builder holds the source file and a gear, and load must run before launch because file is
 * lateinit. launch reads only the bounds first and picks a power-of-two sample size for the
 * decode. It then scales the bitmap down exactly and writes it as a JPEG at QUALITY to a new cache
 * file.
 */
package com.app.petfans.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max

/**
 * Synchronous image compression: Luban1.get(context).load(file).putGear(THIRD_GEAR).launch()
 * returns a JPEG copy in the cache directory, or the source file when it cannot be decoded.
 */
class Luban1 private constructor(private val context: Context) {

    companion object {
        const val THIRD_GEAR = 3

        // 三档压缩的最长边
        private const val THIRD_GEAR_MAX_SIDE = 1280
        private const val QUALITY = 60

        fun get(context: Context): Luban1 = Luban1(context)
    }

    private lateinit var file: File
    private var gear = THIRD_GEAR

    fun load(file: File): Luban1 {
        this.file = file
        return this
    }

    fun putGear(gear: Int): Luban1 {
        this.gear = gear
        return this
    }

    /**
     * Runs on the calling thread; call it off the main thread for large images.
     */
    fun launch(): File {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        val longSide = max(options.outWidth, options.outHeight)
        // Bounds of 0 or less mean the file did not decode as an image.
        if (longSide <= 0) return file
        // Only THIRD_GEAR scales down; any other gear keeps the size and only re-encodes.
        val maxSide = if (gear == THIRD_GEAR) THIRD_GEAR_MAX_SIDE else longSide
        var sampleSize = 1
        // Doubles while half the sampled side still reaches maxSide: for 5000 and 1280,
        // 5000/2=2500 passes and 5000/4=1250 stops, so sampleSize is 2.
        while (longSide / (sampleSize * 2) >= maxSide) sampleSize *= 2
        var bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: return file
        // Continuing the example, 1280/2500 = 0.512 brings the long side to exactly 1280; an image
        // already within maxSide gets a scale of 1 or more and is kept.
        val scale = maxSide.toFloat() / max(bitmap.width, bitmap.height)
        if (scale < 1f) {
            // Each side is kept at 1 pixel or more, so a very thin image still yields a valid
            // bitmap.
            val scaled = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
            // createScaledBitmap may return the same bitmap, which must stay alive until it is
            // written.
            if (scaled != bitmap) bitmap.recycle()
            bitmap = scaled
        }
        val out = File(context.cacheDir, "luban_${System.nanoTime()}.jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return out
    }
}
