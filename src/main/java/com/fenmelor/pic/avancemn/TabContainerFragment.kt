/*
 * Hosts a single child fragment chosen from two positions passed in as arguments. newInstance
 * stores both positions in a bundle, and onViewCreated reads them back. It builds
 * SalesSummaryFragment for main position 0 and SalesSummaryFragment2 for any other position, and
 * adds it to content_container only when that container is empty.
 */
package com.fenmelor.pic.avancemn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.fenmelor.masuno.R
import pedidos.viewmodel.BaseFragment

class TabContainerFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt returns 0 for a missing key, and the elvis covers absent arguments, so both
        // positions default to 0. For example, newInstance(1, 2) yields SalesSummaryFragment2 with
        // type -7.
        val mainTabPosition = arguments?.getInt(ARG_MAIN_TAB_POSITION) ?: 0
        val nestedTabPosition = arguments?.getInt(ARG_NESTED_TAB_POSITION) ?: 0

        // Any nested tab other than the first one uses type -7
        val type = if (nestedTabPosition != 0) -7 else 0

        val fragment: BaseFragment = if (mainTabPosition == 0) {
            SalesSummaryFragment.newInstance(type)
        } else {
            // Every main position other than 0, including negative ones, takes this branch with a
            // fixed second argument of 1.
            SalesSummaryFragment2.newInstance(type, 1)
        }

        // After recreation the child manager restores the earlier fragment on its own, so this
        // check keeps that one instead of stacking or swapping in the new instance.
        if (childFragmentManager.findFragmentById(R.id.content_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.content_container, fragment)
                .commit()
        }
    }

    companion object {
        private const val ARG_MAIN_TAB_POSITION = "main_tab_position"
        private const val ARG_NESTED_TAB_POSITION = "nested_tab_position"

        fun newInstance(tabPosition: Int, nestedPosition: Int): TabContainerFragment {
            return TabContainerFragment().apply {
                arguments = bundleOf(
                    ARG_MAIN_TAB_POSITION to tabPosition,
                    ARG_NESTED_TAB_POSITION to nestedPosition
                )
            }
        }
    }


}
