package app.security

import android.content.Context
import android.os.Build
import java.io.File

/**
 * The app's root check: a build signed with test keys, an su binary or a superuser app on the
 * device counts as rooted.
 */
class RootDetector(private val context: Context) {
    val isRooted: Boolean
        get() = Build.TAGS?.contains("test-keys") == true || SU_PATHS.any { File(it).exists() } ||
                ROOT_APPS.any { isInstalled(it) }

    private fun isInstalled(packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: Exception) {
        false
    }

    companion object {
        private val SU_PATHS = listOf(
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su",
            "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
        )
        private val ROOT_APPS = listOf("com.topjohnwu.magisk", "eu.chainfire.supersu", "com.koushikdutta.superuser")
    }
}
