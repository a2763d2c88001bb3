/*
 * Shows one business unit's volume data as a tabbed ViewPager2. Page 0 is the unit total, and each
 * following page is one product group. The business unit is chosen by the "position" argument and
 * read from a view model shared with the activity. On a page change, or when refreshCurrentPage is
 * called, the matching child fragment is found by its adapter tag and told to reload.
 */
package app.observers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.PdvVolumenGeneralTabBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductVolumenAdapter
import com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralViewModel
import com.fenmelor.pic.zenteRex.volumengeneral.tab.PDVVolumenGeneralInfoPageFragment
import com.fenmelor.pic.zenteRex.volumengeneral.tab.VolumenGeneralTabFragment
import com.fenmelor.pic.model.cmqaxum2.adapter.BusinessUnitAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import javax.inject.Inject
import pedidos.viewmodel.BaseFragment

/**
 * Fragment para pestañas "Volumen General" en PDV Info.
 * Muestra el total primero (tab 0) y luego los grupos de productos.
 */
class PDVVolumenGeneralFragment : BaseFragment() {
    /**
     * Must be set before onCreateView runs, because that method builds the view model with it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: PDVVolumenGeneralViewModel
    lateinit var binding: PdvVolumenGeneralTabBinding
    lateinit var businessUnitAdapter: BusinessUnitAdapter
    private var position = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to requireActivity(), so every fragment of the same activity gets the same view
        // model instance.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[PDVVolumenGeneralViewModel::class.java]
        binding = PdvVolumenGeneralTabBinding.inflateDefault(inflater, container, false)
        binding!!.setViewModel(viewModel)
        // A missing "position" key falls back to 1; this index picks the business unit and also
        // sets the item-id base of the pager.
        position = if (arguments != null) arguments!!.getInt(
            "position",
            1
        ) else null!!
        // Its groups list sets the page count, the tab titles and the data handed to each group
        // page.
        businessUnitAdapter = viewModel!!.getBusinessUnit(position)
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Se crea el adapter
        val adapter =
            GroupPagerAdapter(this!!.businessUnitAdapter!!, position, childFragmentManager, lifecycle)
        // The adapter is built on childFragmentManager, so the page tags looked up later are
        // searched in that same manager.
        binding!!.viewPager.adapter = adapter
        //Se crea el TabLayoutMediator
        val tabLayoutMediator = TabLayoutMediator(
            binding!!.tabLayout,
            binding!!.viewPager,
            TabConfigurationStrategy { tab: TabLayout.Tab, pos ->
                tab.setCustomView(
                    LayoutInflater.from(context).inflate(
                        R.layout.volumen_general_group_custom_tab,
                        binding!!.tabLayout,
                        false
                    )
                )
                //El primer tab es total, los siguientes son los groups que incluye
                //Si tiene 1 group, entonces hay 2 tabs. total y el name del group
                val tabText =
                    if (pos == 0) getString(R.string.volumen_general_total_tab) else (businessUnitAdapter!!.groups[pos - 1] as GroupProductVolumenAdapter).groupProduct.name
                // Example: tab 2 shows the name of groups[1], because tab 0 is taken by the total.
                tab.text = tabText
            })
        // Called after the pager has its adapter, because TabLayoutMediator needs one when it
        // attaches.
        tabLayoutMediator.attach()
        if (!businessUnitAdapter!!.groups.isEmpty()) {
            // With groups.size as the limit, every page (total plus groups) stays created, so tag
            // lookups can find off-screen pages; -1 is ViewPager2's default limit.
            binding!!.viewPager.offscreenPageLimit = businessUnitAdapter!!.groups.size
        } else binding!!.viewPager.offscreenPageLimit = -1

        //Se agrega la configuracion del pageChange para enviarle un mensaje al subtabvloumengeneral
        binding!!.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(selectedPosition: Int) {
                super.onPageSelected(selectedPosition)
                // Example: with position 1 and page 2 selected, the tag is "f22", the same id that
                // GroupPagerAdapter.getItemId gives.
                val magicNumber = (position + 1) * 10
                //FragmentStateAdapter registra cada fragment con el tag "f" + itemId
                val fragment = childFragmentManager.findFragmentByTag("f" + (magicNumber + selectedPosition))
                if (fragment != null) {
                    // Page 0 is always built as VolumenGeneralTabFragment and the other pages as
                    // PDVVolumenGeneralInfoPageFragment, which is why these casts match.
                    if (selectedPosition == 0) {
                        (fragment as VolumenGeneralTabFragment).updateData()
                    } else {
                        (fragment as PDVVolumenGeneralInfoPageFragment).loadData()
                    }
                }
            }
        })
    }

    /**
     * Refresca el fragment de la pestaña actual.
     */
    fun refreshCurrentPage() {
        // Uses the same tag lookup as onPageSelected; if the page fragment has not been created
        // yet, nothing is refreshed.
        val currentPosition = binding!!.viewPager.currentItem
        val magicNumber = (position + 1) * 10
        val fragment = childFragmentManager.findFragmentByTag("f" + (magicNumber + currentPosition))
        if (fragment != null) {
            if (currentPosition == 0) {
                (fragment as VolumenGeneralTabFragment).updateData()
            } else {
                (fragment as PDVVolumenGeneralInfoPageFragment).loadData()
            }
        }
    }

    /**
     * Builds the pages for one business unit; the outer position offsets its item ids, so
     * different units get different tags.
     */
    class GroupPagerAdapter(val businessUnitAdapter: BusinessUnitAdapter, val position: Int,
        private val fa: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fa, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            if(position == 0) {
                val fragment: Fragment = VolumenGeneralTabFragment()
                val bundle = Bundle()
                //Volumen general solo requieres saber el id de la Business unit
                bundle.putLong("businessUnit", businessUnitAdapter!!.businessUnitID)
                fragment.setArguments(bundle)
                return fragment
            }
            val fragment: Fragment = PDVVolumenGeneralInfoPageFragment()
            val bundle = Bundle()
            // "positionTab" is the outer business-unit index and "positionGR" is the page index,
            // which is the group index plus one.
            bundle.putInt("positionTab", this.position)
            bundle.putInt("positionGR", position)
            bundle.putLong("idBusinessUnit", businessUnitAdapter!!.businessUnitID)
            // Uses position - 1 because page 0 holds the total and not a group.
            bundle.putSerializable(
                "groupProductVolumen",
                (businessUnitAdapter!!.groups[position - 1] as GroupProductVolumenAdapter).groupProductVolumen
            )
            fragment.setArguments(bundle)
            return fragment
        }

        override fun getItemId(position: Int): Long {
            // Example: outer position 2 gives base 30, so pages 0 to 3 get ids 30 to 33.
            val baseId = ((this.position + 1) * 10).toLong()
            return baseId + position
        }

        override fun containsItem(itemId: Long): Boolean {
            // Must be overridden together with getItemId, because the ids do not run 0 to n-1; an
            // id counts as present when a fragment with its tag exists in the manager.
            return fa.findFragmentByTag("f$itemId") != null
        }

        //Agregamos uno mas porque el 0 siempre es el total
        override fun getItemCount(): Int {
            // With an empty groups list, only the total page is shown.
            return businessUnitAdapter!!.groups.size + 1
        }
    }
}
