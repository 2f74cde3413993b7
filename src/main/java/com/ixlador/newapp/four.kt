/*
 * Shows four buttons that each open kpdf on one of four PDFs, with a banner ad and an interstitial
 * ad on the way. Each tap first checks for an active network. If an interstitial is ready, it is
 * shown and kpdf starts when the ad closes; otherwise kpdf starts at once. The chosen PDF reaches
 * kpdf through the shared clicked counter in the companion object, which kpdf reads in its
 * onCreate, so clicked must hold the button's number before kpdf is created.
 */
package com.ixlador.newapp

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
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

class four : AppCompatActivity() {
    /**
     * Companion members are shared by every instance of this activity for the life of the process,
     * which is how kpdf sees the value without an Intent extra.
     */
    companion object{
        // Which PDF kpdf opens (1..4)
        var clicked=0
    }
    lateinit var  mAdView : AdView
    /**
     * One interstitial serves all four buttons; each tap replaces its listener, so onAdClosed runs
     * the listener set by the latest tap.
     */
    lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.four)
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        // The interstitial is preloaded here so isLoaded can already be true by the time a button
        // is tapped.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mAdView = findViewById(R.id.adView)
        val request = AdRequest.Builder().build()
        mAdView.loadAd(request)


        findViewById<Button>(R.id.button4).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // activeNetworkInfo is null when no network is active; the user is then told, and
                // this screen closes instead of opening the PDF.
                val connectivityManager = baseContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
                if (activeNetwork == null) {
                    Toast.makeText(baseContext, "No internet Connection", Toast.LENGTH_LONG).show()
                    finish()
                    return
                }
                // This replaces any listener an earlier button set; when the ad closes, it reloads
                // the ad for the next tap and then opens the viewer.
                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        startActivity(Intent(this@four, kpdf::class.java))
                        clicked = 1
                    }
                })
                // When the ad is shown, kpdf is started only from onAdClosed after the user
                // dismisses it; otherwise kpdf starts right away.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    clicked = 1
                    Log.d("TAG", "The interstitial wasn't loaded yet.")
                    startActivity(Intent(this@four, kpdf::class.java))
                }
                // This runs as soon as show() returns, while the ad is still on screen, so clicked
                // is already 1 when onAdClosed later starts kpdf.
                clicked=1
            }
        })
        findViewById<Button>(R.id.button5).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val connectivityManager = baseContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
                if (activeNetwork == null) {
                    Toast.makeText(baseContext, "No internet Connection", Toast.LENGTH_LONG).show()
                    finish()
                    return
                }
                // Unlike button4's listener, this one does not set clicked; kpdf still gets 2
                // because the assignment below finishes before the ad can be closed.
                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        startActivity(Intent(this@four, kpdf::class.java))

                    }
                })
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    clicked = 2
                    Log.d("TAG", "The interstitial wasn't loaded yet.")
                    startActivity(Intent(this@four, kpdf::class.java))
                }
                clicked=2
            }
        })
        // This follows the same flow as button4 and button5 but selects PDF 3.
        findViewById<Button>(R.id.button6).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val connectivityManager = baseContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
                if (activeNetwork == null) {
                    Toast.makeText(baseContext, "No internet Connection", Toast.LENGTH_LONG).show()
                    finish()
                    return
                }
                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        startActivity(Intent(this@four, kpdf::class.java))

                    }
                })
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    clicked =3
                    Log.d("TAG", "The interstitial wasn't loaded yet.")
                    startActivity(Intent(this@four, kpdf::class.java))
                }
                clicked=3
            }
        })
        // This follows the same flow for PDF 4; because the interstitial is shared, the ad shown
        // here may be the one reloaded after an earlier button's ad closed.
        findViewById<Button>(R.id.button7).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val connectivityManager = baseContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
                if (activeNetwork == null) {
                    Toast.makeText(baseContext, "No internet Connection", Toast.LENGTH_LONG).show()
                    finish()
                    return
                }
                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        startActivity(Intent(this@four, kpdf::class.java))

                    }
                })
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    clicked =4
                    Log.d("TAG", "The interstitial wasn't loaded yet.")
                    startActivity(Intent(this@four, kpdf::class.java))
                }
                clicked=4
            }
        })
    }
}
