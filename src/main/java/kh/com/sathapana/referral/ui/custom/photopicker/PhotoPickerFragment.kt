package kh.com.sathapana.referral.ui.custom.photopicker

import android.Manifest
import android.content.ContentUris
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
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
 * The photo picker sheet: the phone's photos in a grid, once the permission to read them is given
 * (the grant button asks for it). A tap selects or unselects a photo, up to KEY_MAX_SELECTION; the
 * snackbar that shows the count then clears the selection or hands it to onImagesPickedListener.
 * The observers of app/photopicker/ui show the view model's state; this class fills it.
 */
class PhotoPickerFragment : BottomSheetDialogFragment() {

    interface OnImagesPickedListener {
        fun onImagesPicked(imageUris: ArrayList<Uri>)
    }

    @JvmField
    var onImagesPickedListener: OnImagesPickedListener? = null

    lateinit var vm: PhotoPickerViewModel
    lateinit var photoAdapter: PhotoAdapter
    lateinit var contextWrapper: ContextThemeWrapper

    @JvmField
    var snackbar: Snackbar? = null

    @JvmField
    val bottomSheetCallback = SheetCallback()

    /** Asks for READ_EXTERNAL_STORAGE or READ_MEDIA_IMAGES; ClickListener case 9 launches it. */
    @JvmField
    val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { if (view != null) checkPermission() }

    private val viewCache = HashMap<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this)[PhotoPickerViewModel::class.java]
        vm.selectionLimit = requireArguments().getInt(KEY_MAX_SELECTION)
        contextWrapper = ContextThemeWrapper(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_photo_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        photoAdapter = PhotoAdapter()
        (findCachedViewById(R.id.photos) as RecyclerView).apply {
            layoutManager = GridLayoutManager(context, SPAN_COUNT)
            adapter = photoAdapter
        }
        findCachedViewById(R.id.grant)!!.setOnClickListener(ClickListener(this, 9))
        (dialog as BottomSheetDialog).behavior.addBottomSheetCallback(bottomSheetCallback)
        // The selection bar shares the sheet's coordinator: the sheet stays below it.
        findCachedViewById(R.id.design_bottom_sheet)!!.elevation = 0f
        // In this order: the photos' visibility is last set by the permission, not by the loading.
        val owner = viewLifecycleOwner
        vm.loadingState.observe(owner, PhotoPickerVisibilityObserver(this, 1))
        vm.mediaItemsState.observe(owner, PhotoPickerObserver(this, 0))
        vm.eventsState.observe(owner, PhotoPickerObserver(this, 1))
        vm.selectedUrisState.observe(owner, PhotoPickerSnackbarObserver(this, 0))
        vm.permissionState.observe(owner, PhotoPickerSnackbarObserver(this, 1))
        vm.permissionState.observe(owner, PhotoPickerVisibilityObserver(this, 0))
        checkPermission()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /** A view by id, in the sheet's layout or in the dialog around it (coordinator, design_bottom_sheet). */
    fun findCachedViewById(id: Int): View? =
        viewCache[id] ?: (view?.findViewById<View>(id) ?: dialog?.findViewById(id))?.also { viewCache[id] = it }

    private fun checkPermission() {
        val granted = READ_PERMISSIONS.any {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
        vm.permissionGranted.value = granted
        vm.permissionDenied.value = !granted
        if (granted) loadPhotos()
    }

    /** The media store's images, newest first, each marked as it stands in the selection. */
    private fun loadPhotos() {
        vm.loading.value = true
        val resolver = requireContext().contentResolver
        val selected = vm.selectedUris.value!!
        viewLifecycleOwner.lifecycleScope.launch {
            vm.mediaItems.value = withContext(Dispatchers.IO) {
                val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val found = ArrayList<SelectableImage>()
                resolver.query(collection, arrayOf(MediaStore.Images.Media._ID), null, null,
                    "${MediaStore.Images.Media.DATE_ADDED} DESC")?.use { cursor ->
                    while (cursor.moveToNext()) {
                        val uri = ContentUris.withAppendedId(collection, cursor.getLong(0))
                        found.add(SelectableImage(cursor.getLong(0).toInt(), uri, uri in selected))
                    }
                }
                found
            }
        }
    }

    /** A tap on a photo unselects it, or selects it while the selection is below its limit. */
    fun toggleSelected(image: SelectableImage) {
        val selected = ArrayList(vm.selectedUris.value!!)
        when {
            image.selected -> selected.remove(image.uri)
            selected.size >= vm.selectionLimit -> return vm.events.setValue(Unit)
            else -> selected.add(image.uri)
        }
        setSelected(selected)
    }

    /** The snackbar's cancel button (ClickHandler case 10). */
    fun clearSelected() = setSelected(ArrayList())

    private fun setSelected(selected: ArrayList<Uri>) {
        vm.selectedUris.value = selected
        vm.mediaItems.value = vm.mediaItems.value!!.mapTo(ArrayList()) { SelectableImage.copy(it, it.uri in selected) }
    }

    /** Keeps the sheet open in full once it is as tall as the screen (fullHeight): it does not rest half open. */
    class SheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        @JvmField
        var fullHeight = false

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (fullHeight && newState == BottomSheetBehavior.STATE_COLLAPSED) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    inner class PhotoAdapter : ListAdapter<SelectableImage, RecyclerView.ViewHolder>(SAME_IMAGE) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    parent.resources.displayMetrics.widthPixels / SPAN_COUNT)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = getItem(position)
            val view = holder.itemView as ImageView
            Glide.with(view).load(image.uri).into(view)
            // A selected photo shows under a veil of the app's primary colour.
            view.foreground = if (image.selected) ColorDrawable(ContextCompat.getColor(view.context, R.color.colorPrimary) and 0x80FFFFFF.toInt()) else null
            view.setOnClickListener { toggleSelected(image) }
        }
    }

    companion object {
        private const val SPAN_COUNT = 3
        private const val KEY_MAX_SELECTION = "KEY_MAX_SELECTION"
        private val READ_PERMISSIONS =
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)

        private val SAME_IMAGE = object : DiffUtil.ItemCallback<SelectableImage>() {
            override fun areItemsTheSame(oldItem: SelectableImage, newItem: SelectableImage) = oldItem.imageId == newItem.imageId
            override fun areContentsTheSame(oldItem: SelectableImage, newItem: SelectableImage) = oldItem == newItem
        }

        /** A sheet that picks one photo. */
        fun newInstance() = PhotoPickerFragment().apply { arguments = bundleOf(KEY_MAX_SELECTION to 1) }
    }
}
