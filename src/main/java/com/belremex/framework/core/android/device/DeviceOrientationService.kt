/*
 * Classifies the device's physical orientation from accelerometer and magnetometer readings.
 * beginListening registers this object for both sensors. Each event refreshes that sensor's cached
 * vector, rebuilds a rotation matrix and stores a DeviceOrientation, which
 * getCurrentDeviceOrientation returns. After endListening the last stored value remains.
 */
package com.belremex.framework.core.android.device

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.belremex.framework.core.android.base.ForApplication
import javax.inject.Inject

class DeviceOrientationService @Inject constructor(
    @ForApplication context: Context
) : IDeviceOrientationService, SensorEventListener {

    private val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Stays Unknown until the first event for which getRotationMatrix succeeds.
     */
    private var deviceOrientation = DeviceOrientation.Unknown

    override fun getCurrentDeviceOrientation(): DeviceOrientation = deviceOrientation

    private val magneticFields = FloatArray(3)
    private val accelerometerData = FloatArray(3)
    /**
     * Sized 16 so getRotationMatrix fills a 4x4 matrix, which getOrientation accepts.
     */
    private val rotationMatrix = FloatArray(16)
    private val orientation = FloatArray(4)

    override fun beginListening(){
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL)

        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
            SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun endListening(){
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when(event.sensor.type){
            Sensor.TYPE_ACCELEROMETER -> {
                // Keeps x, y and z only; the other sensor's last reading is reused.
                System.arraycopy(event.values, 0, accelerometerData, 0, 3)
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                System.arraycopy(event.values, 0, magneticFields, 0, 3)
            }
            else -> return
        }

        // getRotationMatrix returns false, for example in free fall, leaving the previous
        // orientation in place.
        if(SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerData, magneticFields)){
            SensorManager.getOrientation(rotationMatrix, orientation)
            val pitch = Math.toDegrees(orientation[1].toDouble()).toFloat()
            val roll = Math.toDegrees(orientation[2].toDouble()).toFloat()
            // Raw acceleration in m/s²; near ±9.81 means gravity lies along the screen's axis.
            val z = accelerometerData[2]

            deviceOrientation = DeviceOrientation.Unknown

            // The flat checks take precedence over pitch and roll; z = 9.6 gives FaceUp whatever
            // the roll. No match leaves Unknown.
            if(z > 9.0f && z < 10.0f)
                deviceOrientation = DeviceOrientation.FaceUp
            else if(z > -10.0f && z < -9.0f)
                deviceOrientation = DeviceOrientation.FaceDown
            else if (roll <= 25.0f && roll >= -25.0f && pitch >= -160.0f)
                deviceOrientation = DeviceOrientation.Portrait
            else if (roll < -25.0f && pitch >= -20.0f)
                deviceOrientation = DeviceOrientation.LandscapeLeft
            else if (roll > 25.0f && pitch >= -20.0f)
                deviceOrientation = DeviceOrientation.LandscapeRight
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
