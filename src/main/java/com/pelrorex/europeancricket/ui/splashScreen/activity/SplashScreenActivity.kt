/*
 * Acts as the entry screen: onCreate asks SplashViewModel to set up Firebase remote config, and
 * onResume observes whether that config was found. A missing or false result shows
 * networkErrorDialog. A true result starts observing appUpdateLiveData, whose live version is
 * compared with the build's version code to choose between an update dialog and going straight to
 * MainActivity.
 */
package com.pelrorex.europeancricket.ui.splashScreen.activity

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.ui.base.BaseActivity
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory
import com.pelrorex.europeancricket.ui.mainScreen.activity.MainActivity
import com.pelrorex.europeancricket.ui.splashScreen.viewModel.SplashViewModel
import com.pelrorex.europeancricket.utils.networkErrorDialog
import javax.inject.Inject

class SplashScreenActivity : BaseActivity() {

    @Inject
    lateinit var providerFactory : ViewModelProviderFactory

    @Inject
    lateinit var remoteConfigSettings : FirebaseRemoteConfigSettings

    private lateinit var splashViewModel : SplashViewModel

    override fun getLayoutId() = R.layout.activity_splash_screen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is assigned here because onResume reads it and getLifeCycleObserver
        // returns it.
        splashViewModel = ViewModelProvider(this, providerFactory).get(SplashViewModel::class.java)
        splashViewModel.fireBaseConfigInitialSetUp()
    }

    override fun getParentLayForSnackBar(): View = findViewById<ImageView>(R.id.iv_splash)

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun onNotifyError(errorMessage: String) {

    }

    override fun getLifeCycleObserver(): LifecycleObserver = splashViewModel


    override fun onResume() {
        super.onResume()
        // Null and false both lead to the network error dialog; only true goes on to the update
        // check.
        splashViewModel.isConfigFoundLiveData.observe(this, Observer {
            if (it != null && it)
                updateDialogCheck(it)
            else
                networkErrorDialog(this)
        })
    }

    private fun navigationAfterConfigSuccess(){
        startActivity(Intent(this,MainActivity::class.java))
        // finish removes the splash, so pressing back in MainActivity does not return here.
        finish()
    }

    private fun updateDialogCheck(
        isConfigFetched: Boolean
    ) {
        if(isConfigFetched) {
            splashViewModel.appUpdateLiveData.observe(this@SplashScreenActivity, Observer {
                val isAppUpdateRequired = isCurrentAppVersionSmallerThanLiveAppVersion(it?.androidAppLiveVersion)
                if(it != null && isAppUpdateRequired){
                    // Only types "1" and "2" show a dialog. Any other type, for example "0", goes
                    // straight to MainActivity, and so does the case where no update is required.
                    if (it.updatePopUpType == "1" || it.updatePopUpType == "2") {
                        // With type "2" no negative button is added, and setCancelable(false)
                        // blocks dismissal, so the only choice left is the store link.
                        val isForcedUpdate = it.updatePopUpType == "2"
                        val builder = AlertDialog.Builder(
                            ContextThemeWrapper(this, R.style.AppTheme_NoActionBar))
                        builder.setTitle(it.updatePopUpTitleText)
                        builder.setMessage(it.updatePopUpBodyText)
                        builder.setCancelable(false)
                        builder.setPositiveButton(it.updatePopUpYesOptionText) { dialogInterface, _ ->
                            dialogInterface.cancel()
                            // The positive button opens the store URL but neither navigates nor
                            // finishes, so the splash stays underneath.
                            startActivity(Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(it.androidPlayStoreUrl)
                            ))
                        }
                        if (!isForcedUpdate) {
                            builder.setNegativeButton(it.updatePopUpNoOptionText) { dialogInterface, _ ->
                                dialogInterface.cancel()
                                navigationAfterConfigSuccess()
                            }
                        }
                        // Avoids showing a dialog on an activity that is already closing.
                        if (isFinishing.not())
                            builder.show()
                    }
                    else
                        navigationAfterConfigSuccess()
                }
                else
                    navigationAfterConfigSuccess()
            })
        }
    }

    // 11 is the version code of this build
    private fun isCurrentAppVersionSmallerThanLiveAppVersion(androidLiveAppVersion : String?): Boolean {
        // Returns true only for a non-empty version that parses above 11. For example, "12" gives
        // 11 >= 12, which is false, so the result is true and an update is needed. "11" or "9"
        // gives false, and an empty string returns false without parsing.
        if(androidLiveAppVersion!!.isNotEmpty())
            if (11 >= (androidLiveAppVersion).toInt())
                return false
            else
                return true
        else
            return false
    }
}
