// Stand-in for the measurement dynamite service (outside code): the measurement root it runs on.
package com.google.android.gms.measurement.internal;

import unnamed.ComponentContext;

public class AppMeasurementDynamiteService {
    public ComponentContext a;
}
