/*
 * Gives eight activities each their own Dagger-generated subcomponent and names the modules
 * installed in each one. ActivityBuilderModule is listed in AppComponent, so every one of these
 * subcomponents is a child of the singleton app graph and can use its bindings. Bindings from the
 * modules listed here stay local to the subcomponent of that activity. An activity class with no
 * method here has no injector factory in the dagger-android injector map. Adding a screen
 * therefore means adding a method that returns its type, along with the modules it needs.
 */
package com.pelrorex.europeancricket.di

import com.pelrorex.europeancricket.di.modules.fixturesListing.FixturesListingViewViewModule
import com.pelrorex.europeancricket.di.modules.homeListing.HomeListingViewViewModule
import com.pelrorex.europeancricket.di.modules.main.MainViewViewModelModule
import com.pelrorex.europeancricket.di.modules.matchCentreScreen.MatchCentreViewViewModule
import com.pelrorex.europeancricket.di.modules.moreMenu.MoreMenuViewViewModule
import com.pelrorex.europeancricket.di.modules.newsDetails.NewsDetailsViewViewModule
import com.pelrorex.europeancricket.di.modules.newsListing.NewsListingViewViewModule
import com.pelrorex.europeancricket.di.modules.photoDetails.PhotoDetailsAlbumViewViewModule
import com.pelrorex.europeancricket.di.modules.photoDetailsScroll.PhotoDetailsScrollViewViewModule
import com.pelrorex.europeancricket.di.modules.photosListing.PhotosListingViewViewModule
import com.pelrorex.europeancricket.di.modules.splash.SplashViewModelModule
import com.pelrorex.europeancricket.di.modules.standingsScreen.StandingsViewViewModule
import com.pelrorex.europeancricket.di.modules.statisticsScreen.StatisticsViewViewModule
import com.pelrorex.europeancricket.di.modules.tournamentListing.TournamentListingViewViewModule
import com.pelrorex.europeancricket.di.modules.videoListing.VideoListingViewViewModule
import com.pelrorex.europeancricket.ui.fixturesListingSection.activity.FixturesListingActivity
import com.pelrorex.europeancricket.ui.fixturesListingSection.module.FixturesFragmentModule
import com.pelrorex.europeancricket.ui.fixturesListingSection.module.FixturesFragmentProvider
import com.pelrorex.europeancricket.ui.homeScreen.module.HomeFragmentProvider
import com.pelrorex.europeancricket.ui.mainScreen.activity.MainActivity
import com.pelrorex.europeancricket.ui.mainScreen.module.MainModule
import com.pelrorex.europeancricket.ui.matchCentreSection.activity.MatchCentreActivity
import com.pelrorex.europeancricket.ui.matchCentreSection.module.MatchCentreModule
import com.pelrorex.europeancricket.ui.moreMenuSection.activity.MoreMenuActivity
import com.pelrorex.europeancricket.ui.moreMenuSection.module.MoreMenuActivityModule
import com.pelrorex.europeancricket.ui.moreMenuSection.module.MoreMenuFragmentProvider
import com.pelrorex.europeancricket.ui.newsDetailsSection.activity.NewsDetailsActivity
import com.pelrorex.europeancricket.ui.newsDetailsSection.module.NewsDetailsModule
import com.pelrorex.europeancricket.ui.newsListingSection.module.NewsFragmentProvider
import com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.activity.PhotosDetailsAlbumActivity
import com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.module.PhotosAlbumModule
import com.pelrorex.europeancricket.ui.photoDetailsScrollSection.activity.PhotoDetailsScrollActivity
import com.pelrorex.europeancricket.ui.photoDetailsScrollSection.module.PhotoDetailsScrollModule
import com.pelrorex.europeancricket.ui.photosListingSection.module.PhotosFragmentProvider
import com.pelrorex.europeancricket.ui.splashScreen.activity.SplashScreenActivity
import com.pelrorex.europeancricket.ui.standingsSection.module.StandingsFragmentProvider
import com.pelrorex.europeancricket.ui.statisticsSection.module.StatisticsFragmentProvider
import com.pelrorex.europeancricket.ui.tournamentScreen.module.TournamentFragmentProvider
import com.pelrorex.europeancricket.ui.videosListingSection.module.VideosFragmentProvider

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract and never instantiated, because Dagger reads only the annotations on its methods. Each
 * method takes no parameters, and its return type is the class that the generated subcomponent
 * injects.
 */
