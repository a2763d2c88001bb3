/*
 * Lets the user attach a photo to a question by showing the question text, a thumbnail and a label
 * with the photo's file name; tapping the thumbnail or the label opens a camera screen. showCamera
 * picks retake or new capture, and launchCamera builds the file name and folder, then launches the
 * camera activity through the hosting SurveyForm with this view set as its answer handler. The
 * result comes back through onActivityResult, which updates the label, its path tag and the
 * thumbnail, and then saves the file name as the answer. buildContent must run first, because the
 * other methods dereference questionImage and pathLabel with !! and launchCamera needs the relevid
 * it sets.
 */
package app.survey.inputs

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Environment
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.fenmelor.encuestas.BaseQuestionView
import com.fenmelor.encuestas.SurveyForm
import com.fenmelor.masuno.R
import com.fenmelor.pic.camerax.CameraxActivity
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Question
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.BitmapLoader
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.FileHelper
import java.io.File

class PhotoQuestionView(context: Context, attrs: AttributeSet?, question: Question) : BaseQuestionView(context, attrs,question) {
    private var questionImage: ImageView? = null
    private var pathLabel: TextView? = null
    /**
     * onActivityResult branches on these codes: 1 handles a finished capture, 2 handles the
     * decision about whether to keep a photo after a retake.
     */
    private val requestTakePhoto = 1
    private val requestRetakePhoto = 2
    private val jpegQuality = 50


    /**
     * Called at the end of buildContent with the outer container, after the photo layout is added,
     * so any views added here appear below it.
     */
    open fun addExtraViews(parent: ViewGroup){ }

    private fun onImageClicked(view: View) {
        showCamera(view)
    }

