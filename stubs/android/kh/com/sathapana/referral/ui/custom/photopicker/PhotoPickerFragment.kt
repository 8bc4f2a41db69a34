package kh.com.sathapana.referral.ui.custom.photopicker

import android.Manifest
import android.content.ContentUris
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.gallery.selection.SelectableImage
import app.photopicker.ui.PhotoPickerObserver
import app.photopicker.ui.PhotoPickerSnackbarObserver
import app.photopicker.ui.PhotoPickerViewModel
import app.photopicker.ui.PhotoPickerVisibilityObserver
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import kh.com.sathapana.referral.ClickListener
import kh.com.sathapana.referral.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bottom sheet listing the device's images. The selection is shown in a snackbar whose select
 * button hands the chosen URIs to onImagesPickedListener.
 */
class PhotoPickerFragment : BottomSheetDialogFragment() {

    interface OnImagesPickedListener {
        fun onImagesPicked(imageUris: ArrayList<Uri>)
    }

    /** Keeps the sheet from opening to full height while there is nothing to show. */
    class PickerBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        @JvmField
        var hasContent = false

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (!hasContent && newState == BottomSheetBehavior.STATE_EXPANDED) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    var onImagesPickedListener: OnImagesPickedListener? = null
    lateinit var vm: PhotoPickerViewModel
    lateinit var photoAdapter: PhotoAdapter
    lateinit var contextWrapper: ContextThemeWrapper

    @JvmField
    var snackbar: Snackbar? = null

    @JvmField
    val bottomSheetCallback = PickerBottomSheetCallback()

    @JvmField
    val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (view != null) loadPhotos()
        }

    /** Finds views of the sheet and of the dialog around it (coordinator, design_bottom_sheet). */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id) ?: dialog?.findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contextWrapper = ContextThemeWrapper(requireContext(), theme)
        vm = ViewModelProvider(this)[PhotoPickerViewModel::class.java]
        vm.selectionLimit = requireArguments().getInt(KEY_MAX_SELECTION, -1)
        photoAdapter = PhotoAdapter { vm.toggleSelected(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.cloneInContext(contextWrapper).inflate(R.layout.fragment_photo_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.photos).apply {
            layoutManager = GridLayoutManager(contextWrapper, SPAN_COUNT)
            adapter = photoAdapter
        }
        view.findViewById<View>(R.id.grant).setOnClickListener(ClickListener(this, 9))
        (dialog as BottomSheetDialog).behavior.addBottomSheetCallback(bottomSheetCallback)
        vm.hasPermission.observe(viewLifecycleOwner, PhotoPickerVisibilityObserver(this, 0))
        vm.loading.observe(viewLifecycleOwner, PhotoPickerVisibilityObserver(this, 1))
        vm.mediaItems.observe(viewLifecycleOwner, PhotoPickerObserver(this, 0))
        vm.events.observe(viewLifecycleOwner, PhotoPickerObserver(this, 1))
        vm.selectedUris.observe(viewLifecycleOwner, PhotoPickerSnackbarObserver(this, 0))
        vm.permissionState.observe(viewLifecycleOwner, PhotoPickerSnackbarObserver(this, 1))
        loadPhotos()
    }

    override fun onDestroyView() {
        snackbar = null
        super.onDestroyView()
    }

    /** Lists the images when reading them is allowed; otherwise the grant button shows. */
    private fun loadPhotos() {
        val granted = READ_PERMISSIONS.any {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
        vm.hasPermission.value = granted
        if (!granted) return
        vm.loading.value = true
        val resolver = requireContext().contentResolver
        viewLifecycleOwner.lifecycleScope.launch {
            val images = withContext(Dispatchers.IO) {
                val found = ArrayList<SelectableImage>()
                val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                resolver.query(
                    collection, arrayOf(MediaStore.Images.Media._ID), null, null,
                    "${MediaStore.Images.Media.DATE_ADDED} DESC"
                )?.use { cursor ->
                    while (cursor.moveToNext()) {
                        val id = cursor.getInt(0)
                        found.add(SelectableImage(id, ContentUris.withAppendedId(collection, id.toLong()), false))
                    }
                }
                found
            }
            vm.setPhotos(images)
        }
    }

    /** One square thumbnail per image; a selected one is dimmed. */
    class PhotoAdapter(private val onClick: (SelectableImage) -> Unit) :
        ListAdapter<SelectableImage, PhotoAdapter.Holder>(object : DiffUtil.ItemCallback<SelectableImage>() {
            override fun areItemsTheSame(old: SelectableImage, new: SelectableImage) = old.imageId == new.imageId
            override fun areContentsTheSame(old: SelectableImage, new: SelectableImage) = old == new
        }) {

        class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val side = parent.measuredWidth / SPAN_COUNT
            return Holder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side)
                scaleType = ImageView.ScaleType.CENTER_CROP
            })
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = getItem(position)
            holder.image.isSelected = item.selected
            holder.image.alpha = if (item.selected) 0.5f else 1f
            holder.image.setOnClickListener { onClick(item) }
            Glide.with(holder.image).load(item.uri).centerCrop().into(holder.image)
        }
    }

    companion object {
        const val KEY_MAX_SELECTION = "KEY_MAX_SELECTION"
        private const val SPAN_COUNT = 3
        private val READ_PERMISSIONS =
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)

        /** Both callers read the result as one image, so one can be picked. */
        fun newInstance() = PhotoPickerFragment().apply { arguments = bundleOf(KEY_MAX_SELECTION to 1) }
    }
}
