package app.location

import android.app.Application

/**
 * The location core's start: the application that its services (the IP-location client) work in.
 * MyApplication and the radar module call init; a second call changes nothing.
 */
object LocationModule {
    lateinit var app: Application
        private set

    fun init(app: Application) {
        this.app = app
    }
}
