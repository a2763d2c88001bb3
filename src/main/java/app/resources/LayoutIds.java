/*
 * Gives each layout name a fixed int id. Four fields are blank finals set in the static block; the
 * rest are compile-time constants whose values are copied into reading classes when those are
 * compiled, so changing one means recompiling them.
 */
package app.resources;

public final class LayoutIds {
    /**
     * Values rise strictly down the list with no repeats; the first twenty-eight run consecutively
     * from 2131558424 up to abc_tooltip at 2131558451.
     */
    public static final int abc_action_bar_title_item = 2131558424;
    public static final int abc_action_bar_up_container = 2131558425;
    public static final int abc_action_menu_item_layout = 2131558426;
    public static final int abc_action_menu_layout = 2131558427;
    public static final int abc_action_mode_bar = 2131558428;
    public static final int abc_action_mode_close_item_material = 2131558429;
    public static final int abc_activity_chooser_view = 2131558430;
    public static final int abc_activity_chooser_view_list_item = 2131558431;
    public static final int abc_alert_dialog_button_bar_material = 2131558432;
    public static final int abc_alert_dialog_material = 2131558433;
    public static final int abc_alert_dialog_title_material = 2131558434;
    public static final int abc_cascading_menu_item_layout = 2131558435;
    public static final int abc_dialog_title_material = 2131558436;
    public static final int abc_expanded_menu_layout = 2131558437;
    public static final int abc_list_menu_item_checkbox = 2131558438;
    public static final int abc_list_menu_item_icon = 2131558439;
    public static final int abc_list_menu_item_layout = 2131558440;
    public static final int abc_list_menu_item_radio = 2131558441;
    public static final int abc_popup_menu_header_item_layout = 2131558442;
    public static final int abc_popup_menu_item_layout = 2131558443;
    public static final int abc_screen_content_include = 2131558444;
    public static final int abc_screen_simple = 2131558445;
    public static final int abc_screen_simple_overlay_action_mode = 2131558446;
    public static final int abc_screen_toolbar = 2131558447;
    public static final int abc_search_dropdown_item_icons_2line = 2131558448;
    public static final int abc_search_view = 2131558449;
    public static final int abc_select_dialog_material = 2131558450;
    public static final int abc_tooltip = 2131558451;
    /**
     * Blank final: readers fetch it from this class at run time, which initializes the class, and
     * it cannot be a switch case label since it is not a constant expression.
     */
    public static final int activity_pdf_viewer;
    public static final int activity_pdfcreator;
    /**
     * custom_dialog at 2131558489 follows activity_pdfcreator at 2131558460, so later ids leave
     * gaps and none may be computed from a neighbour.
     */
    public static final int custom_dialog = 2131558489;
    public static final int item_pdf_page;
    public static final int item_pdf_viewer;
    public static final int notification_action = 2131558747;
    public static final int notification_action_tombstone = 2131558748;
    public static final int notification_template_custom_big = 2131558755;
    public static final int notification_template_icon_group = 2131558756;
    public static final int notification_template_part_chronometer = 2131558760;
    public static final int notification_template_part_time = 2131558761;
    public static final int select_dialog_item_material = 2131558872;
    public static final int select_dialog_multichoice_material = 2131558873;
    public static final int select_dialog_singlechoice_material = 2131558874;
    public static final int support_simple_spinner_dropdown_item = 2131558877;

    static {
        // Each blank final must be assigned exactly once here, or compilation fails; reading a
        // field that has an initializer never runs this block.
        activity_pdf_viewer = 2131558459;
        activity_pdfcreator = 2131558460;
        item_pdf_page = 2131558672;
        item_pdf_viewer = 2131558673;
    }
}
