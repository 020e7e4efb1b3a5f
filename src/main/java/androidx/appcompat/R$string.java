/*
 * Defines integer constants that name string resources, one public static final field each. The
 * class carries only values and has no behavior.
 */
package androidx.appcompat;

public final class R$string
{
    /**
     * The private constructor stops instances from being made, since every member is static.
     */
    private R$string() {
    }
    
    /**
     * These are compile-time constants, so Java inlines them into any class that reads them, and
     * callers keep old values until they are recompiled. The values run up by one from 0x7F100000
     * to 0x7F10001A across these 27 fields. Each value must stay unique, or two names would refer
     * to the same entry.
     */
    public static final int abc_action_bar_home_description = 0x7F100000;
    public static final int abc_action_bar_up_description = 0x7F100001;
    public static final int abc_action_menu_overflow_description = 0x7F100002;
    public static final int abc_action_mode_done = 0x7F100003;
    public static final int abc_activity_chooser_view_see_all = 0x7F100004;
    public static final int abc_activitychooserview_choose_application = 0x7F100005;
    public static final int abc_capital_off = 0x7F100006;
    public static final int abc_capital_on = 0x7F100007;
    public static final int abc_menu_alt_shortcut_label = 0x7F100008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7F100009;
    public static final int abc_menu_delete_shortcut_label = 0x7F10000A;
    public static final int abc_menu_enter_shortcut_label = 0x7F10000B;
    public static final int abc_menu_function_shortcut_label = 0x7F10000C;
    public static final int abc_menu_meta_shortcut_label = 0x7F10000D;
    public static final int abc_menu_shift_shortcut_label = 0x7F10000E;
    public static final int abc_menu_space_shortcut_label = 0x7F10000F;
    public static final int abc_menu_sym_shortcut_label = 0x7F100010;
    public static final int abc_prepend_shortcut_label = 0x7F100011;
    public static final int abc_search_hint = 0x7F100012;
    public static final int abc_searchview_description_clear = 0x7F100013;
    public static final int abc_searchview_description_query = 0x7F100014;
    public static final int abc_searchview_description_search = 0x7F100015;
    public static final int abc_searchview_description_submit = 0x7F100016;
    public static final int abc_searchview_description_voice = 0x7F100017;
    public static final int abc_shareactionprovider_share_with = 0x7F100018;
    public static final int abc_shareactionprovider_share_with_application = 0x7F100019;
    public static final int abc_toolbar_collapse_description = 0x7F10001A;
    /**
     * This value, 0x7F100248, breaks the consecutive run that ends at 0x7F10001A. Code must look
     * each ID up by name, not compute it as an offset from the first field.
     */
    public static final int search_menu_title = 0x7F100248;
}
