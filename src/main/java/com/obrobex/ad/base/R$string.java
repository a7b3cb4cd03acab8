/*
 * Holds one integer resource identifier for the application name string.
 */
package com.obrobex.ad.base;

public final class R$string {
  public static final int app_name = 2131755064;
  
  private R$string() {}
}
