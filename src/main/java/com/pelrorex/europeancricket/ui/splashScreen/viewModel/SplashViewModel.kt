/*
 * Fetches the remote configuration on request and publishes the outcome through two LiveData
 * streams. fireBaseConfigInitialSetUp runs fetchConfig on the io() scheduler and moves delivery to
 * ui(). On each non-null result it first posts the config flag, then builds an AppUpdateModel from
 * values read through DataManager. The subscription is kept in the compositeDisposable inherited
 * from BaseViewModel.
 */
package com.pelrorex.europeancricket.ui.splashScreen.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetConfigData
import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.models.customMappedModels.AppUpdateModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.ui.base.BaseViewModel
import javax.inject.Inject

class SplashViewModel @Inject constructor(
        private val getConfigData: GetConfigData,
        private val schedulerProvider: SchedulerSkeleton,
        private val dataManager: DataManager
): BaseViewModel(), LifecycleObserver {

    /**
     * Created on first access, it holds no value until a fetch delivers a non-null result.
     */
    val isConfigFoundLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    fun fireBaseConfigInitialSetUp(){

        // LiveData.value may only be set on the main thread, so results are observed on the ui()
        // scheduler before either stream is written.
        compositeDisposable.add(getConfigData.fetchConfig()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { isConfigPresent ->
                    isConfigPresent?.run {
                        isConfigFoundLiveData.value = isConfigPresent
                        // Posted after the config flag, so active observers of
                        // isConfigFoundLiveData are notified before the update model is published.
                        appUpdateLiveData.value = populateAppUpdateModel()
                    }
                }
        )
    }

    //App Update Section
     val appUpdateLiveData: MutableLiveData<AppUpdateModel> by lazy {
        MutableLiveData<AppUpdateModel>()
    }

    /**
     * Reads the seven DataManager values in constructor order at call time, so the model reflects
     * what DataManager holds once the fetch has emitted.
     */
    @SuppressLint("CheckResult")
    private fun populateAppUpdateModel(): AppUpdateModel =
            AppUpdateModel(
                    dataManager.getAndroidLiveAppVersionValue(),
                    dataManager.getUpdateDialogTypeValue(),
                    dataManager.getUpdateDialogTitleValue(),
                    dataManager.getUpdateDialogSubTitleValue(),
                    dataManager.getUpdateDialogYesOptionValue(),
                    dataManager.getUpdateDialogNoOptionValue(),
                    dataManager.getAndroidPlayStoreUrlValue()
            )

}
