/*
 * Declares the Dagger Android injector for DownloadImagesDialogFragment along with the factory
 * interface that creates that injector.
 */
package com.fenmelor.pic.articlelist;

import com.fenmelor.pic.articlelist.downloadimages.DownloadImagesDialogFragment;

import dagger.android.AndroidInjector;

public interface DownloadImagesDialogFragmentSubcomponent extends AndroidInjector<DownloadImagesDialogFragment> {

    interface DownloadImagesDialogFragmentSubcomponentBuilder extends AndroidInjector.Factory<DownloadImagesDialogFragment> {
    }
}
