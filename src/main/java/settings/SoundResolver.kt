package settings

import app.res2.RawIds

/** The raw alert sound for the sound setting 1 to 5; any other value gets the fifth. */
object SoundResolver {
    fun resIdFor(index: Int): Int = when (index) {
        1 -> RawIds.sound1
        2 -> RawIds.sound2
        3 -> RawIds.sound3
        4 -> RawIds.sound4
        else -> RawIds.sound5
    }
}
