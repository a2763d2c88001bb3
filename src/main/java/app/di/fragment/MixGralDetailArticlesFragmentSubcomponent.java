/*
 * Dagger Android subcomponent for member injection into MixGralDetailArticlesFragment, obtained
 * from the nested AndroidInjector Factory.
 */
package app.di.fragment;

import com.fenmelor.pic.zenteRex.volumen_mix_general.detail.MixGralDetailArticlesFragment;

import dagger.android.AndroidInjector;

public interface MixGralDetailArticlesFragmentSubcomponent extends AndroidInjector<MixGralDetailArticlesFragment> {

    interface Factory extends AndroidInjector.Factory<MixGralDetailArticlesFragment> {
    }
}
