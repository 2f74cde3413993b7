/*
 * Robolectric tests run the menu activities four and five with their real layouts, taking the ad
 * and PDF classes from the stubs. One test checks that the launcher lists exactly those two
 * activities and saves a PNG of each. tapThroughAd clicks a menu button, idles the main looper so
 * the interstitial's posted onAdClosed can run, and then builds the viewer from the intent that
 * was started. The viewer's content description names the document it opened, and the shadowed
 * network decides whether an interstitial loads.
 */
package com.ixlador.newapp

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.support.v7.app.AppCompatActivity
import android.widget.Button
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.gms.ads.AdView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppTest {
    /**
     * Button ids in on-screen order; tapThroughAd indexes into this array, so index 2 is button6
     * and index 3 is button7.
     */
    private val buttons = intArrayOf(R.id.button4, R.id.button5, R.id.button6, R.id.button7)

    /** Starts each launcher entry as the launcher does and saves a picture of it as target/NAME.png. */
    @Test
    fun launcherEntriesOpenTheirMenus() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The test reads the manifest's launcher filter rather than a fixed class list, so an
        // extra or absent entry fails the set comparison.
        val entries = app.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name }
        assertEquals(setOf(four::class.java.name, five::class.java.name), entries.toSet())
        for (name in entries) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<AppCompatActivity>
            val menu = Robolectric.buildActivity(type, Intent(launcher).setClassName(app, name)).setup().get()
            assertNotNull(menu.supportActionBar)
            for (id in buttons) assertTrue(menu.findViewById<Button>(id).text.isNotBlank())
            assertEquals("Ad", menu.findViewById<AdView>(R.id.adView).text)
            val screen = menu.window.decorView
            // NATIVE graphics mode gives the decor view a real size after setup(); a zero width or
            // height would make createBitmap throw.
            val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(picture))
            // The path is relative to the working directory, and outputStream throws if the target
            // folder does not exist.
            File("target/${type.simpleName}.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /** Taps button [index] of a new [menu] and returns the viewer it opens once the ad has closed. */
    private fun tapThroughAd(menu: Class<out AppCompatActivity>, index: Int, viewer: Class<out AppCompatActivity>): PDFView {
        val activity = Robolectric.buildActivity(menu).setup().get()
        activity.findViewById<Button>(buttons[index]).performClick()
        // Nothing has started yet because the stub posts onAdClosed instead of calling it, so a
        // launch counts only after the looper idles.
        assertNull(shadowOf(activity).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(viewer.name, next.component!!.className)
        return Robolectric.buildActivity(viewer, next).setup().get().findViewById(R.id.pdfview1)
    }

    @Test
    fun fourTapShowsAdThenKpdfShowsTappedDocument() {
        // Index 2 taps button6, and four must open f3.pdf in kpdf.
        assertEquals("f3.pdf", tapThroughAd(four::class.java, 2, kpdf::class.java).contentDescription)
    }

    @Test
    fun fiveTapShowsAdThenHpdfShowsTappedDocument() {
        assertEquals("f8.pdf", tapThroughAd(five::class.java, 3, hpdf::class.java).contentDescription)
    }

    @Test
    fun shownInterstitialIsReloadedWhenClosed() {
        val menu = Robolectric.buildActivity(four::class.java).setup().get()
        // The stub loads only while a network is active, and Robolectric reports one by default,
        // so a new menu starts with the interstitial loaded.
        assertTrue(menu.mInterstitialAd.isLoaded)
        menu.findViewById<Button>(R.id.button4).performClick()
        // show() clears loaded at once, so a true value after the idle can only come from the menu
        // reloading in onAdClosed.
        assertFalse(menu.mInterstitialAd.isLoaded)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(menu.mInterstitialAd.isLoaded)
    }

    @Test
    fun tapWithoutNetworkWarnsAndClosesMenu() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // With no active network the stub interstitial never loads, and the tap must warn and
        // finish the menu.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val menu = Robolectric.buildActivity(five::class.java).setup().get()
        menu.findViewById<Button>(R.id.button5).performClick()
        assertEquals("No internet Connection", ShadowToast.getTextOfLatestToast())
        assertTrue(menu.isFinishing)
    }
}
