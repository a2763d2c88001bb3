/*
 * Declares the Dagger Android injector for SendResumeFragment, along with the nested factory type
 * Dagger uses to create it.
 */
package com.fenmelor.pic.send;

import dagger.android.AndroidInjector;

public interface SendResumeFragmentSubcomponent extends AndroidInjector<SendResumeFragment> {
    interface SendResumeFragmentSubcomponentBuilder extends AndroidInjector.Factory<SendResumeFragment> {
    }
}
