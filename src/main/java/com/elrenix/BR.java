/*
 * Integer ids for bindable names, each value indexing the mapper's name array.
 */
package com.elrenix;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int fragment = 2;
}
