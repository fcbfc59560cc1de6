/*
 * Shows a vertical list of languages with the saved language checked and moved to the top, and
 * lets the user pick one by tapping. The tapped item is kept in model, and ivDone saves its ISO
 * code, applies the locale and opens either the main screen or onboarding. The activity also fills
 * a native ad slot, preferring the high-floor ad over new_native_language and otherwise hiding the
 * shimmer. Because it is registered as the preload callback, an ad that finishes loading later
 * triggers another fill attempt.
 */
package com.ralrito.colorphone.callscreen.ui.activity.language

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.ads.ITGAd
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralrito.colorphone.callscreen.AdsConfig
import com.ralrito.colorphone.callscreen.ITGApp
import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.callback.PreLoadNativeListener
import com.ralrito.colorphone.callscreen.databinding.ActivityScreenLanguageBinding
import com.ralrito.colorphone.callscreen.ui.activity.language.adapter.LanguageAdapter
import com.ralrito.colorphone.callscreen.ui.activity.language.model.LanguageModel
import com.ralrito.colorphone.callscreen.ui.activity.main.MainActivity
import com.ralrito.colorphone.callscreen.ui.base.BaseActivity
import com.ralrito.colorphone.callscreen.util.Routes

class LanguageScreenITGActivity : BaseActivity(), IClickLanguage, PreLoadNativeListener {
    private var binding: ActivityScreenLanguageBinding? = null
    private var rclLanguage: RecyclerView? = null
    /**
     * Current selection; it stays null until the saved language matches a list entry or the user
     * taps one, and ivDone does nothing while it is null.
     */
    private var model: LanguageModel? = null
    private var adapter: LanguageAdapter? = null
    /**
     * Returns eight defaults, or a reordered eight when the app language is not among them; at
     * most one entry is marked checked.
     */
    private fun setLanguageDefault(): List<LanguageModel> {
        val list: MutableList<LanguageModel> = ArrayList()
        val languageSelected = SystemUtil.getPreLanguage(this)
        list.add(LanguageModel("English", "en", false, R.drawable.ic_english))
        list.add(LanguageModel("Hindi", "hi", false, R.drawable.ic_hindi))
        list.add(LanguageModel("Spanish", "es", false, R.drawable.ic_spanish))
        list.add(LanguageModel("French", "fr", false, R.drawable.ic_france))
        list.add(LanguageModel("Portuguese", "pt", false, R.drawable.ic_portugal))
        list.add(LanguageModel("Korean", "ko", false, R.drawable.ic_korean))
        list.add(LanguageModel("Russian", "ru", false, R.drawable.ic_russian))
        list.add(LanguageModel("Turkish", "tr", false, R.drawable.ic_turkish))
        val languageModelFromPref = ITGApp.INSTANCE.getLanguage()
        // An app language missing from the defaults replaces the last entry and goes first
        if (languageModelFromPref != null) {
            if (!list.contains(languageModelFromPref)) {
                // Keeps the list at eight items: Turkish, the last default, is dropped and the app
                // language is inserted at index 0; contains depends on LanguageModel's equality.
                list.remove(list[list.size - 1])
                list.add(0, languageModelFromPref)
            }
        }
        // The saved language is checked and moved to the top
        for (i in list.indices) {
            if (languageSelected == list[i].isoLanguage) {
                val selectedModel = list[i]
                selectedModel.check = true
                // Removing during the loop is fine only because it breaks right after; for
                // example, a saved "fr" at index 3 moves to index 0 and English through Spanish
                // shift down one.
                list.remove(list[i])
                list.add(0, selectedModel)
                model = selectedModel
                break
            }
        }
        return list
    }

    /**
     * An empty languageName shows a toast instead of saving; otherwise the locale is saved and
     * applied before routing, so the next screen starts in the chosen language.
     */
    fun ivDone(v: View?) {
        val data = model
        if (data != null) {
            if (data.languageName != "") {
                SystemUtil.setPreLanguage(this, data.isoLanguage)
                SystemUtil.setLocale(this)
                // If the main screen was already shown, it goes straight there; otherwise it loads
                // the onboarding interstitial and opens onboarding.
                if (MainActivity.isFinishMain) {
                    startMainOrTur()
                } else {
                    AdsConfig.loadInterstitialOnboarding(this)
                    Routes.startOnBoardingActivity(this)

                }
                SystemUtil.forceStartLang(this)
                finish()
            } else {
                Toast.makeText(this, getString(R.string.please_select_language), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun startMainOrTur() {
        Routes.startMainActivity(this)
        SystemUtil.forceStartLang(this)
    }

    /**
     * Leaving by back saves nothing, so the previous language stays.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Updates the adapter's highlight and the selection, so ivDone uses the last tapped item.
     */
    override fun onClick(data: LanguageModel) {
        if (adapter != null) {
            adapter!!.setSelectLanguage(data)
        }
        model = data
    }


    private var shimmer: ShimmerFrameLayout? = null
    private var frAds: FrameLayout? = null


    /**
     * Binding is null until this runs, and prepareView reads its views through safe calls.
     */
    override fun getLayoutId(): View {
        binding = ActivityScreenLanguageBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        rclLanguage = binding?.rclLanguage
        rclLanguage?.setHasFixedSize(true)
        rclLanguage?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = LanguageAdapter(this, setLanguageDefault(), this)
        rclLanguage?.adapter = adapter
        shimmer = findViewById(R.id.shimmer_large)
        frAds = binding?.frAds


        // Registered before the first fill attempt, so a native ad that loads later calls
        // onLoadNativeSuccess, which retries initAdMod.
        AdsConfig.setPreLoadNativeCallback(this)
        initAdMod()

    }


    /**
     * Guards against filling the ad slot twice when the preload callback fires after a successful
     * fill.
     */
    private var populateLanguage = false
    private fun initAdMod() {


        if (!populateLanguage) {

            if (AdsConfig.nativeAdViewLanguageHighfloor != null) {
                // The flag is set only inside this let, so a missing shimmer view leaves the slot
                // unfilled and open to a retry.
                shimmer?.let {
                    it.setVisibility(View.VISIBLE)

                    ITGAd.getInstance().populateNativeAdView(
                        this,
                        AdsConfig.nativeAdViewLanguageHighfloor,
                        frAds,
                        it
                    )
                    populateLanguage = true
                }

            } else {
                if (AdsConfig.new_native_language != null) {
                    shimmer?.let {
                        it.setVisibility(View.VISIBLE)
                        ITGAd.getInstance().populateNativeAdView(
                            this,
                            AdsConfig.new_native_language,
                            frAds,
                            it
                        )
                        populateLanguage = true
                    }
                } else {
                    shimmer?.setVisibility(View.GONE)


                }
            }
        }

    }

    override fun onLoadNativeSuccess() {
        initAdMod()
    }

    /**
     * The shimmer stays visible while either ad object exists; it is hidden only when neither
     * exists.
     */
    override fun onLoadNativeFail() {
        if (AdsConfig.new_native_language != null || AdsConfig.nativeAdViewLanguageHighfloor != null) {
            shimmer?.setVisibility(View.VISIBLE)
        } else {
            shimmer?.setVisibility(View.GONE)
        }
    }

}
