/*
 * Builds and wires the app's object graph with Dagger. A root component, created through its
 * Builder from an Application, holds app-wide providers: remote config, data manager, HTTP stack,
 * API service, schedulers and context. It hands out per-activity subcomponents through a
 * class-keyed map of factories, which inject installs on ECNApplication. Each activity
 * subcomponent fills its activity's fields when its inject method runs, and builds its own maps of
 * fragment factories and view model providers. Fragment subcomponents are nested inside the
 * activity ones and read the activity's fragment manager and layout manager. Root providers
 * wrapped in DoubleCheck are shared by every subcomponent, while use-case and view model providers
 * are rebuilt inside each subcomponent and create fresh objects on every get.
 */
package com.pelrorex.europeancricket.di.components;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.pelrorex.europeancricket.ECNApplication;
import com.pelrorex.europeancricket.di.ActivityBuilderModule_BindFixturesListingActivity;
import com.pelrorex.europeancricket.di.ActivityBuilderModule_BindMainActivity;
import com.pelrorex.europeancricket.di.ActivityBuilderModule_BindMatchCentreActivity;
import com.pelrorex.europeancricket.di.ActivityBuilderModule_BindMoreMenuActivity;
import com.pelrorex.europeancricket.di.ActivityBuilderModule_BindNewsDetailsActivity;
import com.pelrorex.europeancricket.di.ActivityBuilderModule_BindPhotoDetailsAlbumActivity;
import com.pelrorex.europeancricket.di.ActivityBuilderModule_BindPhotoDetailsScrollActivity;
import com.pelrorex.europeancricket.di.ActivityBuilderModule_BindSplashActivity;
import com.pelrorex.europeancricket.di.modules.AppModule;
import com.pelrorex.europeancricket.di.modules.AppModule_ProvideApplicationContextFactory;
import com.pelrorex.europeancricket.di.modules.AppModule_ProvideDataFactory;
import com.pelrorex.europeancricket.di.modules.AppModule_ProvideFireBaseRemoteConfigFactory;
import com.pelrorex.europeancricket.di.modules.AppModule_ProvideFireBaseSettingsFactory;
import com.pelrorex.europeancricket.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.pelrorex.europeancricket.di.modules.RetrofitModule;
import com.pelrorex.europeancricket.di.modules.RetrofitModule_ProvideApiServiceFactory;
import com.pelrorex.europeancricket.di.modules.RetrofitModule_ProvideCustomInterceptorFactory;
import com.pelrorex.europeancricket.di.modules.RetrofitModule_ProvideHttpLoggingInterceptorFactory;
import com.pelrorex.europeancricket.di.modules.RetrofitModule_ProvideOkHttpFactory;
import com.pelrorex.europeancricket.di.modules.RetrofitModule_ProvideRetrofitFactory;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetConfigData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetConfigData_Factory;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetEntityIdData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetEntityIdData_Factory;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetFixturesFilteredData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetFixturesFilteredData_Factory;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetFixturesListingData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetFixturesListingData_Factory;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetFixturesWithSpecificFiltersData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetFixturesWithSpecificFiltersData_Factory;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetHomeLayoutBuilderData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetHomeLayoutBuilderData_Factory;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetKeyMomentsData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetKeyMomentsData_Factory;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetLatestUpdatesListingData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetLatestUpdatesListingData_Factory;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetNewsDetailsData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetNewsDetailsData_Factory;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetNewsListingData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetNewsListingData_Factory;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetPhotosDetailsAlbumData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetPhotosDetailsAlbumData_Factory;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetPhotosListingData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetPhotosListingData_Factory;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetSeriesCategoryData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetSeriesCategoryData_Factory;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetStandingsListingData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetStandingsListingData_Factory;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetStatsBattingData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetStatsBattingData_Factory;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetStatsBowlingData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetStatsBowlingData_Factory;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetStatsFieldingData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetStatsFieldingData_Factory;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetTourSeriesListingData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetTourSeriesListingData_Factory;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetTournamentLayoutBuilderData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetTournamentLayoutBuilderData_Factory;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetVideoFeedsSourceData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetVideoFeedsSourceData_Factory;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetVideosListingData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetVideosListingData_Factory;
import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton;
import com.pelrorex.europeancricket.repository.repoUtils.RequestInterceptor;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;
import com.pelrorex.europeancricket.ui.base.BaseActivity_MembersInjector;
import com.pelrorex.europeancricket.ui.base.BaseFragment_MembersInjector;
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory;
import com.pelrorex.europeancricket.ui.fixturesListingSection.activity.FixturesListingActivity;
import com.pelrorex.europeancricket.ui.fixturesListingSection.activity.FixturesListingActivity_MembersInjector;
import com.pelrorex.europeancricket.ui.fixturesListingSection.fragment.FixturesListingFragment;
import com.pelrorex.europeancricket.ui.fixturesListingSection.fragment.FixturesListingFragment_MembersInjector;
import com.pelrorex.europeancricket.ui.fixturesListingSection.module.FixturesFragmentModule;
import com.pelrorex.europeancricket.ui.fixturesListingSection.module.FixturesFragmentModule_ProvideFixturesListingAdapterFactory;
import com.pelrorex.europeancricket.ui.fixturesListingSection.module.FixturesFragmentProvider_ProvideFixturesListingFragment;
import com.pelrorex.europeancricket.ui.fixturesListingSection.viewModel.FixturesListingViewModel;
import com.pelrorex.europeancricket.ui.fixturesListingSection.viewModel.FixturesListingViewModel_Factory;
import com.pelrorex.europeancricket.ui.homeScreen.HomeScreenNavigator;
import com.pelrorex.europeancricket.ui.homeScreen.adapter.HomeListingAdapter;
import com.pelrorex.europeancricket.ui.homeScreen.fragment.HomeScreenFragment;
import com.pelrorex.europeancricket.ui.homeScreen.fragment.HomeScreenFragment_MembersInjector;
import com.pelrorex.europeancricket.ui.homeScreen.module.HomeFragmentModule;
import com.pelrorex.europeancricket.ui.homeScreen.module.HomeFragmentModule_ProvidesHomeScreenNavigatorFactory;
import com.pelrorex.europeancricket.ui.homeScreen.module.HomeFragmentProvider_ProvideHomeFragment;
import com.pelrorex.europeancricket.ui.homeScreen.viewModel.HomeFragmentViewModel;
import com.pelrorex.europeancricket.ui.homeScreen.viewModel.HomeFragmentViewModel_Factory;
import com.pelrorex.europeancricket.ui.mainScreen.MainScreenNavigator;
import com.pelrorex.europeancricket.ui.mainScreen.activity.MainActivity;
import com.pelrorex.europeancricket.ui.mainScreen.activity.MainActivity_MembersInjector;
import com.pelrorex.europeancricket.ui.mainScreen.module.MainModule;
import com.pelrorex.europeancricket.ui.mainScreen.module.MainModule_ProvideFragmentManagerFactory;
import com.pelrorex.europeancricket.ui.mainScreen.module.MainModule_ProvideLinearLayoutManagerFactory;
import com.pelrorex.europeancricket.ui.mainScreen.module.MainModule_ProvidesMainScreenNavigatorFactory;
import com.pelrorex.europeancricket.ui.mainScreen.viewModel.MainViewModel;
import com.pelrorex.europeancricket.ui.mainScreen.viewModel.MainViewModel_Factory;
import com.pelrorex.europeancricket.ui.matchCentreSection.activity.MatchCentreActivity;
import com.pelrorex.europeancricket.ui.matchCentreSection.activity.MatchCentreActivity_MembersInjector;
import com.pelrorex.europeancricket.ui.matchCentreSection.viewModel.MatchCentreViewModel;
import com.pelrorex.europeancricket.ui.matchCentreSection.viewModel.MatchCentreViewModel_Factory;
import com.pelrorex.europeancricket.ui.moreMenuSection.MoreMenuNavigator;
import com.pelrorex.europeancricket.ui.moreMenuSection.activity.MoreMenuActivity;
import com.pelrorex.europeancricket.ui.moreMenuSection.activity.MoreMenuActivity_MembersInjector;
import com.pelrorex.europeancricket.ui.moreMenuSection.fragment.MoreMenuFragment;
import com.pelrorex.europeancricket.ui.moreMenuSection.fragment.MoreMenuFragment_MembersInjector;
import com.pelrorex.europeancricket.ui.moreMenuSection.module.MoreMenuActivityModule;
import com.pelrorex.europeancricket.ui.moreMenuSection.module.MoreMenuActivityModule_ProvideFragmentManagerFactory;
import com.pelrorex.europeancricket.ui.moreMenuSection.module.MoreMenuActivityModule_ProvidesLinearVerticalLayoutManagerFactory;
import com.pelrorex.europeancricket.ui.moreMenuSection.module.MoreMenuActivityModule_ProvidesMoreMenuScreenNavigatorFactory;
import com.pelrorex.europeancricket.ui.moreMenuSection.module.MoreMenuFragmentModule;
import com.pelrorex.europeancricket.ui.moreMenuSection.module.MoreMenuFragmentModule_ProvideMoreMenuListingAdapterFactory;
import com.pelrorex.europeancricket.ui.moreMenuSection.module.MoreMenuFragmentModule_ProvidesMoreMenuArrayListFactory;
import com.pelrorex.europeancricket.ui.moreMenuSection.module.MoreMenuFragmentProvider_ProvideMoreMenuFragment;
import com.pelrorex.europeancricket.ui.moreMenuSection.viewModel.MoreMenuViewModel;
import com.pelrorex.europeancricket.ui.moreMenuSection.viewModel.MoreMenuViewModel_Factory;
import com.pelrorex.europeancricket.ui.newsDetailsSection.activity.NewsDetailsActivity;
import com.pelrorex.europeancricket.ui.newsDetailsSection.activity.NewsDetailsActivity_MembersInjector;
import com.pelrorex.europeancricket.ui.newsDetailsSection.module.NewsDetailsModule;
import com.pelrorex.europeancricket.ui.newsDetailsSection.module.NewsDetailsModule_ProvideMoreNewsListingAdapterFactory;
import com.pelrorex.europeancricket.ui.newsDetailsSection.viewModel.NewsDetailsViewModel;
import com.pelrorex.europeancricket.ui.newsDetailsSection.viewModel.NewsDetailsViewModel_Factory;
import com.pelrorex.europeancricket.ui.newsListingSection.fragment.NewsListingFragment;
import com.pelrorex.europeancricket.ui.newsListingSection.fragment.NewsListingFragment_MembersInjector;
import com.pelrorex.europeancricket.ui.newsListingSection.module.NewsFragmentModule;
import com.pelrorex.europeancricket.ui.newsListingSection.module.NewsFragmentModule_ProvideNewsListingAdapterFactory;
import com.pelrorex.europeancricket.ui.newsListingSection.module.NewsFragmentProvider_ProvideNewsFragment;
import com.pelrorex.europeancricket.ui.newsListingSection.viewModel.NewsListingViewModel;
import com.pelrorex.europeancricket.ui.newsListingSection.viewModel.NewsListingViewModel_Factory;
import com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.activity.PhotosDetailsAlbumActivity;
import com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.activity.PhotosDetailsAlbumActivity_MembersInjector;
import com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.module.PhotosAlbumModule;
import com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.module.PhotosAlbumModule_ProvidesGridLayoutManagerFactory;
import com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.module.PhotosAlbumModule_ProvidesPhotosAlbumAdapterFactory;
import com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.viewModel.PhotosAlbumViewModel;
import com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.viewModel.PhotosAlbumViewModel_Factory;
import com.pelrorex.europeancricket.ui.photoDetailsScrollSection.activity.PhotoDetailsScrollActivity;
import com.pelrorex.europeancricket.ui.photoDetailsScrollSection.activity.PhotoDetailsScrollActivity_MembersInjector;
import com.pelrorex.europeancricket.ui.photoDetailsScrollSection.module.PhotoDetailsScrollModule;
import com.pelrorex.europeancricket.ui.photoDetailsScrollSection.module.PhotoDetailsScrollModule_ProvidesLinearLayoutManagerFactory;
import com.pelrorex.europeancricket.ui.photoDetailsScrollSection.module.PhotoDetailsScrollModule_ProvidesPhotoDetailsScrollAdapterFactory;
import com.pelrorex.europeancricket.ui.photoDetailsScrollSection.viewModel.PhotoDetailsScrollViewModel;
import com.pelrorex.europeancricket.ui.photoDetailsScrollSection.viewModel.PhotoDetailsScrollViewModel_Factory;
import com.pelrorex.europeancricket.ui.photosListingSection.fragment.PhotosListingFragment;
import com.pelrorex.europeancricket.ui.photosListingSection.fragment.PhotosListingFragment_MembersInjector;
import com.pelrorex.europeancricket.ui.photosListingSection.module.PhotosFragmentModule;
import com.pelrorex.europeancricket.ui.photosListingSection.module.PhotosFragmentModule_ProvidePhotosListingAdapterFactory;
import com.pelrorex.europeancricket.ui.photosListingSection.module.PhotosFragmentModule_ProvidesGridLayoutManagerFactory;
import com.pelrorex.europeancricket.ui.photosListingSection.module.PhotosFragmentProvider_ProvidePhotosFragment;
import com.pelrorex.europeancricket.ui.photosListingSection.viewModel.PhotosListingViewModel;
import com.pelrorex.europeancricket.ui.photosListingSection.viewModel.PhotosListingViewModel_Factory;
import com.pelrorex.europeancricket.ui.splashScreen.activity.SplashScreenActivity;
import com.pelrorex.europeancricket.ui.splashScreen.activity.SplashScreenActivity_MembersInjector;
import com.pelrorex.europeancricket.ui.splashScreen.viewModel.SplashViewModel;
import com.pelrorex.europeancricket.ui.splashScreen.viewModel.SplashViewModel_Factory;
import com.pelrorex.europeancricket.ui.standingsSection.fragment.StandingsFragment;
import com.pelrorex.europeancricket.ui.standingsSection.fragment.StandingsFragment_MembersInjector;
import com.pelrorex.europeancricket.ui.standingsSection.module.StandingsFragmentModule;
import com.pelrorex.europeancricket.ui.standingsSection.module.StandingsFragmentModule_ProvidesStandingsListingAdapterFactory;
import com.pelrorex.europeancricket.ui.standingsSection.module.StandingsFragmentProvider_ProvideStandingsFragment;
import com.pelrorex.europeancricket.ui.standingsSection.viewModel.StandingsViewModel;
import com.pelrorex.europeancricket.ui.standingsSection.viewModel.StandingsViewModel_Factory;
import com.pelrorex.europeancricket.ui.statisticsSection.fragment.StatisticsFragment;
import com.pelrorex.europeancricket.ui.statisticsSection.fragment.StatisticsFragment_MembersInjector;
import com.pelrorex.europeancricket.ui.statisticsSection.module.StatisticsFragmentModule;
import com.pelrorex.europeancricket.ui.statisticsSection.module.StatisticsFragmentModule_ProvidesStatsListingAdapterFactory;
import com.pelrorex.europeancricket.ui.statisticsSection.module.StatisticsFragmentModule_ProvidesStatsLockedRowListingAdapterFactory;
import com.pelrorex.europeancricket.ui.statisticsSection.module.StatisticsFragmentModule_ProvidesStatsMovingRowListingAdapterFactory;
import com.pelrorex.europeancricket.ui.statisticsSection.module.StatisticsFragmentProvider_ProvideStatsFragment;
import com.pelrorex.europeancricket.ui.statisticsSection.viewModel.StatisticsViewModel;
import com.pelrorex.europeancricket.ui.statisticsSection.viewModel.StatisticsViewModel_Factory;
import com.pelrorex.europeancricket.ui.tournamentScreen.adapter.TournamentListingAdapter;
import com.pelrorex.europeancricket.ui.tournamentScreen.fragment.TournamentScreenFragment;
import com.pelrorex.europeancricket.ui.tournamentScreen.fragment.TournamentScreenFragment_MembersInjector;
import com.pelrorex.europeancricket.ui.tournamentScreen.module.TournamentFragmentModule;
import com.pelrorex.europeancricket.ui.tournamentScreen.module.TournamentFragmentModule_ProvidesHomeScreenNavigatorFactory;
import com.pelrorex.europeancricket.ui.tournamentScreen.module.TournamentFragmentProvider_ProvideTournamentFragment;
import com.pelrorex.europeancricket.ui.tournamentScreen.viewModel.TournamentFragmentViewModel;
import com.pelrorex.europeancricket.ui.tournamentScreen.viewModel.TournamentFragmentViewModel_Factory;
import com.pelrorex.europeancricket.ui.videosListingSection.fragment.VideosListingFragment;
import com.pelrorex.europeancricket.ui.videosListingSection.fragment.VideosListingFragment_MembersInjector;
import com.pelrorex.europeancricket.ui.videosListingSection.module.VideosFragmentModule;
import com.pelrorex.europeancricket.ui.videosListingSection.module.VideosFragmentModule_ProvideVideosListingAdapterFactory;
import com.pelrorex.europeancricket.ui.videosListingSection.module.VideosFragmentModule_ProvidesGridLayoutManagerFactory;
import com.pelrorex.europeancricket.ui.videosListingSection.module.VideosFragmentProvider_ProvideVideosFragment;
import com.pelrorex.europeancricket.ui.videosListingSection.viewModel.VideoListingViewModel;
import com.pelrorex.europeancricket.ui.videosListingSection.viewModel.VideoListingViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Root component. It owns the app-wide scoped providers and the eight activity subcomponent
 * factory providers, and each nested subcomponent class reaches these fields through
 * DaggerAppComponent.this. A new instance exists only through Builder.build, so every provider
 * here lives as long as the component object that the application keeps.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Wraps the Application passed to the builder so that factories expecting a Provider can
     * receive it; the custom interceptor and the application context factories both read this one
     * wrapper, so they see the same Application.
     */
    private Provider<Application> applicationProvider;

    /**
     * Scoped by DoubleCheck, so one FirebaseRemoteConfig object is shared by the data manager,
     * GetConfigData and the main, more-menu and match-centre view models. The more-menu activity
     * also reads it directly when it builds its view model.
     */
    private Provider<FirebaseRemoteConfig> provideFireBaseRemoteConfigProvider;

    /**
     * Holds the one DataManager for the component. Activities and fragments receive it by calling
     * get() at injection time, and most Get...Data factories receive the provider itself, so every
     * one of them ends up with the same DataManager object.
     */
    private Provider<DataManager> provideDataProvider;

    /**
     * Logging interceptor that is handed, together with the custom interceptor, to the OkHttp
     * builder factory; it is never injected into a screen directly.
     */
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    /**
     * Custom request interceptor built from the Application wrapper, so it can only be created
     * after applicationProvider has been assigned in initialize.
     */
    private Provider<RequestInterceptor> provideCustomInterceptorProvider;

    /**
     * Provides an OkHttpClient.Builder rather than a finished client; this provider is the only
     * network input passed to the Retrofit factory.
     */
    private Provider<OkHttpClient.Builder> provideOkHttpProvider;

    /**
     * One Retrofit object per component; its only consumer in this file is the API service
     * factory.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * API service shared by every Get...Data factory in this file except GetConfigData, which
     * takes only remote config. Because the provider is scoped, all screens send requests through
     * the same service object.
     */
    private Provider<ApiSkeleton> provideApiServiceProvider;

    /**
     * Scheduler abstraction passed to every network use case and to all view models except the
     * main, more-menu and match-centre ones, so the threading choice comes from one scoped object.
     */
    private Provider<SchedulerSkeleton> provideSchedulerProvider;

    /**
     * Application-level Context used to build the grid and linear layout managers for the photos,
     * videos, album, photo-scroll and more-menu screens, so those managers are not tied to an
     * activity.
     */
    private Provider<Context> provideApplicationContextProvider;

    /**
     * Remote config settings, injected only into the splash activity.
     */
    private Provider<FirebaseRemoteConfigSettings> provideFireBaseSettingsProvider;

    /**
     * The eight activity factory providers are plain anonymous Providers, assigned in initialize,
     * and each get returns a brand-new factory. Their factory classes have no fields, so there is
     * nothing a scoped instance would keep. This one builds MainActivity subcomponents, which also
     * own six fragment factories.
     */
    private Provider<ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory>
            mainActivitySubcomponentFactoryProvider;

    /**
     * Splash factory provider; its subcomponent gives the splash screen the remote config settings
     * and a view model factory holding only SplashViewModel.
     */
    private Provider<ActivityBuilderModule_BindSplashActivity.SplashScreenActivitySubcomponent.Factory>
            splashScreenActivitySubcomponentFactoryProvider;

    /**
     * News details factory provider; its subcomponent supplies a view model factory holding only
     * NewsDetailsViewModel, an adapter and the data manager.
     */
    private Provider<ActivityBuilderModule_BindNewsDetailsActivity.NewsDetailsActivitySubcomponent.Factory>
            newsDetailsActivitySubcomponentFactoryProvider;

    /**
     * Fixtures listing activity factory provider; its subcomponent is built with a
     * FixturesFragmentModule, the same module type the fixtures fragment uses, to obtain the
     * listing adapter.
     */
    private Provider<ActivityBuilderModule_BindFixturesListingActivity.FixturesListingActivitySubcomponent.Factory>
            fixturesListingActivitySubcomponentFactoryProvider;

    /**
     * Match centre factory provider; its subcomponent injects only the base application and a
     * one-entry view model factory.
     */
    private Provider<ActivityBuilderModule_BindMatchCentreActivity.MatchCentreActivitySubcomponent.Factory>
            matchCentreActivitySubcomponentFactoryProvider;

    /**
     * Photo album factory provider; its subcomponent supplies a grid layout manager built from the
     * application context.
     */
    private Provider<ActivityBuilderModule_BindPhotoDetailsAlbumActivity.PhotosDetailsAlbumActivitySubcomponent.Factory>
            photosDetailsAlbumActivitySubcomponentFactoryProvider;

    /**
     * Photo scroll factory provider; its view model needs only the scheduler provider.
     */
    private Provider<ActivityBuilderModule_BindPhotoDetailsScrollActivity.PhotoDetailsScrollActivitySubcomponent.Factory>
            photoDetailsScrollActivitySubcomponentFactoryProvider;

    /**
     * More-menu factory provider; its subcomponent owns the tournament, statistics and standings
     * fragment factories.
     */
    private Provider<ActivityBuilderModule_BindMoreMenuActivity.MoreMenuActivitySubcomponent.Factory>
            moreMenuActivitySubcomponentFactoryProvider;

    /**
     * The raw Application, kept alongside applicationProvider so the inject methods can pass it to
     * the BaseActivity and BaseFragment members without a provider lookup.
     */
    private final Application application;

    /**
     * Private, so instances come only from Builder.build. The modules are not stored as fields:
     * initialize hands them straight to the factories that need them, and those factories keep
     * what they use.
     */
    private DaggerAppComponent(
            AppModule appModuleParam,
            RetrofitModule retrofitModuleParam,
            Application applicationParam) {
        this.application = applicationParam;
        initialize(appModuleParam, retrofitModuleParam, applicationParam);
    }

    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Maps each activity class to the provider of its subcomponent factory. Only these eight
     * classes can be injected through the resulting root injector; injecting any other class
     * through it fails, because no factory is found for that class.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // The size hint of 8 matches the eight put calls. The raw Provider casts are required
        // because Java generics are invariant: a Provider of a specific subcomponent Factory is
        // not a Provider<AndroidInjector.Factory<?>>, even though the factory type implements it.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8)
                .put(
                        MainActivity.class,
                        (Provider)
                                mainActivitySubcomponentFactoryProvider)
                .put(
                        SplashScreenActivity.class,
                        (Provider)
                                splashScreenActivitySubcomponentFactoryProvider)
                .put(
                        NewsDetailsActivity.class,
                        (Provider)
                                newsDetailsActivitySubcomponentFactoryProvider)
                .put(
                        FixturesListingActivity.class,
                        (Provider)
                                fixturesListingActivitySubcomponentFactoryProvider)
                .put(
                        MatchCentreActivity.class,
                        (Provider)
                                matchCentreActivitySubcomponentFactoryProvider)
                .put(
                        PhotosDetailsAlbumActivity.class,
                        (Provider)
                                photosDetailsAlbumActivitySubcomponentFactoryProvider)
                .put(
                        PhotoDetailsScrollActivity.class,
                        (Provider)
                                photoDetailsScrollActivitySubcomponentFactoryProvider)
                .put(
                        MoreMenuActivity.class,
                        (Provider)
                                moreMenuActivitySubcomponentFactoryProvider)
                .build();
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call from the eight-entry class map; the
     * empty String-keyed map adds no name-based bindings. It is used when injecting the
     * application, and by the splash, news details, fixtures listing, match centre, album and
     * photo-scroll subcomponents, which declare no fragment factories of their own.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
                getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Wires every root provider. The eight factory providers come first because they depend on
     * nothing. The rest follow the dependency chain: remote config, then data manager; both
     * interceptors, then the OkHttp builder, then Retrofit, then the API service. Each create call
     * receives the current value of the fields it depends on, so a field still null at that point
     * would be passed as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
            final AppModule appModuleParam,
            final RetrofitModule retrofitModuleParam,
            final Application applicationParam) {
        // Each get returns a new MainActivitySubcomponentFactory, and each create on it starts a
        // new subcomponent with a new MainModule, so every MainActivity instance gets its own
        // activity-level graph.
        this.mainActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
                        return new MainActivitySubcomponentFactory();
                    }
                };
        this.splashScreenActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilderModule_BindSplashActivity.SplashScreenActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilderModule_BindSplashActivity.SplashScreenActivitySubcomponent.Factory get() {
                        return new SplashScreenActivitySubcomponentFactory();
                    }
                };
        this.newsDetailsActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilderModule_BindNewsDetailsActivity.NewsDetailsActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilderModule_BindNewsDetailsActivity.NewsDetailsActivitySubcomponent.Factory get() {
                        return new NewsDetailsActivitySubcomponentFactory();
                    }
                };
        this.fixturesListingActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilderModule_BindFixturesListingActivity.FixturesListingActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilderModule_BindFixturesListingActivity.FixturesListingActivitySubcomponent.Factory get() {
                        return new FixturesListingActivitySubcomponentFactory();
                    }
                };
        this.matchCentreActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilderModule_BindMatchCentreActivity.MatchCentreActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilderModule_BindMatchCentreActivity.MatchCentreActivitySubcomponent.Factory get() {
                        return new MatchCentreActivitySubcomponentFactory();
                    }
                };
        this.photosDetailsAlbumActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilderModule_BindPhotoDetailsAlbumActivity.PhotosDetailsAlbumActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilderModule_BindPhotoDetailsAlbumActivity.PhotosDetailsAlbumActivitySubcomponent.Factory get() {
                        return new PhotosDetailsAlbumActivitySubcomponentFactory();
                    }
                };
        this.photoDetailsScrollActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilderModule_BindPhotoDetailsScrollActivity.PhotoDetailsScrollActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilderModule_BindPhotoDetailsScrollActivity.PhotoDetailsScrollActivitySubcomponent.Factory get() {
                        return new PhotoDetailsScrollActivitySubcomponentFactory();
                    }
                };
        this.moreMenuActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilderModule_BindMoreMenuActivity.MoreMenuActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilderModule_BindMoreMenuActivity.MoreMenuActivitySubcomponent.Factory get() {
                        return new MoreMenuActivitySubcomponentFactory();
                    }
                };
        // DoubleCheck memoizes the module result: the first get() calls the module, and every
        // later get(), from any thread, returns that same object.
        this.provideFireBaseRemoteConfigProvider =
                DoubleCheck.provider(AppModule_ProvideFireBaseRemoteConfigFactory.create(appModuleParam));
        // Must come after the remote config provider, which is passed here; the data manager
        // factory receives the scoped provider, not a FirebaseRemoteConfig object.
        this.provideDataProvider =
                DoubleCheck.provider(
                        AppModule_ProvideDataFactory.create(
                                appModuleParam, provideFireBaseRemoteConfigProvider));
        // Depends only on the module, so its position in the chain is free as long as it comes
        // before the OkHttp provider.
        this.provideHttpLoggingInterceptorProvider =
                DoubleCheck.provider(
                        RetrofitModule_ProvideHttpLoggingInterceptorFactory.create(retrofitModuleParam));
        // InstanceFactory turns the already-built Application into a Provider. It is assigned
        // here, before the custom interceptor and application context providers that take it as
        // input.
        this.applicationProvider = InstanceFactory.create(applicationParam);
        // Reads applicationProvider, which must already be set; placing this above the
        // InstanceFactory line would pass a null provider.
        this.provideCustomInterceptorProvider =
                DoubleCheck.provider(
                        RetrofitModule_ProvideCustomInterceptorFactory.create(
                                retrofitModuleParam, applicationProvider));
        // Takes both interceptor providers, so both must be assigned above; the order of the two
        // arguments matches the factory's parameters.
        this.provideOkHttpProvider =
                DoubleCheck.provider(
                        RetrofitModule_ProvideOkHttpFactory.create(
                                retrofitModuleParam,
                                provideHttpLoggingInterceptorProvider,
                                provideCustomInterceptorProvider));
        // Built from the OkHttp builder provider; swapping this with the line above would hand
        // Retrofit a null dependency.
        this.provideRetrofitProvider =
                DoubleCheck.provider(
                        RetrofitModule_ProvideRetrofitFactory.create(
                                retrofitModuleParam, provideOkHttpProvider));
        // Last link of the network chain; every Get...Data factory that uses the API service
        // receives this scoped provider, so Retrofit and OkHttp are set up at most once per
        // component.
        this.provideApiServiceProvider =
                DoubleCheck.provider(
                        RetrofitModule_ProvideApiServiceFactory.create(
                                retrofitModuleParam, provideRetrofitProvider));
        // Independent of the network chain and remote config, so its position only has to precede
        // the subcomponents' use, which happens after initialize returns.
        this.provideSchedulerProvider =
                DoubleCheck.provider(
                        AppModule_ProvideSchedulerProviderFactory.create(appModuleParam));
        // Application context derived from the same Application wrapper the interceptor uses.
        this.provideApplicationContextProvider =
                DoubleCheck.provider(
                        AppModule_ProvideApplicationContextFactory.create(
                                appModuleParam, applicationProvider));
        // Settings provider with no dependencies; the splash subcomponent is its only consumer.
        this.provideFireBaseSettingsProvider =
                DoubleCheck.provider(AppModule_ProvideFireBaseSettingsFactory.create(appModuleParam));
    }

    /**
     * Fills the application's android injector so later injection requests reach the eight
     * activity factories.
     */
    @Override
    public void inject(ECNApplication ecnApplication) {
        injectECNApplication(ecnApplication);
    }

    /**
     * Returns the instance it was given; the public inject method ignores that return value.
     */
    private ECNApplication injectECNApplication(ECNApplication instance) {
        // Sets the injector field declared on the DaggerApplication superclass. A new
        // DispatchingAndroidInjector is built for this call from the root activity map.
        DaggerApplication_MembersInjector.injectAndroidInjector(
                instance, getDispatchingAndroidInjectorOfObject());
        return instance;
    }

    /**
     * Collects the single required input, the Application. The two modules cannot be set from
     * outside and are always created with their no-argument constructors in build.
     */
    private static final class Builder implements AppComponent.Builder {
        private Application application;

        @Override
        public Builder application(Application application) {
            // checkNotNull rejects null at once, so a null Application fails in this call rather
            // than later in build.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }


        /**
         * Validates, then constructs. For example, builder().build() without application(...)
         * throws here before any provider exists.
         */
        @Override
        public AppComponent build() {
            // checkBuilderRequirement throws when the field is still null, naming
            // Application.class in the error.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // Each build makes a new component with new modules, so two built components never
            // share their DoubleCheck singletons.
            return new DaggerAppComponent(
                    new AppModule(), new RetrofitModule(), application);
        }
    }

    /**
     * Turns a MainActivity into its subcomponent. The dispatching injector calls create and then
     * inject on the result, so this runs once per activity injection.
     */
    private final class MainActivitySubcomponentFactory
            implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory {
        @Override
        public ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent create(MainActivity mainActivityParam) {
            // A null activity fails here, before any MainModule or subcomponent is allocated.
            Preconditions.checkNotNull(mainActivityParam);
            return new MainActivitySubcomponentImpl(new MainModule(), mainActivityParam);
        }
    }

    /**
     * Per-MainActivity graph. It keeps the activity and its MainModule so the fragment manager,
     * navigator and linear layout manager can be built from them, and it owns six fragment
     * factories and seven view model providers. Nested fragment subcomponents call its getters, so
     * they use the host activity's objects rather than getting their own.
     */
    private final class MainActivitySubcomponentImpl
            implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent {
        /**
         * Built from the root remote config provider only; it is one of the seven entries in this
         * subcomponent's view model map.
         */
        private Provider<MainViewModel> mainViewModelProvider;

        /**
         * Unscoped: each get builds a new GetHomeLayoutBuilderData from the shared data manager,
         * API service and scheduler providers, passed in that order.
         */
        @SuppressWarnings("unchecked")
        private Provider<GetHomeLayoutBuilderData> getHomeLayoutBuilderDataProvider;

        /**
         * Shared by the home and fixtures listing view model providers inside this subcomponent;
         * it is unscoped, so each view model still gets its own use-case object.
         */
        @SuppressWarnings("unchecked")
        private Provider<GetFixturesListingData> getFixturesListingDataProvider;

        /**
         * Also an input to both the home and the fixtures listing view models.
         */
        @SuppressWarnings("unchecked")
        private Provider<GetVideoFeedsSourceData> getVideoFeedsSourceDataProvider;

        /**
         * Built from the API service and scheduler only, with no data manager.
         */
        @SuppressWarnings("unchecked")
        private Provider<GetEntityIdData> getEntityIdDataProvider;

        /**
         * Takes the API service, scheduler and data manager, in that order, which differs from the
         * data, API, scheduler order of the other network use cases.
         */
        @SuppressWarnings("unchecked")
        private Provider<GetKeyMomentsData> getKeyMomentsDataProvider;

        /**
         * Combines six inputs: home layout, fixtures, video feeds, scheduler, entity id and key
         * moments, so all five use-case providers must be assigned before it.
         */
        @SuppressWarnings("unchecked")
        private Provider<HomeFragmentViewModel> homeFragmentViewModelProvider;

        /**
         * News listing use case; its only consumer is the news listing view model provider.
         */
        @SuppressWarnings("unchecked")
        private Provider<GetNewsListingData> getNewsListingDataProvider;

        /**
         * Built from the news use case and the scheduler.
         */
        @SuppressWarnings("unchecked")
        private Provider<NewsListingViewModel> newsListingViewModelProvider;

        /**
         * Videos listing use case, consumed by the video listing view model.
         */
        @SuppressWarnings("unchecked")
        private Provider<GetVideosListingData> getVideosListingDataProvider;

        /**
         * Built from the videos use case and the scheduler.
         */
        @SuppressWarnings("unchecked")
        private Provider<VideoListingViewModel> videoListingViewModelProvider;

        /**
         * Photos listing use case, consumed by the photos listing view model.
         */
        @SuppressWarnings("unchecked")
        private Provider<GetPhotosListingData> getPhotosListingDataProvider;

        /**
         * Built from the photos use case and the scheduler.
         */
        @SuppressWarnings("unchecked")
        private Provider<PhotosListingViewModel> photosListingViewModelProvider;

        /**
         * Takes remote config only. Registered in the view model map so MoreMenuViewModel can be
         * requested through this activity's factory.
         */
        @SuppressWarnings("unchecked")
        private Provider<MoreMenuViewModel> moreMenuViewModelProvider;

        /**
         * One of the four fixtures use cases fed to the fixtures listing view model.
         */
        @SuppressWarnings("unchecked")
        private Provider<GetSeriesCategoryData> getSeriesCategoryDataProvider;

        /**
         * Fixtures use case consumed only by the fixtures listing view model.
         */
        @SuppressWarnings("unchecked")
        private Provider<GetFixturesFilteredData> getFixturesFilteredDataProvider;

        /**
         * Fixtures use case consumed only by the fixtures listing view model.
         */
        @SuppressWarnings("unchecked")
        private Provider<GetFixturesWithSpecificFiltersData> getFixturesWithSpecificFiltersDataProvider;

        /**
         * Six inputs: four fixtures use cases, the video feeds use case and the scheduler.
         */
        @SuppressWarnings("unchecked")
        private Provider<FixturesListingViewModel> fixturesListingViewModelProvider;

        /**
         * The six fragment factory providers are assigned first in initialize and are listed in
         * this activity's injector map, so fragment injection requests routed to this activity's
         * injector reach these nested subcomponents.
         */
        private Provider<HomeFragmentProvider_ProvideHomeFragment.HomeScreenFragmentSubcomponent.Factory>
                homeScreenFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentProvider_ProvideNewsFragment.NewsListingFragmentSubcomponent.Factory>
                newsListingFragmentSubcomponentFactoryProvider;

        private Provider<VideosFragmentProvider_ProvideVideosFragment.VideosListingFragmentSubcomponent.Factory>
                videosListingFragmentSubcomponentFactoryProvider;

        private Provider<PhotosFragmentProvider_ProvidePhotosFragment.PhotosListingFragmentSubcomponent.Factory>
                photosListingFragmentSubcomponentFactoryProvider;

        private Provider<MoreMenuFragmentProvider_ProvideMoreMenuFragment.MoreMenuFragmentSubcomponent.Factory>
                moreMenuFragmentSubcomponentFactoryProvider;

        private Provider<FixturesFragmentProvider_ProvideFixturesListingFragment.FixturesListingFragmentSubcomponent.Factory>
                fixturesListingFragmentSubcomponentFactoryProvider;

        /**
         * The host activity, stored so the fragment manager and the linear layout manager can be
         * derived from it for the activity and its fragments.
         */
        private final MainActivity mainActivity;

        /**
         * Module instance reused by every getter here; it is created fresh per subcomponent by the
         * factory.
         */
        private final MainModule mainModule;

        /**
         * Fields are set before initialize, though initialize reads only its parameters; the
         * getters that need the activity and module run later, at injection.
         */
        private MainActivitySubcomponentImpl(MainModule mainModuleParam, MainActivity mainActivityParam) {
            this.mainActivity = mainActivityParam;
            this.mainModule = mainModuleParam;
            initialize(mainModuleParam, mainActivityParam);
        }

        /**
         * Extends the root map with fragment entries. The unqualified activity provider names
         * resolve to the enclosing DaggerAppComponent fields, because this class declares no
         * fields with those names.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Size hint 14 is the eight activity entries plus six fragment entries. For example,
            // injecting a NewsListingFragment finds its entry here; the provider's get gives a new
            // factory, whose create builds a NewsListingFragmentSubcomponentImpl, whose inject
            // fills the fragment.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14)
                    .put(
                            MainActivity.class,
                            (Provider)
                                    mainActivitySubcomponentFactoryProvider)
                    .put(
                            SplashScreenActivity.class,
                            (Provider)
                                    splashScreenActivitySubcomponentFactoryProvider)
                    .put(
                            NewsDetailsActivity.class,
                            (Provider)
                                    newsDetailsActivitySubcomponentFactoryProvider)
                    .put(
                            FixturesListingActivity.class,
                            (Provider)
                                    fixturesListingActivitySubcomponentFactoryProvider)
                    .put(
                            MatchCentreActivity.class,
                            (Provider)
                                    matchCentreActivitySubcomponentFactoryProvider)
                    .put(
                            PhotosDetailsAlbumActivity.class,
                            (Provider)
                                    photosDetailsAlbumActivitySubcomponentFactoryProvider)
                    .put(
                            PhotoDetailsScrollActivity.class,
                            (Provider)
                                    photoDetailsScrollActivitySubcomponentFactoryProvider)
                    .put(
                            MoreMenuActivity.class,
                            (Provider)
                                    moreMenuActivitySubcomponentFactoryProvider)
                    .put(HomeScreenFragment.class, (Provider)
                            homeScreenFragmentSubcomponentFactoryProvider)
                    .put(NewsListingFragment.class, (Provider)
                            newsListingFragmentSubcomponentFactoryProvider)
                    .put(VideosListingFragment.class, (Provider)
                            videosListingFragmentSubcomponentFactoryProvider)
                    .put(PhotosListingFragment.class, (Provider)
                            photosListingFragmentSubcomponentFactoryProvider)
                    .put(MoreMenuFragment.class, (Provider)
                            moreMenuFragmentSubcomponentFactoryProvider)
                    .put(FixturesListingFragment.class, (Provider)
                            fixturesListingFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * A new dispatching injector per call, built from the 14-entry map and an empty name-keyed
         * map; MainActivity receives it during injection.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        /**
         * Seven view models, each keyed by its class; the map is built anew on every call from the
         * same provider fields.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            // The size hint 7 matches the seven put calls; the raw casts let providers of specific
            // view model types sit under Provider<ViewModel>.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7)
                    .put(MainViewModel.class, (Provider)
                            mainViewModelProvider)
                    .put(HomeFragmentViewModel.class, (Provider)
                            homeFragmentViewModelProvider)
                    .put(NewsListingViewModel.class, (Provider)
                            newsListingViewModelProvider)
                    .put(VideoListingViewModel.class, (Provider)
                            videoListingViewModelProvider)
                    .put(PhotosListingViewModel.class, (Provider)
                            photosListingViewModelProvider)
                    .put(MoreMenuViewModel.class, (Provider)
                            moreMenuViewModelProvider)
                    .put(FixturesListingViewModel.class, (Provider)
                            fixturesListingViewModelProvider)
                    .build();
        }

        /**
         * A new ViewModelProviderFactory and a new map on each call. MainActivity and each of its
         * fragments therefore get separate factory objects, all backed by the same seven view
         * model providers.
         */
        @SuppressWarnings("unchecked")
        private ViewModelProviderFactory getViewModelProviderFactory() {
            return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Nothing here caches the result: each call goes back to MainModule with the stored
         * activity.
         */
        @SuppressWarnings("unchecked")
        private FragmentManager getFragmentManager() {
            return MainModule_ProvideFragmentManagerFactory.provideFragmentManager(mainModule, mainActivity);
        }

        /**
         * Built from a fresh getFragmentManager call each time. The home fragment subcomponent
         * reaches this activity's fragment manager through the same getter.
         */
        @SuppressWarnings("unchecked")
        private MainScreenNavigator getMainScreenNavigator() {
            return MainModule_ProvidesMainScreenNavigatorFactory.providesMainScreenNavigator(mainModule,
                    getFragmentManager());
        }

        /**
         * Built from the activity, not the application context. The home, news and fixtures
         * fragments each trigger a separate call through this getter.
         */
        @SuppressWarnings("unchecked")
        private LinearLayoutManager getLinearLayoutManager() {
            return MainModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(mainModule, mainActivity);
        }

        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        /**
         * Order follows Dagger's supertype-first member injection: the DaggerAppCompatActivity
         * injector first, then the BaseActivity application, then MainActivity's own fields.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            // Installs this activity's 14-entry injector, which is what lets its fragments be
            // injected later.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectApp(instance, application);
            // Calls get() on the scoped provider, so this is the same DataManager every other
            // screen receives.
            MainActivity_MembersInjector.injectDataManager(instance, provideDataProvider.get());
            MainActivity_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
            // The navigator injected here comes from its own getMainScreenNavigator call, separate
            // from any navigator built for a fragment.
            MainActivity_MembersInjector.injectMainNavigator(instance, getMainScreenNavigator());
            return instance;
        }

        /**
         * Wires fragment factories, then the main view model, then each use case before the view
         * model that takes it. For example, the home view model needs the home layout, fixtures,
         * video feeds, entity id and key moments providers, so all five are assigned above it.
         */
        @SuppressWarnings("unchecked")
        private void initialize(
                final MainModule mainModuleParam, final MainActivity mainActivityParam) {
            // Anonymous, unscoped Provider: every home fragment injection gets a fresh factory
            // and, through it, a fresh subcomponent.
            this.homeScreenFragmentSubcomponentFactoryProvider =
                    new Provider<HomeFragmentProvider_ProvideHomeFragment.HomeScreenFragmentSubcomponent.Factory>() {
                        @Override
                        public HomeFragmentProvider_ProvideHomeFragment.HomeScreenFragmentSubcomponent.Factory get() {
                            return new HomeScreenFragmentSubcomponentFactory();
                        }
                    };
            this.newsListingFragmentSubcomponentFactoryProvider =
                    new Provider<NewsFragmentProvider_ProvideNewsFragment.NewsListingFragmentSubcomponent.Factory>() {
                        @Override
                        public NewsFragmentProvider_ProvideNewsFragment.NewsListingFragmentSubcomponent.Factory get() {
                            return new NewsListingFragmentSubcomponentFactory();
                        }
                    };
            this.videosListingFragmentSubcomponentFactoryProvider =
                    new Provider<VideosFragmentProvider_ProvideVideosFragment.VideosListingFragmentSubcomponent.Factory>() {
                        @Override
                        public VideosFragmentProvider_ProvideVideosFragment.VideosListingFragmentSubcomponent.Factory get() {
                            return new VideosListingFragmentSubcomponentFactory();
                        }
                    };
            this.photosListingFragmentSubcomponentFactoryProvider =
                    new Provider<PhotosFragmentProvider_ProvidePhotosFragment.PhotosListingFragmentSubcomponent.Factory>() {
                        @Override
                        public PhotosFragmentProvider_ProvidePhotosFragment.PhotosListingFragmentSubcomponent.Factory get() {
                            return new PhotosListingFragmentSubcomponentFactory();
                        }
                    };
            this.moreMenuFragmentSubcomponentFactoryProvider =
                    new Provider<MoreMenuFragmentProvider_ProvideMoreMenuFragment.MoreMenuFragmentSubcomponent.Factory>() {
                        @Override
                        public MoreMenuFragmentProvider_ProvideMoreMenuFragment.MoreMenuFragmentSubcomponent.Factory get() {
                            return new MoreMenuFragmentSubcomponentFactory();
                        }
                    };
            this.fixturesListingFragmentSubcomponentFactoryProvider =
                    new Provider<FixturesFragmentProvider_ProvideFixturesListingFragment.FixturesListingFragmentSubcomponent.Factory>() {
                        @Override
                        public FixturesFragmentProvider_ProvideFixturesListingFragment.FixturesListingFragmentSubcomponent.Factory get() {
                            return new FixturesListingFragmentSubcomponentFactory();
                        }
                    };
            // Refers to the enclosing component's remote config provider, which initialize of the
            // root has already assigned by the time any activity subcomponent exists.
            this.mainViewModelProvider =
                    MainViewModel_Factory.create(DaggerAppComponent.this.provideFireBaseRemoteConfigProvider);
            // Fields of the root component are read through DaggerAppComponent.this, and they are
            // all set because the root initialize ran in the root constructor.
            this.getHomeLayoutBuilderDataProvider =
                    GetHomeLayoutBuilderData_Factory.create(
                            DaggerAppComponent.this.provideDataProvider,
                            DaggerAppComponent.this.provideApiServiceProvider,
                            DaggerAppComponent.this.provideSchedulerProvider);
            this.getFixturesListingDataProvider =
                    GetFixturesListingData_Factory.create(
                            DaggerAppComponent.this.provideDataProvider,
                            DaggerAppComponent.this.provideApiServiceProvider,
                            DaggerAppComponent.this.provideSchedulerProvider);
            this.getVideoFeedsSourceDataProvider =
                    GetVideoFeedsSourceData_Factory.create(
                            DaggerAppComponent.this.provideDataProvider,
                            DaggerAppComponent.this.provideApiServiceProvider,
                            DaggerAppComponent.this.provideSchedulerProvider);
            // Two inputs only; no data manager is involved.
            this.getEntityIdDataProvider =
                    GetEntityIdData_Factory.create(
                            DaggerAppComponent.this.provideApiServiceProvider,
                            DaggerAppComponent.this.provideSchedulerProvider);
            // Note the argument order: API service, scheduler, then data manager.
            this.getKeyMomentsDataProvider =
                    GetKeyMomentsData_Factory.create(
                            DaggerAppComponent.this.provideApiServiceProvider,
                            DaggerAppComponent.this.provideSchedulerProvider,
                            DaggerAppComponent.this.provideDataProvider);
            // Relies on the five use-case providers assigned above; any of them still null here
            // would be passed as null.
            this.homeFragmentViewModelProvider =
                    HomeFragmentViewModel_Factory.create(
                            getHomeLayoutBuilderDataProvider,
                            getFixturesListingDataProvider,
                            getVideoFeedsSourceDataProvider,
                            DaggerAppComponent.this.provideSchedulerProvider,
                            getEntityIdDataProvider,
                            getKeyMomentsDataProvider);
            this.getNewsListingDataProvider =
                    GetNewsListingData_Factory.create(
                            DaggerAppComponent.this.provideDataProvider,
                            DaggerAppComponent.this.provideApiServiceProvider,
                            DaggerAppComponent.this.provideSchedulerProvider);
            // Must follow the news use-case provider it receives.
            this.newsListingViewModelProvider =
                    NewsListingViewModel_Factory.create(
                            getNewsListingDataProvider, DaggerAppComponent.this.provideSchedulerProvider);
            this.getVideosListingDataProvider =
                    GetVideosListingData_Factory.create(
                            DaggerAppComponent.this.provideDataProvider,
                            DaggerAppComponent.this.provideApiServiceProvider,
                            DaggerAppComponent.this.provideSchedulerProvider);
            // Must follow the videos use-case provider it receives.
            this.videoListingViewModelProvider =
                    VideoListingViewModel_Factory.create(
                            getVideosListingDataProvider, DaggerAppComponent.this.provideSchedulerProvider);
            this.getPhotosListingDataProvider =
                    GetPhotosListingData_Factory.create(
                            DaggerAppComponent.this.provideDataProvider,
                            DaggerAppComponent.this.provideApiServiceProvider,
                            DaggerAppComponent.this.provideSchedulerProvider);
            // Must follow the photos use-case provider it receives.
            this.photosListingViewModelProvider =
                    PhotosListingViewModel_Factory.create(
                            getPhotosListingDataProvider, DaggerAppComponent.this.provideSchedulerProvider);
            // Independent of the use cases; it needs only remote config.
            this.moreMenuViewModelProvider =
                    MoreMenuViewModel_Factory.create(
                            DaggerAppComponent.this.provideFireBaseRemoteConfigProvider);
            // The three fixtures-only use cases come next because the fixtures listing view model,
            // assigned last, takes all of them.
            this.getSeriesCategoryDataProvider =
                    GetSeriesCategoryData_Factory.create(
                            DaggerAppComponent.this.provideDataProvider,
                            DaggerAppComponent.this.provideApiServiceProvider,
                            DaggerAppComponent.this.provideSchedulerProvider);
            this.getFixturesFilteredDataProvider =
                    GetFixturesFilteredData_Factory.create(
                            DaggerAppComponent.this.provideDataProvider,
                            DaggerAppComponent.this.provideApiServiceProvider,
                            DaggerAppComponent.this.provideSchedulerProvider);
            this.getFixturesWithSpecificFiltersDataProvider =
                    GetFixturesWithSpecificFiltersData_Factory.create(
                            DaggerAppComponent.this.provideDataProvider,
                            DaggerAppComponent.this.provideApiServiceProvider,
                            DaggerAppComponent.this.provideSchedulerProvider);
            // Reuses the fixtures listing and video feeds providers also given to the home view
            // model; since those providers are unscoped, each view model still receives its own
            // use-case objects.
            this.fixturesListingViewModelProvider =
                    FixturesListingViewModel_Factory.create(
                            getFixturesListingDataProvider,
                            getSeriesCategoryDataProvider,
                            getFixturesFilteredDataProvider,
                            getFixturesWithSpecificFiltersDataProvider,
                            getVideoFeedsSourceDataProvider,
                            DaggerAppComponent.this.provideSchedulerProvider);
        }

        /**
         * Creates home fragment subcomponents; the dispatching injector calls this and then inject
         * on the result.
         */
        private final class HomeScreenFragmentSubcomponentFactory
                implements HomeFragmentProvider_ProvideHomeFragment.HomeScreenFragmentSubcomponent.Factory {
            @Override
            public HomeFragmentProvider_ProvideHomeFragment.HomeScreenFragmentSubcomponent create(HomeScreenFragment homeScreenFragmentParam) {
                // A null fragment fails here before a HomeFragmentModule is allocated.
                Preconditions.checkNotNull(homeScreenFragmentParam);
                return new HomeScreenFragmentSubcomponentImpl(new HomeFragmentModule(), homeScreenFragmentParam);
            }
        }

        /**
         * Home fragment graph. It keeps only its module; the fragment passed to the constructor is
         * not stored, because nothing here needs it after construction.
         */
        private final class HomeScreenFragmentSubcomponentImpl
                implements HomeFragmentProvider_ProvideHomeFragment.HomeScreenFragmentSubcomponent {
            private final HomeFragmentModule homeFragmentModule;

            private HomeScreenFragmentSubcomponentImpl(
                    HomeFragmentModule homeFragmentModuleParam, HomeScreenFragment homeScreenFragmentParam) {
                this.homeFragmentModule = homeFragmentModuleParam;
            }

            /**
             * Uses the enclosing MainActivity subcomponent's getFragmentManager, so the navigator
             * works on the host activity's fragment manager.
             */
            @SuppressWarnings("unchecked")
            private HomeScreenNavigator getHomeScreenNavigator() {
                return HomeFragmentModule_ProvidesHomeScreenNavigatorFactory.providesHomeScreenNavigator(
                        homeFragmentModule, getFragmentManager());
            }

            /**
             * Constructed directly with new. The adapter receives a navigator from its own
             * getHomeScreenNavigator call, separate from the one injected into the fragment's
             * navigator field.
             */
            @SuppressWarnings("unchecked")
            private HomeListingAdapter getHomeListingAdapter() {
                return new HomeListingAdapter(getHomeScreenNavigator());
            }

            @Override
            public void inject(HomeScreenFragment homeScreenFragment) {
                injectHomeScreenFragment(homeScreenFragment);
            }

            /**
             * Base fragment members first, then the fragment's own. The view model factory, layout
             * manager and navigator all come from MainActivity's getters, so the home fragment can
             * request any of the seven view models in that map.
             */
            private HomeScreenFragment injectHomeScreenFragment(HomeScreenFragment instance) {
                BaseFragment_MembersInjector.injectApp(instance, application);
                HomeScreenFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
                // The LinearLayoutManager is built from the host activity through the MainActivity
                // subcomponent.
                HomeScreenFragment_MembersInjector.injectLinearLayoutManager(
                        instance, getLinearLayoutManager());
                HomeScreenFragment_MembersInjector.injectHomeListingAdapter(instance, getHomeListingAdapter());
                HomeScreenFragment_MembersInjector.injectHomeScreenNavigator(instance, getHomeScreenNavigator());
                return instance;
            }
        }

        /**
         * Creates news listing subcomponents with a fresh NewsFragmentModule each time.
         */
        private final class NewsListingFragmentSubcomponentFactory
                implements NewsFragmentProvider_ProvideNewsFragment.NewsListingFragmentSubcomponent.Factory  {
            @Override
            public NewsFragmentProvider_ProvideNewsFragment.NewsListingFragmentSubcomponent create(NewsListingFragment newsListingFragmentParam) {
                Preconditions.checkNotNull(newsListingFragmentParam);
                return new NewsListingFragmentSubcomponentImpl(new NewsFragmentModule(), newsListingFragmentParam);
            }
        }

        /**
         * News fragment graph; it keeps only the module, which supplies the adapter.
         */
        private final class NewsListingFragmentSubcomponentImpl
                implements NewsFragmentProvider_ProvideNewsFragment.NewsListingFragmentSubcomponent {
            private final NewsFragmentModule newsFragmentModule;

            private NewsListingFragmentSubcomponentImpl(
                    NewsFragmentModule newsFragmentModuleParam,
                    NewsListingFragment newsListingFragmentParam) {
                this.newsFragmentModule = newsFragmentModuleParam;
            }

            @Override
            public void inject(NewsListingFragment newsListingFragment) {
                injectNewsListingFragment(newsListingFragment);
            }

            /**
             * Supertype-first order: the application, then the view model factory from
             * MainActivity's map, the activity-based layout manager, a module-built adapter and
             * the shared DataManager.
             */
            private NewsListingFragment injectNewsListingFragment(NewsListingFragment instance) {
                BaseFragment_MembersInjector.injectApp(instance, application);
                NewsListingFragment_MembersInjector.injectProviderFactory(
                        instance, getViewModelProviderFactory());
                NewsListingFragment_MembersInjector.injectLinearLayoutManager(
                        instance, getLinearLayoutManager());
                // The adapter factory is called on each injection, so every news fragment instance
                // is given the module's result afresh.
                NewsListingFragment_MembersInjector.injectNewsListingAdapter(
                        instance, NewsFragmentModule_ProvideNewsListingAdapterFactory.provideNewsListingAdapter(newsFragmentModule));
                NewsListingFragment_MembersInjector.injectDataManager(
                        instance, provideDataProvider.get());

                return instance;
            }
        }

        /**
         * Creates photos listing subcomponents with a fresh PhotosFragmentModule each time.
         */
        private final class PhotosListingFragmentSubcomponentFactory
                implements PhotosFragmentProvider_ProvidePhotosFragment.PhotosListingFragmentSubcomponent.Factory  {
            @Override
            public PhotosFragmentProvider_ProvidePhotosFragment.PhotosListingFragmentSubcomponent create(PhotosListingFragment photosListingFragmentParam) {
                Preconditions.checkNotNull(photosListingFragmentParam);
                return new PhotosListingFragmentSubcomponentImpl(new PhotosFragmentModule(), photosListingFragmentParam);
            }
        }

        /**
         * Photos fragment graph; its layout manager differs from the main-activity fragments' in
         * being grid-based and built from the application context.
         */
        private final class PhotosListingFragmentSubcomponentImpl
                implements PhotosFragmentProvider_ProvidePhotosFragment.PhotosListingFragmentSubcomponent {
            private final PhotosFragmentModule photosFragmentModule;

            private PhotosListingFragmentSubcomponentImpl(
                    PhotosFragmentModule photosFragmentModuleParam,
                    PhotosListingFragment photosListingFragmentParam) {
                this.photosFragmentModule = photosFragmentModuleParam;
            }

            /**
             * Uses the application Context from the root provider, not the host activity.
             */
            @SuppressWarnings("unchecked")
            private GridLayoutManager getGridLayoutManager() {
                return PhotosFragmentModule_ProvidesGridLayoutManagerFactory.providesGridLayoutManager(photosFragmentModule,
                        DaggerAppComponent.this.provideApplicationContextProvider.get());
            }

            @Override
            public void inject(PhotosListingFragment photosListingFragment) {
                injectPhotosListingFragment(photosListingFragment);
            }

            /**
             * Receives the application, the MainActivity view model factory, a module-built
             * adapter, the shared DataManager and the grid layout manager.
             */
            private PhotosListingFragment injectPhotosListingFragment(PhotosListingFragment instance) {
                BaseFragment_MembersInjector.injectApp(instance, application);
                PhotosListingFragment_MembersInjector.injectProviderFactory(
                        instance, getViewModelProviderFactory());
                PhotosListingFragment_MembersInjector.injectPhotosListingAdapter(
                        instance, PhotosFragmentModule_ProvidePhotosListingAdapterFactory.providePhotosListingAdapter(photosFragmentModule));
                PhotosListingFragment_MembersInjector.injectDataManager(
                        instance, provideDataProvider.get());
                PhotosListingFragment_MembersInjector.injectLayoutManager(
                        instance, getGridLayoutManager());

                return instance;
            }
        }

        /**
         * Creates videos listing subcomponents with a fresh VideosFragmentModule each time.
         */
        private final class VideosListingFragmentSubcomponentFactory
                implements VideosFragmentProvider_ProvideVideosFragment.VideosListingFragmentSubcomponent.Factory  {
            @Override
            public VideosFragmentProvider_ProvideVideosFragment.VideosListingFragmentSubcomponent create(VideosListingFragment videosListingFragmentParam) {
                Preconditions.checkNotNull(videosListingFragmentParam);
                return new VideosListingFragmentSubcomponentImpl(new VideosFragmentModule(), videosListingFragmentParam);
            }
        }

        /**
         * Videos fragment graph; it is laid out the same way as the photos one, with its own
         * module and grid manager.
         */
        private final class VideosListingFragmentSubcomponentImpl
                implements VideosFragmentProvider_ProvideVideosFragment.VideosListingFragmentSubcomponent {
            private final VideosFragmentModule videosFragmentModule;

            private VideosListingFragmentSubcomponentImpl(
                    VideosFragmentModule videosFragmentModuleParam,
                    VideosListingFragment videosListingFragmentParam) {
                this.videosFragmentModule = videosFragmentModuleParam;
            }

            /**
             * Grid layout manager built from the application Context rather than the activity.
             */
            @SuppressWarnings("unchecked")
            private GridLayoutManager getGridLayoutManager() {
                return VideosFragmentModule_ProvidesGridLayoutManagerFactory.providesGridLayoutManager(videosFragmentModule,
                        DaggerAppComponent.this.provideApplicationContextProvider.get());
            }

            @Override
            public void inject(VideosListingFragment videosListingFragment) {
                injectVideosListingFragment(videosListingFragment);
            }

            /**
             * Same set of members as the photos fragment, injected in a different order: adapter
             * and layout manager before the DataManager.
             */
            private VideosListingFragment injectVideosListingFragment(VideosListingFragment instance) {
                BaseFragment_MembersInjector.injectApp(instance, application);
                VideosListingFragment_MembersInjector.injectProviderFactory(
                        instance, getViewModelProviderFactory());
                VideosListingFragment_MembersInjector.injectVideoListingAdapter(
                        instance, VideosFragmentModule_ProvideVideosListingAdapterFactory.provideVideosListingAdapter(videosFragmentModule));
                VideosListingFragment_MembersInjector.injectLayoutManager(
                        instance, getGridLayoutManager());
                VideosListingFragment_MembersInjector.injectDataManager(
                        instance, provideDataProvider.get());

                return instance;
            }
        }

        /**
         * Creates more-menu fragment subcomponents with a fresh MoreMenuFragmentModule each time.
         */
        private final class MoreMenuFragmentSubcomponentFactory
                implements MoreMenuFragmentProvider_ProvideMoreMenuFragment.MoreMenuFragmentSubcomponent.Factory  {
            @Override
            public MoreMenuFragmentProvider_ProvideMoreMenuFragment.MoreMenuFragmentSubcomponent create(MoreMenuFragment moreMenuFragmentParam) {
                Preconditions.checkNotNull(moreMenuFragmentParam);
                return new MoreMenuFragmentSubcomponentImpl(new MoreMenuFragmentModule(), moreMenuFragmentParam);
            }
        }

        /**
         * More-menu fragment graph; it keeps only its module.
         */
        private final class MoreMenuFragmentSubcomponentImpl
                implements MoreMenuFragmentProvider_ProvideMoreMenuFragment.MoreMenuFragmentSubcomponent {
            private final MoreMenuFragmentModule moreMenuFragmentModule;

            private MoreMenuFragmentSubcomponentImpl(
                    MoreMenuFragmentModule moreMenuFragmentModuleParam,
                    MoreMenuFragment moreMenuFragmentParam) {
                this.moreMenuFragmentModule = moreMenuFragmentModuleParam;
            }

            @Override
            public void inject(MoreMenuFragment moreMenuFragment) {
                injectMoreMenuFragment(moreMenuFragment);
            }

            /**
             * Injects the application, the shared DataManager, the MainActivity view model
             * factory, an adapter and a list from the module; no layout manager is injected.
             */
            private MoreMenuFragment injectMoreMenuFragment(MoreMenuFragment instance) {
                BaseFragment_MembersInjector.injectApp(instance, application);
                MoreMenuFragment_MembersInjector.injectDataManager(instance, provideDataProvider.get());
                MoreMenuFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
                MoreMenuFragment_MembersInjector.injectMoreMenuListingAdapter(instance,
                        MoreMenuFragmentModule_ProvideMoreMenuListingAdapterFactory.provideMoreMenuListingAdapter(moreMenuFragmentModule));
                // The list comes from the module on each injection; nothing here keeps it between
                // fragment instances.
                MoreMenuFragment_MembersInjector.injectMoreMenuArrayList(instance,
                        MoreMenuFragmentModule_ProvidesMoreMenuArrayListFactory.providesMoreMenuArrayList(moreMenuFragmentModule));

                return instance;
            }
        }

        /**
         * Creates fixtures listing fragment subcomponents with a fresh FixturesFragmentModule each
         * time.
         */
        private final class FixturesListingFragmentSubcomponentFactory
                implements FixturesFragmentProvider_ProvideFixturesListingFragment.FixturesListingFragmentSubcomponent.Factory  {
            @Override
            public FixturesFragmentProvider_ProvideFixturesListingFragment.FixturesListingFragmentSubcomponent create(FixturesListingFragment fixturesListingFragmentParam) {
                Preconditions.checkNotNull(fixturesListingFragmentParam);
                return new FixturesListingFragmentSubcomponentImpl(new FixturesFragmentModule(), fixturesListingFragmentParam);
            }
        }

        /**
         * Fixtures fragment graph; its view model factory and layout manager come from the
         * enclosing MainActivity subcomponent.
         */
        private final class FixturesListingFragmentSubcomponentImpl
                implements FixturesFragmentProvider_ProvideFixturesListingFragment.FixturesListingFragmentSubcomponent {
            private final FixturesFragmentModule fixturesFragmentModule;

            private FixturesListingFragmentSubcomponentImpl(
                    FixturesFragmentModule fixturesFragmentModuleParam,
                    FixturesListingFragment fixturesListingFragmentParam) {
                this.fixturesFragmentModule = fixturesFragmentModuleParam;
            }

            @Override
            public void inject(FixturesListingFragment fixturesListingFragment) {
                injectFixturesListingFragment(fixturesListingFragment);
            }

            /**
             * Injects the application, the MainActivity view model factory, the activity-based
             * layout manager, the shared DataManager and a module-built adapter.
             */
            private FixturesListingFragment injectFixturesListingFragment(FixturesListingFragment instance) {
                BaseFragment_MembersInjector.injectApp(instance, application);

                FixturesListingFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
                FixturesListingFragment_MembersInjector.injectLinearLayoutManager(instance, getLinearLayoutManager());
                FixturesListingFragment_MembersInjector.injectDataManager(instance, provideDataProvider.get());
                FixturesListingFragment_MembersInjector.injectFixturesListingAdapter(instance,
                        FixturesFragmentModule_ProvideFixturesListingAdapterFactory.provideFixturesListingAdapter(fixturesFragmentModule));

                return instance;
            }
        }
    }

    /**
     * Splash subcomponents take no module, only the activity.
     */
    private final class SplashScreenActivitySubcomponentFactory
            implements ActivityBuilderModule_BindSplashActivity.SplashScreenActivitySubcomponent.Factory {
        @Override
        public ActivityBuilderModule_BindSplashActivity.SplashScreenActivitySubcomponent create(SplashScreenActivity splashScreenActivityParam) {
            Preconditions.checkNotNull(splashScreenActivityParam);
            return new SplashScreenActivitySubcomponentImpl(splashScreenActivityParam);
        }
    }

    /**
     * Splash graph: a remote-config use case feeding a single view model. It has no fragment
     * factories, so the activity receives the root injector map.
     */
    private final class SplashScreenActivitySubcomponentImpl
            implements ActivityBuilderModule_BindSplashActivity.SplashScreenActivitySubcomponent {
        @SuppressWarnings("unchecked")
        private Provider<GetConfigData> getConfigDataProvider;

        @SuppressWarnings("unchecked")
        private Provider<SplashViewModel> splashViewModelProvider;

        /**
         * The activity parameter is passed on but never stored; nothing here reads it after
         * construction.
         */
        private SplashScreenActivitySubcomponentImpl(SplashScreenActivity splashScreenActivityParam) {
            initialize(splashScreenActivityParam);
        }

        /**
         * singletonMap gives an immutable one-entry map, so the factory built from it is given
         * only SplashViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                    SplashViewModel.class, (Provider) splashViewModelProvider);
        }

        @SuppressWarnings("unchecked")
        private ViewModelProviderFactory getViewModelProviderFactory() {
            return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(SplashScreenActivity splashScreenActivity) {
            injectSplashScreenActivity(splashScreenActivity);
        }

        /**
         * Supertype-first order. The android injector comes from the enclosing root component's
         * method, so it carries only the eight activity entries.
         */
        @SuppressWarnings("unchecked")
        private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectApp(instance, application);
            SplashScreenActivity_MembersInjector.injectProviderFactory(
                    instance, getViewModelProviderFactory());
            // Calls get() on the scoped settings provider; the splash activity is the only place
            // it is injected.
            SplashScreenActivity_MembersInjector.injectRemoteConfigSettings(
                    instance, provideFireBaseSettingsProvider.get());
            return instance;
        }

        /**
         * GetConfigData must be assigned first because the splash view model provider receives it.
         */
        @SuppressWarnings("unchecked")
        private void initialize(SplashScreenActivity splashScreenActivityParam) {
            this.getConfigDataProvider =
                    GetConfigData_Factory.create(DaggerAppComponent.this.provideFireBaseRemoteConfigProvider);
            // Three inputs: the config use case, the scheduler and the data manager.
            this.splashViewModelProvider =
                    SplashViewModel_Factory.create(
                            getConfigDataProvider,
                            DaggerAppComponent.this.provideSchedulerProvider,
                            DaggerAppComponent.this.provideDataProvider);
        }
    }

    /**
     * Creates news details subcomponents with a fresh NewsDetailsModule each time.
     */
    private final class NewsDetailsActivitySubcomponentFactory
            implements ActivityBuilderModule_BindNewsDetailsActivity.NewsDetailsActivitySubcomponent.Factory {
        @Override
        public ActivityBuilderModule_BindNewsDetailsActivity.NewsDetailsActivitySubcomponent create(NewsDetailsActivity newsDetailsActivityParam) {
            Preconditions.checkNotNull(newsDetailsActivityParam);
            return new NewsDetailsActivitySubcomponentImpl(
                    new NewsDetailsModule(), newsDetailsActivityParam);
        }
    }

    /**
     * News details graph: one use case and one view model, with an adapter from the module.
     */
    private final class NewsDetailsActivitySubcomponentImpl
            implements ActivityBuilderModule_BindNewsDetailsActivity.NewsDetailsActivitySubcomponent {
        @SuppressWarnings("unchecked")
        private Provider<GetNewsDetailsData> getNewsDetailsDataProvider;

        @SuppressWarnings("unchecked")
        private Provider<NewsDetailsViewModel> newsDetailsViewModelProvider;

        private final NewsDetailsModule newsDetailsModule;

        private NewsDetailsActivitySubcomponentImpl(
                NewsDetailsModule newsDetailsModuleParam,
                NewsDetailsActivity newsDetailsActivityParam) {
            this.newsDetailsModule = newsDetailsModuleParam;
            initialize(newsDetailsModuleParam, newsDetailsActivityParam);
        }

        /**
         * One-entry immutable map; the factory built from it is given only NewsDetailsViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                    NewsDetailsViewModel.class, (Provider) newsDetailsViewModelProvider);
        }

        @SuppressWarnings("unchecked")
        private ViewModelProviderFactory getViewModelProviderFactory() {
            return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(NewsDetailsActivity newsDetailsActivity) {
            injectNewsDetailsActivity(newsDetailsActivity);
        }

        /**
         * Uses the root injector, as the class declares no fragment factories, then fills the base
         * and activity members.
         */
        private NewsDetailsActivity injectNewsDetailsActivity(NewsDetailsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectApp(instance, application);
            NewsDetailsActivity_MembersInjector.injectProviderFactory(
                    instance, getViewModelProviderFactory());
            // The adapter is produced by the module on each injection.
            NewsDetailsActivity_MembersInjector.injectNewsDetailsAdapter(
                    instance, NewsDetailsModule_ProvideMoreNewsListingAdapterFactory.provideMoreNewsListingAdapter(newsDetailsModule));
            NewsDetailsActivity_MembersInjector.injectDataManager(
                    instance, provideDataProvider.get());
            return instance;
        }

        /**
         * The use case is assigned before the view model provider that takes it.
         */
        @SuppressWarnings("unchecked")
        private void initialize(
                NewsDetailsModule newsDetailsModuleParam,
                NewsDetailsActivity newsDetailsActivityParam) {
            this.getNewsDetailsDataProvider =
                    GetNewsDetailsData_Factory.create(
                            DaggerAppComponent.this.provideDataProvider,
                            DaggerAppComponent.this.provideApiServiceProvider,
                            DaggerAppComponent.this.provideSchedulerProvider);
            this.newsDetailsViewModelProvider =
                    NewsDetailsViewModel_Factory.create(
                            getNewsDetailsDataProvider, DaggerAppComponent.this.provideSchedulerProvider);
        }
    }

    /**
     * Creates the fixtures listing activity's subcomponent with a FixturesFragmentModule, the
     * module type the fixtures fragment also uses, to supply the adapter.
     */
    private final class FixturesListingActivitySubcomponentFactory
            implements ActivityBuilderModule_BindFixturesListingActivity.FixturesListingActivitySubcomponent.Factory {
        @Override
        public ActivityBuilderModule_BindFixturesListingActivity.FixturesListingActivitySubcomponent create(FixturesListingActivity fixturesListingActivityParam) {
            Preconditions.checkNotNull(fixturesListingActivityParam);
            return new FixturesListingActivitySubcomponentImpl(
                    new FixturesFragmentModule(), fixturesListingActivityParam);
        }
    }

    /**
     * Fixtures activity graph with its own copies of the five fixtures-related use-case providers.
     * These are separate from the MainActivity subcomponent's copies, so nothing is shared between
     * the two besides the root singletons.
     */
    private final class FixturesListingActivitySubcomponentImpl
            implements ActivityBuilderModule_BindFixturesListingActivity.FixturesListingActivitySubcomponent {
        @SuppressWarnings("unchecked")
        private Provider<GetFixturesListingData> getFixturesListingDataProvider;

        @SuppressWarnings("unchecked")
        private Provider<GetSeriesCategoryData> getSeriesCategoryDataProvider;

        @SuppressWarnings("unchecked")
        private Provider<GetFixturesFilteredData> getFixturesFilteredDataProvider;

        @SuppressWarnings("unchecked")
        private Provider<GetFixturesWithSpecificFiltersData> getFixturesWithSpecificFiltersDataProvider;

        @SuppressWarnings("unchecked")
        private Provider<GetVideoFeedsSourceData> getVideoFeedsSourceDataProvider;

        @SuppressWarnings("unchecked")
        private Provider<FixturesListingViewModel> fixturesListingViewModelProvider;

        private final FixturesFragmentModule fixturesFragmentModule;

        private FixturesListingActivitySubcomponentImpl(
                FixturesFragmentModule fixturesFragmentModuleParam,
                FixturesListingActivity fixturesListingActivityParam) {
            this.fixturesFragmentModule = fixturesFragmentModuleParam;
            initialize(fixturesFragmentModuleParam, fixturesListingActivityParam);
        }

        /**
         * One-entry map, so the factory built from it is given only FixturesListingViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                    FixturesListingViewModel.class, (Provider) fixturesListingViewModelProvider);
        }

        @SuppressWarnings("unchecked")
        private ViewModelProviderFactory getViewModelProviderFactory() {
            return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(FixturesListingActivity fixturesListingActivity) {
            injectFixturesListingActivity(fixturesListingActivity);
        }

        /**
         * Root injector first, then base application, view model factory, shared DataManager and
         * adapter; unlike the fixtures fragment, no layout manager is injected.
         */
        private FixturesListingActivity injectFixturesListingActivity(
                FixturesListingActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectApp(instance, application);

            FixturesListingActivity_MembersInjector.injectProviderFactory(
                    instance, getViewModelProviderFactory());
            FixturesListingActivity_MembersInjector.injectDataManager(
                    instance, provideDataProvider.get());
            FixturesListingActivity_MembersInjector.injectFixturesListingAdapter(
                    instance, FixturesFragmentModule_ProvideFixturesListingAdapterFactory.provideFixturesListingAdapter(fixturesFragmentModule));

            return instance;
        }

        /**
         * All five use cases must be assigned before the view model provider, which takes them in
         * the order listing, series category, filtered, specific filters, video feeds, followed by
         * the scheduler.
         */
        @SuppressWarnings("unchecked")
        private void initialize(
                FixturesFragmentModule fixturesFragmentModuleParam,
                FixturesListingActivity fixturesListingActivityParam) {
            this.getFixturesListingDataProvider =
                    GetFixturesListingData_Factory.create(
                            DaggerAppComponent.this.provideDataProvider,
                            DaggerAppComponent.this.provideApiServiceProvider,
                            DaggerAppComponent.this.provideSchedulerProvider);
            this.getSeriesCategoryDataProvider =
                    GetSeriesCategoryData_Factory.create(
                            DaggerAppComponent.this.provideDataProvider,
                            DaggerAppComponent.this.provideApiServiceProvider,
                            DaggerAppComponent.this.provideSchedulerProvider);
            this.getFixturesFilteredDataProvider =
                    GetFixturesFilteredData_Factory.create(
                            DaggerAppComponent.this.provideDataProvider,
                            DaggerAppComponent.this.provideApiServiceProvider,
                            DaggerAppComponent.this.provideSchedulerProvider);
            this.getFixturesWithSpecificFiltersDataProvider = GetFixturesWithSpecificFiltersData_Factory.create(DaggerAppComponent.this.provideDataProvider,
                            DaggerAppComponent.this.provideApiServiceProvider,
                            DaggerAppComponent.this.provideSchedulerProvider);
            this.getVideoFeedsSourceDataProvider = GetVideoFeedsSourceData_Factory.create(DaggerAppComponent.this.provideDataProvider,
                    DaggerAppComponent.this.provideApiServiceProvider,
                    DaggerAppComponent.this.provideSchedulerProvider);
            this.fixturesListingViewModelProvider =
                    FixturesListingViewModel_Factory.create(
                            getFixturesListingDataProvider,
                            getSeriesCategoryDataProvider,
                            getFixturesFilteredDataProvider,
                            getFixturesWithSpecificFiltersDataProvider,
                            getVideoFeedsSourceDataProvider,
                            DaggerAppComponent.this.provideSchedulerProvider);
        }
    }

    /**
     * Match centre subcomponents take no module, only the activity.
     */
    private final class MatchCentreActivitySubcomponentFactory
            implements ActivityBuilderModule_BindMatchCentreActivity.MatchCentreActivitySubcomponent.Factory {
        @Override
        public ActivityBuilderModule_BindMatchCentreActivity.MatchCentreActivitySubcomponent create(MatchCentreActivity matchCentreActivityParam) {
            Preconditions.checkNotNull(matchCentreActivityParam);
            return new MatchCentreActivitySubcomponentImpl(matchCentreActivityParam);
        }
    }

    /**
     * Match centre graph: a single view model built from remote config.
     */
    private final class MatchCentreActivitySubcomponentImpl
            implements ActivityBuilderModule_BindMatchCentreActivity.MatchCentreActivitySubcomponent {
        @SuppressWarnings("unchecked")
        private Provider<MatchCentreViewModel> matchCentreViewModelProvider;


        /**
         * The activity parameter reaches initialize but is not stored.
         */
        private MatchCentreActivitySubcomponentImpl(MatchCentreActivity matchCentreActivityParam) {
            initialize(matchCentreActivityParam);
        }

        /**
         * One-entry map, so the factory built from it is given only MatchCentreViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                    MatchCentreViewModel.class, (Provider) matchCentreViewModelProvider);
        }

        @SuppressWarnings("unchecked")
        private ViewModelProviderFactory getViewModelProviderFactory() {
            return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(MatchCentreActivity matchCentreActivity) {
            injectMatchCentreActivity(matchCentreActivity);
        }

        /**
         * Only the root injector, the base application and the view model factory are injected.
         */
        private MatchCentreActivity injectMatchCentreActivity(MatchCentreActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectApp(instance, application);
            MatchCentreActivity_MembersInjector.injectProviderFactory(
                    instance, getViewModelProviderFactory());
            return instance;
        }

        /**
         * Single provider; its one input is the root remote config provider.
         */
        @SuppressWarnings("unchecked")
        private void initialize(MatchCentreActivity matchCentreActivityParam) {
            this.matchCentreViewModelProvider =
                    MatchCentreViewModel_Factory.create(DaggerAppComponent.this.provideFireBaseRemoteConfigProvider);
        }
    }

    /**
     * Creates album subcomponents with a fresh PhotosAlbumModule each time.
     */
    private final class PhotosDetailsAlbumActivitySubcomponentFactory
            implements ActivityBuilderModule_BindPhotoDetailsAlbumActivity.PhotosDetailsAlbumActivitySubcomponent.Factory {
        @Override
        public ActivityBuilderModule_BindPhotoDetailsAlbumActivity.PhotosDetailsAlbumActivitySubcomponent create(PhotosDetailsAlbumActivity photosDetailsAlbumActivityParam) {
            Preconditions.checkNotNull(photosDetailsAlbumActivityParam);
            return new PhotosDetailsAlbumActivitySubcomponentImpl(
                    new PhotosAlbumModule(), photosDetailsAlbumActivityParam);
        }
    }

    /**
     * Album graph: one use case and one view model, plus an adapter and a grid layout manager from
     * the module.
     */
    private final class PhotosDetailsAlbumActivitySubcomponentImpl
            implements ActivityBuilderModule_BindPhotoDetailsAlbumActivity.PhotosDetailsAlbumActivitySubcomponent {
        @SuppressWarnings("unchecked")
        private Provider<GetPhotosDetailsAlbumData> getPhotosDetailsAlbumDataProvider;

        @SuppressWarnings("unchecked")
        private Provider<PhotosAlbumViewModel> photosAlbumViewModelProvider;

        private final PhotosAlbumModule photosAlbumModule;

        private PhotosDetailsAlbumActivitySubcomponentImpl(
                PhotosAlbumModule photosAlbumModuleParam,
                PhotosDetailsAlbumActivity photosDetailsAlbumActivityParam) {
            this.photosAlbumModule = photosAlbumModuleParam;
            initialize(photosAlbumModuleParam, photosDetailsAlbumActivityParam);
        }

        /**
         * One-entry map, so the factory built from it is given only PhotosAlbumViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                    PhotosAlbumViewModel.class, (Provider) photosAlbumViewModelProvider);
        }

        @SuppressWarnings("unchecked")
        private ViewModelProviderFactory getViewModelProviderFactory() {
            return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The grid is built from the application Context, through the root provider.
         */
        @SuppressWarnings("unchecked")
        private GridLayoutManager getGridLayoutManager() {
            return PhotosAlbumModule_ProvidesGridLayoutManagerFactory.providesGridLayoutManager(photosAlbumModule,
                    DaggerAppComponent.this.provideApplicationContextProvider.get());
        }

        @Override
        public void inject(PhotosDetailsAlbumActivity photosDetailsAlbumActivity) {
            injectPhotosDetailsAlbumActivity(photosDetailsAlbumActivity);
        }

        /**
         * Root injector first, then the base application, view model factory, adapter and grid
         * manager; no DataManager is injected here.
         */
        private PhotosDetailsAlbumActivity injectPhotosDetailsAlbumActivity(
                PhotosDetailsAlbumActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectApp(instance, application);

            PhotosDetailsAlbumActivity_MembersInjector.injectProviderFactory(
                    instance, getViewModelProviderFactory());
            PhotosDetailsAlbumActivity_MembersInjector.injectPhotosAlbumsAdapter(
                    instance, PhotosAlbumModule_ProvidesPhotosAlbumAdapterFactory.providesPhotosAlbumAdapter(photosAlbumModule));
            PhotosDetailsAlbumActivity_MembersInjector.injectGridLayoutManager(
                    instance, getGridLayoutManager());

            return instance;
        }

        /**
         * The album use case is assigned before the view model provider that receives it.
         */
        @SuppressWarnings("unchecked")
        private void initialize(
                PhotosAlbumModule photosAlbumModuleParam,
                PhotosDetailsAlbumActivity photosDetailsAlbumActivityParam) {
            this.getPhotosDetailsAlbumDataProvider =
                    GetPhotosDetailsAlbumData_Factory.create(
                            DaggerAppComponent.this.provideDataProvider,
                            DaggerAppComponent.this.provideApiServiceProvider,
                            DaggerAppComponent.this.provideSchedulerProvider);
            this.photosAlbumViewModelProvider =
                    PhotosAlbumViewModel_Factory.create(
                            getPhotosDetailsAlbumDataProvider, DaggerAppComponent.this.provideSchedulerProvider);
        }
    }

    /**
     * Creates photo-scroll subcomponents with a fresh PhotoDetailsScrollModule each time.
     */
    private final class PhotoDetailsScrollActivitySubcomponentFactory
            implements ActivityBuilderModule_BindPhotoDetailsScrollActivity.PhotoDetailsScrollActivitySubcomponent.Factory {
        @Override
        public ActivityBuilderModule_BindPhotoDetailsScrollActivity.PhotoDetailsScrollActivitySubcomponent create(PhotoDetailsScrollActivity photoDetailsScrollActivityParam) {
            Preconditions.checkNotNull(photoDetailsScrollActivityParam);
            return new PhotoDetailsScrollActivitySubcomponentImpl(
                    new PhotoDetailsScrollModule(), photoDetailsScrollActivityParam);
        }
    }

    /**
     * Creates more-menu activity subcomponents with a fresh MoreMenuActivityModule; each get on
     * the root provider yields a new factory.
     */
    private final class MoreMenuActivitySubcomponentFactory
            implements ActivityBuilderModule_BindMoreMenuActivity.MoreMenuActivitySubcomponent.Factory {
        @Override
        public ActivityBuilderModule_BindMoreMenuActivity.MoreMenuActivitySubcomponent create(MoreMenuActivity moreMenuActivityParam) {
            Preconditions.checkNotNull(moreMenuActivityParam);
            return new MoreMenuActivitySubcomponentImpl(
                    new MoreMenuActivityModule(), moreMenuActivityParam);
        }
    }

    /**
     * Photo-scroll graph: a scheduler-only view model, plus an adapter and a linear layout manager
     * from the module.
     */
    private final class PhotoDetailsScrollActivitySubcomponentImpl
            implements ActivityBuilderModule_BindPhotoDetailsScrollActivity.PhotoDetailsScrollActivitySubcomponent {
        @SuppressWarnings("unchecked")
        private Provider<PhotoDetailsScrollViewModel> photoDetailsScrollViewModelProvider;

        private final PhotoDetailsScrollModule photoDetailsScrollModule;

        private PhotoDetailsScrollActivitySubcomponentImpl(
                PhotoDetailsScrollModule photoDetailsScrollModuleParam,
                PhotoDetailsScrollActivity photoDetailsScrollActivityParam) {
            this.photoDetailsScrollModule = photoDetailsScrollModuleParam;
            initialize(photoDetailsScrollModuleParam, photoDetailsScrollActivityParam);
        }

        /**
         * One-entry map, so the factory built from it is given only PhotoDetailsScrollViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                    PhotoDetailsScrollViewModel.class, (Provider) photoDetailsScrollViewModelProvider);
        }

        @SuppressWarnings("unchecked")
        private ViewModelProviderFactory getViewModelProviderFactory() {
            return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Built from the application Context rather than the activity, unlike MainActivity's
         * linear manager.
         */
        @SuppressWarnings("unchecked")
        private LinearLayoutManager getLinearLayoutManager() {
            return PhotoDetailsScrollModule_ProvidesLinearLayoutManagerFactory.providesLinearLayoutManager(photoDetailsScrollModule,
                    DaggerAppComponent.this.provideApplicationContextProvider.get());
        }

        @Override
        public void inject(PhotoDetailsScrollActivity photoDetailsScrollActivity) {
            injectPhotoDetailsScrollActivity(photoDetailsScrollActivity);
        }

        /**
         * Root injector, base application, view model factory, adapter and linear manager; no
         * DataManager is injected.
         */
        private PhotoDetailsScrollActivity injectPhotoDetailsScrollActivity(
                PhotoDetailsScrollActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectApp(instance, application);

            PhotoDetailsScrollActivity_MembersInjector.injectProviderFactory(
                    instance, getViewModelProviderFactory());
            PhotoDetailsScrollActivity_MembersInjector.injectPhotoDetailsScrollAdapter(
                    instance, PhotoDetailsScrollModule_ProvidesPhotoDetailsScrollAdapterFactory.providesPhotoDetailsScrollAdapter(photoDetailsScrollModule));
            PhotoDetailsScrollActivity_MembersInjector.injectLinearLayoutManager(
                    instance, getLinearLayoutManager());

            return instance;
        }

        /**
         * The only provider here, so there is no ordering constraint inside this method.
         */
        @SuppressWarnings("unchecked")
        private void initialize(
                PhotoDetailsScrollModule photoDetailsScrollModuleParam,
                PhotoDetailsScrollActivity photoDetailsScrollActivityParam) {
            this.photoDetailsScrollViewModelProvider =
                    PhotoDetailsScrollViewModel_Factory.create(DaggerAppComponent.this.provideSchedulerProvider);
        }
    }

    /**
     * More-menu activity graph. It keeps the activity and module for the fragment manager and
     * navigator, and owns three fragment factories whose subcomponents call back into its getters.
     */
    private final class MoreMenuActivitySubcomponentImpl
            implements ActivityBuilderModule_BindMoreMenuActivity.MoreMenuActivitySubcomponent {
        /**
         * The three fragment factory providers are assigned in initialize and listed in this
         * activity's injector map.
         */
        private Provider<TournamentFragmentProvider_ProvideTournamentFragment.TournamentScreenFragmentSubcomponent.Factory>
                tournamentScreenFragmentSubcomponentFactoryProvider;

        private Provider<StatisticsFragmentProvider_ProvideStatsFragment.StatisticsFragmentSubcomponent.Factory>
                statisticsFragmentSubcomponentFactoryProvider;

        private Provider<StandingsFragmentProvider_ProvideStandingsFragment.StandingsFragmentSubcomponent.Factory>
                standingsFragmentSubcomponentFactoryProvider;

        /**
         * Stored so the fragment manager can be derived from the activity.
         */
        private final MoreMenuActivity moreMenuActivity;

        /**
         * Module reused by the fragment manager, navigator and layout manager getters.
         */
        private final MoreMenuActivityModule moreMenuActivityModule;

        private MoreMenuActivitySubcomponentImpl(
                MoreMenuActivityModule moreMenuActivityModuleParam,
                MoreMenuActivity moreMenuActivityParam) {
            this.moreMenuActivity = moreMenuActivityParam;
            this.moreMenuActivityModule = moreMenuActivityModuleParam;
            initialize(moreMenuActivityModuleParam, moreMenuActivityParam);
        }

        /**
         * Extends the root activity map with three fragment entries; here the activity providers
         * are explicitly qualified with DaggerAppComponent.this.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Size hint 11 is eight activity entries plus three fragment entries. Home, news and
            // the other MainActivity fragments have no entry, so injecting them through this
            // activity's injector fails.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11)
                    .put(
                            MainActivity.class,
                            (Provider)
                                    DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
                    .put(
                            SplashScreenActivity.class,
                            (Provider)
                                    DaggerAppComponent.this.splashScreenActivitySubcomponentFactoryProvider)
                    .put(
                            NewsDetailsActivity.class,
                            (Provider)
                                    DaggerAppComponent.this.newsDetailsActivitySubcomponentFactoryProvider)
                    .put(
                            FixturesListingActivity.class,
                            (Provider)
                                    DaggerAppComponent.this.fixturesListingActivitySubcomponentFactoryProvider)
                    .put(
                            MatchCentreActivity.class,
                            (Provider)
                                    DaggerAppComponent.this.matchCentreActivitySubcomponentFactoryProvider)
                    .put(
                            PhotosDetailsAlbumActivity.class,
                            (Provider)
                                    DaggerAppComponent.this.photosDetailsAlbumActivitySubcomponentFactoryProvider)
                    .put(
                            PhotoDetailsScrollActivity.class,
                            (Provider)
                                    DaggerAppComponent.this.photoDetailsScrollActivitySubcomponentFactoryProvider)
                    .put(
                            MoreMenuActivity.class,
                            (Provider)
                                    DaggerAppComponent.this.moreMenuActivitySubcomponentFactoryProvider)
                    .put(TournamentScreenFragment.class, (Provider)
                            tournamentScreenFragmentSubcomponentFactoryProvider)
                    .put(StatisticsFragment.class, (Provider)
                            statisticsFragmentSubcomponentFactoryProvider)
                    .put(StandingsFragment.class, (Provider)
                            standingsFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * A new dispatching injector per call, built from the 11-entry map; the more-menu activity
         * receives it during injection.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }


        /**
         * Built directly with new rather than through a view model map and factory, so every call
         * creates a fresh MoreMenuViewModel around the shared remote config object.
         */
        private MoreMenuViewModel getMoreMenuViewModel() {
            return new MoreMenuViewModel(DaggerAppComponent.this.provideFireBaseRemoteConfigProvider.get());
        }

        /**
         * Each call goes back to the module with the stored activity; nothing is cached.
         */
        @SuppressWarnings("unchecked")
        private FragmentManager getFragmentManager() {
            return MoreMenuActivityModule_ProvideFragmentManagerFactory.provideFragmentManager(moreMenuActivityModule,
                    moreMenuActivity);
        }

        /**
         * Built from a fresh fragment manager; the tournament fragment's navigator also reaches
         * this activity's fragment manager through getFragmentManager.
         */
        @SuppressWarnings("unchecked")
        private MoreMenuNavigator getMoreMenuNavigator() {
            return MoreMenuActivityModule_ProvidesMoreMenuScreenNavigatorFactory.providesMoreMenuScreenNavigator(
                    moreMenuActivityModule, getFragmentManager());
        }

        /**
         * Built from the application Context, not the activity. The tournament and standings
         * fragments both obtain their layout manager through this getter.
         */
        @SuppressWarnings("unchecked")
        private LinearLayoutManager getLinearLayoutManager() {
            return MoreMenuActivityModule_ProvidesLinearVerticalLayoutManagerFactory.providesLinearVerticalLayoutManager(
                    moreMenuActivityModule,
                    DaggerAppComponent.this.provideApplicationContextProvider.get());
        }

        @Override
        public void inject(MoreMenuActivity moreMenuActivity) {
            injectMoreMenuActivity(moreMenuActivity);
        }

        /**
         * Root-style order: android injector first, then the base application, then the directly
         * built view model and the navigator. No view model factory is injected for this activity.
         */
        private MoreMenuActivity injectMoreMenuActivity(MoreMenuActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());

            BaseActivity_MembersInjector.injectApp(instance, application);
            MoreMenuActivity_MembersInjector.injectMoreMenuViewModel(
                    instance, getMoreMenuViewModel());
            MoreMenuActivity_MembersInjector.injectMoreMenuNavigator(
                    instance, getMoreMenuNavigator());

            return instance;
        }

        /**
         * Assigns only the three fragment factories. The fragment subcomponents build their own
         * use-case and view model providers, so this method has nothing else to wire.
         */
        @SuppressWarnings("unchecked")
        private void initialize(
                MoreMenuActivityModule moreMenuActivityModuleParam,
                MoreMenuActivity moreMenuActivityParam) {
            this.tournamentScreenFragmentSubcomponentFactoryProvider =
                    new Provider<TournamentFragmentProvider_ProvideTournamentFragment.TournamentScreenFragmentSubcomponent.Factory>() {
                        @Override
                        public TournamentFragmentProvider_ProvideTournamentFragment.TournamentScreenFragmentSubcomponent.Factory get() {
                            return new TournamentScreenFragmentSubcomponentFactory();
                        }
                    };
            this.statisticsFragmentSubcomponentFactoryProvider =
                    new Provider<StatisticsFragmentProvider_ProvideStatsFragment.StatisticsFragmentSubcomponent.Factory>() {
                        @Override
                        public StatisticsFragmentProvider_ProvideStatsFragment.StatisticsFragmentSubcomponent.Factory get() {
                            return new StatisticsFragmentSubcomponentFactory();
                        }
                    };
            this.standingsFragmentSubcomponentFactoryProvider =
                    new Provider<StandingsFragmentProvider_ProvideStandingsFragment.StandingsFragmentSubcomponent.Factory>() {
                        @Override
                        public StandingsFragmentProvider_ProvideStandingsFragment.StandingsFragmentSubcomponent.Factory get() {
                            return new StandingsFragmentSubcomponentFactory();
                        }
                    };
        }

        /**
         * Creates tournament fragment subcomponents with a fresh TournamentFragmentModule each
         * time.
         */
        private final class TournamentScreenFragmentSubcomponentFactory
                implements TournamentFragmentProvider_ProvideTournamentFragment.TournamentScreenFragmentSubcomponent.Factory {
            @Override
            public TournamentFragmentProvider_ProvideTournamentFragment.TournamentScreenFragmentSubcomponent create(TournamentScreenFragment tournamentScreenFragmentParam) {
                Preconditions.checkNotNull(tournamentScreenFragmentParam);
                return new TournamentScreenFragmentSubcomponentImpl(
                        new TournamentFragmentModule(), tournamentScreenFragmentParam);
            }
        }

        /**
         * Tournament fragment graph. It holds providers for three view models (tournament,
         * standings, statistics) and their use cases, all rebuilt for each fragment injection.
         */
        private final class TournamentScreenFragmentSubcomponentImpl
                implements TournamentFragmentProvider_ProvideTournamentFragment.TournamentScreenFragmentSubcomponent {
            private final TournamentFragmentModule tournamentFragmentModule;

            @SuppressWarnings("unchecked")
            private Provider<TournamentFragmentViewModel> tournamentFragmentViewModelProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetTournamentLayoutBuilderData> getTournamentLayoutBuilderDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetFixturesWithSpecificFiltersData> getFixturesWithSpecificFiltersDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetVideoFeedsSourceData> getVideoFeedsSourceDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetLatestUpdatesListingData> getLatestUpdatesListingDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetEntityIdData> getEntityIdDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetKeyMomentsData> getKeyMomentsDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<StandingsViewModel> standingsViewModelProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetStandingsListingData> getStandingsListingDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<StatisticsViewModel> statisticsViewModelProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetStatsBattingData> getStatsBattingDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetStatsBowlingData> getStatsBowlingDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetStatsFieldingData> getStatsFieldingDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetTourSeriesListingData> getTourSeriesListingDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetSeriesCategoryData> getSeriesCategoryDataProvider;

            /**
             * The module is stored for the navigator getter; the fragment reaches initialize but
             * is not stored.
             */
            private TournamentScreenFragmentSubcomponentImpl(
                    TournamentFragmentModule tournamentFragmentModuleParam,
                    TournamentScreenFragment tournamentScreenFragmentParam) {
                this.tournamentFragmentModule = tournamentFragmentModuleParam;
                initialize(tournamentFragmentModuleParam, tournamentScreenFragmentParam);
            }

            /**
             * Three entries, so this fragment's view model factory can build statistics, standings
             * or tournament view models.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>>
            getMapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                        .put(
                                StatisticsViewModel.class,
                                (Provider)
                                        statisticsViewModelProvider)
                        .put(
                                StandingsViewModel.class,
                                (Provider)
                                        standingsViewModelProvider)
                        .put(
                                TournamentFragmentViewModel.class,
                                (Provider)
                                        tournamentFragmentViewModelProvider)
                        .build();
            }

            /**
             * A new factory over a new three-entry map on each call.
             */
            @SuppressWarnings("unchecked")
            private ViewModelProviderFactory getViewModelProviderFactory() {
                return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
            }

            /**
             * Combines this fragment's module with the more-menu activity's fragment manager,
             * reached through the enclosing class.
             */
            @SuppressWarnings("unchecked")
            private HomeScreenNavigator getHomeScreenNavigator() {
                return TournamentFragmentModule_ProvidesHomeScreenNavigatorFactory.providesHomeScreenNavigator(
                        tournamentFragmentModule, getFragmentManager());
            }

            /**
             * Constructed with new, with a navigator from a separate getHomeScreenNavigator call.
             */
            @SuppressWarnings("unchecked")
            private TournamentListingAdapter getTournamentListingAdapter() {
                return new TournamentListingAdapter(getHomeScreenNavigator());
            }

            @Override
            public void inject(TournamentScreenFragment tournamentScreenFragment) {
                injectTournamentScreenFragment(tournamentScreenFragment);
            }

            /**
             * Injects the application, the three-entry view model factory, the more-menu
             * activity's application-context layout manager and a new adapter; no DataManager is
             * injected.
             */
            private TournamentScreenFragment injectTournamentScreenFragment(
                    TournamentScreenFragment instance) {
                BaseFragment_MembersInjector.injectApp(instance, application);
                TournamentScreenFragment_MembersInjector.injectProviderFactory(
                        instance, getViewModelProviderFactory());
                TournamentScreenFragment_MembersInjector.injectLinearLayoutManager(
                        instance, getLinearLayoutManager());
                TournamentScreenFragment_MembersInjector.injectTournamentListingAdapter(
                        instance, getTournamentListingAdapter());

                return instance;
            }

            /**
             * Order follows the inputs: tour series and series category go first because the
             * standings and statistics view models read them. The seven tournament inputs precede
             * the tournament view model, and the three stats use cases precede the statistics view
             * model.
             */
            @SuppressWarnings("unchecked")
            private void initialize(
                    TournamentFragmentModule tournamentFragmentModuleParam,
                    TournamentScreenFragment tournamentScreenFragmentParam) {
                this.getTourSeriesListingDataProvider =
                        GetTourSeriesListingData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getSeriesCategoryDataProvider =
                        GetSeriesCategoryData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getTournamentLayoutBuilderDataProvider =
                        GetTournamentLayoutBuilderData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getFixturesWithSpecificFiltersDataProvider =
                        GetFixturesWithSpecificFiltersData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getVideoFeedsSourceDataProvider =
                        GetVideoFeedsSourceData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getLatestUpdatesListingDataProvider =
                        GetLatestUpdatesListingData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                // Takes the API service and scheduler only, like the MainActivity copy.
                this.getEntityIdDataProvider =
                        GetEntityIdData_Factory.create(
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getKeyMomentsDataProvider =
                        GetKeyMomentsData_Factory.create(
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider,
                                DaggerAppComponent.this.provideDataProvider);
                // Seven inputs, the six use cases assigned above plus the scheduler, in the order
                // the factory expects.
                this.tournamentFragmentViewModelProvider =
                        TournamentFragmentViewModel_Factory.create(
                                getTournamentLayoutBuilderDataProvider,
                                getFixturesWithSpecificFiltersDataProvider,
                                getVideoFeedsSourceDataProvider,
                                getLatestUpdatesListingDataProvider,
                                getEntityIdDataProvider,
                                getKeyMomentsDataProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                // Standings use case, assigned before the standings view model that receives it.
                this.getStandingsListingDataProvider =
                        GetStandingsListingData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                // Reuses the tour series provider assigned at the top of this method.
                this.standingsViewModelProvider =
                        StandingsViewModel_Factory.create(
                                getStandingsListingDataProvider,
                                getTourSeriesListingDataProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getStatsBattingDataProvider =
                        GetStatsBattingData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getStatsBowlingDataProvider =
                        GetStatsBowlingData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getStatsFieldingDataProvider =
                        GetStatsFieldingData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                // Takes the series category and tour series providers from the top of this method
                // and the three stats providers just above.
                this.statisticsViewModelProvider =
                        StatisticsViewModel_Factory.create(
                                getSeriesCategoryDataProvider,
                                getTourSeriesListingDataProvider,
                                getStatsBattingDataProvider,
                                getStatsBowlingDataProvider,
                                getStatsFieldingDataProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
            }
        }

        /**
         * Creates statistics fragment subcomponents with a fresh StatisticsFragmentModule each
         * time.
         */
        private final class StatisticsFragmentSubcomponentFactory
                implements StatisticsFragmentProvider_ProvideStatsFragment.StatisticsFragmentSubcomponent.Factory  {
            @Override
            public StatisticsFragmentProvider_ProvideStatsFragment.StatisticsFragmentSubcomponent create(StatisticsFragment statisticsFragmentParam) {
                Preconditions.checkNotNull(statisticsFragmentParam);
                return new StatisticsFragmentSubcomponentImpl(new StatisticsFragmentModule(), statisticsFragmentParam);
            }
        }

        /**
         * Statistics fragment graph. It carries the same three view model providers as the
         * tournament graph, built in its own order, so its factory can also create standings and
         * tournament view models.
         */
        private final class StatisticsFragmentSubcomponentImpl
                implements StatisticsFragmentProvider_ProvideStatsFragment.StatisticsFragmentSubcomponent {
            private final StatisticsFragmentModule statisticsFragmentModule;

            @SuppressWarnings("unchecked")
            private Provider<GetSeriesCategoryData> getSeriesCategoryDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetTourSeriesListingData> getTourSeriesListingDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetStatsBattingData> getStatsBattingDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetStatsBowlingData> getStatsBowlingDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetStatsFieldingData> getStatsFieldingDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<StatisticsViewModel> statisticsViewModelProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetStandingsListingData> getStandingsListingDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<StandingsViewModel> standingsViewModelProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetTournamentLayoutBuilderData> getTournamentLayoutBuilderDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetFixturesWithSpecificFiltersData> getFixturesWithSpecificFiltersDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetVideoFeedsSourceData> getVideoFeedsSourceDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetLatestUpdatesListingData> getLatestUpdatesListingDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetEntityIdData> getEntityIdDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetKeyMomentsData> getKeyMomentsDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<TournamentFragmentViewModel> tournamentFragmentViewModelProvider;

            /**
             * The module is kept for the three adapter factories; the fragment is not stored.
             */
            private StatisticsFragmentSubcomponentImpl(
                    StatisticsFragmentModule statisticsFragmentModuleParam,
                    StatisticsFragment statisticsFragmentParam) {
                this.statisticsFragmentModule = statisticsFragmentModuleParam;
                initialize(statisticsFragmentModuleParam, statisticsFragmentParam);
            }

            /**
             * Same three keys as the tournament map, each backed by this subcomponent's own
             * providers.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>>
            getMapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                        .put(
                                StatisticsViewModel.class,
                                (Provider)
                                        statisticsViewModelProvider)
                        .put(
                                StandingsViewModel.class,
                                (Provider)
                                        standingsViewModelProvider)
                        .put(
                                TournamentFragmentViewModel.class,
                                (Provider)
                                        tournamentFragmentViewModelProvider)
                        .build();
            }

            /**
             * A new factory over a new map on each call.
             */
            @SuppressWarnings("unchecked")
            private ViewModelProviderFactory getViewModelProviderFactory() {
                return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
            }

            @Override
            public void inject(StatisticsFragment statisticsFragment) {
                injectStatisticsFragment(statisticsFragment);
            }

            /**
             * Injects the application, the shared DataManager, the view model factory and three
             * module-built adapters; no layout manager is injected.
             */
            private StatisticsFragment injectStatisticsFragment(StatisticsFragment instance) {
                BaseFragment_MembersInjector.injectApp(instance, application);

                StatisticsFragment_MembersInjector.injectDataManager(
                        instance, provideDataProvider.get());
                StatisticsFragment_MembersInjector.injectProviderFactory(
                        instance, getViewModelProviderFactory());
                StatisticsFragment_MembersInjector.injectStatsListingAdapter(
                        instance, StatisticsFragmentModule_ProvidesStatsListingAdapterFactory.providesStatsListingAdapter(statisticsFragmentModule));
                StatisticsFragment_MembersInjector.injectStatsLockedViewAdapter(
                        instance, StatisticsFragmentModule_ProvidesStatsLockedRowListingAdapterFactory.providesStatsLockedRowListingAdapter(statisticsFragmentModule));
                StatisticsFragment_MembersInjector.injectStatsMovingViewAdapter(
                        instance, StatisticsFragmentModule_ProvidesStatsMovingRowListingAdapterFactory.providesStatsMovingRowListingAdapter(statisticsFragmentModule));

                return instance;
            }

            /**
             * Statistics inputs first, then the statistics view model; then standings; then the
             * tournament inputs and view model. Each view model comes after every provider it
             * takes.
             */
            @SuppressWarnings("unchecked")
            private void initialize(
                    StatisticsFragmentModule statisticsFragmentModuleParam,
                    StatisticsFragment statisticsFragmentParam) {
                this.getSeriesCategoryDataProvider =
                        GetSeriesCategoryData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getTourSeriesListingDataProvider =
                        GetTourSeriesListingData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getStatsBattingDataProvider =
                        GetStatsBattingData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getStatsBowlingDataProvider =
                        GetStatsBowlingData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getStatsFieldingDataProvider =
                        GetStatsFieldingData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                // All five inputs above must already be set; the tour series provider here is also
                // reused by the standings view model below.
                this.statisticsViewModelProvider =
                        StatisticsViewModel_Factory.create(
                                getSeriesCategoryDataProvider,
                                getTourSeriesListingDataProvider,
                                getStatsBattingDataProvider,
                                getStatsBowlingDataProvider,
                                getStatsFieldingDataProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getStandingsListingDataProvider =
                        GetStandingsListingData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                // Reuses the tour series provider assigned earlier in this method.
                this.standingsViewModelProvider =
                        StandingsViewModel_Factory.create(
                                getStandingsListingDataProvider,
                                getTourSeriesListingDataProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getTournamentLayoutBuilderDataProvider =
                        GetTournamentLayoutBuilderData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getFixturesWithSpecificFiltersDataProvider =
                        GetFixturesWithSpecificFiltersData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getVideoFeedsSourceDataProvider =
                        GetVideoFeedsSourceData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getLatestUpdatesListingDataProvider =
                        GetLatestUpdatesListingData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                // Two inputs only, matching the other copies of this use case.
                this.getEntityIdDataProvider =
                        GetEntityIdData_Factory.create(
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getKeyMomentsDataProvider =
                        GetKeyMomentsData_Factory.create(
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider,
                                DaggerAppComponent.this.provideDataProvider);
                // Assigned last, once all six of its use-case providers exist.
                this.tournamentFragmentViewModelProvider =
                        TournamentFragmentViewModel_Factory.create(
                                getTournamentLayoutBuilderDataProvider,
                                getFixturesWithSpecificFiltersDataProvider,
                                getVideoFeedsSourceDataProvider,
                                getLatestUpdatesListingDataProvider,
                                getEntityIdDataProvider,
                                getKeyMomentsDataProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
            }
        }

        /**
         * Creates standings fragment subcomponents with a fresh StandingsFragmentModule each time.
         */
        private final class StandingsFragmentSubcomponentFactory
                implements StandingsFragmentProvider_ProvideStandingsFragment.StandingsFragmentSubcomponent.Factory  {
            @Override
            public StandingsFragmentProvider_ProvideStandingsFragment.StandingsFragmentSubcomponent create(StandingsFragment standingsFragmentParam) {
                Preconditions.checkNotNull(standingsFragmentParam);
                return new StandingsFragmentSubcomponentImpl(new StandingsFragmentModule(), standingsFragmentParam);
            }
        }

        /**
         * Standings fragment graph. Its providers mirror the statistics graph exactly, so its
         * factory can also create the statistics and tournament view models.
         */
        private final class StandingsFragmentSubcomponentImpl
                implements StandingsFragmentProvider_ProvideStandingsFragment.StandingsFragmentSubcomponent {
            private final StandingsFragmentModule standingsFragmentModule;

            @SuppressWarnings("unchecked")
            private Provider<GetSeriesCategoryData> getSeriesCategoryDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetTourSeriesListingData> getTourSeriesListingDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetStatsBattingData> getStatsBattingDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetStatsBowlingData> getStatsBowlingDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetStatsFieldingData> getStatsFieldingDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<StatisticsViewModel> statisticsViewModelProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetStandingsListingData> getStandingsListingDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<StandingsViewModel> standingsViewModelProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetTournamentLayoutBuilderData> getTournamentLayoutBuilderDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetFixturesWithSpecificFiltersData> getFixturesWithSpecificFiltersDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetVideoFeedsSourceData> getVideoFeedsSourceDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetLatestUpdatesListingData> getLatestUpdatesListingDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetEntityIdData> getEntityIdDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<GetKeyMomentsData> getKeyMomentsDataProvider;

            @SuppressWarnings("unchecked")
            private Provider<TournamentFragmentViewModel> tournamentFragmentViewModelProvider;

            /**
             * The module is kept for the adapter factory; the fragment is not stored.
             */
            private StandingsFragmentSubcomponentImpl(
                    StandingsFragmentModule standingsFragmentModuleParam,
                    StandingsFragment standingsFragmentParam) {
                this.standingsFragmentModule = standingsFragmentModuleParam;
                initialize(standingsFragmentModuleParam, standingsFragmentParam);
            }

            /**
             * Same three keys as the other two fragment maps, backed by this subcomponent's own
             * providers.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>>
            getMapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                        .put(
                                StatisticsViewModel.class,
                                (Provider)
                                        statisticsViewModelProvider)
                        .put(
                                StandingsViewModel.class,
                                (Provider)
                                        standingsViewModelProvider)
                        .put(
                                TournamentFragmentViewModel.class,
                                (Provider)
                                        tournamentFragmentViewModelProvider)
                        .build();
            }

            /**
             * A new factory over a new map on each call.
             */
            @SuppressWarnings("unchecked")
            private ViewModelProviderFactory getViewModelProviderFactory() {
                return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
            }

            @Override
            public void inject(StandingsFragment standingsFragment) {
                injectStandingsFragment(standingsFragment);
            }

            /**
             * Injects the application, the view model factory, a module adapter, the more-menu
             * activity's application-context layout manager and the shared DataManager.
             */
            private StandingsFragment injectStandingsFragment(StandingsFragment instance) {
                BaseFragment_MembersInjector.injectApp(instance, application);

                StandingsFragment_MembersInjector.injectProviderFactory(
                        instance, getViewModelProviderFactory());
                StandingsFragment_MembersInjector.injectStandingsListingAdapter(
                        instance, StandingsFragmentModule_ProvidesStandingsListingAdapterFactory.providesStandingsListingAdapter(standingsFragmentModule));
                StandingsFragment_MembersInjector.injectLinearLayoutManager(
                        instance, getLinearLayoutManager());
                StandingsFragment_MembersInjector.injectDataManager(
                        instance, provideDataProvider.get());

                return instance;
            }

            /**
             * Wired in the same order as the statistics subcomponent: statistics inputs and view
             * model, then standings, then the tournament inputs and view model.
             */
            @SuppressWarnings("unchecked")
            private void initialize(
                    StandingsFragmentModule standingsFragmentModuleParam,
                    StandingsFragment standingsFragmentParam) {
                this.getSeriesCategoryDataProvider =
                        GetSeriesCategoryData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getTourSeriesListingDataProvider =
                        GetTourSeriesListingData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getStatsBattingDataProvider =
                        GetStatsBattingData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getStatsBowlingDataProvider =
                        GetStatsBowlingData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getStatsFieldingDataProvider =
                        GetStatsFieldingData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                // Needs the five providers assigned just above.
                this.statisticsViewModelProvider =
                        StatisticsViewModel_Factory.create(
                                getSeriesCategoryDataProvider,
                                getTourSeriesListingDataProvider,
                                getStatsBattingDataProvider,
                                getStatsBowlingDataProvider,
                                getStatsFieldingDataProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getStandingsListingDataProvider =
                        GetStandingsListingData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                // Reuses the tour series provider from the top of this method.
                this.standingsViewModelProvider =
                        StandingsViewModel_Factory.create(
                                getStandingsListingDataProvider,
                                getTourSeriesListingDataProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getTournamentLayoutBuilderDataProvider =
                        GetTournamentLayoutBuilderData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getFixturesWithSpecificFiltersDataProvider =
                        GetFixturesWithSpecificFiltersData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getVideoFeedsSourceDataProvider =
                        GetVideoFeedsSourceData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getLatestUpdatesListingDataProvider =
                        GetLatestUpdatesListingData_Factory.create(
                                DaggerAppComponent.this.provideDataProvider,
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getEntityIdDataProvider =
                        GetEntityIdData_Factory.create(
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
                this.getKeyMomentsDataProvider =
                        GetKeyMomentsData_Factory.create(
                                DaggerAppComponent.this.provideApiServiceProvider,
                                DaggerAppComponent.this.provideSchedulerProvider,
                                DaggerAppComponent.this.provideDataProvider);
                // The last assignment; the six tournament inputs must all be set above it, or the
                // factory would receive nulls.
                this.tournamentFragmentViewModelProvider =
                        TournamentFragmentViewModel_Factory.create(
                                getTournamentLayoutBuilderDataProvider,
                                getFixturesWithSpecificFiltersDataProvider,
                                getVideoFeedsSourceDataProvider,
                                getLatestUpdatesListingDataProvider,
                                getEntityIdDataProvider,
                                getKeyMomentsDataProvider,
                                DaggerAppComponent.this.provideSchedulerProvider);
            }
        }
    }
}
