package androidx.constraintlayout.widget;

public final class R {
  private R() {}

  /**
   * Layout resource IDs, each packed as 0xPPTTEEEE: package byte 0x7F, type byte 0x0B, then a 16-bit
   * entry index; for example, abc_tooltip 0x7F0B001B is entry 27. The fields are not final, so javac
   * reads them at runtime and does not inline the numbers into callers.
   */
  public static final class layout {
    public static int abc_action_bar_title_item = 0x7F0B0000;
    public static int abc_action_bar_up_container = 0x7F0B0001;
    public static int abc_action_menu_item_layout = 0x7F0B0002;
    public static int abc_action_menu_layout = 0x7F0B0003;
    public static int abc_action_mode_bar = 0x7F0B0004;
    public static int abc_action_mode_close_item_material = 0x7F0B0005;
    public static int abc_activity_chooser_view = 0x7F0B0006;
    public static int abc_activity_chooser_view_list_item = 0x7F0B0007;
    public static int abc_alert_dialog_button_bar_material = 0x7F0B0008;
    public static int abc_alert_dialog_material = 0x7F0B0009;
    public static int abc_alert_dialog_title_material = 0x7F0B000A;
    public static int abc_cascading_menu_item_layout = 0x7F0B000B;
    public static int abc_dialog_title_material = 0x7F0B000C;
    public static int abc_expanded_menu_layout = 0x7F0B000D;
    public static int abc_list_menu_item_checkbox = 0x7F0B000E;
    public static int abc_list_menu_item_icon = 0x7F0B000F;
    public static int abc_list_menu_item_layout = 0x7F0B0010;
    public static int abc_list_menu_item_radio = 0x7F0B0011;
    public static int abc_popup_menu_header_item_layout = 0x7F0B0012;
    public static int abc_popup_menu_item_layout = 0x7F0B0013;
    public static int abc_screen_content_include = 0x7F0B0014;
    public static int abc_screen_simple = 0x7F0B0015;
    public static int abc_screen_simple_overlay_action_mode = 0x7F0B0016;
    public static int abc_screen_toolbar = 0x7F0B0017;
    public static int abc_search_dropdown_item_icons_2line = 0x7F0B0018;
    public static int abc_search_view = 0x7F0B0019;
    public static int abc_select_dialog_material = 0x7F0B001A;
    public static int abc_tooltip = 0x7F0B001B;
    /**
     * Entries are not contiguous (0x001B jumps to 0x0022), so an ID must never be computed by
     * offsetting another one.
     */
    public static int custom_dialog = 0x7F0B0022;
    public static int notification_action = 0x7F0B0065;
    public static int notification_action_tombstone = 0x7F0B0066;
    public static int notification_template_custom_big = 0x7F0B0067;
    public static int notification_template_icon_group = 0x7F0B0068;
    public static int notification_template_part_chronometer = 0x7F0B0069;
    public static int notification_template_part_time = 0x7F0B006A;
    public static int select_dialog_item_material = 0x7F0B006B;
    public static int select_dialog_multichoice_material = 0x7F0B006C;
    public static int select_dialog_singlechoice_material = 0x7F0B006D;
    public static int support_simple_spinner_dropdown_item = 0x7F0B006E;

    /**
     * Private so this holder of static IDs is never instantiated.
     */
    private layout() {}
  }
}
