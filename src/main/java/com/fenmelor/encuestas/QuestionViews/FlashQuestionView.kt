/*
 * Shows a yes/no question as a three-state button beside a thumbnail loaded with Glide, and
 * tapping the thumbnail toggles a larger overlay copy. The button's ON, OFF and AUTOMATIC states
 * map to entries 1, 2 and 0 of options, and each user change stores that entry through
 * saveResponse in the base class. buildContent builds the row once during construction, and
 * setResponseData later maps a stored answer back to a button state. While the overlay is visible,
 * the question text, thumbnail and button are dimmed and the button is disabled.
 */
package com.fenmelor.encuestas.QuestionViews

import com.fenmelor.pic.network.ServerSettings
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.fenmelor.encuestas.BaseQuestionView
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Question
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class FlashQuestionView(context: Context, attrs: AttributeSet?, question: Question, readOnly: Boolean) : BaseQuestionView(context, attrs, question, readOnly) {
    private lateinit var flashButton: Button3State
    private lateinit var imageZoomed: ImageView
    private var responseValue: String? = null
    private var savedResponse: String? = null
    private var zoomed = false

    /**
     * Assigned after buildContent has run, because the base constructor calls it first, so this
     * default replaces whatever refreshOptions stored then; each button callback calls
     * refreshOptions again before reading an entry.
     */
    private var options: List<CharSequence> = listOf("", "Si", "No")

    override fun setResponseData(response: String?) {
        // Matching ignores case, so with the default options "si" gives ON and "NO" gives OFF;
        // null, empty or any other text falls back to AUTOMATIC.
        if (response != null && response.equals(options[1].toString(), ignoreCase = true)) {
            flashButton.setState(Button3State.FlashEnum.ON, isReadOnly())
        } else if (response != null && response.equals(options[2].toString(), ignoreCase = true)) {
            flashButton.setState(Button3State.FlashEnum.OFF, isReadOnly())
        } else {
            flashButton.setState(Button3State.FlashEnum.AUTOMATIC, isReadOnly())
        }
    }

    override fun resetAnswer() {
        // In both branches saveResponse(null) runs last, so mResponseData ends up null and the
        // listener receives a null response and a null date.
        if (savedResponse != null) {
            mResponseData = savedResponse
        } else {
            flashButton.setState(Button3State.FlashEnum.AUTOMATIC, false)
        }
        saveResponse(null)
    }

    override fun buildContent(questionComponent: ViewGroup) {
        val ctx = context
        val constraintLayout = ConstraintLayout(ctx)
        constraintLayout.id = generateViewId()
        constraintLayout.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val questionText = TextView(ctx)
        questionText.id = generateViewId()
        questionText.text = question.getQuestionText()
        questionText.setTypeface(Typeface.DEFAULT_BOLD)
        questionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)

        // In editable mode, tapping the question text acts as a tap on the button, and a long
        // press opens the base class's clear-confirmation dialog.
        if (!isReadOnly()) {
            questionText.setOnClickListener { view -> flashButton.performClick() }
            questionText.setOnLongClickListener { view -> triggerLongClick() }
        }

        // A width of 0 lets the constraints below size the text to the space between the thumbnail
        // and the button.
        questionText.layoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)

        flashButton = Button3State(ctx, null, isReadOnly())
        flashButton.id = generateViewId()
        refreshOptions()


        // Read-only views get no listener, so the button can show a state but never saves one.
        // With the default options, choosing AUTOMATIC saves "", which the base class forwards
        // with a null date.
        if (!isReadOnly()) {
            flashButton.setFlashListener(object : Button3State.FlashListener {
                override fun onOn() {
                    refreshOptions()
                    responseValue = options[1].toString()
                    saveResponse(responseValue)
                }

                override fun onOff() {
                    refreshOptions()
                    responseValue = options[2].toString()
                    saveResponse(responseValue)
                }

                override fun onAutomatic() {
                    refreshOptions()
                    responseValue = options[0].toString()
                    saveResponse(responseValue)
                }
            })
        }

        // 58 by 48 dp converted to pixels, for example 116 by 96 px at density 2.0.
        val density = resources.displayMetrics.density
        val layoutParams = LinearLayout.LayoutParams(
            (58 * density).toInt(),
            (48 * density).toInt()
        )

        flashButton.layoutParams = layoutParams

        val imageView = ImageView(ctx)
        imageView.id = generateViewId()
        imageZoomed = ImageView(ctx)
        imageZoomed.id = generateViewId()
        imageZoomed.visibility = View.GONE
        // The overlay and thumbnail sizes here are raw pixels and are not scaled by density.
        val imgParams = ConstraintLayout.LayoutParams(500, 500)
        imageZoomed.layoutParams = imgParams

        // The thumbnail is cached on disk as a decoded resource; PhotoLoadListener attaches the
        // zoom toggle only after a successful load.
        Glide.with(this)
                .load(ServerSettings.url("http://files.example/fotowebservice.ashx?Empresa=") + MyApp.getInstance()
                        .prefsRepository.companyCode +
                        "&Vend=" + MyApp.getInstance().prefsRepository.sellerCode + "&resource=true&fotoArticulo=true&codigoFoto= &codigoDeBarra=" +
                        question.questionImg)
                .placeholder(R.mipmap.image_unavailable2)
                .error(R.mipmap.image_unavailable2)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(PhotoLoadListener(imageView, this, questionText))
                .into(imageView)

            // Tapping the row background hides the overlay, restores full opacity and enables the
            // button again.
            constraintLayout.setOnClickListener { view -> resetZoomState(questionText, imageView) }

        imageView.layoutParams = ConstraintLayout.LayoutParams(200, 200)

        constraintLayout.addView(imageView)
        constraintLayout.addView(questionText)
        constraintLayout.addView(flashButton)
        constraintLayout.addView(imageZoomed)

        // The thumbnail sits at the top left, the button at the top right and the text between
        // them, while the overlay is centred horizontally at the top.
        val set = ConstraintSet()

        set.clone(constraintLayout)
        set.connect(imageView.id, ConstraintSet.START, constraintLayout.id, ConstraintSet.START)
        set.connect(imageView.id, ConstraintSet.TOP, constraintLayout.id, ConstraintSet.TOP, 4)
        set.connect(questionText.id, ConstraintSet.START, imageView.id, ConstraintSet.END, 10)
        set.connect(questionText.id, ConstraintSet.TOP, constraintLayout.id, ConstraintSet.TOP, 4)
        set.connect(questionText.id, ConstraintSet.END, flashButton.id, ConstraintSet.START, 8)
        set.connect(flashButton.id, ConstraintSet.END, constraintLayout.id, ConstraintSet.END)
        set.connect(flashButton.id, ConstraintSet.TOP, constraintLayout.id, ConstraintSet.TOP, 4)
        set.connect(imageZoomed.id, ConstraintSet.TOP, constraintLayout.id, ConstraintSet.TOP, 8)
        set.connect(imageZoomed.id, ConstraintSet.END, constraintLayout.id, ConstraintSet.END)
        set.connect(imageZoomed.id, ConstraintSet.START, constraintLayout.id, ConstraintSet.START)
        set.applyTo(constraintLayout)

        questionComponent.addView(constraintLayout)
    }

    private fun refreshOptions() {
        val list: List<CharSequence>
        // Read-only views use a fixed upper-case list and editable views use the question's
        // options. A list with fewer than three entries is ignored and the previous options stay,
        // since indices 0 to 2 are read.
        if (isReadOnly()) list = listOf("", "SI", "NO") else list = question.getOptions().toList()
        if (list.size >= 3) {
            options = list
            flashButton.setTextElemenst(options.toTypedArray())
        }
    }

    /**
     * Used for the overlay only when no drawable is at hand. It skips both the memory and the disk
     * cache, so the image is fetched again each time.
     */
    private fun loadPhoto(imageView: ImageView) {

        Glide.with(this)
                .load(ServerSettings.url("http://files.example/fotowebservice.ashx?Empresa=") + MyApp.getInstance()
                        .prefsRepository.companyCode +
                        "&Vend=" + MyApp.getInstance().prefsRepository.sellerCode + "&resource=true&fotoArticulo=true&codigoFoto= &codigoDeBarra=" +
                        question.questionImg)
                .placeholder(R.mipmap.image_unavailable2)
                .error(R.mipmap.image_unavailable2)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView)
    }

    /**
     * Besides showing the overlay, dims the other three views to half opacity and disables the
     * button so the answer cannot change while zoomed.
     */
    private fun showZoomedImage(drawable: Drawable?, questionText: TextView, imageView: ImageView, zoomedImage: ImageView) {
        if (drawable != null) {
            zoomedImage.setImageDrawable(drawable)
        } else {
            loadPhoto(zoomedImage)
        }
        zoomedImage.visibility = View.VISIBLE
        questionText.alpha = 0.5f
        imageView.alpha = 0.5f
        flashButton.alpha = 0.5f
        flashButton.isEnabled = false
    }

    private fun resetZoomState(questionText: TextView, imageView: ImageView) {
        imageZoomed.visibility = View.GONE
        questionText.alpha = 1.0f
        imageView.alpha = 1.0f
        flashButton.alpha = 1.0f
        flashButton.isEnabled = true
    }

    private class PhotoLoadListener(imageView: ImageView, private val owner: FlashQuestionView, private val questionText: TextView) : RequestListener<Drawable> {
        private val imageView: ImageView

        init {
            this.imageView = imageView
        }

        /**
         * Each click flips zoomed, either showing the overlay with the already loaded drawable or
         * hiding it again. Returning false lets Glide still place the resource into the thumbnail.
         */
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            imageView.setOnClickListener(View.OnClickListener {
                if (!owner.zoomed) {
                    owner.zoomed = true
                    owner.showZoomedImage(resource, questionText, imageView, owner.imageZoomed)
                } else {
                    owner.zoomed = false
                    owner.resetZoomState(questionText, imageView)
                }
            })
            return false
        }

        /**
         * Returning false leaves the failure to Glide, which shows the error placeholder; no click
         * handler is attached in this case.
         */
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            return false
        }
    }
}
