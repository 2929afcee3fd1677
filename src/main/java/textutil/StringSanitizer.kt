package textutil

/** Cleans a text that comes from remote config before it is shown. */
object StringSanitizer {
    @JvmStatic
    fun sanitize(text: String?): String? = text?.trim()
}
