/*
 * Constructor-only subclass of a_2 that passes the context, ad unit, extras, server parameters,
 * test flag, location, child-directed flag, gender, content URL and ad identifier to the
 * superclass, in that order.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class c_2 extends a_2 {

    public c_2(Context context, String adUnit,
            Bundle networkExtras, Bundle serverParameters, boolean isTesting,
            Location userLocation, int tagForChildDirectedTreatment, int gender,
            String contentUrl, p2.e_2 serverParametersSource,
            String adIdentifier) {
        super(context, adUnit, networkExtras, serverParameters, isTesting, userLocation,
                tagForChildDirectedTreatment, gender, contentUrl, adIdentifier);
    }
}
