package com.almefen.ai.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.almefen.ai.stub.StubServer
import com.facebook.internal.FacebookInitProvider
import com.almefen.ai.view.startup.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The app's start in its host, Robolectric (the phone): `mvn -Pstart test`.
 * Starts the stub server (NetworkURL points at it), lets Robolectric create the application
 * (Controller) and the launcher, then follows each screen that the shown one opens by itself,
 * printing its name and visible texts and saving a screenshot under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        println("stub server: " + StubServer.start())
        // The phone starts the providers its manifest declares; Robolectric leaves that to its host.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.almefen.ai.FacebookInitProvider")
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val shown = mutableListOf<String>()
        while (true) {
            ShadowLooper.idleMainLooper()
            show(activity)
            shown += activity.javaClass.simpleName
            val next = shadowOf(activity).nextStartedActivity ?: break
            if (shown.size > 10) break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
        println("screens: " + shown.joinToString(" -> "))
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        println("== " + activity.javaClass.simpleName + (if (activity.isFinishing) " (finished)" else ""))
        texts.forEach { println("   " + it) }
        val width = root.width.coerceAtLeast(1)
        val height = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: " + file.path)
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && !view.text.isNullOrBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
