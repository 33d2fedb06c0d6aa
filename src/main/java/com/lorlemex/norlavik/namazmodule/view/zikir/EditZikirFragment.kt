/*
 * Creates or edits one zikir entry kept in the "zikir_list" list of LocaleStorageManager.
 * onViewCreated takes an optional model from navigation arguments. Without one, it builds a blank
 * model and marks the screen as new, which sets the labels and what the delete button does. Save
 * copies the inputs into the model, validates them with zikirControl, replaces the stored entry
 * with the same id and navigates to the zikir screen with the model. The count direction is kept
 * as the strings "Ascending" or "Descending", mirrored by which of the up and down buttons is
 * selected.
 */
package com.lorlemex.norlavik.namazmodule.view.zikir

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation.findNavController
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.databinding.FragmentEditZikirBinding
import com.lorlemex.norlavik.namazmodule.model.ZikirModel
import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment
import com.lorlemex.norlavik.namazmodule.view.base.showErrorDialog
import java.util.UUID
import unnamed.LocaleStorageManager

class EditZikirFragment : BaseFragment() {

    private lateinit var binding: FragmentEditZikirBinding
    /**
     * Null until onViewCreated runs and never null afterwards, which the !! uses in the click
     * handlers and zikirControl depend on.
     */
    private var zikirModel: ZikirModel? = null
    private var newZikir: Boolean = false



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditZikirBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        arguments?.let {
            val args = EditZikirFragmentArgs.fromBundle(it)
            zikirModel = args.zikirModel
        }

        if (zikirModel == null) {
            newZikir = true
            // Save matches stored entries by this Int id, so the id decides which entry a save
            // replaces.
            val hashCode = UUID.randomUUID().hashCode()
            // A blank model starts with target 0, which shows as "0" in the target field, and with
            // the direction "Ascending".
            zikirModel = ZikirModel(hashCode, "", "", "", "", 0,"", "Ascending","")
        } else {
            newZikir = false
        }

        zikirModel?.let {

            binding.apply {
                nameEditText.setText(it.title)
                targetEditText.setText(it.target.toString())
                intentEditText.setText(it.description)
                noteEditText.setText(it.note)

                // Any value other than "Descending", including null or an unknown string, selects
                // the up button.
                if (it.targetType == "Descending") {
                    upButton.isSelected = false
                    downButton.isSelected = true
                } else {
                    upButton.isSelected = true
                    downButton.isSelected = false
                }

                upButton.setOnClickListener {
                    // Save derives targetType again from the buttons' selected state, so the
                    // selection is what gets stored.
                    zikirModel!!.targetType = "Ascending"
                    upButton.isSelected = true
                    downButton.isSelected = false
                }

                downButton.setOnClickListener {
                    zikirModel!!.targetType = "Descending"
                    upButton.isSelected = false
                    downButton.isSelected = true
                }
            }

        }

        if(newZikir){
            // The labels are Turkish UI text: for a new entry the delete button acts as cancel.
            binding.deleteButton.text = "İptal"
            binding.titleTextview.text = "Kendi Zikirini Oluştur"
        }
        else{
            binding.deleteButton.text = "Sil"
            binding.titleTextview.text = "Zikirini Düzenle"

        }

        binding.saveButton.setOnClickListener {
            zikirModel?.let{
                // The model is changed in place before validation, so a failed check leaves the
                // edits on the object but nothing is written to storage.
                it.title = binding.nameEditText.text.toString()
                // An empty or invalid target is treated as 0 so that zikirControl reports it
                it.target = binding.targetEditText.text.toString().toIntOrNull() ?: 0
                it.description = binding.intentEditText.text.toString()
                it.note = binding.noteEditText.text.toString()

                if(binding.upButton.isSelected){
                    it.targetType = "Ascending"
                }
                else{
                    it.targetType = "Descending"
                }
                if (zikirControl()) {

                    // Load, change and write back: the first entry with the same id is removed and
                    // the model is appended, so an edited entry moves to the end. For example,
                    // editing A in [A(1), B(2)] gives [B(2), A(1)].
                    val zikirList = LocaleStorageManager.getList("zikir_list", ZikirModel::class.java)

                    zikirList.find { zikir -> zikir.id == it.id }?.let { zikir -> zikirList.remove(zikir) }
                    zikirList.add(it)

                    LocaleStorageManager.setList(zikirList,"zikir_list")

                    // Navigates forward to the zikir screen with the saved model instead of
                    // popping back.
                    val action =
                        EditZikirFragmentDirections.actionEditZikirFragmentToZikirFragment(it)
                    findNavController(requireView()).navigate(action)

                }
            }
        }

        binding.deleteButton.setOnClickListener {
            if (newZikir){
                // A new entry was never stored, so confirming only leaves the screen.
                showErrorDialog(requireContext(), okeyListener = {
                    findNavController(requireView()).navigateUp()
                }, rejectListener = {}, message = "Zikir oluşturma ekranını kapatmak üzeresiniz.", icon = R.drawable.ic_info, okeyText = "Kapat", rejectText = "Vazgeç")
            }
            else{
                // After confirmation, the first stored entry with this id is removed. If none is
                // found, the list is written back unchanged and the screen still closes.
                showErrorDialog(requireContext(), okeyListener = {

                    val zikirList = LocaleStorageManager.getList("zikir_list", ZikirModel::class.java)
                    val selectedZikir =
                        zikirList.find { it.id == zikirModel?.id }

                    if (selectedZikir != null) {
                        zikirList.remove(selectedZikir)
                    }
                    LocaleStorageManager.setList(zikirList,"zikir_list")
                    findNavController(requireView()).navigateUp()

                }, rejectListener = {}, message = "Zikiri silmek üzeresiniz.", icon = R.drawable.ic_trash, okeyText = "Sil", rejectText = "Vazgeç")
            }
        }
    }

    /**
     * Each failing check overwrites errorMessage, so only the last failing message is shown, with the
     * note check winning over target and title.
     */
    private fun zikirControl(): Boolean {
        var errorMessage = ""

        if (zikirModel!!.title.isNullOrEmpty()) {
            errorMessage = "Zikir İsmi Boş Olamaz"
        }
        // For example, with an empty title, target 0 and a filled note, the dialog shows only the
        // target message.
        if (zikirModel!!.target == 0) {
            errorMessage = "Zikir Hedefini Giriniz"
        }
        if (zikirModel!!.note.isNullOrEmpty()) {
            errorMessage = "Zikir Notu Boş Olamaz"
        }

        // On failure a dialog is shown and false is returned, so the caller skips saving and the
        // user stays on the form.
        if (errorMessage.isNotEmpty()) {
            showErrorDialog(requireContext(), okeyListener = {

            }, rejectListener = {}, message = errorMessage, icon = R.drawable.ic_info, okeyText = "", rejectText = "Tamam")
            return false
        }

        return true
    }
}
