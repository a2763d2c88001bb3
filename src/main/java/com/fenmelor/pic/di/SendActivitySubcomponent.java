/*
 * Declares the Dagger Android injector for SendActivity, with a Builder factory that creates one
 * per activity.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.send.SendActivity;

import dagger.android.AndroidInjector;

public interface SendActivitySubcomponent extends AndroidInjector<SendActivity> {

    public interface Builder extends AndroidInjector.Factory<SendActivity> {
    }
}
