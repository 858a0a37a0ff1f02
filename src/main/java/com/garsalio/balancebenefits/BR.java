/*
 * Declares binding-variable ids, where only _all, with id 0, exists.
 */
package com.garsalio.balancebenefits;

public class BR {
  public static final int _all = 0;
}
