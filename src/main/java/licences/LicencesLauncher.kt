package licences

import android.content.Context
import com.allabex.livesatellite.gps.R
import com.mikepenz.aboutlibraries.LibsBuilder

/**
 * Opens the open-source licences screen (AboutLibraries), listing the libraries of res/raw/aboutlibraries.json.
 */
object LicencesLauncher {
    fun show(context: Context) {
        LibsBuilder()
            .withActivityTitle(context.getString(R.string.mn_license_label))
            .withLicenseShown(true)
            .start(context)
    }
}
