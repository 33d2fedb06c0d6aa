/*
 * Builds a reader-contact form screen: back controls return to the previous screen, a toggleable
 * list picks the reason for contact, and four text fields each re-check whether the save button is
 * shown. initViews wires all of this and must run once the binding exists, since every listener
 * reaches views through binding. The save button's visibility depends on the email field alone;
 * the other three fields only trigger the same check.
 */
package jalrefen.mobil.android.ui.pages.settings.readercommunication

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.databinding.FragmentReaderCommunicationBinding
import javax.inject.Inject

/**
 * The three flags are handed unchanged to the Hilt-generated base class, whose type argument fixes
 * the binding type used throughout.
 */
@AndroidEntryPoint
class ReaderCommunicationFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) :
    Hilt_ReaderCommunicationFragment<FragmentReaderCommunicationBinding>(
        isShowActionBar,
        isBottomNavigation,
        isUseInsideViewPager
    ) {


    /**
     * Inflates with the fragment's own layoutInflater and no parent view group.
     */
    override fun getViewBinding(): FragmentReaderCommunicationBinding {
        return FragmentReaderCommunicationBinding.inflate(layoutInflater)
    }

    /**
     * The arrow icon and the text both call the activity's back handling, so either one leaves the
     * screen the same way.
     */
    override fun initViews() {
        binding.backArrowImage.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.backText.setOnClickListener {
            requireActivity().onBackPressed()
        }
        initReasonDropdown()
        initEditTexts()
    }

    /**
     * Each watcher acts only in onTextChanged, so the check runs on every keystroke, deletion or
     * paste in any of the four fields.
     */
    private fun initEditTexts() {
        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                checkSaveButtonStatus()
            }

        })
        binding.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                checkSaveButtonStatus()
            }

        })
        binding.subjectEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                checkSaveButtonStatus()
            }

        })

        binding.messageEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                checkSaveButtonStatus()
            }

        })
    }

    /**
     * Shows the button when the email text has at least one character, whitespace alone included,
     * and sets it to GONE otherwise, so it takes no layout space; name, subject and message
     * content never affect it.
     */
    fun checkSaveButtonStatus() {
        if (binding.emailEditText.text.toString().isNotEmpty()) {
            binding.btnSaveChanges.visibility = View.VISIBLE
        } else {
            binding.btnSaveChanges.visibility = View.GONE
        }
    }

    /**
     * Rotation marks the list state, 180 when open and 0 when closed; tapping the icon again or
     * picking an item resets both together.
     */
    private fun initReasonDropdown() {
        binding.openListImage.setOnClickListener {
            if (binding.choiceList.visibility == View.VISIBLE) {
                binding.choiceList.visibility = View.GONE
                binding.openListImage.rotation = 0.0f
            } else {
                binding.choiceList.visibility = View.VISIBLE
                binding.openListImage.rotation = 180.0f
            }
        }
        // The same array backs the adapter and the click handler, so position i indexes straight
        // into it and the labels appear exactly as written.
        val items = arrayOf("Gazetecilik", "Subscriptions", "Reklam", "Newslatter", "Data Privacy")
        val adapter: ArrayAdapter<*> =
            ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, items)
        binding.choiceList.adapter = adapter
        binding.choiceList.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, i, _ ->
                binding.helpReasonTitle.text = items[i]
                binding.choiceList.visibility = View.GONE
                binding.openListImage.rotation = 0.0f
            }
    }
}
