/*
 * Holds the int identifier of a single XML resource.
 */
package com.dalsalor.welfare_component;

public final class R$xml {
  public static final int ps_file_paths = 0x7f150003;

  private R$xml() {}
}
