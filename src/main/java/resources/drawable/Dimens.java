/*
 * Maps names to fixed int values, grouped by name prefix and declared in ascending order of value,
 * with no methods or state beyond these constants. Most fields have a literal initializer, which
 * makes them constant variables that javac copies into any class reading them. Nine of the fields
 * whose names start with mr_ instead get their values in the static block, so other classes read
 * them from this class at run time. A caller therefore sees a changed literal only after the
 * caller itself is recompiled, but sees a changed static-block value as soon as this class is
 * rebuilt.
 */
package resources.drawable;

/**
 * Declared final so it cannot be subclassed. It declares no constructor, so the implicit public
 * no-argument one remains, though an instance carries no state and every member is static.
 */
public final class Dimens {

	/**
	 * Values in this run rise by exactly one per field, from 2131165844 here to 2131165902 for
	 * abc_select_dialog_padding_start_material, so each name's value is this one plus its position
	 * in the run. Because callers inline these literals, renumbering any of them reaches a
	 * compiled caller only after that caller is recompiled.
	 */
	public static final int abc_action_bar_content_inset_material = 2131165844;
	public static final int abc_action_bar_content_inset_with_nav = 2131165845;
	public static final int abc_action_bar_default_height_material = 2131165846;
	public static final int abc_action_bar_default_padding_end_material = 2131165847;
	public static final int abc_action_bar_default_padding_start_material = 2131165848;
	public static final int abc_action_bar_elevation_material = 2131165849;
	public static final int abc_action_bar_icon_vertical_padding_material = 2131165850;
	public static final int abc_action_bar_overflow_padding_end_material = 2131165851;
	public static final int abc_action_bar_overflow_padding_start_material = 2131165852;
	public static final int abc_action_bar_stacked_max_height = 2131165853;
	public static final int abc_action_bar_stacked_tab_max_width = 2131165854;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165855;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131165856;
	public static final int abc_action_button_min_height_material = 2131165857;
	public static final int abc_action_button_min_width_material = 2131165858;
	public static final int abc_action_button_min_width_overflow_material = 2131165859;
	public static final int abc_alert_dialog_button_bar_height = 2131165860;
	public static final int abc_alert_dialog_button_dimen = 2131165861;
	public static final int abc_button_inset_horizontal_material = 2131165862;
	public static final int abc_button_inset_vertical_material = 2131165863;
	public static final int abc_button_padding_horizontal_material = 2131165864;
	public static final int abc_button_padding_vertical_material = 2131165865;
	public static final int abc_cascading_menus_min_smallest_width = 2131165866;
	public static final int abc_config_prefDialogWidth = 2131165867;
	public static final int abc_control_corner_material = 2131165868;
	public static final int abc_control_inset_material = 2131165869;
	public static final int abc_control_padding_material = 2131165870;
	public static final int abc_dialog_corner_radius_material = 2131165871;
	public static final int abc_dialog_fixed_height_major = 2131165872;
	public static final int abc_dialog_fixed_height_minor = 2131165873;
	public static final int abc_dialog_fixed_width_major = 2131165874;
	public static final int abc_dialog_fixed_width_minor = 2131165875;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165876;
	public static final int abc_dialog_list_padding_top_no_title = 2131165877;
	public static final int abc_dialog_min_width_major = 2131165878;
	public static final int abc_dialog_min_width_minor = 2131165879;
	public static final int abc_dialog_padding_material = 2131165880;
	public static final int abc_dialog_padding_top_material = 2131165881;
	public static final int abc_dialog_title_divider_material = 2131165882;
	public static final int abc_disabled_alpha_material_dark = 2131165883;
	public static final int abc_disabled_alpha_material_light = 2131165884;
	public static final int abc_dropdownitem_icon_width = 2131165885;
	public static final int abc_dropdownitem_text_padding_left = 2131165886;
	public static final int abc_dropdownitem_text_padding_right = 2131165887;
	public static final int abc_edit_text_inset_bottom_material = 2131165888;
	public static final int abc_edit_text_inset_horizontal_material = 2131165889;
	public static final int abc_edit_text_inset_top_material = 2131165890;
	public static final int abc_floating_window_z = 2131165891;
	public static final int abc_list_item_height_large_material = 2131165892;
	public static final int abc_list_item_height_material = 2131165893;
	public static final int abc_list_item_height_small_material = 2131165894;
	public static final int abc_list_item_padding_horizontal_material = 2131165895;
	public static final int abc_panel_menu_list_width = 2131165896;
	public static final int abc_progress_bar_height_material = 2131165897;
	public static final int abc_search_view_preferred_height = 2131165898;
	public static final int abc_search_view_preferred_width = 2131165899;
	public static final int abc_seekbar_track_background_height_material = 2131165900;
	public static final int abc_seekbar_track_progress_height_material = 2131165901;
	public static final int abc_select_dialog_padding_start_material = 2131165902;

