/*
 * Follows the app from launch to the screen it settles on. It saves that screen as a PNG and its
 * view tree as text. NATIVE graphics mode makes drawing produce real pixels, and the qualifiers
 * fix the screen size and density, so each run renders the same frame.
 */
package ru.priridex.key.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.priridex.key.standin.ServerStandIn
import java.io.File

/**
 * The start command (README): the real Application from the manifest, the launcher activity, the
 * server stand-in on loopback. It follows the screens the app opens by itself and leaves the one
 * that stays as target/start/first-screen.png and its view tree as target/start/first-screen.txt.
 *
 *     mvn -B -o test -Dtest=StartCommand
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartCommand {

    @Test
    fun firstScreen() {
        val server = ServerStandIn()
        AppStart.startServer(server)
        // The server is shut down in finally, so a failed render does not leave its port open or
        // the address property set.
        try {
            val screen = AppStart.follow(AppStart.launch())
            // Lets late replies redraw the screen before it is captured.
            AppStart.idle()
            val out = File("target/start").apply { mkdirs() }
            File(out, "first-screen.txt").writeText(screen.javaClass.name + "\n" + tree(screen.window.decorView, ""))
            val root = screen.window.decorView
            // The bitmap takes the decor view's laid-out size. xhdpi is 2 px per dp, so the 360 by
            // 640 dp screen is 720 by 1280 px. A view with zero width or height makes createBitmap
            // throw.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // PNG is lossless, so the quality argument 100 has no effect.
            File(out, "first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("first screen: ${screen.javaClass.name} -> ${out.absolutePath}")
        } finally {
            AppStart.stopServer(server)
        }
    }

    private fun tree(v: View, indent: String): String {
        // Ids with no resource entry make getResourceEntryName throw; those views are listed
        // without a name.
        val id = if (v.id != View.NO_ID) try { " #" + v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" } else ""
        val text = if (v is TextView && v.text.isNotEmpty()) " \"${v.text}\"" else ""
        val vis = when (v.visibility) { View.GONE -> " gone"; View.INVISIBLE -> " invisible"; else -> "" }
        // Writes one line per view, for example Button #signin_btn "Sign in" [40,600 640x96]. The
        // bounds are left and top within the parent, then width by height.
        val sb = StringBuilder("$indent${v.javaClass.simpleName}$id$text$vis [${v.left},${v.top} ${v.width}x${v.height}]\n")
        // Each level of children is indented two more spaces.
        if (v is ViewGroup) for (i in 0 until v.childCount) sb.append(tree(v.getChildAt(i), "$indent  "))
        return sb.toString()
    }
}
