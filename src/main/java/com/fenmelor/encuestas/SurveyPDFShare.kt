/*
 * Builds a PDF report of one completed survey for one client, then hands the file to the system
 * share sheet. onCreate reads the survey, client and role from the intent extras before calling
 * createPDF. It must do this first, because the header, body and footer views that the
 * PDFCreatorActivity base class asks for all read those lateinit fields. The body walks each
 * section and each question in list order and pulls the stored answer for that client and question
 * from the session cache. When generation succeeds, sharePdf wraps the file in a FileProvider URI
 * and opens a chooser; when it fails, a toast is shown.
 */
package com.fenmelor.encuestas

import com.fenmelor.pic.network.ServerSettings
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import config.FeatureFlags
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Question
import com.fenmelor.pic.model.Survey
import com.fenmelor.pic.model.SurveySection
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.FirebaseSync
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tejpratapsingh.pdfcreator.activity.PDFCreatorActivity
import com.tejpratapsingh.pdfcreator.utils.PDFUtil
import com.tejpratapsingh.pdfcreator.views.PDFBody
import com.tejpratapsingh.pdfcreator.views.PDFFooterView
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView
import com.tejpratapsingh.pdfcreator.views.basic.PDFHorizontalView
import com.tejpratapsingh.pdfcreator.views.basic.PDFImageView
import com.tejpratapsingh.pdfcreator.views.basic.PDFLineSeparatorView
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView
import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView
import androidx.core.content.ContextCompat
import account.model.CompanyData
import app.cache.SesionCache
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class SurveyPDFShare : PDFCreatorActivity() {
    /**
     * Set only in onCreate from the intent extras. Reading survey or client before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var survey: Survey
    lateinit var client: Cliente
    /**
     * Chooses the surveyor label in the header. "Gerente" and "Supervisor" must match exactly;
     * anything else, including the empty default, gets the seller label.
     */
    lateinit var role: String

    /**
     * Layout order is the client block, then a white 8-pixel separator, then one block per survey
     * section added by addSection. Every view goes straight into pdfBody, so the base class
     * paginates the whole body as one flat list.
     */
    override fun getBodyViews(): PDFBody {
        val pdfBody = PDFBody()
        val clientNameView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H3)

        val clientDataView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
        val clientName = client.nombre
        // Optional client fields fall back to empty strings, so a missing value prints as a gap
        // between dashes. For example, direccion "Av 1", localidad null, codigoPostal "5000" and
        // provincia "X" give "Av 1 -  - 5000 - X".
        val clientTel = client.telefono ?: ""
        val clientAddress = client.direccion ?: ""
        val clientCity = client.localidad ?: ""
        val clientCP = client.codigoPostal ?: ""
        val clientState = client.provincia ?: ""
        // Unlike the fields above, email and cuit go into their templates with no fallback.
        val clientEmail = "e-mail: ${client.email}"
        val clientCuit = "C.U.I.T. N°: ${client.cuit}"
        // Five lines: name, phone, address line, e-mail and C.U.I.T. The trailing spaces before
        // each newline stay in the text.
        clientDataView.setText("$clientName \nTel: $clientTel \n$clientAddress - $clientCity - $clientCP - $clientState \n$clientEmail \n$clientCuit")
        clientDataView.setLayout(
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0f
            ).apply { setMargins(0, 10, 0, 20) }
        )
        pdfBody.addView(clientDataView)

        // Horizontal Line Separator
        val separator = PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE)
        // Full width, a fixed height of 8 and no weight. The colour is white, so it separates by
        // space rather than by a dark rule.
        separator.setLayout(
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                8,
                0f
            )
        )
        pdfBody.addView(separator)

        // Questions View
        for (i in 0 until survey.sections.size) {
            val surveySection = survey.sections[i]
            // Sections render in list order. Each one adds its own optional title, its questions
            // and a closing black rule.
            addSection(pdfBody, surveySection, survey)
        }

        // Another Horizontal Line Separator
        val separator2 = PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.BLACK)
        var layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            0f
        )
        layoutParams.setMargins(0, 20, 0, 0)
        return pdfBody
    }

    /**
     * The page index arrives zero-based, so currentPage 0 prints "Pagina: 1". The default locale
     * decides how the digits are formatted.
     */
    override fun getFooterView(currentPage: Int): PDFFooterView? {
        val footerView = PDFFooterView(applicationContext)
        val pageNumberView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.SMALL)
        val pageText = String.format(Locale.getDefault(), "Pagina: %d", currentPage + 1)
        pageNumberView.setText(pageText)
        pageNumberView.setLayout(
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                0f
            )
        )
        pageNumberView.view.gravity = Gravity.CENTER_HORIZONTAL
        footerView.addView(pageNumberView)
        return footerView
    }

    /**
     * Two columns, each with weight 1, split the header width. The left column holds the optional
     * logo, the title and the company contact block; the right holds "CENSO", the survey code, the
     * dates and the surveyor. The method runs for each page, so the settings lookup and the logo
     * request repeat on every page.
     */
    override fun getHeaderView(currentPage: Int): PDFHeaderView? {
        val headerView = PDFHeaderView(applicationContext)

        val parent = PDFHorizontalView(applicationContext)

        val left = PDFVerticalView(applicationContext)
        val left_params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1f
        )
        left.setLayout(left_params)

        val right = PDFVerticalView(applicationContext)
        val right_params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1f
        )
        right.setLayout(right_params)

        // The company data is parsed from the JSON value of the "Empresa.Datos" setting. It is
        // null when that setting is absent, and every later read uses safe calls so the header
        // still builds without it.
        val companyData = MyApp.getInstance().settingRepository.findSetting("Empresa.Datos")?.let {
            MyApp.createGson().fromJson(it.value, CompanyData::class.java)
        }

        // The logo branch runs only for a non-empty logo string; null data or an empty logo skips
        // it.
        if (companyData?.logo?.isNotEmpty() == true) {

            // Pdf Image Logo View
            val imageView = PDFImageView(applicationContext)

            // Fixed 80x80 box with weight 1; the 30-pixel side margins are set below.
            val imageParams = LinearLayout.LayoutParams(
                80,
                80,
                (1f)
            )

            imageView.setImageScale(ImageView.ScaleType.CENTER_INSIDE)

            // Glide loads asynchronously. The image view is added to the column right away, and
            // the bitmap is set only when onResourceReady fires; requestLayout then asks the view
            // to measure again with the real image.
            Glide.with(this)
                .asBitmap()
                .load(companyData.logo) // Current image url
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        imageView.setImageBitmap(resource)
                        imageView.view.requestLayout()
                    }

                    // The bitmap is only handed to the image view, so there is nothing to release
                    // here.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            imageParams.setMargins(30, 0, 30, 0)
            imageView.setLayout(imageParams)

            left.addView(imageView)
        }

        val headerTitleView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H1)

        // This value is the header title and is also substituted into URL paths, both here and in
        // the photo links built in addQuestion.
        val empresa = MyApp.getInstance().prefsRepository.autocompletarDireccion()
        headerTitleView.setText(empresa)
        headerTitleView.view.gravity = Gravity.CENTER

        val pdfParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1f
        )
        pdfParams.setMargins(0, 0, 0, 0)
        headerTitleView.setLayout(pdfParams)
        left.addView(headerTitleView)

        val urlFE = ServerSettings.url("http://203.0.113.10/wsfev1/{empresa}/ws/Autorizar.php").replace(
            "{empresa}",
            empresa!!
        )
        // Add Company Data
        val companyDataView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
        // Prefixes appear only when a value exists. Phone "123" with an empty fax yields "Tel:
        // 123" and no fax part.
        val telefono = if (companyData?.phone.isNullOrEmpty()) "" else "Tel: " + (companyData?.phone
            ?: "")
        val fax = if (companyData?.fax.isNullOrEmpty()) "" else " Fax: " + (companyData?.fax ?: "")
        // Non-null only when the address is non-empty. It decides whether the street/city/postal
        // line is added at all.
        val addressIfPresent = if (companyData?.address.isNullOrEmpty() || companyData == null) null
        else companyData.address
        val address = companyData?.address ?: ""
        val address_city = companyData?.city ?: ""
        val address_pc = companyData?.postalCode ?: ""
        val address_ca = companyData?.province ?: ""
        val address_co = companyData?.country ?: ""
        val webPage = companyData?.webPage ?: ""
        val email = companyData?.email ?: ""
        val AFIPCondition = companyData?.conditionAFIP ?: ""
        val CUITCompany = companyData?.CUIT ?: ""
        val CUIT = "C.U.I.T. N°: $CUITCompany"

        // Assembly order: phone, fax, address line, then province/country only when country is
        // non-empty, then web and email always (joined by a space), then the AFIP condition with
        // the C.U.I.T. only when the condition exists. Example: phone "1", address "A", city "B",
        // postal "C", province "P", country "Q", web "w", email "e" gives "Tel: 1\nA - B - C\nP -
        // Q \nw e".
        var text = telefono
        if (fax.isNotEmpty()) text += fax

        if (addressIfPresent != null) {
            text += "\n" + address + " - " + address_city + " - " + address_pc
        }
        if (!companyData?.country.isNullOrEmpty()) {
            // The trailing " \n" is what puts web and email on their own line after the
            // province/country line.
            text += "\n" + address_ca + " - " + address_co + " \n"
        }

        text += webPage + " " + email
        if (!companyData?.conditionAFIP.isNullOrEmpty()) {
            text += "\n" + AFIPCondition + " " + CUIT
        }

        companyDataView.setText(text)
        companyDataView.setLayout(
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0f
            ).apply { setMargins(0, 10, 0, 10) }
        )

        left.addView(companyDataView)

        // Right
        val headerTitleView2 = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H2)
        // Fixed title for the right column. Its top margin of 80 places it below the column top.
        headerTitleView2.setText("CENSO")

        val pdfParams2 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            0f
        )
        pdfParams2.setMargins(0, 80, 0, 0)
        headerTitleView2.setLayout(pdfParams2)
        right.addView(headerTitleView2)

        val companyData2 = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
        // The same survey code also forms part of each photo link path.
        companyData2.setText("N° " + survey.codigo)

        val pdfParams3 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            0f
        )
        pdfParams3.setMargins(0, 0, 0, 0)
        companyData2.setLayout(pdfParams3)
        right.addView(companyData2)

        val dataInfo = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
        // The pattern uses the default locale. "hs" is appended right after the minutes, with no
        // space.
        val df = SimpleDateFormat("dd/MM/yyyy HH:mm")
        val fecIni = "Fecha inicio: " + df.format(survey.fechaIni) + "hs"
        val fecFin = "Fecha fin: " + df.format(survey.fechaFin) + "hs"
        // All three branches format the same current-surveyor value from prefsRepository; only the
        // string resource changes with the role.
        val censista = when (role) {
            "Gerente" -> getString(
                R.string.leader_with_user_code,
                MyApp.getInstance().prefsRepository.censistaActual
            )
            "Supervisor" -> getString(
                R.string.supervisor_with_user_code,
                MyApp.getInstance().prefsRepository.censistaActual
            )
            else -> getString(
                R.string.seller_with_user_code,
                MyApp.getInstance().prefsRepository.censistaActual
            )
        }
        // Start and end dates on one line, surveyor on the next.
        dataInfo.setText("$fecIni - $fecFin\n$censista")

        val pdfParams4 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            0f
        )
        pdfParams4.setMargins(0, 25, 0, 5)
        dataInfo.setLayout(pdfParams4)
        right.addView(dataInfo)

        parent.addView(left)
        parent.addView(right)

        headerView.addView(parent)

        // Add Line Separator
        val separator = PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.BLACK)
        // The separator is added with no explicit layout, so the library's default size for it
        // applies.
        headerView.addView(separator)

        return headerView
    }

    /**
     * Returning null leaves the pages without a watermark.
     */
    override fun getWatermarkView(currentPage: Int): PDFImageView? {
        return null
    }

    /**
     * Adds one survey section to the body. The title is skipped when it equals the placeholder
     * "Haga doble clic en campo"; this is an exact, case-sensitive equals check. The questions
     * follow, then a thin black rule.
     */
    private fun addSection(pdfBody: PDFBody, surveySection: SurveySection, survey: Survey) {
        val sectionView = PDFVerticalView(applicationContext)
        val sectionHeaderViewLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1f
        )
        sectionView.setLayout(sectionHeaderViewLayoutParams)

        if (!surveySection.title.equals("Haga doble clic en campo")) {

            val sectionHeader = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H3)
            sectionHeader.setText(surveySection.title)

            val sectionHeaderViewLayoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                ).apply {
                    setMargins(0, 10, 0, 5)
                }
            pdfBody.addView(sectionHeader)
        }

        // Questions render in list order, and each one adds its own label and answer views.
        for (i in 0 until surveySection.questions.size) {
            val question = surveySection.questions[i]
            addQuestion(pdfBody, question, survey)
        }

        // Another Horizontal Line Separator
        val separator2 = PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.BLACK)
        // A 1-pixel-high rule with 10-pixel margins above and below closes the section. It is
        // added even when no question in the section produced any view.
        var layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1,
            0f
        )
        layoutParams.setMargins(0, 10, 0, 10)
        separator2.setLayout(layoutParams)

        pdfBody.addView(separator2)
    }

    /**
     * Works in two phases: first the question label, then the answer view. TITULO questions
     * produce only a label. FOTO questions produce a label and a link, but only when a stored
     * answer has text. Every other type always gets a label and an answer line, even if that line
     * is empty.
     */
    private fun addQuestion(pdfBody: PDFBody, question: Question, survey: Survey) {
        //TITULO
        if (question.type != Question.QuestionType.TITULO || (question.type == Question.QuestionType.TITULO && !question.questionText.equals("Haga doble clic en campo"))) {
            val tituloTextView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.SMALL)
            tituloTextView.setText(question.questionText)

            val questionTextViewLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0f
            )

            // Only TITULO labels get a 10-pixel bottom margin, since no answer view follows them.
            // Other labels keep the library's default layout.
            if (question.type == Question.QuestionType.TITULO) {
                questionTextViewLayoutParams.setMargins(0, 0, 0, 10)
                tituloTextView.setLayout(questionTextViewLayoutParams)
            }
            // An unanswered photo question is hidden entirely: no label here and no link below.
            // Both places test the same condition, an answer with non-empty text.
            if (question.type == Question.QuestionType.FOTO) {
                val prefsRepository: SesionCache =
                    MyApp.getInstance().prefsRepository
                val answer = prefsRepository.getAnswer(client, question)
                if (answer != null && !answer.text.isNullOrEmpty()) {
                    pdfBody.addView(tituloTextView)
                }
            } else {
                pdfBody.addView(tituloTextView)
            }
        }

        if (question.type != Question.QuestionType.TITULO) {
            when (question.type) {
                // The link path joins the autocompletarDireccion value, the survey code and the
                // answer text, and is passed through ServerSettings.url. Html.fromHtml turns the
                // anchor markup into a clickable span, and LinkMovementMethod lets the on-screen
                // text view follow it. The text size of 7 is in absolute pixels, not scaled units.
                Question.QuestionType.FOTO -> {
                    //make clickable link view
                    val prefsRepository: SesionCache =
                        MyApp.getInstance().prefsRepository
                    val answer = prefsRepository.getAnswer(client, question)
                    if (answer != null && !answer.text.isNullOrEmpty()) {
                        val linkTextView =
                            PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.SMALL)
                        val url =
                            ServerSettings.url("http://archivos.example/FotoWebService.ashx?resource=fotos/${prefsRepository.autocompletarDireccion()}/${survey.codigo}/${answer.text}")
                        linkTextView.view.setText(
                            Html.fromHtml(
                                "Ir a Foto: " + "<a href=\"" + url + "\">" + url + "</a>"
                            )
                        )
                        linkTextView.view.movementMethod =
                            LinkMovementMethod.getInstance()
                        linkTextView.view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7f)

                        val params = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            0f
                        )
                        params.setMargins(0, 0, 0, 10)
                        linkTextView.setLayout(params)

                        pdfBody.addView(linkTextView)
                    }
                }
                else -> {
                    // The answer comes from the session cache per client and question. Both a
                    // missing answer and a null text produce an empty view, which is still added
                    // with its 10-pixel margin so the spacing stays the same.
                    val prefsRepository: SesionCache =
                        MyApp.getInstance().prefsRepository
                    val answer = prefsRepository.getAnswer(client, question)

                    val questionView =
                        PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.SMALL)
                    if (answer != null) {
                        questionView.setText(answer.text ?: "")
                    } else {
                        questionView.setText("")
                    }

                    val questionTextViewLayoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            0f
                        ).apply { setMargins(0, 0, 0, 10) }
                    questionView.setLayout(questionTextViewLayoutParams)

                    pdfBody.addView(questionView)
                }
            }
        }
    }

    /**
     * The theme and status-bar colour follow the feature flag. Below API 35 the status bar is
     * coloured directly; from API 35 on, the two inset listeners handle this instead. The extras
     * must be read before createPDF, because the layout callbacks use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (FeatureFlags.isBeesEnabled()) {
            setTheme(R.style.beesTheme)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                window.statusBarColor = ContextCompat.getColor(this, R.color.primary_dark_bees)
            }
        } else {
            setTheme(R.style.AppThemeAxNoActionBar)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                window.statusBarColor = ContextCompat.getColor(this, R.color.primary_dark)
            }
        }
        supportActionBar?.hide()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // The decor view turns black and is padded by the navigation bar and display cutout on
            // the left, right and bottom. The top is left for the content listener below.
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, inset ->
                val systemBars = inset.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.displayCutout())
                view.setBackgroundColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.black
                    )
                )
                view.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)

                inset
            }

            // The content view takes the theme's dark colour and is padded by the system-bar top
            // inset, so its background shows in the status-bar area.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { view, inset ->
                val systemBars = inset.getInsets(WindowInsetsCompat.Type.systemBars())

                if (FeatureFlags.isBeesEnabled()) {
                    view.setBackgroundColor(
                        ContextCompat.getColor(view.context, R.color.primary_dark_bees)
                    )
                } else {
                    view.setBackgroundColor(
                        ContextCompat.getColor(view.context, R.color.primary_dark)
                    )
                }
                view.setPadding(0, systemBars.top, 0, 0)

                inset
            }
        }
        // "survey" and "client" must be present and of these types, or the non-null assertion or
        // the cast throws. A missing "role" becomes an empty string.
        survey = intent.extras!!["survey"] as Survey
        client = intent.extras!!["client"] as Cliente
        role = intent.extras?.getString("role", "") ?: ""
        // The file name is the survey_file string plus "_" and DateUtil.getDate() with every '-',
        // '_' and '/' removed. For example, "a-b_c/d" would become "abcd".
        val fileName =
            getString(R.string.survey_file) + "_" + DateUtil.getDate()
                .replace("-", "")
                .replace("_", "")
                .replace("/", "")
        // Success goes straight to sharePdf. Failure shows only a short toast and does not log the
        // exception.
        createPDF(fileName, object : PDFUtil.PDFUtilListener {
            override fun pdfGenerationSuccess(savedPDFFile: File) {
                sharePdf(savedPDFFile)
            }

            override fun pdfGenerationFailure(exception: Exception) {
                Toast.makeText(this@SurveyPDFShare, "PDF No Creado", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * activeActivities keeps at most one entry. This activity is appended, and if that makes two,
     * the oldest (index 0) is dropped.
     */
    override fun onStart() {
        super.onStart()
        MyApp.activeActivities.add(this)
        if (MyApp.activeActivities.size > 1) MyApp.activeActivities.removeAt(0)
        if (MyApp.firstRun && MyApp.hasNoveltiesAlarmSet) MyApp.getInstance().scheduleNoveltiesUpdate()
    }

    override fun onStop() {
        super.onStop()
        // The entry stays during a configuration change such as rotation, so the recreated
        // instance does not lose its place first.
        if (!isChangingConfigurations) MyApp.activeActivities.remove(this)
    }

    /**
     * Sharing is started from pdfGenerationSuccess, not from this base-class hook.
     */
    override fun onNextClicked(savedPDFFile: File) {
    }

    /**
     * Shares the PDF through a chooser. A missing file shows a long toast. Any exception, for
     * example getUriForFile rejecting a file outside the provider's configured paths, is shown in
     * a toast and recorded to Crashlytics.
     */
    fun sharePdf(file: File) {
        // Prepara la app para compartir el pdf
        try {
            if (file.exists()) {
                // The authority must match a FileProvider declared in the manifest. The MasUno
                // flag picks the second string resource.
                var fpro = resources.getString(R.string.axum2_fileprovider)
                if (FeatureFlags.isMasUno()) fpro =
                    resources.getString(R.string.masuno_fileprovider)
                FirebaseSync.logAnalyticsEvent(
                    this,
                    "OPERACIONES_PEDIDO",
                    "COMPARTIR_PDF",
                    "COMPARTIR_PDF"
                )
                // Makes the file readable by all users at file-system level, not only the owner.
                // Receiving apps get their access from the URI read grant added below.
                file.setReadable(true, false)
                val share = Intent(Intent.ACTION_SEND)
                share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                share.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        this@SurveyPDFShare,
                        fpro,
                        file
                    )
                )
                share.type = "application/pdf"
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val mensaje = "Compartir archivo usando"
                val intent = Intent.createChooser(share, mensaje)
                // FLAG_ACTIVITY_NEW_TASK is set on both the inner intent and the chooser intent.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else Toast.makeText(
                this@SurveyPDFShare,
                "No existe archivo pdf.",
                Toast.LENGTH_LONG
            ).show()
        } catch (e: java.lang.Exception) {
            Toast.makeText(
                this@SurveyPDFShare,
                "Error al compartir pdf: $e",
                Toast.LENGTH_LONG
            ).show()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    companion object {
        private val SPACING = 8
    }
}
