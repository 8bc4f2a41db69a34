/*
 * Base bottom sheet that inflates a subclass-chosen view binding, keeps it only while the view
 * exists and hands control to onViewReady once the view is created. Subclasses supply the inflate
 * function and put their setup in onViewReady, because the lifecycle callbacks here are final.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheet<VB : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: VB? = null
    /**
     * Meant to be read only between onCreateView and onDestroyView, since _binding is null outside
     * that span.
     */
    val binding: VB
        get() = _binding as VB

    // Implement to provide the inflate method
    abstract fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment adds the returned root to the dialog
        // itself.
        _binding = createBinding().invoke(inflater, container, false)
        return binding.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewReady()
    }

    // Subclasses can override this and do all their setup here
    open fun onViewReady() {}
}
