package com.google.android.gms.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

/** Callback typed by a mediated ad and its ad callback. */
@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT> {

  /**
   * The interface-wide annotation treats adError as non-null.
   */
  void e(p2.a_2 adError);
}
