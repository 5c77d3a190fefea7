/*
 * String constants naming two permissions, nested in a permission class for lookup by name.
 */
package com.elrenix;

public final class Manifest {
  public static final class permission {
    public static final String MAPS_RECEIVE = "info.androidhive.googlemapsv2.permission.MAPS_RECEIVE";

    public static final String C2D_MESSAGE = "com.theweddingsworld.permission.C2D_MESSAGE";

  }
}
