package settings

import app.res2.StringIds

/** The speed gauge's unit: its labels, and its stored value in SettingsStore. */
enum class SpeedUnit(val prefValue: Int, val speedUnitLabel: Int, val distanceUnitLabel: Int) {
    KILOMETER(0, StringIds.mn_sg_kmh, StringIds.mn_sg_km),
    MILE(1, StringIds.mn_sg_mph, StringIds.mn_sg_mile);

    companion object {
        /** Null for a value that no unit is stored as. */
        fun fromPref(value: Int): SpeedUnit? = entries.firstOrNull { it.prefValue == value }
    }
}
