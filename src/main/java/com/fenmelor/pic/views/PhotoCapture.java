/*
 * Runs a full-screen camera with the legacy Camera API and returns one saved JPEG to its caller.
 * onResume asks for the camera permission, then opens the camera, and startPreview attaches a
 * CameraPreview and sets focus, flash and display rotation; onPause releases the camera again. A
 * tap on the preview starts autofocus, and takePicture hands the JPEG to onPictureTaken, which
 * scales, rotates, recompresses and writes it, then opens PhotoView. PhotoView's reply in
 * onActivityResult decides whether the file name and path are returned before finishing.
 * Resolution and quality start at 1024 and 75 and are replaced by Remote Config values once a
 * fetch and activation succeed.
 */
package com.fenmelor.pic.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.MyApp;
import config.FeatureFlags;
import com.fenmelor.pic.util.AnalyticsLogger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import app.permissions.PermissionRequester;
import app.permissions.PermissionResultListener;

import app.base.BaseActivity;
import base.CameraPreview;

@SuppressWarnings("deprecation")
public class PhotoCapture extends BaseActivity implements Camera.PictureCallback {

    /**
     * Static, so it outlives the instance; onPictureTaken sets it and onActivityResult reads its
     * path for the caller.
     */
    public static Uri photoUri;
    /**
     * Sensor orientation recorded by the last computeDisplayRotation call.
     */
    public static int lastOrientation;
    /**
     * Passed to startActivityForResult for PhotoView; it must match the case 1 handled in
     * onActivityResult.
     */
    public final int requestCode = 1;
    /**
     * Set while an autofocus is running so that taps on the preview cannot start a second one; the
     * autofocus callback clears it.
     */
    public boolean isFocusing;
    public Camera camera;
    public CameraPreview cameraPreview;
    public FrameLayout cameraPreviewContainer;
    public ImageButton flashToggleButton;
    public ImageButton takePictureButton;
    /**
     * Replaced by the "I_PhotoCapture" extra; the saved name is always this prefix plus ".jpg", so
     * repeated captures with one prefix overwrite the same file.
     */
    public String fileNamePrefix = "IMG";
    public FlashEnum flashMode;
    public String fileName = "";
    /**
     * Target length in pixels of the longer side in scaleBitmap; zero or less keeps the decoded
     * size.
     */
    public int maxResolution = 1024;
    /**
     * JPEG quality from 0 to 100 passed to Bitmap.compress.
     */
    public int compressionQuality = 75;
    public FirebaseRemoteConfig remoteConfig;

    public enum FlashEnum {
        AUTOMATIC, ON, OFF
    }

    public static FirebaseRemoteConfig getRemoteConfig(PhotoCapture capture) {
        return capture.remoteConfig;
    }

    public static boolean isFocusing(PhotoCapture capture) {
        return capture.isFocusing;
    }

    public static void setFocusing(PhotoCapture capture, boolean value) {
        capture.isFocusing = value;
    }

    public static void reloadRemoteConfig(PhotoCapture capture) {
        capture.loadRemoteConfigValues();
    }

