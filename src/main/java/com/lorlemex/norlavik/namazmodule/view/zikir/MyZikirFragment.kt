/*
 * On every resume, reads the JSON list stored under "zikir_list" in LocaleStorageManager.prefs,
 * turns it into ZikirModel objects, sorts them and shows either the empty layout or the list. Both
 * add buttons and the two adapter callbacks then navigate through MyZikirFragmentDirections.
 * binding is set in onCreateView and must exist before onResume runs. Because the list is rebuilt
 * from storage on each resume, anything written to that key while another screen was open shows up
 * on return.
 */
package com.lorlemex.norlavik.namazmodule.view.zikir

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorlemex.norlavik.namazmodule.databinding.FragmentMyZikirBinding
import com.lorlemex.norlavik.namazmodule.model.ZikirModel
import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment
import unnamed.LocaleStorageManager

class MyZikirFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException
     * because it is lateinit.
     */
    private lateinit var binding: FragmentMyZikirBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMyZikirBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // A new manager is made each resume and replaces the one set on the previous resume.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The stored list is read as generic maps and converted to ZikirModel one by one
        val json = LocaleStorageManager.prefs.getString("zikir_list", "")
        val gson = Gson()
        val type = object : TypeToken<ArrayList<Map<String, Any>>>() {}.type
        val storedList = ArrayList<ZikirModel>()
        if (!json.isNullOrEmpty()) {
            // Malformed JSON makes Gson throw here, and nothing in this method catches it.
            val maps: ArrayList<Map<String, Any>> = gson.fromJson(json, type)
            for (map in maps) {
                // Serialising each map back to JSON lets Gson bind its fields by name into
                // ZikirModel, including numbers that the first parse read as Double.
                storedList.add(gson.fromJson(gson.toJson(map), ZikirModel::class.java))
            }
        }
        // Descending updateTime puts the newest edit at position 0.
        val sortedList = storedList.sortedByDescending { it.updateTime }
        // Only one of the two groups is visible: the empty layout, or the list with the top add
        // button.
        if (sortedList.isEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.addZikirButton.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.addZikirButton.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
        }
        // A null zikirModel means the edit screen opens with no item. The row edit callback below
        // passes the tapped item instead.
        val editAction = MyZikirFragmentDirections.actionMyZikirFragmentToEditZikirFragment(null)
        binding.addZikirButton.setOnClickListener {
            Navigation.findNavController(requireView()).navigate(editAction)
        }
        binding.addZikirButtonEmpty.setOnClickListener {
            Navigation.findNavController(requireView()).navigate(editAction)
        }
        // The first callback opens the edit screen for the item, and the second opens
        // ZikirFragment. MyZikirAdapter decides which row events fire each one.
        binding.recyclerView.adapter = MyZikirAdapter(sortedList, requireActivity(),
                { item ->
                    val action = MyZikirFragmentDirections.actionMyZikirFragmentToEditZikirFragment(item)
                    Navigation.findNavController(requireView()).navigate(action)
                },
                { item ->
                    val action = MyZikirFragmentDirections.actionMyZikirFragmentToZikirFragment(item)
                    Navigation.findNavController(requireView()).navigate(action)
                }
        )
    }
}
