package com.fenmelor.pic.update;

/**
 * Dagger subcomponent that injects UpdateFragment.
 */
public interface UpdateFragmentSubcomponent extends dagger.android.a_2<UpdateFragment> {

  interface Builder extends dagger.android.a_2.a_3<UpdateFragment> {

  }
}