	/**
	 * Numbering resumes at 2131165906, four above the previous field's 2131165902, so 2131165903
	 * through 2131165905 belong to no name in this class. The values stay unique and ascending
	 * across the gap.
	 */
	public static final int abc_switch_padding = 2131165906;
	public static final int abc_text_size_body_1_material = 2131165907;
	public static final int abc_text_size_body_2_material = 2131165908;
	public static final int abc_text_size_button_material = 2131165909;

	public static final int abc_text_size_caption_material = 2131165910;
	public static final int abc_text_size_display_1_material = 2131165911;
	public static final int abc_text_size_display_2_material = 2131165912;
	public static final int abc_text_size_display_3_material = 2131165913;
	public static final int abc_text_size_display_4_material = 2131165914;
	public static final int abc_text_size_headline_material = 2131165915;
	public static final int abc_text_size_large_material = 2131165916;
	public static final int abc_text_size_medium_material = 2131165917;
	public static final int abc_text_size_menu_header_material = 2131165918;
	public static final int abc_text_size_menu_material = 2131165919;
	public static final int abc_text_size_small_material = 2131165920;
	public static final int abc_text_size_subhead_material = 2131165921;
	public static final int abc_text_size_subtitle_material_toolbar = 2131165922;
	public static final int abc_text_size_title_material = 2131165923;
	public static final int abc_text_size_title_material_toolbar = 2131165924;
	/**
	 * The sequence jumps from 2131165924 to 2131165996 where the compat_ prefix begins, and every
	 * field keeps a value distinct from every other field declared here.
	 */
	public static final int compat_button_inset_horizontal_material = 2131165996;
	public static final int compat_button_inset_vertical_material = 2131165997;
	public static final int compat_button_padding_horizontal_material = 2131165998;
	public static final int compat_button_padding_vertical_material = 2131165999;
	public static final int compat_control_corner_material = 2131166000;
	public static final int compat_notification_large_icon_max_height = 2131166001;
	public static final int compat_notification_large_icon_max_width = 2131166002;
	/**
	 * These two names repeat abc_disabled_alpha_material_dark and _light without the prefix, yet
	 * they hold separate values, 2131166097 and 2131166098, so the two pairs are not
	 * interchangeable as keys.
	 */
	public static final int disabled_alpha_material_dark = 2131166097;
	public static final int disabled_alpha_material_light = 2131166098;
	/**
	 * From here to item_touch_helper_swipe_escape_velocity, thirteen fields under four prefixes
	 * take the consecutive values 2131166135 through 2131166147.
	 */
	public static final int fastscroll_default_thickness = 2131166135;
	public static final int fastscroll_margin = 2131166136;
	public static final int fastscroll_minimum_range = 2131166137;
	public static final int highlight_alpha_material_colored = 2131166138;
	public static final int highlight_alpha_material_dark = 2131166139;
	public static final int highlight_alpha_material_light = 2131166140;
	public static final int hint_alpha_material_dark = 2131166141;
	public static final int hint_alpha_material_light = 2131166142;
	public static final int hint_pressed_alpha_material_dark = 2131166143;
	public static final int hint_pressed_alpha_material_light = 2131166144;
	public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166145;
	public static final int item_touch_helper_swipe_escape_max_velocity = 2131166146;
	public static final int item_touch_helper_swipe_escape_velocity = 2131166147;
	/**
	 * The mr_ group spans 2131166549 to 2131166563 without gaps, but only some of its fields take
	 * a literal. The others are blank finals filled in by the static block, interleaved by value:
	 * for example, 2131166550 falls between 2131166549 here and 2131166551 two fields down.
	 */
	public static final int mr_cast_group_volume_seekbar_height = 2131166549;
	/**
	 * A blank final has no initializer, so it is not a constant variable and cannot serve as a
	 * switch case label or annotation element value. The first read of it from another class
	 * triggers initialization of Dimens, which yields 2131166550.
	 */
	public static final int mr_cast_meta_art_size;
	public static final int mr_cast_meta_subtitle_text_size = 2131166551;
	public static final int mr_cast_route_volume_seekbar_height = 2131166552;
	public static final int mr_cast_seekbar_thumb_size = 2131166553;
	/**
	 * These six blank finals receive 2131166554 through 2131166559 in the static block, and each
	 * must be definitely assigned exactly once there. Dropping or duplicating an assignment is a
	 * compile error.
	 */
	public static final int mr_controller_volume_group_list_item_height;
	public static final int mr_controller_volume_group_list_item_icon_size;
	public static final int mr_controller_volume_group_list_max_height;
	public static final int mr_controller_volume_group_list_padding_top;
	public static final int mr_dialog_fixed_width_major;
	public static final int mr_dialog_fixed_width_minor;
	/**
	 * Literal values resume with 2131166560 and 2131166561, so these two are inlined into callers
	 * while their neighbours are not.
	 */
	public static final int mr_dynamic_dialog_header_text_size = 2131166560;
	public static final int mr_dynamic_dialog_route_text_size = 2131166561;
	/**
	 * Blank finals again, taking 2131166562 and 2131166563, the top of the mr_ range.
	 */
	public static final int mr_dynamic_dialog_row_height;
	public static final int mr_dynamic_volume_group_list_item_height;
	/**
	 * The notification_ names run consecutively from 2131166760 to 2131166774, well above the mr_
	 * range, which keeps the whole table in ascending order.
	 */
	public static final int notification_action_icon_size = 2131166760;
	public static final int notification_action_text_size = 2131166761;
	public static final int notification_big_circle_margin = 2131166762;
	public static final int notification_content_margin_start = 2131166763;
	public static final int notification_large_icon_height = 2131166764;
	public static final int notification_large_icon_width = 2131166765;
	public static final int notification_main_column_padding_top = 2131166766;
	public static final int notification_media_narrow_margin = 2131166767;
	public static final int notification_right_icon_size = 2131166768;
	public static final int notification_right_side_padding_top = 2131166769;
	public static final int notification_small_icon_background_padding = 2131166770;
	public static final int notification_small_icon_size_as_large = 2131166771;
	public static final int notification_subtext_size = 2131166772;
	public static final int notification_top_pad = 2131166773;
	public static final int notification_top_pad_large_text = 2131166774;
	/**
	 * The tooltip_ run closes the table with 2131166870 through 2131166877, the largest values
	 * declared here.
	 */
	public static final int tooltip_corner_radius = 2131166870;
	public static final int tooltip_horizontal_padding = 2131166871;
	public static final int tooltip_margin = 2131166872;
	public static final int tooltip_precise_anchor_extra_offset = 2131166873;
	public static final int tooltip_precise_anchor_threshold = 2131166874;
	public static final int tooltip_vertical_padding = 2131166875;
	public static final int tooltip_y_offset_non_touch = 2131166876;
	public static final int tooltip_y_offset_touch = 2131166877;

	// Assigned here so these values are not compile-time constants
	static {
		// Each value assigned here fills a hole between the literal mr_ fields, so the full range
		// 2131166549 to 2131166563 has neither holes nor repeats. The block runs once, when Dimens
		// is initialized, and only these nine fields depend on it.
		mr_cast_meta_art_size = 2131166550;
		mr_controller_volume_group_list_item_height = 2131166554;
		mr_controller_volume_group_list_item_icon_size = 2131166555;
		mr_controller_volume_group_list_max_height = 2131166556;
		mr_controller_volume_group_list_padding_top = 2131166557;
		mr_dialog_fixed_width_major = 2131166558;
		mr_dialog_fixed_width_minor = 2131166559;
		mr_dynamic_dialog_row_height = 2131166562;
		// This last assignment gives 2131166563. Any new blank final declared above needs its own
		// assignment in this block, or the class will not compile.
		mr_dynamic_volume_group_list_item_height = 2131166563;
	}
}
