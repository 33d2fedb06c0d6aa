/*
 * Shows the dhikr types fetched through ZikirViewModel, plus today's, total and target counts
 * summed from the list stored locally under "zikir_list". onViewCreated requests the types, wires
 * the two buttons to navigation actions and subscribes the observers. onResume fetches the types
 * again and rebuilds the three counters from storage. Both LiveData observers show a progress
 * dialog while loading and dismiss it on success or error. Picking an entry in the
 * ZikirListBottomSheet calls viewModel.clear() and then navigates to the zikir screen with the
 * chosen value.
 */
package com.lorlemex.norlavik.namazmodule.view.zikir

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorlemex.norlavik.namazmodule.databinding.FragmentZikirListBinding
import com.lorlemex.norlavik.namazmodule.model.ZikirModel
import com.lorlemex.norlavik.namazmodule.networkModule.Status
import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment
import com.lorlemex.norlavik.namazmodule.view.base.dismissProgressBarDialog
import com.lorlemex.norlavik.namazmodule.view.base.showDialogFragment
import com.lorlemex.norlavik.namazmodule.view.base.showProgressBarDialog
import com.lorlemex.norlavik.namazmodule.viewModel.ZikirViewModel
import java.time.LocalDate
import unnamed.LocaleStorageManager

class ZikirListFragment : BaseFragment() {

    private lateinit var binding: FragmentZikirListBinding
    private val viewModel: ZikirViewModel by viewModels()
    /**
     * The three counters are fields that onResume rebuilds from storage on every resume.
     */
    private var total : Int = 0
    private var today: Int = 0
    private var target : Int = 0




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentZikirListBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getDhikrTypes()


        binding.zikirButton.setOnClickListener {
            val action = ZikirListFragmentDirections.actionNavZikirToMyZikirFragment()
            Navigation.findNavController(requireView()).navigate(action)
        }

        binding.addZikirButton.setOnClickListener {
            val action = ZikirListFragmentDirections.actionNavZikirToEditZikirFragment(null)
            Navigation.findNavController(requireView()).navigate(action)
        }




        observeData()

    }

    override fun onResume() {
        super.onResume()
        viewModel.getDhikrTypes()
        // Reset before summing, or every return to this screen would add the stored values onto
        // the previous sums.
        total = 0
        today = 0
        target = 0


        var list: ArrayList<ZikirModel> = ArrayList()
        try {
            val json = LocaleStorageManager.prefs.getString("zikir_list", "")
            val gson = Gson()
            // The JSON is first read as a list of untyped maps, then each map is serialized again
            // and parsed into a ZikirModel.
            val type = object : TypeToken<ArrayList<Map<*, *>>>() {}.type

            if (json != null && json.isNotEmpty()) {
                val maps = gson.fromJson(json,type) as ArrayList<Map<*,*>>

                // stored entries come back as maps; convert each one to a ZikirModel
                val models = ArrayList<ZikirModel>()
                for (i in maps) {
                    models.add(gson.fromJson(gson.toJson(i),ZikirModel::class.java))
                }
                list = models
            }
            else {
                // A missing or empty stored value leaves the list empty, so all counters show 0.
                list = ArrayList<ZikirModel>()
            }
        }catch (e: Exception) {
            // On any parse failure the stored list is overwritten with an empty one and the local
            // list stays empty, so the counters show 0.
            LocaleStorageManager.setList(ArrayList<ZikirModel>(), "zikir_list")
        }

        // Example: entries (total 5, today is the current date, todayCount 3, target null) and
        // (total null, target 50) give total 5, today 3 and target 150, because a null target
        // counts as 100.
        for (data in list) {
            total += data.total ?: 0
            // Only entries whose date string equals today's ISO form (yyyy-MM-dd) add to the daily
            // count.
            if (data.today == LocalDate.now().toString()) {
                today += data.todayCount  ?: 0
            }
            target += data.target ?: 100
        }

        binding.todayCount.text = today.toString()
        binding.totalCount.text = total.toString()
        binding.targetCount.text = target.toString()

    }

    fun observeData() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed rather than when
        // the fragment is.
        viewModel.zikirTypes.observe(viewLifecycleOwner, Observer {
            when(it?.status) {
                Status.LOADING -> {
                    showProgressBarDialog(requireContext())
                }
                Status.SUCCESS -> {
                    dismissProgressBarDialog()
                    val data = it.data
                    if (data != null) {
                        // Each SUCCESS sets a new layout manager and a new adapter built from the
                        // latest data.
                        binding.readyZikirRecyclerview.layoutManager = LinearLayoutManager(context)
                        binding.readyZikirRecyclerview.adapter = ZikirMainAdapter(data,requireActivity(), {
                            // The outer it is the item handed over by the adapter callback; the
                            // sheet's own callback it is the value passed as the navigation
                            // argument.
                            showDialogFragment(requireActivity().supportFragmentManager, ZikirListBottomSheet(it) {
                                viewModel.clear()
                                val action = ZikirListFragmentDirections.actionNavZikirToZikirFragment(it)
                                Navigation.findNavController(requireView()).navigate(action)
                            })

                        })
                    }
                }
                Status.ERROR ->  {
                    dismissProgressBarDialog()
                }
                // A null resource or null status is ignored.
                null -> {}
            }
        })

        viewModel.zikirList.observe(viewLifecycleOwner, Observer {
            when(it?.status) {
                Status.LOADING -> {
                    showProgressBarDialog(requireContext())

                }
                Status.SUCCESS -> {
                    dismissProgressBarDialog()
                    val data = it.data
                    if (data != null) {
                        // Here the sheet opens straight from the zikirList result, with no list
                        // item tapped first.
                        showDialogFragment(requireActivity().supportFragmentManager, ZikirListBottomSheet(data) {
                            viewModel.clear()
                            val action = ZikirListFragmentDirections.actionNavZikirToZikirFragment(it)
                            Navigation.findNavController(requireView()).navigate(action)

                        })
                    }
                }
                Status.ERROR ->  {
                    dismissProgressBarDialog()
                }
                null -> {}
            }
        })
    }

}