    /**
     * Copies the two Remote Config longs into the int fields; on any exception it logs and reports
     * it, and the previous values stay in use.
     */
    public final void loadRemoteConfigValues() {
        try {

            maxResolution = (int) remoteConfig
                    .getLong("fotografias_resolucion");
            compressionQuality = (int) remoteConfig
                    .getLong("fotografias_compresion");

        } catch (Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex)
            ;
        }
    }

    /**
     * A zero cache expiration asks for fresh values on each onCreate. Only after both fetch and
     * activate complete are the fields reloaded, so earlier captures keep using the defaults.
     */
    private void fetchRemoteConfig() {
        remoteConfig.fetch(0).addOnCompleteListener(
                this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            getRemoteConfig(PhotoCapture.this).activate().addOnCompleteListener(
                                    PhotoCapture.this, activated -> reloadRemoteConfig(PhotoCapture.this));

                        } else {
                            AnalyticsLogger.instance.logVerbose("FIREBASE", "Error fetching config");
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);
        // Only the PhotoView request (code 1) is handled. A result is set only when PhotoView
        // answered "result" true, which means the photo was kept. Otherwise the activity finishes
        // with Android's default RESULT_CANCELED.
        switch (requestCode) {
            case 1:
                if (returnIntent != null) {
                    Bundle extras = returnIntent.getExtras();
                    if (extras != null && extras.getBoolean("result")) {
                        Intent result = new Intent();
                        result.putExtra("result", fileName);
                        result.putExtra("path", photoUri.getPath());
                        setResult(RESULT_OK, result);
                    }
                }
                // Re-enables capture before finishing, whatever PhotoView answered.
                canTakePicture = true;
                finish();
                break;
        }
    }

    public boolean canTakePicture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is chosen before setContentView so the layout inflates with it.
        if (FeatureFlags.INSTANCE.isBeesEnabled())
            setTheme(R.style.beesTheme);
        else
            setTheme(R.style.AppThemeAxNoActionBar);

        setContentView(R.layout.camera);

        this.remoteConfig = FirebaseRemoteConfig.getInstance();

        cameraPreviewContainer = findViewById(R.id.camera_preview);
        takePictureButton = findViewById(R.id.takePictureButton);
        flashToggleButton = findViewById(R.id.flash_toggle);

        // Stays disabled until startPreview has a camera to shoot with.
        takePictureButton.setEnabled(false);

        flashMode = FlashEnum.AUTOMATIC;
        updateFlashIcon();

        Bundle extras = getIntent().getExtras();
        if (extras != null)
            fileNamePrefix = extras.getString("I_PhotoCapture");

        canTakePicture = true;

        cameraPreviewContainer.setOnClickListener(v -> {
            // cancelAutoFocus drops any pending focus cycle first. The callback clears the flag
            // whether or not focus succeeded.
            if (camera != null && !isFocusing(PhotoCapture.this)) {
                try {
                    setFocusing(PhotoCapture.this, true);
                    camera.cancelAutoFocus();
                    camera.autoFocus(new Camera.AutoFocusCallback() {
                        @Override
                        public void onAutoFocus(boolean success, Camera camera) {
                            setFocusing(PhotoCapture.this, false);
                        }
                    });
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }
        });

        fetchRemoteConfig();
    }


    @Override
    public void onResume() {
        super.onResume();
        AnalyticsLogger.instance.logScreenView(this, "Captura_Foto");

        // Runs on every resume because onPause releases the camera. Camera.open() without an id
        // opens the first back-facing camera. If opening fails, a toast is shown and the capture
        // button stays disabled. A denied permission closes the screen.
        mRequestObject = PermissionRequester.withActivity(this)
                .request("android.permission.CAMERA")
                .setGrantedListener(new PermissionResultListener() {
                    @Override
                    public void onFinished() {

                        try {

                            camera = Camera.open();
                            startPreview(camera);
                        } catch (RuntimeException e) {
                            AnalyticsLogger.instance.logDebugException("PhotoCaptureActivity",
                                    "Failed to get camera", e);
                            Toast.makeText(PhotoCapture.this, "Failed to get camera", Toast.LENGTH_SHORT).show();
                            FirebaseCrashlytics.getInstance().recordException(e)
                            ;
                        }

                    }
                })
                .setDeniedListener(new PermissionResultListener() {
                    @Override
                    public void onFinished() {
                        finish();
                    }
                })
                .start(100);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases the camera so other apps can open it. Removing the preview view keeps
        // the next startPreview from stacking a second one in the container.
        takePictureButton.setEnabled(false);
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            cameraPreviewContainer.removeView(cameraPreview);
        }
    }


    /**
     * Changes only the icon; toggleFlashState and startPreview are what change the camera
     * parameters.
     */
    public final void updateFlashIcon() {
        switch (flashMode) {
            case ON:
                flashToggleButton
                        .setImageResource(R.drawable.ic_flash_on);
                break;
            case OFF:
                flashToggleButton
                        .setImageResource(R.drawable.ic_flash_off);
                break;
            case AUTOMATIC:
                flashToggleButton
                        .setImageResource(R.drawable.ic_flash_auto);
                break;
        }
    }

    public void takePicture(@SuppressWarnings("UnusedParameters") View view) {
        // The flag blocks repeated taps while a capture is in flight; it is reset on save failure
        // or when PhotoView returns. No shutter or raw callbacks are used; only the JPEG goes to
        // this.
        if (canTakePicture) {
            canTakePicture = false;
            camera.takePicture(null, null, this);
        }
    }

    /**
     * Cycles AUTOMATIC → ON → OFF → AUTOMATIC, keeping flashMode, the icon and the camera
     * parameters in step. It does nothing while no camera is open.
     */
    public void toggleFlashState(@SuppressWarnings("UnusedParameters") View view) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            switch (flashMode) {
                case OFF:
                    flashMode = FlashEnum.AUTOMATIC;
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                    break;
                case ON:
                    flashMode = FlashEnum.OFF;
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    break;
                case AUTOMATIC:
                    flashMode = FlashEnum.ON;
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                    break;
            }
            updateFlashIcon();
            camera.setParameters(parameters);
        }
    }

    /**
     * Converts the display rotation to degrees and combines it with the sensor orientation.
     * Example for a back camera with sensor 90: ROTATION_0 gives (90-0+360)%360=90, and
     * ROTATION_90 gives 0. For a front camera with sensor 270 at ROTATION_0, 270 becomes
     * (360-270)%360=90 to undo the mirroring.
     */
    public final int computeDisplayRotation(Activity activity, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = activity.getWindowManager().getDefaultDisplay()
                .getRotation();
        int degrees;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        lastOrientation = info.orientation;
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360; // compensate the mirror
        } else { // back-facing
            result = (info.orientation - degrees + 360) % 360;
        }
        return result;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera cam) {
        try {
            File photoFile = createPhotoFile();
            // The image is scaled before it is rotated. Example: 4000x3000 with maxResolution 1024
            // becomes 1024x768, and sensor orientation 90 then gives 768x1024. Rotation uses
            // camera 0's sensor orientation and does not depend on how the device is held.
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            bitmap = scaleBitmap(bitmap, maxResolution);

            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(0, info);
            int orientation = info.orientation;
            if (orientation > 0)
                bitmap = rotateBitmap(bitmap, orientation);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressionQuality, stream);
            data = stream.toByteArray();
            OutputStream fos = new FileOutputStream(photoFile);
            try {
                fos.write(data);
            } finally {
                fos.close();
            }
            photoUri = Uri.fromFile(photoFile);
            Intent previewIntent = new Intent(PhotoCapture.this, PhotoView.class);
            previewIntent.setData(photoUri);
            // PhotoView receives the saved file's URI; its answer comes back through
            // onActivityResult with code 1.
            super.startActivityForResult(previewIntent, requestCode);
        } catch (Exception ex) {
            AnalyticsLogger.instance.logDebugException("PhotoCaptureActivity", "Failed to save picture", ex);
            Toast.makeText(PhotoCapture.this, "No se pudo guardar la foto. (" + ex.getMessage() + ")", Toast.LENGTH_LONG).show();
            // Re-enables capture and restarts the preview, because the Camera API stops the
            // preview after takePicture.
            canTakePicture = true;
            cam.startPreview();
            return;
        }
    }

    /**
     * Creates the images directory when absent and returns null if that fails. It also updates
     * fileName, which onActivityResult later returns.
     */
    public final File createPhotoFile() {
        File file = new File(MyApp.getCensusImagesDir());
        if (!file.exists() && !file.mkdirs()) {
            AnalyticsLogger.instance.logVerbose("PhotoCaptureActivity", "Failed to create storage directory");
            return null;
        }
        fileName = fileNamePrefix + ".jpg";
        return new File(file.getAbsolutePath(), fileName);
    }

    public void startPreview(Camera cam) {
        this.camera = cam;

        cameraPreview = new CameraPreview(PhotoCapture.this, cam);
        // Index 0 puts the preview beneath the container's other children so they stay visible and
        // clickable.
        cameraPreviewContainer.addView(cameraPreview, 0);

        takePictureButton.setEnabled(true);

        Camera.Parameters params = cam.getParameters();
        params.setPictureFormat(PixelFormat.JPEG);

        params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);

        List<String> supportedFlashModes = params.getSupportedFlashModes();
        // Auto flash is set only when the device lists it. Otherwise the flash button is disabled
        // and shows the off icon, while flashMode remains AUTOMATIC.
        if (supportedFlashModes != null
                && supportedFlashModes.contains(Camera.Parameters.FLASH_MODE_AUTO)) {
            flashToggleButton.setEnabled(true);
            params.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
        } else {
            flashToggleButton.setEnabled(false);
            flashToggleButton
                    .setImageResource(R.drawable.ic_flash_off);
        }

        cam.setParameters(params);
        int rotation = computeDisplayRotation(PhotoCapture.this, 0);
        cam.setDisplayOrientation(rotation);
    }

    /**
     * Makes the longer side equal maxWidth and scales the shorter side in proportion, truncating
     * by the int cast. Example: portrait 3000x4000 with 1024 gives 768x1024. Smaller images are
     * scaled up the same way.
     */
    public Bitmap scaleBitmap(Bitmap src, int maxWidth) {
        Bitmap result;
        if (maxWidth > 0) {
            int srcWidth = src.getWidth();
            int srcHeight = src.getHeight();

            int destHeight;
            int destWidth;

            if (srcHeight > srcWidth) { // portrait
                destHeight = maxWidth;
                destWidth = (int) (maxWidth * ((float) srcWidth / srcHeight));
            } else if (srcHeight < srcWidth) { // landscape
                destHeight = (int) (maxWidth * ((float) srcHeight / srcWidth));
                destWidth = maxWidth;
            } else { // square
                destHeight = maxWidth;
                destWidth = maxWidth;
            }
            result = Bitmap.createScaledBitmap(src, destWidth, destHeight, true);
        } else {
            result = src;
        }
        return result;
    }

    /**
     * Rotates the whole bitmap into a new one with filtering; it returns null if memory runs out.
     */
    public final Bitmap rotateBitmap(Bitmap original, float orientation) {
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        Bitmap b = null;
        try {
            b = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return b;
    }
}
