/*
 * Makes MoreMenuActivity injectable one instance at a time. The module attaches a subcomponent to
 * the installing component and puts its factory in the class-keyed map that dagger-android
 * consults. Injecting the activity builds that subcomponent around it. The subcomponent carries
 * the modules for statistics, standings and tournament, so their bindings resolve within the
 * activity's graph.
 */
package com.pelrorex.europeancricket.di;

import com.pelrorex.europeancricket.di.modules.standingsScreen.StandingsViewViewModule;
import com.pelrorex.europeancricket.di.modules.statisticsScreen.StatisticsViewViewModule;
import com.pelrorex.europeancricket.di.modules.tournamentListing.TournamentListingViewViewModule;
import com.pelrorex.europeancricket.ui.moreMenuSection.activity.MoreMenuActivity;
import com.pelrorex.europeancricket.ui.moreMenuSection.module.MoreMenuActivityModule;
import com.pelrorex.europeancricket.ui.standingsSection.module.StandingsFragmentProvider;
import com.pelrorex.europeancricket.ui.statisticsSection.module.StatisticsFragmentProvider;
import com.pelrorex.europeancricket.ui.tournamentScreen.module.TournamentFragmentProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject the MoreMenuActivity, from ActivityBuilderModule.bindMoreMenuActivity
 **/
@dagger.Module(
        subcomponents = ActivityBuilderModule_BindMoreMenuActivity.MoreMenuActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_BindMoreMenuActivity {

    /**
     * Never instantiated; the module only declares bindings.
     */
    private ActivityBuilderModule_BindMoreMenuActivity() {
    }

    /**
     * Without this entry, injecting MoreMenuActivity fails at runtime, because no factory is found
     * for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(MoreMenuActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MoreMenuActivitySubcomponent.Factory builder);

    /**
     * Anything the activity or these modules request must come from this list or from the parent
     * component, or the build fails.
     */
    @Subcomponent(modules = {
        MoreMenuActivityModule.class,
        StatisticsViewViewModule.class,
        StatisticsFragmentProvider.class,
        StandingsViewViewModule.class,
        StandingsFragmentProvider.class,
        TournamentListingViewViewModule.class,
        TournamentFragmentProvider.class
    })
    public interface MoreMenuActivitySubcomponent extends AndroidInjector<MoreMenuActivity> {
        // No extra methods; the activity passed to create is bound in the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MoreMenuActivity> {
        }
    }
}
