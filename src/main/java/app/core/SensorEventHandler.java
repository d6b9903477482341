/*
 * Turns SensorEventListener into two abstract hooks. Both platform callbacks are final and simply
 * forward, so subclasses implement handleAccuracy, which receives only the sensor, and
 * handleSensorEvent.
 */
package app.core;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public abstract class SensorEventHandler implements SensorEventListener {

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
		handleAccuracy(sensor);
	}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		handleSensorEvent(event);
	}

	public abstract void handleAccuracy(Sensor sensor);

	public abstract void handleSensorEvent(SensorEvent event);

}
