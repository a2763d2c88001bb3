/*
 * Pool of camera frames that admits a frame only if isConverged accepts its capture metadata. A
 * rejected frame goes straight to the eviction listener, as does the oldest pooled frame when
 * release finds the pool full.
 */
package app.pool;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraCaptureResults;

public final class CameraImagePool extends ObjectPool<ImageProxy> {

    public CameraImagePool(final int maxSize, PoolEvictionListener<ImageProxy> evictionListener) {
        super(maxSize, evictionListener);
    }

    public void offerIfConverged(final ImageProxy imageProxy) {
        ImageInfo captureResult = imageProxy.getImageInfo();
        if (isConverged(captureResult)) {
            // release may push out the oldest pooled frame to make room.
            super.release(imageProxy);
        } else {
            // Unlike release, this calls the listener without a null check, so a non-converged
            // frame needs a non-null listener.
            evictionListener.onEvicted(imageProxy);
        }
    }

    // Only frames with settled focus, exposure and white balance are kept
    public final boolean isConverged(final ImageInfo captureResult) {
        // An ImageInfo that holds no camera capture result gives null here and counts as not
        // converged.
        CameraCaptureResult metaData = CameraCaptureResults.retrieveCameraCaptureResult(captureResult);
        if (metaData == null) {
            return false;
        }
        // Both locked and passive focus count as settled.
        if (!(metaData.getAfState() == CameraCaptureMetaData.AfState.LOCKED_FOCUSED ||
                metaData.getAfState() == CameraCaptureMetaData.AfState.PASSIVE_FOCUSED)) {
            return false;
        }
        if (!(metaData.getAeState() == CameraCaptureMetaData.AeState.CONVERGED)) {
            return false;
        }

        return metaData.getAwbState() == CameraCaptureMetaData.AwbState.CONVERGED;
    }

}
