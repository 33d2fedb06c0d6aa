/*
 * Settings screen for downloaded e-newspapers that shows device storage use and the size of the
 * private "extra" directory, binds two switches to stored Wi-Fi and offline preferences, and
 * offers deletion of downloads. initViews wires everything up. The submit layout opens a
 * confirmation dialog whose OK button recursively deletes files under "extra", refreshes both
 * storage readouts and asks the view model to delete newspapers. The dialog closes only when the
 * view model's deletion flow emits, which is collected while the fragment is started.
 */
package jalrefen.mobil.android.ui.pages.egazete.setting

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.os.StatFs
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentEGazeteSettingBinding
import jalrefen.mobil.core.utils.getEGazeteOfflineMode
import jalrefen.mobil.core.utils.getEGazeteWifiMode
import jalrefen.mobil.core.utils.setEGazeteOfflineMode
import jalrefen.mobil.core.utils.setEGazeteWifiMode

import java.io.File

import javax.inject.Inject

@AndroidEntryPoint
class EGazeteSettingFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_EGazeteSettingFragment<FragmentEGazeteSettingBinding>(
    isShowActionBar,
    isBottomNavigation,
    isUseInsideViewPager
) {

    /**
     * Replaced by a fresh dialog on each showWarningDialog call, so the flow collector dismisses
     * the most recently shown one.
     */
    lateinit var warningDialog: Dialog

    private val eGazeteSettingViewModel: EGazeteSettingViewModel by viewModels()

    override fun getViewBinding(): FragmentEGazeteSettingBinding {
        return FragmentEGazeteSettingBinding.inflate(
            layoutInflater
        )
    }

    override fun initViews() {
        // Initialized here so the lateinit field is set before the collector below can call
        // dismiss on it.
        warningDialog = Dialog(requireContext())
        binding.backText.setOnClickListener {
            popBackStack()
        }

        binding.backArrowImage.setOnClickListener {
            popBackStack()
        }

        // Close the warning dialog once the newspapers have been deleted
        lifecycleScope.launchWhenStarted {
            eGazeteSettingViewModel._deleteNewspapersFlow.collect {
                warningDialog.dismiss()
            }
        }

        binding.storageProgressbar.progress = memoryprecentage.toInt()

        val  cw =  ContextWrapper(requireContext())
        // getDir returns the app-private "extra" directory, creating it if absent, and its
        // recursive file size is what the storage line shows.
        val directory:File = cw.getDir("extra",  Context.MODE_PRIVATE)
        binding.txtStorageDownloadedSize.text= downloadedSizeText(directory)

        // Initial states are set before the listeners are attached, so restoring them does not
        // write the preferences back.
        binding.wifiSwitch.isChecked = requireContext().getEGazeteWifiMode()
        binding.offlineSwitch.isChecked = requireContext().getEGazeteOfflineMode()

        binding.wifiSwitch.setOnCheckedChangeListener{ _, b ->
            requireContext().setEGazeteWifiMode(b)
        }

        binding.offlineSwitch.setOnCheckedChangeListener{ _, b ->
            requireContext().setEGazeteOfflineMode(b)
        }

        binding.submitLayout.setOnClickListener {
            showWarningDialog()
        }
    }


    @Suppress("DEPRECATION")
    val memoryprecentage: Long
        get() = (Environment.getExternalStorageDirectory().path).let {
            StatFs(it).run {
                100 - (100 * freeBytes / totalBytes)
            }
        }

    /** The size of the files in the directory with its unit, as the storage line shows it. */
    private fun downloadedSizeText(directory: File): String {
        val folderSize = getDownloadedFilesSize(directory).toDouble()
        val units = listOf("byte", "KB", "MB", "GB")
        var unitIndex = 0
        var size = folderSize
        // Divides by 1024 until the value is under 1024 or the unit is GB, the largest: 1,536,000
        // bytes becomes 1500 KB, then about 1.46 MB.
        while (size >= 1024 && unitIndex < units.size - 1) {
            size /= 1024
            unitIndex++
        }

        val formattedSize = String.format("%.2f", size)
        val dFormatted =  formattedSize.replace(",", ".").toDouble()
        return "$dFormatted ${units[unitIndex]}"
    }

    /**
     * Sums file lengths recursively; a missing directory or a null listing contributes 0.
     */
    fun getDownloadedFilesSize(directory: File): Long {
        var size: Long = 0
        if (directory.exists()) {
            directory.listFiles()
            val files = directory.listFiles()
            if (files != null) {
                for (file in files) {
                    size += if (file.isDirectory) {
                        getDownloadedFilesSize(file)
                    } else {
                        file.length()
                    }
                }
            }
        }
        return size
    }

    /**
     * Deletes every regular file in the directory tree but leaves the directories themselves in
     * place.
     */
    fun deleteDownloadedFilesSize(directory: File) {
        if (directory.exists()) {
            directory.listFiles()
            val files = directory.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isDirectory) {
                        deleteDownloadedFilesSize(file)
                    } else {
                        file.delete()
                    }
                }
            }
        }
    }

    private fun showWarningDialog() {

        warningDialog =  Dialog(requireContext())

        warningDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        warningDialog.setContentView(R.layout.dialog_delete_files)
        warningDialog.window!!.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        warningDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val okButton = warningDialog.findViewById<TextView>(R.id.button_ok)
        val cancelButton = warningDialog.findViewById<TextView>(R.id.button_cancel)

        // OK does not dismiss the dialog itself; dismissal waits for the view model's deletion
        // flow to emit.
        okButton.setOnClickListener {
            val  cw = ContextWrapper(requireContext())
            val path: File = cw.getDir("extra", Context.MODE_PRIVATE)
            deleteDownloadedFilesSize(path)
            val pathSize: File = cw.getDir("extra", Context.MODE_PRIVATE)
            binding.txtStorageDownloadedSize.text = downloadedSizeText(pathSize)
            // Both storage readouts are recomputed after deletion so the size line and progress
            // bar reflect the freed space.
            binding.storageProgressbar.progress = memoryprecentage.toInt()
            eGazeteSettingViewModel.deleteNewspaper()
        }

        cancelButton.setOnClickListener {
            warningDialog.dismiss()
        }

        warningDialog.show()
    }
}
