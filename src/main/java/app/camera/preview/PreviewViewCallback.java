/*
 * A PreviewControl.Listener that holds, in a final field, the PreviewView it was constructed with.
 */
package app.camera.preview;

import androidx.camera.view.PreviewView;

import previewcontrol.PreviewControl;

/**
 * Listener bound to a {@link PreviewView}.
 */
public final class PreviewViewCallback implements PreviewControl.Listener {

    public final PreviewView previewView;

    public PreviewViewCallback(PreviewView previewView) {
        this.previewView = previewView;
    }

}