    private fun onPathClicked(view: View) {
        showCamera(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == requestTakePhoto) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return
                }
                // The camera result bundle carries the file name under "result" and its full path
                // under "path". An optional "onTakeNewPhoto" flag asks for the camera to open
                // again straight away.
                val extras = data.extras
                if (extras != null) {
                    val photoName = extras.getString("result")
                    val photoPath = extras.getString("path")
                    val takeNeWphoto = extras.containsKey("onTakeNewPhoto") && extras.getBoolean("onTakeNewPhoto")
                    if (pathLabel != null) {
                        pathLabel!!.text = photoName
                        pathLabel!!.setTag(R.id.path, photoPath)

                        // The thumbnail is looked up by name in the census images directory. The
                        // returned path is only kept in the label's tag, where resetAnswer uses it
                        // to delete the file.
                        val photoFile = File(MyApp.getCensusImagesDir() + "/" + photoName)
                        if (photoFile.exists()) {
                            // With an empty name the path built above is the directory itself,
                            // which exists. This check keeps a directory from being decoded and
                            // shows the placeholder instead.
                            if (photoName!!.isNotEmpty()) {
                                // Decodes the image sampled down to 200 by 300, the same size
                                // given to questionImage in buildContent.
                                val bitmap: Bitmap = BitmapLoader.decodeSampledBitmap(photoFile,200,300)
                                questionImage!!.setImageBitmap(bitmap)
                            } else {
                                questionImage!!.setImageResource(R.drawable.ic_add_photo)
                            }
                        } else {
                            questionImage!!.setImageResource(R.drawable.ic_add_photo)
                        }
                        // An empty or missing name is saved as null, meaning no answer.
                        saveResponse(if (photoName == null || photoName.length == 0) null else photoName)
                    }
                    // Opens the camera again for another new photo even when pathLabel is null and
                    // nothing was updated.
                    if (takeNeWphoto) {
                        launchCamera(context,true)
                    }
                }
            }
        } else if (requestCode == requestRetakePhoto) {
            // This branch does not check resultCode. Bundle.getBoolean returns false for a missing
            // key, so a missing "result" also resets the answer and deletes the stored file.
            if (data == null) {
                return
            }
            val extras = data.extras
            if (extras != null) {
                val timeToRetake = extras.getBoolean("result")
                if (!timeToRetake) {
                    if (pathLabel != null) {
                        resetAnswer()
                    }
                }
            }
        }
    }

    open fun openNewPhotoCamera(view: View){
        launchCamera(view.context,true)
    }


    /**
     * Retakes when a file named by the label's text exists in the app's external
     * Downloads/FotosCensos folder, otherwise takes a new photo. Any exception, such as pathLabel
     * being null before buildContent, is logged and shown as a toast, and then a new photo is
     * taken.
     */
    open fun showCamera(view: View) {
        try {
            val photoName = pathLabel!!.text.toString()
            val context = view.context
            val contextWrapper = ContextWrapper(context)
            val file = contextWrapper.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val folder = File(file, "FotosCensos")
            // An existing photo is retaken, otherwise a new one is taken
            var photoPath = FileHelper.fileExists(folder.absolutePath + System.getProperty("file.separator") + photoName)
            if (photoPath) {
                openCamera(view)
            } else {
                openNewPhotoCamera(view)
            }
        } catch (ex: Exception) {
            AnalyticsLogger.logDebug("PhotoQuestionFragment", "Error en showCamera call(): " + ex.message)
            Toast.makeText(view.context, ex.message, Toast.LENGTH_SHORT).show()
            openNewPhotoCamera(view)
        }
    }

    /**
     * Builds the file name from preferences and relevid, for example version 3, code 45 and
     * relevid "7|2" give "v3_c45_r7_2", with "_d" and the current day and month appended when
     * verifyNewPhoto is on. The folder is created when missing. The intent and both casts use this
     * view's own context rather than the parameter, so the view must live inside a SurveyForm.
     * answerHandler is set before launch.
     */
    open fun launchCamera(context: Context, createNew: Boolean){
        val verifyNewPhoto = MyApp.getInstance().prefsRepository.verifyNewPhoto()
        val version = MyApp.getInstance().prefsRepository.currentVersion()
        val iCode = MyApp.getInstance().prefsRepository.currentClient().codigo
        // Photo name: v<version>_c<code>_r<relevid>, plus _d<date> when enabled
        var photoName = "v${version}_c${iCode}_r${this.relevid!!.replace('|','_')}"
        if (verifyNewPhoto) {
            photoName += "_d${DateUtil.currentDayMonth()}"
        }
        val context = context
        val contextWrapper = ContextWrapper(context)
        val file = contextWrapper.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val folder = File(file, "FotosCensos")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val photoPath = folder.absolutePath
        val cameraIntent = Intent(this.context, CameraxActivity::class.java)
        cameraIntent.putExtra(CameraxActivity.destinationNameKey, photoName)
        cameraIntent.putExtra(CameraxActivity.destinationPathKey, photoPath)
        cameraIntent.putExtra(CameraxActivity.newPhotoKey, createNew)
        (this.context as SurveyForm).answerHandler = this
        (this.context as SurveyForm).formLauncher.launch(cameraIntent)
    }

    open fun openCamera(view: View) {
        launchCamera(view.context,false)
    }

    /**
     * Restores a saved answer by name without setting the path tag, so a later resetAnswer deletes
     * no file for a restored answer. A name whose file is absent locally shows ic_photo_send
     * rather than the empty-answer icon.
     */
    override fun setResponseData(value: String?) {
        if (value != null) {
            pathLabel!!.text = value

            val photoFile = File(MyApp.getCensusImagesDir() + "/" + value)
            if (photoFile.exists()) {
                val bitmap: Bitmap = BitmapLoader.decodeSampledBitmap(photoFile,200,300)
                questionImage!!.setImageBitmap(bitmap)
            } else {
                questionImage!!.setImageResource(R.drawable.ic_photo_send)
            }
        } else {
            pathLabel!!.text = ""
            questionImage!!.setImageResource(R.drawable.ic_add_photo)
        }
    }

    /**
     * The tag starts as "" in buildContent, so the String cast holds before any capture. A file is
     * deleted only when a capture result has stored its path. saveResponse(null) runs even when
     * pathLabel is null.
     */
    override fun resetAnswer() {
        if (pathLabel != null) {
            pathLabel!!.text = ""
            questionImage!!.setImageResource(R.drawable.ic_add_photo)

            val photoPath = pathLabel!!.getTag(R.id.path) as String
            if (photoPath != "") {
                val photoFile = File(photoPath)
                if (photoFile.exists()) {
                    photoFile.delete()
                }
            }
        }
        saveResponse(null)
    }

    override fun buildContent(questionComponent: ViewGroup) {
        // Set first, since launchCamera reads relevid with !!.
        relevid = question.questionId

        val mainLayout = ConstraintLayout(context)
        // Every view in the ConstraintSet needs an id, so each one gets a generated id before
        // clone.
        mainLayout.id = View.generateViewId()
        mainLayout.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)

        val questionText = TextView(context)
        questionText.id = View.generateViewId()
        questionText.text = question.questionText
        questionText.typeface = Typeface.DEFAULT_BOLD
        questionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        questionText.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        questionImage = ImageView(context)
        questionImage!!.id = View.generateViewId()
        questionImage!!.setImageResource(R.drawable.ic_add_photo)
        questionImage!!.scaleType = ImageView.ScaleType.FIT_CENTER
        questionImage!!.setOnClickListener { view: View ->
            onImageClicked(
                view
            )
        }

        val imageParams = ConstraintLayout.LayoutParams(200, 300)
        questionImage!!.layoutParams = imageParams

        pathLabel = TextView(context)
        pathLabel!!.id = View.generateViewId()
        pathLabel!!.setTextColor(resources.getColor(R.color.white))
        pathLabel!!.background = resources.getDrawable(R.drawable.rounded_corners_textview)
        pathLabel!!.maxLines = 1
        pathLabel!!.ellipsize = TextUtils.TruncateAt.START
        // Initial empty tag lets resetAnswer's cast and empty check work before any photo is
        // taken.
        pathLabel!!.setTag(R.id.path, "")
        pathLabel!!.gravity = 4
        pathLabel!!.setOnClickListener { view: View ->
            onPathClicked(
                view
            )
        }
        val pathParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        pathLabel!!.layoutParams = pathParams

        mainLayout.addView(questionText)
        mainLayout.addView(questionImage)
        mainLayout.addView(pathLabel)

        // Places the text at the top left. The image sits 15px below it, centred by its start and
        // end constraints. The label sits 10px below the image, also centred.
        val c = ConstraintSet()
        c.clone(mainLayout)
        c.connect(questionText.id, ConstraintSet.START, mainLayout.id, ConstraintSet.START)
        c.connect(questionText.id, ConstraintSet.TOP, mainLayout.id, ConstraintSet.TOP)
        c.connect(questionImage!!.id, ConstraintSet.START, mainLayout.id, ConstraintSet.START)
        c.connect(questionImage!!.id, ConstraintSet.TOP, questionText.id, ConstraintSet.BOTTOM, 15)
        c.connect(questionImage!!.id, ConstraintSet.END, mainLayout.id, ConstraintSet.END)
        c.connect(pathLabel!!.id, ConstraintSet.END, mainLayout.id, ConstraintSet.END)
        c.connect(pathLabel!!.id, ConstraintSet.TOP, questionImage!!.id, ConstraintSet.BOTTOM, 10)
        c.connect(pathLabel!!.id, ConstraintSet.START, mainLayout.id, ConstraintSet.START)
        c.applyTo(mainLayout)

        questionComponent.addView(mainLayout)

        addExtraViews(questionComponent)
    }
}
