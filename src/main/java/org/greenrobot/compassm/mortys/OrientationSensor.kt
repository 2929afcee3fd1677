/*
 * Turns accelerometer and magnetometer readings into a compass heading in degrees. start registers
 * this listener for both sensors. onSensorChanged smooths each reading into gravity or
 * geomagnetic, builds a rotation matrix from both vectors and derives azimuth from it. It passes
 * the result to the callback on every tenth successful computation, and stop removes the listener.
 * All updates to the shared arrays and counters run under a lock on the instance.
 */
package org.greenrobot.compassm.mortys

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class OrientationSensor(context: Context) : SensorEventListener {

    private val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    /**
     * Smoothed sensor vectors. Both start at zero, so headings are not reliable until several
     * readings have been blended in.
     */
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)

    private val rotationMatrix = FloatArray(9)
    private val inclinationMatrix = FloatArray(9)

    private var azimuth: Float = 0f
    private var declination: Float = 0f

    /**
     * Counts successful computations since the last notification and is reset to 0 after each
     * tenth one.
     */
    private var eventCount = 0

    private var callback: OrientationCallback? = null

    interface OrientationCallback {
        fun onOrientationChanged(azimuth: Float, event: SensorEvent)
    }

    fun setCallback(cb: OrientationCallback?) {
        this.callback = cb
    }

    fun start() {
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME)
    }

    fun stop() {
        // Removes the registrations for both sensors in one call.
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        synchronized(this) {
            // Low-pass filter on the raw sensor values
            val alpha = 0.97f
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // Each reading contributes 3% to the smoothed value. For example, a previous value
                // of 0 and a reading of 9.8 give 0.294.
                gravity[0] = gravity[0] * alpha + (1 - alpha) * event.values[0]
                gravity[1] = gravity[1] * alpha + (1 - alpha) * event.values[1]
                gravity[2] = gravity[2] * alpha + (1 - alpha) * event.values[2]
            }

            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic[0] = geomagnetic[0] * alpha + (1 - alpha) * event.values[0]
                geomagnetic[1] = geomagnetic[1] * alpha + (1 - alpha) * event.values[1]
                geomagnetic[2] = geomagnetic[2] * alpha + (1 - alpha) * event.values[2]
            }

            // getRotationMatrix returns false when the gravity vector is too small, as with the
            // all-zero start, so nothing is computed or counted in that case.
            val success = SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, geomagnetic)
            if (success) {
                val orientation = FloatArray(3)
                SensorManager.getOrientation(rotationMatrix, orientation)
                // getOrientation gives an azimuth in radians in the range -π to π. For example,
                // -π/2 becomes -90 degrees, plus 0 declination plus 360 gives 270, and 270 % 360
                // stays 270, keeping the result in [0, 360).
                azimuth = (Math.toDegrees(orientation[0].toDouble()).toFloat() + declination + 360) % 360

                // Notify only on every 10th computed orientation
                callback?.let {
                    // The counter only advances while a callback is set, so smoothing continues
                    // but no count builds up without a listener.
                    eventCount++
                    if (eventCount == 10) {
                        it.onOrientationChanged(azimuth, event)
                        eventCount = 0
                    }
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    companion object
}
