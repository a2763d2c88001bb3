/*
 * Declares the Dagger Android injector for SendSyncFragment, along with the nested factory type
 * that creates it.
 */
package com.fenmelor.pic.send;

import dagger.android.AndroidInjector;

public interface SendSyncFragmentSubcomponent extends AndroidInjector<SendSyncFragment> {
    interface SendSyncFragmentSubcomponentBuilder extends AndroidInjector.Factory<SendSyncFragment> {
    }
}
