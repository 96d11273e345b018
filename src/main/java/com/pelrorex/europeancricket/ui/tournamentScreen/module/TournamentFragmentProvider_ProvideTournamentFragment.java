/*
 * Registers an injector for TournamentScreenFragment. The module declares a subcomponent that
 * installs TournamentFragmentModule, and binds that subcomponent's Factory into a map keyed by the
 * fragment class.
 */
package com.pelrorex.europeancricket.ui.tournamentScreen.module;

import com.pelrorex.europeancricket.ui.tournamentScreen.fragment.TournamentScreenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TournamentFragmentProvider_ProvideTournamentFragment.TournamentScreenFragmentSubcomponent.class)
public abstract class TournamentFragmentProvider_ProvideTournamentFragment {

    private TournamentFragmentProvider_ProvideTournamentFragment() {
    }

    /**
     * A lookup of TournamentScreenFragment.class in the AndroidInjector factory map returns this
     * Factory, which builds the subcomponent that injects the fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(TournamentScreenFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(TournamentScreenFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = TournamentFragmentModule.class)
    public interface TournamentScreenFragmentSubcomponent extends AndroidInjector<TournamentScreenFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TournamentScreenFragment> {
        }
    }
}
