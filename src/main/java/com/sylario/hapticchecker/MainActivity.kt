/*
 * Hosts the app's fragments. On creation it installs the splash screen, starts the ad SDK and app
 * startup, then picks the first fragment from the privacy version the user last agreed to. A
 * banner ad is shown once agreement is known: right away for a user already at the required
 * version, or later when the view model reports acceptance. The adShown flag keeps the banner from
 * loading twice.
 */
package com.sylario.hapticchecker

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ad.banner.AdBannerManager
import ad.banner.AdCode
import app.startup.AppStartup
import screens.MainMenuFragment
import screens.PrivacyFragment
import viewmodel.AgreementViewModel

class MainActivity : AppCompatActivity() {

    private var adShown = false
    private val viewModel: AgreementViewModel by viewModels()

    private fun showAd() {
        // Guards against both the view-model observer and the direct call in onCreate loading a
        // banner.
        if (adShown) return
        adShown = true

        Log.i("広告表示", "広告表示します。")

        findViewById<FrameLayout>(R.id.ad_layout).visibility = View.VISIBLE


        val adBannerMgr = AdBannerManager().apply { applyConsent(this@MainActivity) }
        // The banner is loaded 50 ms later on the main thread, after its container has been made
        // visible.
        Handler(Looper.getMainLooper()).postDelayed({
            val ad: ViewGroup = findViewById<FrameLayout>(R.id.advertisement)
            adBannerMgr.loadBanner(
                this,
                ad,
                AdCode(
                    getString(R.string.max_top_banner),
                    getString(R.string.adgene_top_banner),
                    null
                ),
                AdBannerManager.BannerSize.BANNER_NORMAL
            )
        }, 50)



    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        setContentView(R.layout.activity_main)


        val adBannerManager = AdBannerManager()
        adBannerManager.initSdk(this, false, false,
            2)
        AppStartup.init(this)

        viewModel.agreementState().observe(this) { accepted ->
            if (accepted) showAd()
        }

        // 既読バージョン確認（権威：Activityの SharedPreferences）
        val readPrivacyVer = getSharedPreferences("sys", MODE_PRIVATE)
            ?.getInt("sys_agree_privacy_ver", -1) ?: -1

        val currentRequiredPrivacyVer = 1

        val nextFragment: Fragment
        // The required version is 1 and a missing key reads as -1, so a fresh install goes to
        // PrivacyFragment, while a stored 1 shows the menu.
        if (currentRequiredPrivacyVer > readPrivacyVer) {
            // 新しい同意が必要 → 同意画面へ


            nextFragment = PrivacyFragment()
        } else {
            showAd()
            nextFragment = MainMenuFragment()
        }



        // ★ 画面遷移（最初だけ）
        if (supportFragmentManager.fragments.isEmpty()) {
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            supportFragmentManager.beginTransaction()
                .replace(R.id.contents, nextFragment).commit()
        }
    }
}
