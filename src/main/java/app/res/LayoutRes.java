/*
 * Holds int identifiers for layouts as public static final constants, which other code can use
 * wherever a layout is chosen by number. There is no state or behaviour beyond the constants.
 * Values rise with the alphabetical names and lie between 2131492864 and 2131492974, a range that
 * does not overlap the drawable values, so none repeats inside this class or matches one in
 * DrawableRes.
 */
package app.res;

/**
 * As with the drawable constants, javac inlines these values into callers, so a renumbered field
 * takes effect only after the code that reads it is recompiled.
 */
public final class LayoutRes {
    /**
     * The abc_ layouts run one apart, from 2131492864 up to abc_tooltip at 2131492891, 28 fields
     * in all.
     */
    public static final int abc_action_bar_title_item = 2131492864;
    public static final int abc_action_bar_up_container = 2131492865;
    public static final int abc_action_menu_item_layout = 2131492866;
    public static final int abc_action_menu_layout = 2131492867;
    public static final int abc_action_mode_bar = 2131492868;
    public static final int abc_action_mode_close_item_material = 2131492869;
    public static final int abc_activity_chooser_view = 2131492870;
    public static final int abc_activity_chooser_view_list_item = 2131492871;
    public static final int abc_alert_dialog_button_bar_material = 2131492872;
    public static final int abc_alert_dialog_material = 2131492873;
    public static final int abc_alert_dialog_title_material = 2131492874;
    public static final int abc_cascading_menu_item_layout = 2131492875;
    public static final int abc_dialog_title_material = 2131492876;
    public static final int abc_expanded_menu_layout = 2131492877;
    public static final int abc_list_menu_item_checkbox = 2131492878;
    public static final int abc_list_menu_item_icon = 2131492879;
    public static final int abc_list_menu_item_layout = 2131492880;
    public static final int abc_list_menu_item_radio = 2131492881;
    public static final int abc_popup_menu_header_item_layout = 2131492882;
    public static final int abc_popup_menu_item_layout = 2131492883;
    public static final int abc_screen_content_include = 2131492884;
    public static final int abc_screen_simple = 2131492885;
    public static final int abc_screen_simple_overlay_action_mode = 2131492886;
    public static final int abc_screen_toolbar = 2131492887;
    public static final int abc_search_dropdown_item_icons_2line = 2131492888;
    public static final int abc_search_view = 2131492889;
    public static final int abc_select_dialog_material = 2131492890;
    public static final int abc_tooltip = 2131492891;
    /**
     * custom_dialog sits alone at 2131492909, 18 above abc_tooltip, and the notification layouts
     * start 49 above it.
     */
    public static final int custom_dialog = 2131492909;
    /**
     * The notification layouts take six consecutive values, from 2131492958 to 2131492963.
     */
    public static final int notification_action = 2131492958;
    public static final int notification_action_tombstone = 2131492959;
    public static final int notification_template_custom_big = 2131492960;
    public static final int notification_template_icon_group = 2131492961;
    public static final int notification_template_part_chronometer = 2131492962;
    public static final int notification_template_part_time = 2131492963;
    /**
     * The three select_dialog layouts take 2131492967 through 2131492969.
     */
    public static final int select_dialog_item_material = 2131492967;
    public static final int select_dialog_multichoice_material = 2131492968;
    public static final int select_dialog_singlechoice_material = 2131492969;
    /**
     * support_simple_spinner_dropdown_item ends the class at 2131492974, the highest layout value,
     * five above the last select_dialog entry.
     */
    public static final int support_simple_spinner_dropdown_item = 2131492974;
}
