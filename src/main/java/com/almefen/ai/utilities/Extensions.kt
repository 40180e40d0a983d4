package com.almefen.ai.utilities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.almefen.ai.network.ApiStatus

import kotlin.math.max

/**
 * Runs the callback that fits the status: success, error, or the third one while loading.
 */
fun typeCall(
    responseType: ApiStatus,
    onSuccessCallback: () -> Unit,
    onErrorCallback: () -> Unit,
    onLoadingCallback: () -> Unit
) {
    when (responseType) {
        ApiStatus.SUCCESS -> onSuccessCallback()
        ApiStatus.ERROR -> onErrorCallback()
        ApiStatus.LOADING -> onLoadingCallback()
    }
}

fun openInBrowser(uri: Uri, context: Context) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * Nudges the view (an arrow) to the left and back, over and over; clearAnimation() stops it.
 */
fun View.animateArrowRightToLeft(context: Context) {
    val distance = Helper.convertDpToPixel(context, 6f)
    val animation = TranslateAnimation(0f, -distance, 0f, 0f).apply {
        duration = 600
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    }
    startAnimation(animation)
}

/**
 * Scales the image to fill the view and keeps its bottom edge in sight, cropping the top.
 */
fun ImageView.bottomCrop() {
    val image = drawable ?: return
    val viewWidth = (width - paddingLeft - paddingRight).toFloat()
    val viewHeight = (height - paddingTop - paddingBottom).toFloat()
    val imageWidth = image.intrinsicWidth.toFloat()
    val imageHeight = image.intrinsicHeight.toFloat()
    if (imageWidth <= 0 || imageHeight <= 0) return
    val scale = max(viewWidth / imageWidth, viewHeight / imageHeight)
    scaleType = ImageView.ScaleType.MATRIX
    imageMatrix = Matrix().apply {
        setScale(scale, scale)
        postTranslate((viewWidth - imageWidth * scale) / 2f, viewHeight - imageHeight * scale)
    }
}

fun isPermissionGranted(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Logs a long text in pieces, as logcat cuts each line at about 4000 characters.
 */
fun largeLog(tag: String, content: String) {
    content.chunked(4000).forEach { Log.d(tag, it) }
}

fun Boolean.toBoolToInt(): Int = if (this) 1 else 0

/**
 * Binding adapter of the players' seek bars: the audio position becomes the bar's progress.
 */
@BindingAdapter("customProgressBar")
fun setCustomProgressBar(seekBar: AppCompatSeekBar, progress: Int) {
    seekBar.progress = progress
}
