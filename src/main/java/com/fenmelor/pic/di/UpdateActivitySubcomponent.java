/*
 * Injector for UpdateActivity: its Builder is an AndroidInjector.Factory that creates the injector
 * which fills in UpdateActivity's dependencies.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.update.UpdateActivity;
import dagger.android.AndroidInjector;

public interface UpdateActivitySubcomponent extends AndroidInjector<UpdateActivity> {

    public interface Builder extends AndroidInjector.Factory<UpdateActivity> {}
}
