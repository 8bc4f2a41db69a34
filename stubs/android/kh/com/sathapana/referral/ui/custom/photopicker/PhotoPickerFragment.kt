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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kh.com.sathapana.referral.ClickListener
import kh.com.sathapana.referral.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stand-in for the photo picker sheet (a copy of the ChiliPhotoPicker library that the app carried
 * in this package; no registry here serves it, and the copy left in the tree is R8-merged). It
 * lists the images of the device's media store; the one tapped goes to onImagesPickedListener and
 * the sheet closes. Without permission to read them it offers to ask for it.
 */
class PhotoPickerFragment : BottomSheetDialogFragment() {

    interface OnImagesPickedListener {
        fun onImagesPicked(imageUris: ArrayList<Uri>)
    }

    var onImagesPickedListener: OnImagesPickedListener? = null

    /** Asks for READ_EXTERNAL_STORAGE or READ_MEDIA_IMAGES; ClickListener case 9 launches it. */
    @JvmField
    val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            view?.let { showPhotos(it as FrameLayout) }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).also { showPhotos(it) }

    private fun showPhotos(root: FrameLayout) {
        root.removeAllViews()
        val context = root.context
        if (READ_PERMISSIONS.none { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            root.addView(TextView(context).apply {
                text = "${getString(R.string.picker_permission_text)}\n${getString(R.string.picker_grant)}"
                setOnClickListener(ClickListener(this@PhotoPickerFragment, 9))
            })
            return
        }
        val resolver = context.contentResolver
        viewLifecycleOwner.lifecycleScope.launch {
            val images = withContext(Dispatchers.IO) {
                val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val found = ArrayList<Uri>()
                resolver.query(collection, arrayOf(MediaStore.Images.Media._ID), null, null,
                    "${MediaStore.Images.Media.DATE_ADDED} DESC")?.use { cursor ->
                    while (cursor.moveToNext()) found.add(ContentUris.withAppendedId(collection, cursor.getLong(0)))
                }
                found
            }
            if (images.isEmpty()) {
                root.addView(TextView(context).apply { setText(R.string.picker_empty) })
                return@launch
            }
            root.addView(RecyclerView(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutManager = GridLayoutManager(context, SPAN_COUNT)
                adapter = PhotoAdapter(images)
            })
        }
    }

    private inner class PhotoAdapter(private val images: List<Uri>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    parent.resources.displayMetrics.widthPixels / SPAN_COUNT)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = holder.itemView as ImageView
            Glide.with(image).load(images[position]).into(image)
            image.setOnClickListener {
                onImagesPickedListener?.onImagesPicked(arrayListOf(images[position]))
                dismiss()
            }
        }
    }

    companion object {
        private const val SPAN_COUNT = 3
        private val READ_PERMISSIONS =
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)

        fun newInstance() = PhotoPickerFragment()
    }
}
