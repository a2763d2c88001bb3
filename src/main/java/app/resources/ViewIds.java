/*
 * Gives each view name a fixed int id. Most fields are compile-time constants whose values are
 * copied into any class that reads them, so changing one means recompiling those readers. Twelve
 * fields are blank finals set in the static block instead, and reading any of them loads and
 * initializes this class at run time.
 */
package app.resources;

/**
 * Every member is a static final int, so the class holds no per-instance state, and being final it
 * cannot be subclassed to add or shadow ids.
 */
public final class ViewIds {
    /**
     * Values rise strictly down the whole list with no two alike, from 2131361826 here to
     * 2131365262 at wrap_content; putting a new entry at its sorted place keeps that order and
     * makes a duplicate easy to spot.
     */
    public static final int accessibility_action_clickable_span = 2131361826;
    public static final int accessibility_custom_action_0 = 2131361827;
    public static final int accessibility_custom_action_1 = 2131361828;
    /**
     * Suffixes sort as text, not as numbers: _10 through _19 follow _1 and take 2131361829 to
     * 2131361838, and _2 only comes after them at 2131361839, so the suffix cannot be used to
     * compute an id from accessibility_custom_action_0.
     */
    public static final int accessibility_custom_action_10 = 2131361829;
    public static final int accessibility_custom_action_11 = 2131361830;
    public static final int accessibility_custom_action_12 = 2131361831;
    public static final int accessibility_custom_action_13 = 2131361832;
    public static final int accessibility_custom_action_14 = 2131361833;
    public static final int accessibility_custom_action_15 = 2131361834;
    public static final int accessibility_custom_action_16 = 2131361835;
    public static final int accessibility_custom_action_17 = 2131361836;
    public static final int accessibility_custom_action_18 = 2131361837;
    public static final int accessibility_custom_action_19 = 2131361838;
    public static final int accessibility_custom_action_2 = 2131361839;
    public static final int accessibility_custom_action_20 = 2131361840;
    public static final int accessibility_custom_action_21 = 2131361841;
    public static final int accessibility_custom_action_22 = 2131361842;
    public static final int accessibility_custom_action_23 = 2131361843;
    public static final int accessibility_custom_action_24 = 2131361844;
    public static final int accessibility_custom_action_25 = 2131361845;
    public static final int accessibility_custom_action_26 = 2131361846;
    public static final int accessibility_custom_action_27 = 2131361847;
    public static final int accessibility_custom_action_28 = 2131361848;
    public static final int accessibility_custom_action_29 = 2131361849;
    public static final int accessibility_custom_action_3 = 2131361850;
    public static final int accessibility_custom_action_30 = 2131361851;
    public static final int accessibility_custom_action_31 = 2131361852;
    public static final int accessibility_custom_action_4 = 2131361853;
    public static final int accessibility_custom_action_5 = 2131361854;
    public static final int accessibility_custom_action_6 = 2131361855;
    public static final int accessibility_custom_action_7 = 2131361856;
    public static final int accessibility_custom_action_8 = 2131361857;
    public static final int accessibility_custom_action_9 = 2131361858;
    /**
     * Ids are not consecutive across the file: after accessibility_custom_action_9 at 2131361858
     * the next value is 2131361880, so no id may be derived by adding an offset to another.
     */
    public static final int action_bar = 2131361880;
    public static final int action_bar_activity_content = 2131361881;
    public static final int action_bar_container = 2131361882;
    public static final int action_bar_root = 2131361883;
    public static final int action_bar_spinner = 2131361884;
    public static final int action_bar_subtitle = 2131361885;
    public static final int action_bar_title = 2131361886;
    public static final int action_container = 2131361918;
    public static final int action_context_bar = 2131361919;
    public static final int action_divider = 2131361929;
    public static final int action_image = 2131361967;
    public static final int action_menu_divider = 2131361981;
    public static final int action_menu_presenter = 2131361982;
    public static final int action_mode_bar = 2131361984;
    public static final int action_mode_bar_stub = 2131361985;
    public static final int action_mode_close_button = 2131361986;
    public static final int action_text = 2131362030;
    public static final int actions = 2131362036;
    public static final int activity_chooser_view_content = 2131362037;
    public static final int add = 2131362038;
    public static final int alertTitle = 2131362047;
    public static final int async = 2131362071;
    public static final int blocking = 2131362110;
    /**
     * No initializer here: this blank final gets its value in the static block, and because it is
     * not a constant expression it cannot serve as a switch case label, unlike the ids that have
     * an initializer.
     */
    public static final int buttonNextPage;
    /**
     * buttonPanel, 2131362272, sits between buttonNextPage at 2131362270 and buttonPreviousPage at
     * 2131362274, so the blank finals keep the same ascending order as the constants around them.
     */
    public static final int buttonPanel = 2131362272;
    public static final int buttonPreviousPage;
    public static final int buttonSendEmail;
    public static final int checkbox = 2131362431;
    public static final int checked = 2131362432;
    public static final int chronometer = 2131362435;
    public static final int content = 2131362521;
    public static final int contentPanel = 2131362522;
    public static final int custom = 2131362539;
    public static final int customPanel = 2131362542;
    public static final int decor_content_parent = 2131362577;
    public static final int default_activity_button = 2131362578;
    public static final int dialog_button = 2131362594;
    public static final int edit_query = 2131362678;
    public static final int expand_activities_button = 2131362755;
    public static final int expanded_menu = 2131362756;
    public static final int forever = 2131362794;
    public static final int fragment_container_view_tag = 2131362798;
    public static final int group_divider = 2131362820;
    public static final int home = 2131362881;
    public static final int icon = 2131362896;
    public static final int icon_group = 2131362915;
    public static final int image = 2131362930;
    public static final int imagePreviewPdf;
    public static final int imageViewItemPdfViewer;
    public static final int info = 2131363057;
    public static final int italic = 2131363074;
    public static final int item_touch_helper_previous_elevation = 2131363077;
    /**
     * Order follows character codes, where uppercase comes before lowercase: layoutPDFParent and
     * layoutPDFVisitActivity at 2131363192 and 2131363193 precede layoutPdfPreview at 2131363195.
     */
    public static final int layoutPDFParent = 2131363192;
    public static final int layoutPDFVisitActivity = 2131363193;
    public static final int layoutPdfPreview;
    public static final int layoutPrintPreview;
    public static final int line1 = 2131363289;
    public static final int line3 = 2131363290;
    public static final int listMode = 2131363311;
    public static final int list_item = 2131363314;
    public static final int message = 2131363584;
    public static final int multiply = 2131363640;
    public static final int none = 2131363665;
    public static final int normal = 2131363666;
    public static final int notification_background = 2131363668;
    public static final int notification_main_column = 2131363669;
    public static final int notification_main_column_container = 2131363670;
    public static final int off = 2131363672;
    public static final int on = 2131363673;
    public static final int parentPanel = 2131363745;
    public static final int progress_circular = 2131363839;
    public static final int progress_horizontal = 2131363844;
    public static final int radio = 2131363857;
    public static final int right_icon = 2131363913;
    public static final int right_side = 2131363914;
    public static final int screen = 2131364021;
    public static final int scrollIndicatorDown = 2131364023;
    public static final int scrollIndicatorUp = 2131364024;
    public static final int scrollView = 2131364025;
    public static final int search_badge = 2131364037;
    public static final int search_bar = 2131364038;
    public static final int search_button = 2131364039;
    public static final int search_close_btn = 2131364040;
    public static final int search_edit_frame = 2131364041;
    public static final int search_go_btn = 2131364042;
    public static final int search_mag_icon = 2131364043;
    public static final int search_plate = 2131364044;
    public static final int search_src_text = 2131364045;
    public static final int search_voice_btn = 2131364046;
    public static final int select_dialog_listview = 2131364049;
    public static final int shortcut = 2131364066;
    public static final int spacer = 2131364086;
    public static final int special_effects_controller_view_tag = 2131364087;
    public static final int split_action_bar = 2131364099;
    public static final int src_atop = 2131364104;
    public static final int src_in = 2131364105;
    public static final int src_over = 2131364106;
    public static final int submenuarrow = 2131364121;
    public static final int submit_area = 2131364122;
    public static final int tabMode = 2131364136;
    public static final int tag_accessibility_actions = 2131364159;
    public static final int tag_accessibility_clickable_spans = 2131364160;
    public static final int tag_accessibility_heading = 2131364161;
    /**
     * tag_accessibility_pane_title at 2131364162 is followed by tag_on_apply_window_listener at
     * 2131364164; no field here holds the value between them, so gaps occur even inside a run of
     * similar names.
     */
    public static final int tag_accessibility_pane_title = 2131364162;
    public static final int tag_on_apply_window_listener = 2131364164;
    public static final int tag_on_receive_content_listener = 2131364165;
    public static final int tag_on_receive_content_mime_types = 2131364166;
    public static final int tag_screen_reader_focusable = 2131364167;
    public static final int tag_state_description = 2131364168;
    public static final int tag_transition_group = 2131364170;
    public static final int tag_unhandled_key_event_manager = 2131364171;
    public static final int tag_unhandled_key_listeners = 2131364172;
    public static final int tag_window_insets_animation_callback = 2131364173;
    public static final int text = 2131364177;
    public static final int text2 = 2131364178;
    public static final int textSpacerNoButtons = 2131364184;
    public static final int textSpacerNoTitle = 2131364185;
    /**
     * Code reading these fields fetches the current value from this class at run time, so a change
     * in the static block takes effect without recompiling the readers, which does not hold for
     * the initialized fields.
     */
    public static final int textViewPdfGeneratingHolder;
    public static final int textViewPdfViewerPageNumber;
    public static final int textViewPreviewPDFNotSupported;
    public static final int textViewPreviewPageNumber;
    public static final int time = 2131364504;
    public static final int title = 2131364508;
    public static final int titleDividerNoCustom = 2131364514;
    public static final int title_template = 2131364536;
    public static final int topPanel = 2131364547;
    public static final int unchecked = 2131365201;
    public static final int uniform = 2131365202;
    public static final int up = 2131365204;
    /**
     * Declared before view_tree_lifecycle_owner because P has a lower character code than the
     * underscore; its value 2131365228 keeps the list ascending.
     */
    public static final int viewPagerPdfViewer;
    public static final int view_tree_lifecycle_owner = 2131365240;
    public static final int view_tree_saved_state_registry_owner = 2131365242;
    public static final int view_tree_view_model_store_owner = 2131365243;
    public static final int visible_removing_fragment_view_tag = 2131365247;
    /**
     * wrap_content at 2131365262 is the highest value in the list, so an id appended after it
     * keeps the ascending order only if it is larger.
     */
    public static final int wrap_content = 2131365262;

    static {
        // Assigns each of the twelve blank finals exactly once, as the compiler demands; these
        // lines run when the class is first initialized, which reading any of those fields
        // triggers, while reading an initialized constant does not.
        buttonNextPage = 2131362270;
        buttonPreviousPage = 2131362274;
        buttonSendEmail = 2131362277;
        imagePreviewPdf = 2131362939;
        imageViewItemPdfViewer = 2131362953;
        layoutPdfPreview = 2131363195;
        layoutPrintPreview = 2131363196;
        textViewPdfGeneratingHolder = 2131364362;
        textViewPdfViewerPageNumber = 2131364363;
        textViewPreviewPDFNotSupported = 2131364369;
        textViewPreviewPageNumber = 2131364370;
        viewPagerPdfViewer = 2131365228;
    }
}
