package kh.com.sathapana.referral.utils.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter

/**
 * The listener is removed when the owner is destroyed, so an adapter that outlives its view does
 * not keep one listener per view.
 */
fun PagingDataAdapter<*, *>.addLoadStateListener(owner: LifecycleOwner, listener: (CombinedLoadStates) -> Unit) {
    addLoadStateListener(listener)
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            removeLoadStateListener(listener)
        }
    })
}
