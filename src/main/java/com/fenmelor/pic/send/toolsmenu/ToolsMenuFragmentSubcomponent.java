/*
 * Declares the ToolsMenuFragment injector and a builder that creates it, using the AndroidInjector
 * interfaces.
 */
package com.fenmelor.pic.send.toolsmenu;

import dagger.android.AndroidInjector;

public interface ToolsMenuFragmentSubcomponent extends AndroidInjector<ToolsMenuFragment> {
  interface Builder extends AndroidInjector.Factory<ToolsMenuFragment> {}
}
