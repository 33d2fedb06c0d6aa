/*
 * Shows the list of names. On view creation it asks NamesViewModel to load them, then observes
 * namesModel. LOADING shows a progress dialog. SUCCESS or ERROR dismisses it, and SUCCESS with
 * data installs a NamesAdapter over the list sorted by id. The binding is inflated in
 * onCreateView, before the observer can use it.
 */
package com.lorlemex.norlavik.namazmodule.view.names

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlemex.norlavik.namazmodule.databinding.FragmentNamesBinding
import com.lorlemex.norlavik.namazmodule.networkModule.Status
import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment
import com.lorlemex.norlavik.namazmodule.view.base.dismissProgressBarDialog
import com.lorlemex.norlavik.namazmodule.view.base.showProgressBarDialog
import com.lorlemex.norlavik.namazmodule.viewModel.NamesViewModel

class NamesFragment : BaseFragment() {
  private lateinit var binding: FragmentNamesBinding
  private val viewModel: NamesViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    binding = FragmentNamesBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.getNames()
    observeData()

  }

  private fun observeData() {
    // Observing with viewLifecycleOwner ties updates to the view's lifecycle, so binding is not
    // touched after the view is destroyed.
    viewModel.namesModel.observe(viewLifecycleOwner) {
      it?.let { resource ->
        when (resource.status) {
          Status.SUCCESS -> {
            dismissProgressBarDialog()
            resource.data?.let {
              // Each SUCCESS sets a new layout manager and adapter, replacing the old list. When
              // data is null, the recycler view keeps what it had.
              binding.namesRecyclerview.layoutManager = LinearLayoutManager(context)
              binding.namesRecyclerview.adapter =
                NamesAdapter(it.sortedBy { name -> name.id }, requireActivity())
            }

          }
          Status.ERROR -> {
            // ERROR only hides the dialog, and the list stays unchanged.
            dismissProgressBarDialog()
          }
          Status.LOADING -> {
            showProgressBarDialog(requireContext())
          }
        }
      }


    }

  }
}
