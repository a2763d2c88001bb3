/*
 * Holds three views, a graphic overlay, a camera source preview and a frame layout, which a
 * concrete subclass supplies after mapping its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.fenmelor.pic.util.barcodereader.GraphicOverlay;
import com.fenmelor.pic.util.barcodereader.camera.CameraSourcePreview;

public abstract class BarcodeReaderBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final CameraSourcePreview cameraPreview;

  @NonNull
  public final FrameLayout frameLayout;

  public BarcodeReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GraphicOverlay graphicOverlay, CameraSourcePreview cameraPreview, FrameLayout frameLayout) {
    // The base ViewDataBinding is set up before the view fields are stored, and _localFieldCount
    // tells it how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.graphicOverlay = graphicOverlay;
    this.cameraPreview = cameraPreview;
    this.frameLayout = frameLayout;
  }
}
