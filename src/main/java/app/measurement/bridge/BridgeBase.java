/*
 * Empty abstract base for MeasurementApi implementations; both bridge classes here extend it.
 */
package app.measurement.bridge;

import app.tasks.MeasurementApi;

public abstract class BridgeBase implements MeasurementApi {

}
