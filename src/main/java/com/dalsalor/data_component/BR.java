/*
 * Assigns the fixed integer ids 0 and 1 to _all and bean.
 */
package com.dalsalor.data_component;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;
}
