/*
 * Another member-free MeasurementManagerImplCommon subclass; its calls run the same common code as
 * the platform variant.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint

@SuppressLint("NewApi", "ClassVerificationFailure")
class MeasurementManagerImplSandbox(
    mMeasurementManager: MeasurementManager
) :
    MeasurementManagerImplCommon(
        mMeasurementManager
    )
