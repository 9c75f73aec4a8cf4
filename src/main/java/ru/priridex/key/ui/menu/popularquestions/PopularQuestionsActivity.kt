/*
 * Opens the popular-questions screen, locked to light theme and portrait, with
 * PopularQuestionsFragment as its content. getIntent builds the Intent that launches it.
 */
package ru.priridex.key.ui.menu.popularquestions

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import kotlin.jvm.JvmStatic
import ru.priridex.key.R

class PopularQuestionsActivity : AppCompatActivity() {
    private var container: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setDefaultNightMode applies to the whole app, not only this activity, and is set before
        // the layout is inflated.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        setContentView(R.layout.activity_popular_question)
        // On recreation the FragmentManager restores the fragment itself, so adding it again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = PopularQuestionsFragment()
            supportFragmentManager
                .beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit()
        }
    }

    companion object {

        @JvmStatic
        fun getIntent(context: Context): Intent {
            return Intent(context, PopularQuestionsActivity::class.java)
        }
    }
}
