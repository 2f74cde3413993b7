/*
 * Shows a screen with a banner ad and four buttons, each of which opens the hpdf activity, placing
 * an interstitial ad in between when one has finished loading. onCreate starts both ad loads, then
 * attaches four click handlers that differ only in the number they write to the shared clickedd
 * field. Each click checks for an active network, installs a close listener on the interstitial
 * and either shows the ad or opens hpdf at once. When an ad is shown, hpdf opens only from that
 * listener, which also starts loading the next ad.
 */
package com.ixlador.newapp

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds

class five : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.five)






        // The interstitial is created and starts loading here so it has the most time to be ready
        // before the first click; loading runs in the background, so isLoaded can still be false
        // when a button is pressed.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // The banner loads on its own request, separate from the interstitial, and its result has
        // no effect on what the buttons do.
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // All four handlers follow the same path, with button4 to button7 writing 1 to 4 into
        // clickedd.
        findViewById<Button>(R.id.button4).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val conMgr = baseContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                // A null activeNetworkInfo means no active network, so the screen shows a toast
                // and closes itself; clickedd keeps its earlier value and hpdf is not opened.
                if (conMgr.activeNetworkInfo == null) {
                    Toast.makeText(baseContext, "No internet Connection", Toast.LENGTH_LONG).show()
                    finish()
                    return
                }

                // The listener is replaced on every click, so the close handler of the most
                // recently pressed button is the one that runs.
                mInterstitialAd.adListener = object : AdListener() {


                    override fun onAdClosed() {
                        // A new ad is requested before leaving, since a shown interstitial does
                        // not report isLoaded again until it is reloaded; without this, later
                        // clicks would always take the branch without an ad.
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        startActivity(Intent(this@five, hpdf::class.java))
                    }
                }
                // On this branch hpdf is started only from onAdClosed; on the other branch it
                // starts immediately.
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()

                } else {
                    // Stores the button number (1 to 4 across the four buttons) before hpdf opens.
                    clickedd=1
                    Log.d("TAG", "The interstitial wasn't loaded yet.")
                    startActivity(Intent(this@five, hpdf::class.java))
                }
                // Also set when the ad is shown, as in four, so hpdf reads this button's number
                // when the ad is closed.
                clickedd=1

            }

        })


        findViewById<Button>(R.id.button5).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val conMgr = baseContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                if (conMgr.activeNetworkInfo == null) {
                    Toast.makeText(baseContext, "No internet Connection", Toast.LENGTH_LONG).show()
                    finish()
                    return
                }

                mInterstitialAd.adListener = object : AdListener() {


                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        startActivity(Intent(this@five, hpdf::class.java))
                    }
                }
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()

                } else {
                    clickedd=2
                    Log.d("TAG", "The interstitial wasn't loaded yet.")
                    startActivity(Intent(this@five, hpdf::class.java))
                }
                // show() returns before the user closes the ad, so this assignment has already
                // happened by the time onAdClosed starts hpdf.
                clickedd=2

            }

        })

        findViewById<Button>(R.id.button6).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val conMgr = baseContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                if (conMgr.activeNetworkInfo == null) {
                    Toast.makeText(baseContext, "No internet Connection", Toast.LENGTH_LONG).show()
                    finish()
                    return
                }

                mInterstitialAd.adListener = object : AdListener() {


                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        startActivity(Intent(this@five, hpdf::class.java))
                    }
                }
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()

                } else {
                    clickedd=3
                    Log.d("TAG", "The interstitial wasn't loaded yet.")
                    startActivity(Intent(this@five, hpdf::class.java))
                }
                clickedd=3

            }

        })
        findViewById<Button>(R.id.button7).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val conMgr = baseContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                if (conMgr.activeNetworkInfo == null) {
                    Toast.makeText(baseContext, "No internet Connection", Toast.LENGTH_LONG).show()
                    finish()
                    return
                }

                mInterstitialAd.adListener = object : AdListener() {


                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        startActivity(Intent(this@five, hpdf::class.java))
                    }
                }
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()

                } else {
                    clickedd=4
                    Log.d("TAG", "The interstitial wasn't loaded yet.")
                    startActivity(Intent(this@five, hpdf::class.java))
                }
                clickedd=4

            }

        })

    }
    /**
     * Because clickedd is in the companion object, it belongs to the class rather than to one
     * screen instance, so it keeps its value after this screen is gone; it is 0 until a button is
     * pressed.
     */
    companion object {

        var clickedd=0

    }
    /**
     * Both lateinit fields are assigned in onCreate before any click handler exists, so the
     * handlers never reach them uninitialized.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView: AdView

}
