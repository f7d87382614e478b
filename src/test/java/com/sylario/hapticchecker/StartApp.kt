/*
 * Renders one picture of the launched app. The decor view is drawn into a bitmap of its own size,
 * any showing dialog is drawn centred on top, and the result is saved as PNG.
 */
package com.sylario.hapticchecker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start. Robolectric is the Android host here: it starts MainActivity through its
 * lifecycle as Android would, idles the main looper, and writes what the screen shows (the
 * activity's window, with a showing dialog drawn over it) to target/screen.png.
 * Run it with `mvn -B test -Dtest=StartApp`; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets queued work, such as showing the privacy dialog, run before anything is drawn.
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            val dialogView = dialog.window!!.decorView
            canvas.drawColor(0x99000000.toInt())
            // Centres the dialog: a 320 by 470 screen and a 280 by 200 dialog give offsets of 20
            // and 135.
            canvas.translate((screen.width - dialogView.width) / 2f, (screen.height - dialogView.height) / 2f)
            dialogView.draw(canvas)
        }
        // The path is relative, so the file lands under target in the directory the test runs
        // from; PNG ignores the quality value.
        FileOutputStream("target/screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
