/*
 * Holds integer resource IDs used as view tags; the private constructor blocks instantiation.
 */
package androidx.fragment;

public final class R$id {
  public static final int fragment_container_view_tag = 2131231093;

  public static final int special_effects_controller_view_tag = 2131231489;

  public static final int visible_removing_fragment_view_tag = 2131231776;

  private R$id() {}
}
