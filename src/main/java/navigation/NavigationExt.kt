@file:JvmName("NavigationExtensions")

package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kotlinx.coroutines.flow.Flow

/**
 * Navigation helpers shared by every screen: the four transitions come from NavigatingAnimationType,
 * and an optional popUpTo clears the back stack down to the given destination.
 */
private fun navOptions(type: NavigatingAnimationType?, popUpToId: Int? = null, inclusive: Boolean = false): NavOptions =
    NavOptions.Builder().apply {
        if (type != null) {
            setEnterAnim(type.enterAnim).setExitAnim(type.exitAnim)
                .setPopEnterAnim(type.popEnterAnim).setPopExitAnim(type.popExitAnim)
        }
        if (popUpToId != null) setPopUpTo(popUpToId, inclusive)
    }.build()

fun NavController.navigateWithAnimation(
    resId: Int,
    args: Bundle? = null,
    isAnimationEnabled: NavigatingAnimationType = NavigatingAnimationType.BOTTOM_UP
) = navigate(resId, args, navOptions(isAnimationEnabled))

fun NavController.navigate(resId: Int, args: Bundle? = null, animType: NavigatingAnimationType) =
    navigateWithAnimation(resId, args, animType)

@JvmOverloads
fun NavController.navigateTo(
    resId: Int,
    args: Bundle? = null,
    animType: NavigatingAnimationType = NavigatingAnimationType.BOTTOM_UP
) = navigateWithAnimation(resId, args, animType)

fun NavController.navigateAnimated(resId: Int, args: Bundle? = null, navigatingType: NavigatingAnimationType) =
    navigateWithAnimation(resId, args, navigatingType)

/** Opens resId after popping the back stack down to popUpToId (and popUpToId itself when inclusive). */
fun NavController.navigateAndPopUpTo(
    resId: Int,
    popUpToId: Int,
    inclusive: Boolean,
    args: Bundle? = null,
    animationType: NavigatingAnimationType = NavigatingAnimationType.BOTTOM_UP
) = navigate(resId, args, navOptions(animationType, popUpToId, inclusive))

fun Fragment.navigateUp() = findNavController().navigateUp()

fun Fragment.navigateBack() = findNavController().navigateUp()

/** Goes back to the home screen, dropping every screen above it. */
fun Fragment.navigateHome() = findNavController().popBackStack(R.id.homeFragment, false)

suspend fun <T> Flow<T>.collectFlow(action: suspend (T) -> Unit) = collect { action(it) }
