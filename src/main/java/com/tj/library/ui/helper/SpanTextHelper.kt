/*
 * Builds text in one SpannableStringBuilder: append adds a piece and styles only its range, and
 * linkClick searches the text built so far. A link must therefore be added after the text that
 * contains it. build hands back the builder itself, so appending after build also changes the text
 * that was already returned.
 */
package com.tj.library.ui.helper

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * Builds a styled text piece by piece: each appended piece may have its own colour and size (sp),
 * and a piece already appended may become a coloured link.
 */
class SpanTextHelper {
    private val builder = SpannableStringBuilder()

    fun append(text: String, @ColorInt color: Int? = null, textSize: Int? = null): SpanTextHelper {
        // The piece's range is taken from the length before and after appending.
        val start = builder.length
        builder.append(text)
        // With exclusive-exclusive spans, text appended later does not take on this piece's colour
        // or size.
        color?.let { builder.setSpan(ForegroundColorSpan(it), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        textSize?.let { builder.setSpan(AbsoluteSizeSpan(it, true), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return this
    }

    /**
     * Makes the first occurrence of [text] a link in [color] that calls [span].
     */
    fun linkClick(text: String, @ColorInt color: Int, span: SimpleClickableSpan): SpanTextHelper {
        // Only the first match is linked. In "Terms and Terms", the first "Terms" becomes the
        // link. Text that is not found leaves the builder unchanged.
        val start = builder.indexOf(text)
        if (start >= 0) {
            // The colour lives on the span object, so using one span in two calls leaves both
            // links in the last colour.
            span.linkColor = color
            builder.setSpan(span, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun build(): CharSequence = builder

    abstract class SimpleClickableSpan : ClickableSpan() {
        internal var linkColor: Int? = null

        override fun updateDrawState(ds: TextPaint) {
            // A null linkColor keeps the paint's colour; the underline is always removed.
            linkColor?.let { ds.color = it }
            ds.isUnderlineText = false
        }
    }
}
