/*
 * Builds SplashViewModel instances from three providers. get() asks each provider for a value and
 * passes the values to newInstance, which calls the constructor in the order config loader,
 * scheduler, data manager. create only wraps the providers and does not call them.
 */
package com.pelrorex.europeancricket.ui.splashScreen.viewModel;

import com.pelrorex.europeancricket.networkApiCoreLogic.GetConfigData;
import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {

    private final Provider<GetConfigData> getConfigDataProvider;

    private final Provider<SchedulerSkeleton> schedulerProvider;

    private final Provider<DataManager> dataManagerProvider;

    public SplashViewModel_Factory(
            Provider<GetConfigData> getConfigDataProvider,
            Provider<SchedulerSkeleton> schedulerProvider,
            Provider<DataManager> dataManagerProvider) {
        this.getConfigDataProvider = getConfigDataProvider;
        this.schedulerProvider = schedulerProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public SplashViewModel get() {
        // A new SplashViewModel is built on every get(). No instance is cached here, so any reuse
        // must come from whoever holds the result.
        return newInstance(getConfigDataProvider.get(), schedulerProvider.get(), dataManagerProvider.get());
    }

    public static SplashViewModel_Factory create(
            Provider<GetConfigData> getConfigDataProvider,
            Provider<SchedulerSkeleton> schedulerProvider,
            Provider<DataManager> dataManagerProvider) {
        return new SplashViewModel_Factory(getConfigDataProvider, schedulerProvider, dataManagerProvider);
    }

    /**
     * Lets the view model be built directly when the three dependencies are already in hand,
     * without going through providers.
     */
    public static SplashViewModel newInstance(GetConfigData getConfigData,
            SchedulerSkeleton scheduler, DataManager dataManager) {
        return new SplashViewModel(getConfigData, scheduler, dataManager);
    }
}
