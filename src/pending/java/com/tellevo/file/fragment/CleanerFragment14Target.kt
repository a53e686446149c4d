/*
 * Glide target that scales a loaded bitmap to 48 by 48 pixels and shows it inline before appName
 * in the fragment's tvOtherApp view. A text placeholder prefix is replaced by the image through an
 * ImageSpan. Clearing the load does nothing.
 */
package com.tellevo.file.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.request.target.CustomTarget as ImageTarget
import com.bumptech.glide.request.transition.Transition as ImageTransition

class CleanerFragment14Target(
    private val appName: String,
    private val context: FragmentActivity,
    private val fragment: CleanerFragment
) : ImageTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: ImageTransition<in Bitmap>?) {
        val scaledBitmap = Bitmap.createScaledBitmap(resource, 48, 48, false)
        val placeholder = "[app]"
        val ssb = SpannableString(placeholder + appName)
        // The span covers only the placeholder's characters, 0 to 5 for "[app]", so the name after
        // it stays plain text.
        ssb.setSpan(ImageSpan(context, scaledBitmap), 0, placeholder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        fragment.binding.tvOtherApp.setText(ssb)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
