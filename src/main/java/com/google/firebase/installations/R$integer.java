/*
 * Repeats the same two integer resource IDs for this package; no instances can be made.
 */
package com.google.firebase.installations;

public final class R$integer {
  public static final int google_play_services_version = 2131296264;

  public static final int status_bar_notification_info_maxnum = 2131296309;

  private R$integer() {}
}
