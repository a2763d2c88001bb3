/*
 * Declares an AndroidInjector for PollService, together with the factory type that creates such
 * injectors.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.PollService;
import dagger.android.AndroidInjector;

public interface PollServiceSubcomponent extends AndroidInjector<PollService> {
    interface PollServiceSubcomponentBuilder extends AndroidInjector.Factory<PollService> {}
}
