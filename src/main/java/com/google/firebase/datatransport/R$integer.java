/*
 * Same integer resource IDs as the com.google.firebase copy, kept as uninstantiable constants.
 */
package com.google.firebase.datatransport;

public final class R$integer {
  public static final int google_play_services_version = 2131296264;

  public static final int status_bar_notification_info_maxnum = 2131296309;

  private R$integer() {}
}
