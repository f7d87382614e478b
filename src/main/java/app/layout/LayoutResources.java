/*
 * Gives each name a distinct int value, held in one public static field per name, so callers can
 * write LayoutResources.name instead of the number. The class has no methods or shared logic, and
 * no field refers to another. Values rise strictly in declaration order, which is also the
 * alphabetical order of the names, so no two fields hold the same number. The fields are not
 * final, so they are not compile-time constants: code can read them anywhere but cannot use them
 * as switch case labels or annotation arguments.
 */
package app.layout;

/**
 * Marked abstract but declares no abstract members, so it cannot be created with new. All access
 * goes through the static fields, which get their values once, when the class is first
 * initialised.
 */
public abstract class LayoutResources {
	/**
	 * This is the lowest value in the class. Every later field is larger, up to 2131558576 on the
	 * last field, a span of 177 numbers of which 169 are used.
	 */
	public static int abc_action_bar_title_item = 2131558400;
	public static int abc_action_bar_up_container = 2131558401;
	public static int abc_action_menu_item_layout = 2131558402;
	public static int abc_action_menu_layout = 2131558403;
	public static int abc_action_mode_bar = 2131558404;
	public static int abc_action_mode_close_item_material = 2131558405;
	public static int abc_activity_chooser_view = 2131558406;
	public static int abc_activity_chooser_view_list_item = 2131558407;
	public static int abc_alert_dialog_button_bar_material = 2131558408;
	public static int abc_alert_dialog_material = 2131558409;
	public static int abc_alert_dialog_title_material = 2131558410;
	public static int abc_cascading_menu_item_layout = 2131558411;
	public static int abc_dialog_title_material = 2131558412;
	public static int abc_expanded_menu_layout = 2131558413;
	public static int abc_list_menu_item_checkbox = 2131558414;
	public static int abc_list_menu_item_icon = 2131558415;
	public static int abc_list_menu_item_layout = 2131558416;
	public static int abc_list_menu_item_radio = 2131558417;
	public static int abc_popup_menu_header_item_layout = 2131558418;
	public static int abc_popup_menu_item_layout = 2131558419;
	public static int abc_screen_content_include = 2131558420;
	public static int abc_screen_simple = 2131558421;
	public static int abc_screen_simple_overlay_action_mode = 2131558422;
	public static int abc_screen_toolbar = 2131558423;
	public static int abc_search_dropdown_item_icons_2line = 2131558424;
	public static int abc_search_view = 2131558425;
	public static int abc_select_dialog_material = 2131558426;
	/**
	 * The abc_ group ends here. Its 28 fields run from 2131558400 to 2131558427 with no gaps, one
	 * number per field.
	 */
	public static int abc_tooltip = 2131558427;
	/**
	 * The next field jumps from 2131558428 to 2131558430, so no field here holds 2131558429. A
	 * reverse search over these fields by that value matches nothing.
	 */
	public static int activity_fluct_fullscreen_video = 2131558428;
	public static int ad_interstitial_base_card = 2131558430;
	public static int ad_myad_banner = 2131558431;
	public static int ad_myad_rec = 2131558432;
	public static int adg_native_ad_template_banner_view = 2131558433;
	public static int adg_native_ad_template_rect_view = 2131558434;
	public static int applovin_consent_flow_gdpr_are_you_sure_screen = 2131558435;
	public static int applovin_consent_flow_gdpr_phase_learn_more_screen = 2131558436;
	public static int applovin_consent_flow_gdpr_phase_main_screen = 2131558437;
	public static int applovin_consent_flow_gdpr_phase_partners_screen = 2131558438;
	public static int applovin_debugger_list_item_detail = 2131558439;
	/**
	 * The names in this group reappear later without the leading prefix, with the same suffixes in
	 * the same order. Each unprefixed twin is exactly 31 higher, so the two sets never share a
	 * value.
	 */
	public static int applovin_exo_list_divider = 2131558440;
	public static int applovin_exo_player_control_view = 2131558441;
	public static int applovin_exo_player_view = 2131558442;
	public static int applovin_exo_styled_player_control_ffwd_button = 2131558443;
	public static int applovin_exo_styled_player_control_rewind_button = 2131558444;
	public static int applovin_exo_styled_player_control_view = 2131558445;
	public static int applovin_exo_styled_player_view = 2131558446;
	public static int applovin_exo_styled_settings_list = 2131558447;
	public static int applovin_exo_styled_settings_list_item = 2131558448;
	public static int applovin_exo_styled_sub_settings_list_item = 2131558449;
	public static int applovin_exo_track_selection_dialog = 2131558450;
	public static int applovin_native_ad_media_view = 2131558451;
	public static int creative_debugger_displayed_ad_detail_activity = 2131558452;
	/**
	 * Because the field is static and not final, an assignment such as
	 * LayoutResources.custom_dialog = x changes the value every later reader sees. The same holds
	 * for every field in the class.
	 */
	public static int custom_dialog = 2131558453;
	public static int design_bottom_navigation_item = 2131558454;
	public static int design_bottom_sheet_dialog = 2131558455;
	public static int design_layout_snackbar = 2131558456;
	public static int design_layout_snackbar_include = 2131558457;
	public static int design_layout_tab_icon = 2131558458;
	public static int design_layout_tab_text = 2131558459;
	public static int design_menu_item_action_area = 2131558460;
	public static int design_navigation_item = 2131558461;
	public static int design_navigation_item_header = 2131558462;
	public static int design_navigation_item_separator = 2131558463;
	public static int design_navigation_item_subheader = 2131558464;
	public static int design_navigation_menu = 2131558465;
	public static int design_navigation_menu_item = 2131558466;
	public static int design_text_input_end_icon = 2131558467;
	public static int design_text_input_start_icon = 2131558468;
	/**
	 * This field skips 2131558469; the previous field holds 2131558468. The step here is two, not
	 * one.
	 */
	public static int dialog_privacy_policy = 2131558470;
	/**
	 * For example, exo_list_divider is 2131558471 and its prefixed twin above is 2131558440. A
	 * caller that needs one of the pair cannot pass the other in its place.
	 */
	public static int exo_list_divider = 2131558471;
	public static int exo_player_control_view = 2131558472;
	public static int exo_player_view = 2131558473;
	public static int exo_styled_player_control_ffwd_button = 2131558474;
	public static int exo_styled_player_control_rewind_button = 2131558475;
	public static int exo_styled_player_control_view = 2131558476;
	public static int exo_styled_player_view = 2131558477;
	public static int exo_styled_settings_list = 2131558478;
	public static int exo_styled_settings_list_item = 2131558479;
	public static int exo_styled_sub_settings_list_item = 2131558480;
	public static int exo_track_selection_dialog = 2131558481;
	/**
	 * There is a two-number gap before this field: the previous field ends at 2131558481, and no
	 * field holds 2131558482 or 2131558483.
	 */
	public static int layout_player = 2131558484;
	/**
	 * The m3_ group and the material_ group that follows run on without gaps, from 2131558485 up
	 * to 2131558503.
	 */
	public static int m3_alert_dialog = 2131558485;
	public static int m3_alert_dialog_actions = 2131558486;
	public static int m3_alert_dialog_title = 2131558487;
	public static int m3_auto_complete_simple_item = 2131558488;
	public static int m3_side_sheet_dialog = 2131558489;
	public static int material_chip_input_combo = 2131558490;
	public static int material_clock_display = 2131558491;
	public static int material_clock_display_divider = 2131558492;
	public static int material_clock_period_toggle = 2131558493;
	public static int material_clock_period_toggle_land = 2131558494;
	public static int material_clockface_textview = 2131558495;
	public static int material_clockface_view = 2131558496;
	public static int material_radial_view_group = 2131558497;
	public static int material_textinput_timepicker = 2131558498;
	public static int material_time_chip = 2131558499;
	public static int material_time_input = 2131558500;
	public static int material_timepicker = 2131558501;
	public static int material_timepicker_dialog = 2131558502;
	public static int material_timepicker_textinput_display = 2131558503;
	/**
	 * The max_ group has 12 fields, from 2131558504 to 2131558515, each one more than the last.
	 */
	public static int max_hybrid_native_ad_view = 2131558504;
	public static int max_native_ad_banner_icon_and_text_layout = 2131558505;
	public static int max_native_ad_banner_view = 2131558506;
	public static int max_native_ad_leader_view = 2131558507;
	public static int max_native_ad_media_banner_view = 2131558508;
	public static int max_native_ad_medium_template_1 = 2131558509;
	public static int max_native_ad_mrec_view = 2131558510;
	public static int max_native_ad_recycler_view_item = 2131558511;
	public static int max_native_ad_small_template_1 = 2131558512;
	public static int max_native_ad_vertical_banner_view = 2131558513;
	public static int max_native_ad_vertical_leader_view = 2131558514;
	public static int max_native_ad_vertical_media_banner_view = 2131558515;
	public static int mediation_debugger_ad_unit_detail_activity = 2131558516;
	public static int mediation_debugger_list_item_right_detail = 2131558517;
	public static int mediation_debugger_list_section = 2131558518;
	public static int mediation_debugger_list_section_centered = 2131558519;
	public static int mediation_debugger_list_view = 2131558520;
	public static int mediation_debugger_multi_ad_activity = 2131558521;
	/**
	 * The mtrl_ group has 32 fields, from 2131558522 through 2131558553, with no gaps. This group
	 * alone covers nearly a fifth of the class.
	 */
	public static int mtrl_alert_dialog = 2131558522;
	public static int mtrl_alert_dialog_actions = 2131558523;
	public static int mtrl_alert_dialog_title = 2131558524;
	public static int mtrl_alert_select_dialog_item = 2131558525;
	public static int mtrl_alert_select_dialog_multichoice = 2131558526;
	public static int mtrl_alert_select_dialog_singlechoice = 2131558527;
	public static int mtrl_auto_complete_simple_item = 2131558528;
	public static int mtrl_calendar_day = 2131558529;
	public static int mtrl_calendar_day_of_week = 2131558530;
	public static int mtrl_calendar_days_of_week = 2131558531;
	public static int mtrl_calendar_horizontal = 2131558532;
	public static int mtrl_calendar_month = 2131558533;
	public static int mtrl_calendar_month_labeled = 2131558534;
	public static int mtrl_calendar_month_navigation = 2131558535;
	public static int mtrl_calendar_months = 2131558536;
	public static int mtrl_calendar_vertical = 2131558537;
	public static int mtrl_calendar_year = 2131558538;
	public static int mtrl_layout_snackbar = 2131558539;
	public static int mtrl_layout_snackbar_include = 2131558540;
	public static int mtrl_navigation_rail_item = 2131558541;
	public static int mtrl_picker_actions = 2131558542;
	public static int mtrl_picker_dialog = 2131558543;
	public static int mtrl_picker_fullscreen = 2131558544;
	public static int mtrl_picker_header_dialog = 2131558545;
	public static int mtrl_picker_header_fullscreen = 2131558546;
	public static int mtrl_picker_header_selection_text = 2131558547;
	public static int mtrl_picker_header_title_text = 2131558548;
	public static int mtrl_picker_header_toggle = 2131558549;
	public static int mtrl_picker_text_input_date = 2131558550;
	public static int mtrl_picker_text_input_date_range = 2131558551;
	public static int mtrl_search_bar = 2131558552;
	public static int mtrl_search_view = 2131558553;
	/**
	 * The notification_ group has 15 fields, from 2131558554 to 2131558568. Its last field is
	 * followed by the widest gap in the class.
	 */
	public static int notification_action = 2131558554;
	public static int notification_action_tombstone = 2131558555;
	public static int notification_media_action = 2131558556;
	public static int notification_media_cancel_action = 2131558557;
	public static int notification_template_big_media = 2131558558;
	public static int notification_template_big_media_custom = 2131558559;
	public static int notification_template_big_media_narrow = 2131558560;
	public static int notification_template_big_media_narrow_custom = 2131558561;
	public static int notification_template_custom_big = 2131558562;
	public static int notification_template_icon_group = 2131558563;
	public static int notification_template_lines_media = 2131558564;
	public static int notification_template_media = 2131558565;
	public static int notification_template_media_custom = 2131558566;
	public static int notification_template_part_chronometer = 2131558567;
	public static int notification_template_part_time = 2131558568;
	/**
	 * Three numbers are skipped before this field, 2131558569 through 2131558571. This is the
	 * largest run of unused values between the first and last fields.
	 */
	public static int select_dialog_item_material = 2131558572;
	public static int select_dialog_multichoice_material = 2131558573;
	public static int select_dialog_singlechoice_material = 2131558574;
	/**
	 * This is the highest value in the class, placed after one more skipped number, 2131558575.
	 * Any code that takes the largest field as an upper bound gets 2131558576, which is still well
	 * inside the int range.
	 */
	public static int support_simple_spinner_dropdown_item = 2131558576;
}