@Module
abstract class ActivityBuilderModule {

    //For Main Activity.
    @ContributesAndroidInjector(modules = [MainViewViewModelModule::class,MainModule::class,HomeListingViewViewModule::class,
        HomeFragmentProvider::class, NewsListingViewViewModule::class,NewsFragmentProvider::class,
        VideoListingViewViewModule::class,
        VideosFragmentProvider::class, PhotosListingViewViewModule::class,PhotosFragmentProvider::class, MoreMenuViewViewModule::class,MoreMenuFragmentProvider::class,
        FixturesListingViewViewModule::class, FixturesFragmentProvider::class])
    /**
     * The main screen's subcomponent installs fourteen modules, paired as view-model and
     * fragment-provider modules for home, news, videos, photos, more menu and fixtures.
     * FixturesListingViewViewModule is also installed for FixturesListingActivity below, so each
     * of the two subcomponents gets its own separate set of those bindings and they are not
     * shared. If two modules in one list bind the same key, Dagger fails at compile time. Removing
     * a module here makes its bindings unresolvable inside MainActivity's subcomponent.
     */
    abstract fun bindMainActivity(): MainActivity

    //For News Details Activity.
    @ContributesAndroidInjector(modules = [NewsDetailsViewViewModule::class,NewsDetailsModule::class])
    abstract fun bindNewsDetailsActivity(): NewsDetailsActivity

    //For PhotoDetailsAlbum Activity.
    @ContributesAndroidInjector(modules = [PhotoDetailsAlbumViewViewModule::class,PhotosAlbumModule::class])
    abstract fun bindPhotoDetailsAlbumActivity(): PhotosDetailsAlbumActivity

    //For PhotoDetailsScroll Activity.
    @ContributesAndroidInjector(modules = [PhotoDetailsScrollViewViewModule::class,PhotoDetailsScrollModule::class])
    abstract fun bindPhotoDetailsScrollActivity(): PhotoDetailsScrollActivity

    //For Fixtures Listing Activity.
    @ContributesAndroidInjector(modules = [FixturesListingViewViewModule::class,FixturesFragmentModule::class])
    abstract fun bindFixturesListingActivity(): FixturesListingActivity


    //For More Menu Activity.
    @ContributesAndroidInjector(modules = [MoreMenuActivityModule::class, StatisticsViewViewModule::class, StatisticsFragmentProvider::class,  StandingsViewViewModule::class,StandingsFragmentProvider::class,
        TournamentListingViewViewModule::class, TournamentFragmentProvider::class])
    /**
     * Statistics, standings and tournament modules are installed only in this subcomponent, so
     * those bindings cannot be reached from MainActivity. This activity uses
     * MoreMenuActivityModule, while MainActivity's list uses MoreMenuViewViewModule and
     * MoreMenuFragmentProvider. Moving a module between the two lists changes which activity can
     * resolve its bindings.
     */
    abstract fun bindMoreMenuActivity(): MoreMenuActivity


    //For Splash Activity.
    @ContributesAndroidInjector(modules = [SplashViewModelModule::class])
    abstract fun bindSplashActivity(): SplashScreenActivity

    //For Match Center Activity.
    @ContributesAndroidInjector(modules = [MatchCentreViewViewModule::class,MatchCentreModule::class])
    abstract fun bindMatchCentreActivity(): MatchCentreActivity



}
