package ads

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap

/** The app's launcher icon as a bitmap, e.g. for a notification's large icon. */
object AppIconUtils {
    fun getAppIcon(context: Context): Bitmap =
        context.applicationInfo.loadIcon(context.packageManager).toBitmap()
}
