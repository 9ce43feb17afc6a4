/*
 * Declares named int constants, one per drawable resource, so other code can write
 * DrawableIds.name instead of a raw number. The class holds only public static final int fields
 * plus one static initializer, and nothing in it calls other code. Values rise strictly in
 * declaration order, from 2131230922 up to 2131231899, and the names are in ASCII alphabetical
 * order, so both orders agree throughout. Most fields get their value inline. Four are blank
 * finals filled in by the static block at the end, which changes how callers compile against them.
 */
package resources.drawable;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {

	/**
	 * Every inline-initialised field here is a constant variable, so javac copies its value into
	 * each class that reads it. If a value here changes, those classes keep the old number until
	 * they are recompiled. These fields can also serve as switch case labels and annotation
	 * values.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230922;
	public static final int abc_action_bar_item_background_material = 2131230923;
	public static final int abc_btn_borderless_material = 2131230924;
	public static final int abc_btn_check_material = 2131230925;
	/**
	 * Each _anim entry comes one value after its base entry: 2131230925 for the check material and
	 * 2131230926 for its _anim variant. The radio pair at 2131230931 and 2131230932 follows the
	 * same pattern.
	 */
	public static final int abc_btn_check_material_anim = 2131230926;
	/**
	 * These two ids are adjacent, 2131230927 and 2131230928, even though the numeric suffixes in
	 * their names are 000 and 015. Index arithmetic on the suffix would not reproduce these
	 * values.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230927;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230928;
	public static final int abc_btn_colored_material = 2131230929;
	public static final int abc_btn_default_mtrl_shape = 2131230930;
	public static final int abc_btn_radio_material = 2131230931;
	public static final int abc_btn_radio_material_anim = 2131230932;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230933;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230934;
	/**
	 * Only the two switch entries shown sit between the radio entries and the cab entries, at
	 * 2131230935 and 2131230936.
	 */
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
	/**
	 * The values are not contiguous across the whole class. This field is 2131230984 and the next
	 * one is 2131230987, so an id cannot be derived by adding one to the previous field.
	 */
	public static final int abc_spinner_textfield_background_material = 2131230984;
	public static final int abc_switch_thumb_material = 2131230987;
	public static final int abc_switch_track_mtrl_alpha = 2131230988;
	public static final int abc_tab_indicator_material = 2131230989;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230990;
	public static final int abc_text_cursor_material = 2131230991;
	/**
	 * Another jump: the field above holds 2131230991 and this one holds 2131230995. Any new entry
	 * placed in alphabetical position needs a value that keeps the ascending order.
	 */
	public static final int abc_textfield_activated_mtrl_alpha = 2131230995;
	public static final int abc_textfield_default_mtrl_alpha = 2131230996;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230997;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230998;
	public static final int abc_textfield_search_material = 2131230999;
	/**
	 * This is the last abc_ entry, at 2131231000. The btn_ group that follows starts higher, at
	 * 2131231025.
	 */
	public static final int abc_vector_test = 2131231000;
	/**
	 * The four checkbox entries hold consecutive values 2131231025 through 2131231028, in name
	 * order: checked, checked-to-unchecked, unchecked, unchecked-to-checked.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131231025;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231026;
	public static final int btn_checkbox_unchecked_mtrl = 2131231027;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231028;

	/**
	 * The four radio entries are consecutive, from 2131231033 to 2131231036, in the same
	 * name-sorted order as the checkbox group above.
	 */
	public static final int btn_radio_off_mtrl = 2131231033;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231034;
	public static final int btn_radio_on_mtrl = 2131231035;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131231036;
	/**
	 * In the ic_ group, a _dark name usually comes directly before its _light twin with the next
	 * value, as with 2131231287 and 2131231288 here.
	 */
	public static final int ic_audiotrack_dark = 2131231287;
	public static final int ic_audiotrack_light = 2131231288;
	public static final int ic_checked_checkbox = 2131231303;
	public static final int ic_dialog_close_dark = 2131231311;
	public static final int ic_dialog_close_light = 2131231312;
	/**
	 * The sixteen collapse frames 00 to 15 are consecutive, so frame n holds 2131231332 + n. For
	 * example, frame 07 is 2131231339 and frame 15 is 2131231347.
	 */
	public static final int ic_group_collapse_00 = 2131231332;
	public static final int ic_group_collapse_01 = 2131231333;
	public static final int ic_group_collapse_02 = 2131231334;
	public static final int ic_group_collapse_03 = 2131231335;
	public static final int ic_group_collapse_04 = 2131231336;
	public static final int ic_group_collapse_05 = 2131231337;
	public static final int ic_group_collapse_06 = 2131231338;
	public static final int ic_group_collapse_07 = 2131231339;
	public static final int ic_group_collapse_08 = 2131231340;
	public static final int ic_group_collapse_09 = 2131231341;
	public static final int ic_group_collapse_10 = 2131231342;
	public static final int ic_group_collapse_11 = 2131231343;
	public static final int ic_group_collapse_12 = 2131231344;
	public static final int ic_group_collapse_13 = 2131231345;
	public static final int ic_group_collapse_14 = 2131231346;
	public static final int ic_group_collapse_15 = 2131231347;
	/**
	 * The sixteen expand frames continue right after the collapse frames, so frame n holds
	 * 2131231348 + n. For example, frame 15 is 2131231363.
	 */
	public static final int ic_group_expand_00 = 2131231348;
	public static final int ic_group_expand_01 = 2131231349;
	public static final int ic_group_expand_02 = 2131231350;
	public static final int ic_group_expand_03 = 2131231351;
	public static final int ic_group_expand_04 = 2131231352;
	public static final int ic_group_expand_05 = 2131231353;
	public static final int ic_group_expand_06 = 2131231354;
	public static final int ic_group_expand_07 = 2131231355;
	public static final int ic_group_expand_08 = 2131231356;
	public static final int ic_group_expand_09 = 2131231357;
	public static final int ic_group_expand_10 = 2131231358;
	public static final int ic_group_expand_11 = 2131231359;
	public static final int ic_group_expand_12 = 2131231360;
	public static final int ic_group_expand_13 = 2131231361;
	public static final int ic_group_expand_14 = 2131231362;
	public static final int ic_group_expand_15 = 2131231363;
	/**
	 * Pause, play and stop each take a dark/light pair of adjacent values, covering 2131231378
	 * through 2131231383 with no gaps.
	 */
	public static final int ic_media_pause_dark = 2131231378;
	public static final int ic_media_pause_light = 2131231379;
	public static final int ic_media_play_dark = 2131231380;
	public static final int ic_media_play_light = 2131231381;
	public static final int ic_media_stop_dark = 2131231382;
	public static final int ic_media_stop_light = 2131231383;
	/**
	 * The connected frames 00 to 30 come as dark/light pairs, 62 values from 2131231391 to
	 * 2131231452. Frame n dark is 2131231391 + 2n and light is one more. For example, frame 10
	 * dark = 2131231391 + 20 = 2131231411, and light = 2131231412.
	 */
	public static final int ic_mr_button_connected_00_dark = 2131231391;
	public static final int ic_mr_button_connected_00_light = 2131231392;
	public static final int ic_mr_button_connected_01_dark = 2131231393;
	public static final int ic_mr_button_connected_01_light = 2131231394;
	public static final int ic_mr_button_connected_02_dark = 2131231395;
	public static final int ic_mr_button_connected_02_light = 2131231396;
	public static final int ic_mr_button_connected_03_dark = 2131231397;
	public static final int ic_mr_button_connected_03_light = 2131231398;
	public static final int ic_mr_button_connected_04_dark = 2131231399;
	public static final int ic_mr_button_connected_04_light = 2131231400;
	public static final int ic_mr_button_connected_05_dark = 2131231401;
	public static final int ic_mr_button_connected_05_light = 2131231402;
	public static final int ic_mr_button_connected_06_dark = 2131231403;
	public static final int ic_mr_button_connected_06_light = 2131231404;
	public static final int ic_mr_button_connected_07_dark = 2131231405;
	public static final int ic_mr_button_connected_07_light = 2131231406;
	public static final int ic_mr_button_connected_08_dark = 2131231407;
	public static final int ic_mr_button_connected_08_light = 2131231408;
	public static final int ic_mr_button_connected_09_dark = 2131231409;
	public static final int ic_mr_button_connected_09_light = 2131231410;
	public static final int ic_mr_button_connected_10_dark = 2131231411;
	public static final int ic_mr_button_connected_10_light = 2131231412;
	public static final int ic_mr_button_connected_11_dark = 2131231413;
	public static final int ic_mr_button_connected_11_light = 2131231414;
	public static final int ic_mr_button_connected_12_dark = 2131231415;
	public static final int ic_mr_button_connected_12_light = 2131231416;
	public static final int ic_mr_button_connected_13_dark = 2131231417;
	public static final int ic_mr_button_connected_13_light = 2131231418;
	public static final int ic_mr_button_connected_14_dark = 2131231419;
	public static final int ic_mr_button_connected_14_light = 2131231420;
	public static final int ic_mr_button_connected_15_dark = 2131231421;
	public static final int ic_mr_button_connected_15_light = 2131231422;
	public static final int ic_mr_button_connected_16_dark = 2131231423;
	public static final int ic_mr_button_connected_16_light = 2131231424;
	public static final int ic_mr_button_connected_17_dark = 2131231425;
	public static final int ic_mr_button_connected_17_light = 2131231426;
	public static final int ic_mr_button_connected_18_dark = 2131231427;
	public static final int ic_mr_button_connected_18_light = 2131231428;
	public static final int ic_mr_button_connected_19_dark = 2131231429;
	public static final int ic_mr_button_connected_19_light = 2131231430;
	public static final int ic_mr_button_connected_20_dark = 2131231431;
	public static final int ic_mr_button_connected_20_light = 2131231432;
	public static final int ic_mr_button_connected_21_dark = 2131231433;
	public static final int ic_mr_button_connected_21_light = 2131231434;
	public static final int ic_mr_button_connected_22_dark = 2131231435;
	public static final int ic_mr_button_connected_22_light = 2131231436;
	public static final int ic_mr_button_connected_23_dark = 2131231437;
	public static final int ic_mr_button_connected_23_light = 2131231438;
	public static final int ic_mr_button_connected_24_dark = 2131231439;
	public static final int ic_mr_button_connected_24_light = 2131231440;
	public static final int ic_mr_button_connected_25_dark = 2131231441;
	public static final int ic_mr_button_connected_25_light = 2131231442;
	public static final int ic_mr_button_connected_26_dark = 2131231443;
	public static final int ic_mr_button_connected_26_light = 2131231444;
	public static final int ic_mr_button_connected_27_dark = 2131231445;
	public static final int ic_mr_button_connected_27_light = 2131231446;
	public static final int ic_mr_button_connected_28_dark = 2131231447;
	public static final int ic_mr_button_connected_28_light = 2131231448;
	public static final int ic_mr_button_connected_29_dark = 2131231449;
	public static final int ic_mr_button_connected_29_light = 2131231450;
	public static final int ic_mr_button_connected_30_dark = 2131231451;
	public static final int ic_mr_button_connected_30_light = 2131231452;
	/**
	 * The connecting frames start right after connected frame 30 light. Frame n dark is 2131231453
	 * + 2n and light is one more. For example, frame 30 dark = 2131231453 + 60 = 2131231513, and
	 * light = 2131231514.
	 */
	public static final int ic_mr_button_connecting_00_dark = 2131231453;
	public static final int ic_mr_button_connecting_00_light = 2131231454;
	public static final int ic_mr_button_connecting_01_dark = 2131231455;
	public static final int ic_mr_button_connecting_01_light = 2131231456;
	public static final int ic_mr_button_connecting_02_dark = 2131231457;
	public static final int ic_mr_button_connecting_02_light = 2131231458;
	public static final int ic_mr_button_connecting_03_dark = 2131231459;
	public static final int ic_mr_button_connecting_03_light = 2131231460;
	public static final int ic_mr_button_connecting_04_dark = 2131231461;
	public static final int ic_mr_button_connecting_04_light = 2131231462;
	public static final int ic_mr_button_connecting_05_dark = 2131231463;
	public static final int ic_mr_button_connecting_05_light = 2131231464;
	public static final int ic_mr_button_connecting_06_dark = 2131231465;
	public static final int ic_mr_button_connecting_06_light = 2131231466;
	public static final int ic_mr_button_connecting_07_dark = 2131231467;
	public static final int ic_mr_button_connecting_07_light = 2131231468;
	public static final int ic_mr_button_connecting_08_dark = 2131231469;
	public static final int ic_mr_button_connecting_08_light = 2131231470;
	public static final int ic_mr_button_connecting_09_dark = 2131231471;
	public static final int ic_mr_button_connecting_09_light = 2131231472;
	public static final int ic_mr_button_connecting_10_dark = 2131231473;
	public static final int ic_mr_button_connecting_10_light = 2131231474;
	public static final int ic_mr_button_connecting_11_dark = 2131231475;
	public static final int ic_mr_button_connecting_11_light = 2131231476;
	public static final int ic_mr_button_connecting_12_dark = 2131231477;
	public static final int ic_mr_button_connecting_12_light = 2131231478;
	public static final int ic_mr_button_connecting_13_dark = 2131231479;
	public static final int ic_mr_button_connecting_13_light = 2131231480;
	public static final int ic_mr_button_connecting_14_dark = 2131231481;
	public static final int ic_mr_button_connecting_14_light = 2131231482;
	public static final int ic_mr_button_connecting_15_dark = 2131231483;
	public static final int ic_mr_button_connecting_15_light = 2131231484;
	public static final int ic_mr_button_connecting_16_dark = 2131231485;
	public static final int ic_mr_button_connecting_16_light = 2131231486;
	public static final int ic_mr_button_connecting_17_dark = 2131231487;
	public static final int ic_mr_button_connecting_17_light = 2131231488;
	public static final int ic_mr_button_connecting_18_dark = 2131231489;
	public static final int ic_mr_button_connecting_18_light = 2131231490;
	public static final int ic_mr_button_connecting_19_dark = 2131231491;
	public static final int ic_mr_button_connecting_19_light = 2131231492;
	public static final int ic_mr_button_connecting_20_dark = 2131231493;
	public static final int ic_mr_button_connecting_20_light = 2131231494;
	public static final int ic_mr_button_connecting_21_dark = 2131231495;
	public static final int ic_mr_button_connecting_21_light = 2131231496;
	public static final int ic_mr_button_connecting_22_dark = 2131231497;
	public static final int ic_mr_button_connecting_22_light = 2131231498;
	public static final int ic_mr_button_connecting_23_dark = 2131231499;
	public static final int ic_mr_button_connecting_23_light = 2131231500;
	public static final int ic_mr_button_connecting_24_dark = 2131231501;
	public static final int ic_mr_button_connecting_24_light = 2131231502;
	public static final int ic_mr_button_connecting_25_dark = 2131231503;
	public static final int ic_mr_button_connecting_25_light = 2131231504;
	public static final int ic_mr_button_connecting_26_dark = 2131231505;
	public static final int ic_mr_button_connecting_26_light = 2131231506;
	public static final int ic_mr_button_connecting_27_dark = 2131231507;
	public static final int ic_mr_button_connecting_27_light = 2131231508;
	public static final int ic_mr_button_connecting_28_dark = 2131231509;
	public static final int ic_mr_button_connecting_28_light = 2131231510;
	public static final int ic_mr_button_connecting_29_dark = 2131231511;
	public static final int ic_mr_button_connecting_29_light = 2131231512;
	public static final int ic_mr_button_connecting_30_dark = 2131231513;
	public static final int ic_mr_button_connecting_30_light = 2131231514;
	/**
	 * Disabled, disconnected and the single grey entry follow the frame runs directly, at
	 * 2131231515 through 2131231519. Grey has no dark/light twin.
	 */
	public static final int ic_mr_button_disabled_dark = 2131231515;
	public static final int ic_mr_button_disabled_light = 2131231516;
	public static final int ic_mr_button_disconnected_dark = 2131231517;
	public static final int ic_mr_button_disconnected_light = 2131231518;
	public static final int ic_mr_button_grey = 2131231519;
	/**
	 * The unchecked and checked checkbox entries are not adjacent. This one is 2131231563, while
	 * ic_checked_checkbox is 2131231303, because alphabetical order separates them.
	 */
	public static final int ic_unchecked_checkbox = 2131231563;
	public static final int ic_vol_mute = 2131231571;
	/**
	 * Here the dark/light pairing breaks. Alphabetical order puts the two speaker-group entries
	 * between speaker dark (2131231572) and speaker light (2131231575).
	 */
	public static final int ic_vol_type_speaker_dark = 2131231572;
	public static final int ic_vol_type_speaker_group_dark = 2131231573;
	public static final int ic_vol_type_speaker_group_light = 2131231574;
	public static final int ic_vol_type_speaker_light = 2131231575;
	public static final int ic_vol_type_tv_dark = 2131231576;
	public static final int ic_vol_type_tv_light = 2131231577;
	public static final int ic_vol_unmute = 2131231578;
	/**
	 * The mr_button entries are eight consecutive values, 2131231627 to 2131231634. They cover
	 * connected, connecting and plain dark/light, plus a _static variant of each plain one.
	 */
	public static final int mr_button_connected_dark = 2131231627;
	public static final int mr_button_connected_light = 2131231628;
	public static final int mr_button_connecting_dark = 2131231629;
	public static final int mr_button_connecting_light = 2131231630;
	public static final int mr_button_dark = 2131231631;
	/**
	 * The _static variants come straight after their base names, so dark and dark_static are
	 * 2131231631 and 2131231632.
	 */
	public static final int mr_button_dark_static = 2131231632;
	public static final int mr_button_light = 2131231633;
	public static final int mr_button_light_static = 2131231634;

	/**
	 * This is a blank final with no initializer, so it is not a constant variable. Other classes
	 * read it from the field at run time rather than copying a number in. Reading it triggers
	 * class initialization, which runs the static block first. It cannot be used as a switch case
	 * label or an annotation value.
	 */
	public static final int mr_cast_checkbox;
	public static final int mr_cast_group_seekbar_track = 2131231636;
	/**
	 * This is also a blank final, assigned in the static block to 2131231637. That value fits
	 * between the seekbar track entries at 2131231636 and 2131231638.
	 */
	public static final int mr_cast_mute_button;
	public static final int mr_cast_route_seekbar_track = 2131231638;
	public static final int mr_cast_stop = 2131231639;
	public static final int mr_cast_thumb = 2131231640;
	public static final int mr_dialog_close_dark = 2131231641;
	public static final int mr_dialog_close_light = 2131231642;
	public static final int mr_dialog_material_background_dark = 2131231643;
	public static final int mr_dialog_material_background_light = 2131231644;
	/**
	 * Collapse and expand are blank finals too, set in the static block to 2131231645 and
	 * 2131231646. That places them between the dialog background entries and the media entries.
	 */
	public static final int mr_group_collapse;
	public static final int mr_group_expand;
	/**
	 * The six media entries repeat the pause, play, stop dark/light pattern of the ic_media group,
	 * one value apart from 2131231647 to 2131231652.
	 */
	public static final int mr_media_pause_dark = 2131231647;
	public static final int mr_media_pause_light = 2131231648;
	public static final int mr_media_play_dark = 2131231649;
	public static final int mr_media_play_light = 2131231650;
	public static final int mr_media_stop_dark = 2131231651;
	public static final int mr_media_stop_light = 2131231652;
	public static final int mr_vol_type_audiotrack_dark = 2131231653;
	public static final int mr_vol_type_audiotrack_light = 2131231654;
	/**
	 * The notification values have single-value jumps: 2131231696 to 2131231698 here, and later
	 * 2131231704 to 2131231706. Within runs the values still rise by one.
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
	/**
	 * notify_ sorts after every notification_ name because i comes before y. That is why it holds
	 * the next value, 2131231709, after the tile entry.
	 */
	public static final int notify_panel_notification_icon_bg = 2131231709;
	/**
	 * The two tooltip entries are the last fields and hold the largest values, 2131231898 and
	 * 2131231899. Every value in the class is positive and below Integer.MAX_VALUE.
	 */
	public static final int tooltip_frame_dark = 2131231898;
	public static final int tooltip_frame_light = 2131231899;

	static {
		// The static block gives each of the four blank finals its only value. Java requires each
		// to be assigned exactly once here, so removing or repeating a line is a compile error.
		// 2131231635 sits between mr_button_light_static at 2131231634 and the seekbar track at
		// 2131231636, keeping the ascending order.
		mr_cast_checkbox = 2131231635;
		mr_cast_mute_button = 2131231637;
		// 2131231645 and 2131231646 fill the slots between mr_dialog_material_background_light
		// (2131231644) and mr_media_pause_dark (2131231647). Changing these values alters what
		// callers read without recompiling them, unlike the inline fields.
		mr_group_collapse = 2131231645;
		mr_group_expand = 2131231646;
	}
}
