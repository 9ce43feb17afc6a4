/*
 * Maps drawable names to fixed int identifiers held as public static final fields. Twelve fields
 * are declared without an initializer and get their values in the static block at the end. The
 * rest are compile-time constants, fixed where declared and copied into any code that uses them.
 * Values rise strictly in declaration order from 2131230922 to 2131231899, but with gaps, so
 * neighbouring names need not differ by one.
 */
package app.resources;

/**
 * Identifiers are plain ints and are compared with ==. Because the values rise strictly through
 * the whole list, the static-block ones included, each value belongs to exactly one name in this
 * class.
 */
public final class DrawableResourceIds {
	/**
	 * This is the first and smallest identifier. The names that follow run one apart up to
	 * abc_vector_test at 2131231000, which makes 79 consecutive values.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230922;
	public static final int abc_action_bar_item_background_material = 2131230923;
	public static final int abc_btn_borderless_material = 2131230924;
	public static final int abc_btn_check_material = 2131230925;
	/**
	 * The static drawable (2131230925) and its _anim variant (2131230926) are distinct
	 * identifiers, so code has to pass the one it means.
	 */
	public static final int abc_btn_check_material_anim = 2131230926;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230927;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230928;
	public static final int abc_btn_colored_material = 2131230929;
	public static final int abc_btn_default_mtrl_shape = 2131230930;
	public static final int abc_btn_radio_material = 2131230931;
	public static final int abc_btn_radio_material_anim = 2131230932;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230933;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230934;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230935;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230936;
	public static final int abc_cab_background_internal_bg = 2131230937;
	public static final int abc_cab_background_top_material = 2131230938;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230939;
	public static final int abc_control_background_material = 2131230940;
	public static final int abc_dialog_material_background = 2131230941;
	public static final int abc_edit_text_material = 2131230942;
	public static final int abc_ic_ab_back_material = 2131230943;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230944;
	public static final int abc_ic_clear_material = 2131230945;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230946;
	public static final int abc_ic_go_search_api_material = 2131230947;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230948;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230949;
	public static final int abc_ic_menu_overflow_material = 2131230950;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230951;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230952;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230953;
	public static final int abc_ic_search_api_material = 2131230954;
	public static final int abc_ic_voice_search_api_material = 2131230955;
	public static final int abc_item_background_holo_dark = 2131230956;
	public static final int abc_item_background_holo_light = 2131230957;
	public static final int abc_list_divider_material = 2131230958;
	public static final int abc_list_divider_mtrl_alpha = 2131230959;
	public static final int abc_list_focused_holo = 2131230960;
	public static final int abc_list_longpressed_holo = 2131230961;
	public static final int abc_list_pressed_holo_dark = 2131230962;
	public static final int abc_list_pressed_holo_light = 2131230963;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230964;
	public static final int abc_list_selector_background_transition_holo_light = 2131230965;
	public static final int abc_list_selector_disabled_holo_dark = 2131230966;
	public static final int abc_list_selector_disabled_holo_light = 2131230967;
	public static final int abc_list_selector_holo_dark = 2131230968;
	public static final int abc_list_selector_holo_light = 2131230969;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230970;
	public static final int abc_popup_background_mtrl_mult = 2131230971;
	public static final int abc_ratingbar_indicator_material = 2131230972;
	public static final int abc_ratingbar_material = 2131230973;
	public static final int abc_ratingbar_small_material = 2131230974;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230975;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230976;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230977;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230978;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230979;
	public static final int abc_seekbar_thumb_material = 2131230980;
	public static final int abc_seekbar_tick_mark_material = 2131230981;
	public static final int abc_seekbar_track_material = 2131230982;
	public static final int abc_spinner_mtrl_am_alpha = 2131230983;
	public static final int abc_spinner_textfield_background_material = 2131230984;
	public static final int abc_star_black_48dp = 2131230985;
	public static final int abc_star_half_black_48dp = 2131230986;
	public static final int abc_switch_thumb_material = 2131230987;
	public static final int abc_switch_track_mtrl_alpha = 2131230988;
	public static final int abc_tab_indicator_material = 2131230989;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230990;
	public static final int abc_text_cursor_material = 2131230991;
	public static final int abc_text_select_handle_left_mtrl = 2131230992;
	public static final int abc_text_select_handle_middle_mtrl = 2131230993;
	public static final int abc_text_select_handle_right_mtrl = 2131230994;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230995;
	public static final int abc_textfield_default_mtrl_alpha = 2131230996;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230997;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230998;
	public static final int abc_textfield_search_material = 2131230999;
	public static final int abc_vector_test = 2131231000;
	/**
	 * The numbering jumps from 2131231000 to 2131231006. Numbers in that gap have no name here, so
	 * they cannot be reached through this class.
	 */
	public static final int avd_hide_password = 2131231006;
	public static final int avd_show_password = 2131231007;
	/**
	 * The checkbox entries take four adjacent values, 2131231025 to 2131231028. The radio entries
	 * below take 2131231033 to 2131231036.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131231025;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231026;
	public static final int btn_checkbox_unchecked_mtrl = 2131231027;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231028;
	public static final int btn_radio_off_mtrl = 2131231033;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231034;
	public static final int btn_radio_on_mtrl = 2131231035;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131231036;
	public static final int design_fab_background = 2131231164;
	public static final int design_ic_visibility = 2131231165;
	public static final int design_ic_visibility_off = 2131231166;
	/**
	 * This is a blank final between 2131231166 and 2131231168. The static block gives it
	 * 2131231167, which keeps the ascending order. Since it is not a compile-time constant,
	 * reading it forces this class to initialize, and it cannot be a case label.
	 */
	public static final int design_password_eye;
	public static final int design_snackbar_background = 2131231168;
	/**
	 * This is also blank and receives 2131231281 in the static block, well apart from its inline
	 * neighbours 2131231168 and 2131231304.
	 */
	public static final int ic_arrow_back_black_24;
	public static final int ic_clear_black_24 = 2131231304;
	public static final int ic_clock_black_24dp = 2131231305;
	public static final int ic_keyboard_black_24dp = 2131231369;
	public static final int ic_m3_chip_check = 2131231375;
	public static final int ic_m3_chip_checked_circle = 2131231376;
	public static final int ic_m3_chip_close = 2131231377;
	public static final int ic_mtrl_checked_circle = 2131231520;
	public static final int ic_mtrl_chip_checked_black = 2131231521;
	public static final int ic_mtrl_chip_checked_circle = 2131231522;
	public static final int ic_mtrl_chip_close_circle = 2131231523;
	/**
	 * This blank final receives 2131231554 in the static block, between 2131231523 above and
	 * 2131231593 below.
	 */
	public static final int ic_search_black_24;
	public static final int m3_appbar_background = 2131231593;
	public static final int m3_avd_hide_password = 2131231594;
	public static final int m3_avd_show_password = 2131231595;
	public static final int m3_password_eye = 2131231596;
	public static final int m3_popupmenu_background_overlay = 2131231597;
	public static final int m3_radiobutton_ripple = 2131231598;
	public static final int m3_selection_control_ripple = 2131231599;
	public static final int m3_tabs_background = 2131231600;
	public static final int m3_tabs_line_indicator = 2131231601;
	public static final int m3_tabs_rounded_line_indicator = 2131231602;
	public static final int m3_tabs_transparent_background = 2131231603;
	public static final int material_cursor_drawable = 2131231604;
	/**
	 * This field and material_ic_edit_black_24dp are blank and get 2131231605 and 2131231607. They
	 * alternate with the inline values 2131231604, 2131231606 and 2131231608.
	 */
	public static final int material_ic_calendar_black_24dp;
	public static final int material_ic_clear_black_24dp = 2131231606;
	public static final int material_ic_edit_black_24dp;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231608;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231609;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231610;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231611;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131231612;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131231613;
	public static final int mtrl_bottomsheet_drag_handle = 2131231655;
	/**
	 * Three blank finals in a row take 2131231656, 2131231657 and 2131231658 from the static
	 * block. The inline run then resumes at 2131231659 on the first field that has an initializer.
	 */
	public static final int mtrl_checkbox_button;
	public static final int mtrl_checkbox_button_checked_unchecked;
	public static final int mtrl_checkbox_button_icon;
	public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231659;
	public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231660;
	public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231661;
	public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231662;
	public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231663;
	public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231664;
	public static final int mtrl_checkbox_button_unchecked_checked = 2131231665;
	public static final int mtrl_dialog_background = 2131231666;
	/**
	 * This is blank and receives 2131231667, between the dialog background at 2131231666 and the
	 * drop-down arrow at 2131231668.
	 */
	public static final int mtrl_dropdown_arrow;
	public static final int mtrl_ic_arrow_drop_down = 2131231668;
	public static final int mtrl_ic_arrow_drop_up = 2131231669;
	/**
	 * This is blank and receives 2131231670, between the arrow-up value 2131231669 and the check
	 * mark at 2131231671.
	 */
	public static final int mtrl_ic_cancel;
	public static final int mtrl_ic_check_mark = 2131231671;
	public static final int mtrl_ic_checkbox_checked = 2131231672;
	public static final int mtrl_ic_checkbox_unchecked = 2131231673;
	public static final int mtrl_ic_error = 2131231674;
	public static final int mtrl_ic_indeterminate = 2131231675;
	/**
	 * This is blank and receives 2131231676, after the indeterminate icon at 2131231675 and before
	 * the popup background at 2131231677.
	 */
	public static final int mtrl_navigation_bar_item_background;
	public static final int mtrl_popupmenu_background = 2131231677;
	public static final int mtrl_popupmenu_background_overlay = 2131231678;
	/**
	 * The switch thumb states take ten consecutive values, 2131231679 through 2131231688. The
	 * track and its decoration follow at 2131231689 and 2131231690.
	 */
	public static final int mtrl_switch_thumb = 2131231679;
	public static final int mtrl_switch_thumb_checked = 2131231680;
	public static final int mtrl_switch_thumb_checked_pressed = 2131231681;
	public static final int mtrl_switch_thumb_checked_unchecked = 2131231682;
	public static final int mtrl_switch_thumb_pressed = 2131231683;
	public static final int mtrl_switch_thumb_pressed_checked = 2131231684;
	public static final int mtrl_switch_thumb_pressed_unchecked = 2131231685;
	public static final int mtrl_switch_thumb_unchecked = 2131231686;
	public static final int mtrl_switch_thumb_unchecked_checked = 2131231687;
	public static final int mtrl_switch_thumb_unchecked_pressed = 2131231688;
	public static final int mtrl_switch_track = 2131231689;
	public static final int mtrl_switch_track_decoration = 2131231690;
	public static final int mtrl_tabs_default_indicator = 2131231691;
	/**
	 * This is the last blank final. The static block gives it 2131231692, one past the tabs
	 * indicator at 2131231691.
	 */
	public static final int navigation_empty_icon;
	/**
	 * The numbering jumps to 2131231696, and inside the notification group 2131231697 and
	 * 2131231705 are skipped, so no value in this group can be found by adding one to a neighbour.
	 */
	public static final int notification_action_background = 2131231696;
	public static final int notification_bg = 2131231698;
	public static final int notification_bg_low = 2131231699;
	public static final int notification_bg_low_normal = 2131231700;
	public static final int notification_bg_low_pressed = 2131231701;
	public static final int notification_bg_normal = 2131231702;
	public static final int notification_bg_normal_pressed = 2131231703;
	public static final int notification_icon_background = 2131231704;
	public static final int notification_template_icon_bg = 2131231706;
	public static final int notification_template_icon_low_bg = 2131231707;
	public static final int notification_tile_bg = 2131231708;
	public static final int notify_panel_notification_icon_bg = 2131231709;
	/**
	 * The numbering jumps again, from 2131231709 to 2131231895.
	 */
	public static final int test_level_drawable = 2131231895;
	public static final int tooltip_frame_dark = 2131231898;
	/**
	 * The largest value, 2131231899, is still below Integer.MAX_VALUE (2147483647), so every
	 * identifier fits in an int without overflow.
	 */
	public static final int tooltip_frame_light = 2131231899;

	static {
		// The block runs once, during class initialization. None of these assignments reads
		// another field, so their order among themselves does not change any result. Each blank
		// final must be assigned exactly once, so dropping or repeating a line here is a compile
		// error.
		design_password_eye = 2131231167;
		ic_arrow_back_black_24 = 2131231281;
		ic_search_black_24 = 2131231554;
		material_ic_calendar_black_24dp = 2131231605;
		material_ic_edit_black_24dp = 2131231607;
		mtrl_checkbox_button = 2131231656;
		mtrl_checkbox_button_checked_unchecked = 2131231657;
		mtrl_checkbox_button_icon = 2131231658;
		mtrl_dropdown_arrow = 2131231667;
		mtrl_ic_cancel = 2131231670;
		mtrl_navigation_bar_item_background = 2131231676;
		// After this last assignment, all twelve blank fields hold their values. Outside code
		// reaches them only after initialization has finished, so it does not see them as 0.
		navigation_empty_icon = 2131231692;
	}
}
