package com.fenmelor.pic.camerax

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.databinding.CameraxActivityBinding
import com.fenmelor.pic.photocapture.PhotoFileHelper
import java.io.File

/**
 * Takes a photo into the file the caller names (destination path and name, as a .jpg). The shot is
 * shown to accept or discard; accepting returns the file name ("result") and its folder ("path").
 * Unless a new photo is asked for, an existing file is shown first.
 */
class CameraxActivity : AppCompatActivity() {

    private lateinit var binding: CameraxActivityBinding
    private var imageCapture: ImageCapture? = null
    private var photoFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CameraxActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no file, capture and accept do nothing, since both return early on a null
        // photoFile.
        photoFile = PhotoFileHelper.buildFile(
            intent.getStringExtra(destinationPathKey), intent.getStringExtra(destinationNameKey), "jpg")
        // Creates the folder so the capture can write into a destination that does not exist yet.
        photoFile?.parentFile?.mkdirs()
        binding.captureButton.setOnClickListener { takePhoto() }
        binding.acceptButton.setOnClickListener { accept() }
        binding.deleteButton.setOnClickListener { discard() }
        val existing = photoFile
        // The camera starts in both cases, so discarding a shown file can go straight back to
        // capture.
        if (!intent.getBooleanExtra(newPhotoKey, false) && existing != null && existing.exists()) showPhoto(existing)
        else showCamera()
        startCamera()
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        providerFuture.addListener({
            val provider = providerFuture.get()
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(binding.previewView.surfaceProvider) }
            imageCapture = ImageCapture.Builder().build()
            // Clears any earlier binding first; bindToLifecycle then ties the camera to this
            // activity's lifecycle.
            provider.unbindAll()
            provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePhoto() {
        // Until the provider is ready imageCapture is null, so an early tap does nothing.
        val capture = imageCapture ?: return
        val file = photoFile ?: return
        binding.progressLayout.visibility = View.VISIBLE
        // Overwrites photoFile; the callbacks run on the main executor, so they can change views
        // directly.
        capture.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    binding.progressLayout.visibility = View.GONE
                    showPhoto(file)
                }

                override fun onError(exception: ImageCaptureException) {
                    binding.progressLayout.visibility = View.GONE
                    Toast.makeText(this@CameraxActivity, exception.message, Toast.LENGTH_LONG).show()
                }
            })
    }

    private fun showPhoto(file: File) {
        // decodeFile returns null for an unreadable file, which leaves the preview blank.
        binding.imagePreview.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
        binding.imagePreview.visibility = View.VISIBLE
        binding.acceptButton.visibility = View.VISIBLE
        binding.deleteButton.visibility = View.VISIBLE
        binding.captureButton.visibility = View.GONE
    }

    private fun showCamera() {
        binding.imagePreview.visibility = View.GONE
        binding.acceptButton.visibility = View.GONE
        binding.deleteButton.visibility = View.GONE
        binding.captureButton.visibility = View.VISIBLE
    }

    private fun accept() {
        val file = photoFile ?: return
        // The caller receives the file name and its folder as two separate extras, not one path.
        setResult(Activity.RESULT_OK, Intent().putExtra("result", file.name).putExtra("path", file.parent))
        finish()
    }

    private fun discard() {
        // Deletes the shot, so backing out afterwards leaves no file behind.
        photoFile?.delete()
        showCamera()
    }

    companion object {
        const val destinationNameKey = "destinationName"
        const val destinationPathKey = "destinationPath"
        const val newPhotoKey = "newPhoto"
    }
}
