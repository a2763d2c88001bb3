/*
 * Shows a list of extra cards in a RecyclerView, filled from the activity-scoped HomeViewModel,
 * and turns item clicks into an info dialog or ACTION_VIEW intents. onCreateView must run first,
 * because it sets the lateinit viewModel and binding that onViewCreated then uses through
 * setupRecyclerView. openClubLink and openLink catch launch failures, show a long Toast and record
 * the exception in Crashlytics. System back presses are sent to onSupportNavigateUp while the view
 * lifecycle is active.
 */
package com.fenmelor.pic.home.moduloExtras

import com.fenmelor.pic.network.ServerSettings
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import pedidos.viewmodel.BaseFragment
import com.fenmelor.masuno.R
import com.fenmelor.pic.home.HomeViewModel
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.DialogUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.FragmentModuloExtraBinding
import app.extra.adapter.ExtraAdapter
import app.extra.adapter.ExtraListener
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModuloExtrasFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: HomeViewModel
    lateinit var binding: FragmentModuloExtraBinding
    /**
     * Stays null until setupRecyclerView runs, which happens once for each created view.
     */
    private var adapter: ExtraAdapter? = null

    /**
     * Runs from onViewCreated, so viewModel must already be resolved. Card items and tags are read
     * from the ViewModel at this point and handed to a new adapter.
     */
    private fun setupRecyclerView() {
        binding.recyclerList.setHasFixedSize(false)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerList.layoutManager = layoutManager
        binding.recyclerList.addItemDecoration(BottomSpacingDecoration(2))

        val cardItems = viewModel.buildCardItems(requireContext())
        val customTags = viewModel.getCustomTags()

        // Routes adapter events. Club and Instagram clicks go to the helpers below, a new-card
        // click only shows an information dialog with an accept button, and a link click passes
        // its URL string to openLink.
        val listener = object : ExtraListener {
            override fun onPerfectStoreClick() = openClubLink()
            override fun onInstagramClick() = openInstagram()
            override fun onNewCardClick() {
                DialogUtils.showCustomDialog(
                    this@ModuloExtrasFragment,
                    title = resources.getString(R.string.informacion),
                    message = getString(R.string.extra_section_new_card_msg_dialog),
                    positiveButtonText = resources.getString(R.string.accept),
                    icon = R.drawable.ic_dialog_information
                )
            }

            override fun onLinkClick(link: String) {
                openLink(link)
            }
        }

        adapter = ExtraAdapter(cardItems, customTags, listener)

        binding.recyclerList.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the fragment object across configuration changes, while its views are still
        // rebuilt; this is why binding is inflated again in every onCreateView.
        setRetainInstance(true)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Scoped to the hosting activity, so every caller that asks this provider for
        // HomeViewModel with the same activity gets the same instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
        binding = FragmentModuloExtraBinding.inflate(inflater, container, false)
        // The dialog events are observed only when viewModelDialog is non-null.
        viewModelDialog?.let { it.observeState(viewLifecycleOwner, it.getEvents, dialogResultObserver) }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including when the user returns from a browser or app opened by
        // this screen.
        AnalyticsLogger.logScreenView(requireContext(), "Form_Novedades")
    }

    /**
     * Always reports the up event as handled once DialogUtils.navigateUp has run.
     */
    fun onSupportNavigateUp(): Boolean {
        DialogUtils.navigateUp(this)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()

        // Enabled from the start and registered with viewLifecycleOwner, so it is removed when the
        // view is destroyed and replaces the default back handling only while the view exists.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@ModuloExtrasFragment.onSupportNavigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    fun openClubLink() {
        try {
            // Uri.parse does not check the address, so a missing handler shows up as an exception
            // from startActivity and is caught below.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ServerSettings.url("http://members.example/")))
            startActivity(intent)
        } catch (e: Exception) {
            // The Toast text includes the exception's toString.
            Toast.makeText(requireContext(), "Error al abrir link: $e", Toast.LENGTH_LONG)
                .show()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The link string arrives unchanged from the adapter and gets the same failure handling as
     * openClubLink.
     */
    private fun openLink(link: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Error al abrir link: $e", Toast.LENGTH_LONG)
                .show()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun openInstagram() {
        // First tries the profile URI restricted to the app's package. If that package cannot
        // handle it, startActivity throws ActivityNotFoundException and the plain web profile is
        // opened with whatever handler the system picks.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                val uri = Uri.parse("http://instagram.com/_u/example.account")
                val likeIng = Intent(Intent.ACTION_VIEW, uri)
                likeIng.setPackage("com.instagram.android")
                try {
                    startActivity(likeIng)
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://instagram.com/example.account")
                        )
                    )
                }
            }
        }
    }

    private fun openFacebook() {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                try {
                    // getPackageInfo throws when the app is not installed, which skips straight to
                    // the web page intent; a failure of that second launch is only printed.
                    requireContext().packageManager.getPackageInfo("com.facebook.katana", 0)
                    val facebook = Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"))
                    startActivity(facebook)
                } catch (e: Exception) {
                    //si no esta instalada  la app de facebook
                    try {
                        val facebook = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://www.facebook.com/example.page")
                        )
                        startActivity(facebook)
                    } catch (e2: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    companion object
}
