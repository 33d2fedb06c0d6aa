/*
 * Shows the hadith list loaded by HadisViewModel. onViewCreated asks the view model for data and
 * then observes its hadisModel LiveData, which carries a status and optional data. LOADING shows a
 * progress dialog, while SUCCESS and ERROR dismiss it. A SUCCESS that carries data also installs a
 * HadisAdapter on the recycler view. The observer is tied to viewLifecycleOwner, so it stops when
 * the view is destroyed.
 */
package com.lorlemex.norlavik.namazmodule.view.hadis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlemex.norlavik.namazmodule.databinding.FragmentHadisBinding
import com.lorlemex.norlavik.namazmodule.networkModule.Status
import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment
import com.lorlemex.norlavik.namazmodule.view.base.dismissProgressBarDialog
import com.lorlemex.norlavik.namazmodule.view.base.showProgressBarDialog
import com.lorlemex.norlavik.namazmodule.viewModel.HadisViewModel

class HadisFragment : BaseFragment() {

    private val viewModel: HadisViewModel by viewModels()
    private lateinit var binding: FragmentHadisBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and must be set here, because onViewCreated and the observer read
        // it.
        binding = FragmentHadisBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requesting before observing still works, since LiveData hands the latest value to a
        // newly active observer; intermediate values such as LOADING may be skipped.
        viewModel.getHadis()
        observeData()
    }

    private fun observeData() {
        viewModel.hadisModel.observe(viewLifecycleOwner, Observer {
            // A null emission is ignored, leaving the dialog and the list as they were.
            it?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        dismissProgressBarDialog()
                        // On SUCCESS with null data, only the dialog is dismissed and the list is
                        // left unchanged.
                        it.data?.let { hadisList ->
                            binding.hadisRecyclerview.layoutManager =
                                LinearLayoutManager(context)
                            // Each successful emission replaces any earlier adapter with a new one
                            // over the fresh list.
                            binding.hadisRecyclerview.adapter =
                                HadisAdapter(hadisList, requireActivity())
                        }
                    }
                    Status.ERROR -> {
                        dismissProgressBarDialog()
                    }
                    Status.LOADING -> {
                        showProgressBarDialog(requireContext())
                    }
                }
            }
        })
    }

}
