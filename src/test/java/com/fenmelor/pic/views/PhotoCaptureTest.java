package com.fenmelor.pic.views;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Looper;
import com.fenmelor.masuno.R;
import java.io.ByteArrayOutputStream;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

/**
 * The legacy camera screen and its preview: a photo taken is shown by PhotoView, and kept there, PhotoCapture returns
 * its file. Nothing in the program starts PhotoCapture (it and PhotoView only start each other), so the test starts it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // PhotoView shows the file through ImageView.setImageURI (ImageDecoder)
public class PhotoCaptureTest {

    @Test public void aKeptPhotoIsReturnedWithItsFile() throws Exception {
        // Granted before the screen is built, so the camera opens during setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90; // a phone's sensor, mounted sideways
        // Registered as camera 0 before the screen starts, so it finds a back camera to open.
        ShadowCamera.addCameraInfo(0, back);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PhotoCapture.class).putExtra("I_PhotoCapture", "F_10006");
        // The screen is started directly, so this checks that the manifest declares it.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(start, 0));
        PhotoCapture capture = Robolectric.buildActivity(PhotoCapture.class, start).setup().visible().get();
        assertNotNull(capture.camera);
        assertTrue(capture.takePictureButton.isEnabled());

        // Robolectric's camera hands the picture callback no bytes: the JPEG a camera takes is handed instead.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // 2000 × 1500 is scaled by 1280 / 2000 = 0.64 to 1280 × 960; turning it the sensor's 90°
        // gives the 960 × 1280 checked below.
        Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // Called directly with real bytes, bypassing the shutter path.
        capture.onPictureTaken(jpeg.toByteArray(), capture.camera);
        // PhotoView is started for a result, which is fed back to the capture screen below.
        ShadowActivity.IntentForResult preview = shadowOf(capture).getNextStartedActivityForResult();
        assertEquals(PhotoView.class.getName(), preview.intent.getComponent().getClassName());
        assertNotNull(capture.getPackageManager().resolveActivity(preview.intent, 0));

        PhotoView view = Robolectric.buildActivity(PhotoView.class, preview.intent).setup().visible().get();
        view.findViewById(R.id.photo_keep).performClick();
        assertTrue(view.isFinishing());
        // Robolectric passes no result between activities; receiveResult hands PhotoView's code
        // and intent to the capture screen.
        shadowOf(capture).receiveResult(preview.intent, shadowOf(view).getResultCode(), shadowOf(view).getResultIntent());

        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        Intent result = shadowOf(capture).getResultIntent();
        // The file name is the start extra plus ".jpg".
        assertEquals("F_10006.jpg", result.getStringExtra("result"));
        File file = new File(result.getStringExtra("path"));
        assertEquals("F_10006.jpg", file.getName());
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        // Scaled to the longest side the remote setting fotografias_resolucion keeps (1280), then turned as the sensor is mounted.
        assertEquals(960, saved.getWidth());
        assertEquals(1280, saved.getHeight());
    }

    /** A shot that can't be saved (Robolectric's camera hands no bytes) is reported, and the next tap shoots again. */
    @Test public void aPhotoNotSavedCanBeTakenAgain() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Default camera info, with no facing or orientation set.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PhotoCapture.class).putExtra("I_PhotoCapture", "F_10006");
        PhotoCapture capture = Robolectric.buildActivity(PhotoCapture.class, start).setup().visible().get();

        // The real shutter path, whose picture callback gets no bytes.
        capture.takePictureButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Matched on its prefix, so text added after the message doesn't break the check.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No se pudo guardar la foto."));
        capture.takePictureButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second toast shows the second tap shot again rather than being ignored.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
