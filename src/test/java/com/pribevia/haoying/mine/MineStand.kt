/*
 * Gives the mine tests the shared Stand helpers and a Host activity with the app theme, and host()
 * attaches a fragment to it.
 */
package com.pribevia.haoying.mine

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pribevia.haoying.Stand
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The mine part's stand-in and a host for the pages' fragments. */
object MineStand : Stand() {
    class Host : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // setTheme must come before super.onCreate for inflated views to use it.
            setTheme(com.pribevia.haoying.R.style.Theme_SSVideo)
            super.onCreate(savedInstanceState)
        }
    }

    fun host(fragment: Fragment): Host = Robolectric.buildActivity(Host::class.java).setup().get().also {
        // commitNow attaches the fragment at once; idle then runs the main-looper work it posted.
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
