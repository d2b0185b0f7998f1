/*
 * Holds named int constants in a final class with no methods or mutable state. Most fields get a
 * literal value where they are declared. The rest are blank finals that the static initializer
 * assigns once when the class is first initialized. Names are listed alphabetically and the values
 * rise in that same order, with gaps where no name is listed.
 */
package app.res.dimen;

public final class ResourceIds {

    /**
     * Fields with a literal initializer are compile-time constants: javac copies their values into
     * any class that reads them, so changing one here has no effect on such callers until they are
     * recompiled. Being constant expressions, they may also serve as switch case labels.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    public static final int appbar_scrolling_view_behavior = 2131820574;
    public static final int bottom_sheet_behavior = 2131820575;
    /**
     * A blank final like this has no initializer here. Java requires it to be assigned exactly
     * once before the static initializer finishes, and the block at the end does that. It is not a
     * constant expression, so callers read its value at run time and cannot use it as a switch
     * case label.
     */
    public static final int character_counter_content_description;
    public static final int character_counter_overflowed_content_description;
    public static final int character_counter_pattern;
    public static final int chip_text = 2131820579;
    public static final int clear_text_end_icon_content_description;
    public static final int error_icon_content_description;
    public static final int exposed_dropdown_menu_content_description;
    /**
     * Its value 2131821342 follows exposed_dropdown_menu_content_description's 2131821341, which
     * is set in the static block, so both kinds of field share one rising sequence.
     */
    public static final int fab_transformation_scrim_behavior = 2131821342;
    public static final int fab_transformation_sheet_behavior = 2131821343;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821347;
    public static final int icon_content_description = 2131821384;
    public static final int item_view_role_description = 2131821387;
    public static final int material_slider_range_end = 2131821390;
    public static final int material_slider_range_start = 2131821391;
    public static final int mtrl_badge_numberless_content_description;
    public static final int mtrl_chip_close_icon_content_description;
    public static final int mtrl_exceed_max_badge_number_content_description;
    public static final int mtrl_exceed_max_badge_number_suffix;
    public static final int mtrl_picker_a11y_next_month = 2131821398;
    public static final int mtrl_picker_a11y_prev_month = 2131821399;
    public static final int mtrl_picker_announce_current_selection;
    public static final int mtrl_picker_cancel = 2131821401;
    public static final int mtrl_picker_confirm = 2131821402;
    public static final int mtrl_picker_date_header_selected = 2131821403;
    public static final int mtrl_picker_date_header_title = 2131821404;
    public static final int mtrl_picker_date_header_unselected = 2131821405;
    public static final int mtrl_picker_day_of_week_column_header;
    public static final int mtrl_picker_invalid_format = 2131821407;
    public static final int mtrl_picker_invalid_format_example = 2131821408;
    public static final int mtrl_picker_invalid_format_use = 2131821409;
    public static final int mtrl_picker_invalid_range = 2131821410;
    public static final int mtrl_picker_navigate_to_year_description;
    public static final int mtrl_picker_out_of_range = 2131821412;
    public static final int mtrl_picker_range_header_only_end_selected = 2131821413;
    public static final int mtrl_picker_range_header_only_start_selected = 2131821414;
    public static final int mtrl_picker_range_header_selected = 2131821415;
    public static final int mtrl_picker_range_header_title = 2131821416;
    public static final int mtrl_picker_range_header_unselected = 2131821417;
    public static final int mtrl_picker_save = 2131821418;
    public static final int mtrl_picker_text_input_date_hint = 2131821419;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821420;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821421;
    public static final int mtrl_picker_text_input_day_abbr = 2131821422;
    public static final int mtrl_picker_text_input_month_abbr = 2131821423;
    public static final int mtrl_picker_text_input_year_abbr = 2131821424;
    public static final int mtrl_picker_toggle_to_calendar_input_mode;
    public static final int mtrl_picker_toggle_to_day_selection;
    public static final int mtrl_picker_toggle_to_text_input_mode;
    public static final int mtrl_picker_toggle_to_year_selection;
    public static final int password_toggle_content_description;
    public static final int path_password_eye = 2131821440;
    public static final int path_password_eye_mask_strike_through = 2131821441;
    public static final int path_password_eye_mask_visible = 2131821442;
    public static final int path_password_strike_through = 2131821443;
    public static final int search_menu_title = 2131821457;
    /**
     * This holds the largest value, 2131821459, and closes the list; search_menu_title sits two
     * below it, so 2131821458 is not used here.
     */
    public static final int status_bar_notification_info_overflow = 2131821459;

    static {
        // Assigns the blank finals in the same alphabetical order as the declarations. For
        // example, bottom_sheet_behavior is 2131820575 and chip_text is 2131820579, and the three
        // character_counter values set here, 2131820576 to 2131820578, fill the numbers between
        // them. Leaving any assignment out, or assigning the same field twice, fails to compile.
        character_counter_content_description = 2131820576;
        character_counter_overflowed_content_description = 2131820577;
        character_counter_pattern = 2131820578;
        clear_text_end_icon_content_description = 2131820580;
        error_icon_content_description = 2131821339;
        exposed_dropdown_menu_content_description = 2131821341;
        mtrl_badge_numberless_content_description = 2131821394;
        mtrl_chip_close_icon_content_description = 2131821395;
        mtrl_exceed_max_badge_number_content_description = 2131821396;
        mtrl_exceed_max_badge_number_suffix = 2131821397;
        mtrl_picker_announce_current_selection = 2131821400;
        mtrl_picker_day_of_week_column_header = 2131821406;
        mtrl_picker_navigate_to_year_description = 2131821411;
        mtrl_picker_toggle_to_calendar_input_mode = 2131821425;
        mtrl_picker_toggle_to_day_selection = 2131821426;
        mtrl_picker_toggle_to_text_input_mode = 2131821427;
        mtrl_picker_toggle_to_year_selection = 2131821428;
        // This gets 2131821439, one below path_password_eye's 2131821440 declared above, so the
        // sequence runs on unbroken across the two forms of field.
        password_toggle_content_description = 2131821439;
    }
}
