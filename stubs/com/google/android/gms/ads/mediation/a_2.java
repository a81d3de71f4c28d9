// Stand-in for Google Mobile Ads' MediationAdConfiguration.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class a_2 {
    /**
     * Keeps none of its arguments, unlike the real MediationAdConfiguration, whose getters return
     * them.
     */
    public a_2(Context context, String adUnit, Bundle networkExtras, Bundle serverParameters, boolean isTesting,
            Location userLocation, int tagForChildDirectedTreatment, int gender, String contentUrl,
            String adIdentifier) {
    }
}
