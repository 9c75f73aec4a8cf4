package ru.alneria.sdk;

public final class R {
    private R() {}

    public static final class anim {
        public static final int dgis_pulsate = 2130771998;

        private anim() {}
    }

    public static final class attr {
        public static final int dgis_accentColor = 2130969012;
        public static final int dgis_accidentBackgroundColor = 2130969013;
        public static final int dgis_accidentForegroundColor = 2130969014;
        public static final int dgis_activeButtonIconColor = 2130969015;
        public static final int dgis_activeIconColor = 2130969016;
        public static final int dgis_activeTextColor = 2130969017;
        public static final int dgis_additionalManeuverAlpha = 2130969018;
        public static final int dgis_applyButtonBackgroundColor = 2130969019;
        public static final int dgis_applyButtonTextColor = 2130969020;
        public static final int dgis_arrivedTextColor = 2130969021;
        public static final int dgis_backgroundColor = 2130969022;
        public static final int dgis_betterRouteIconBackgroundColor = 2130969023;
        public static final int dgis_betterRouteProgressBarColor = 2130969024;
        public static final int dgis_betterRoutePromptControlStyle = 2130969025;
        public static final int dgis_betterRoutePromptIconColor = 2130969026;
        public static final int dgis_blueLineColor = 2130969027;
        public static final int dgis_buttonColor = 2130969028;
        public static final int dgis_buttonDividerColor = 2130969029;
        public static final int dgis_buttonIconColor = 2130969030;
        public static final int dgis_cameraBearing = 2130969031;
        public static final int dgis_cameraProgressBarActiveColor = 2130969032;
        public static final int dgis_cameraProgressBarBackgroundColor = 2130969033;
        public static final int dgis_cameraProgressBarInactiveColor = 2130969034;
        public static final int dgis_cameraTargetLat = 2130969035;
        public static final int dgis_cameraTargetLng = 2130969036;
        public static final int dgis_cameraTilt = 2130969037;
        public static final int dgis_cameraZoom = 2130969038;
        public static final int dgis_compassControlStyle = 2130969039;
        public static final int dgis_copyrightInsetsSides = 2130969040;
        public static final int dgis_currentSpeedBackgroundColor = 2130969041;
        public static final int dgis_currentSpeedTextColor = 2130969042;
        public static final int dgis_dashboardControlStyle = 2130969043;
        public static final int dgis_deepRedLineColor = 2130969044;
        public static final int dgis_denyButtonBackgroundColor = 2130969045;
        public static final int dgis_denyButtonTextColor = 2130969046;
        public static final int dgis_dimmedManeuverColor = 2130969047;
        public static final int dgis_dimmedOnSuccessColor = 2130969048;
        public static final int dgis_dimmedOnSurfaceColor = 2130969049;
        public static final int dgis_dimmedSuccessColor = 2130969050;
        public static final int dgis_dimmedWarningColor = 2130969051;
        public static final int dgis_disabledButtonIconColor = 2130969052;
        public static final int dgis_disabledIconColor = 2130969053;
        public static final int dgis_extraContentBackgroundColor = 2130969054;
        public static final int dgis_fadeColor = 2130969055;
        public static final int dgis_finishButtonColor = 2130969056;
        public static final int dgis_finishButtonTextColor = 2130969057;
        public static final int dgis_finishFlagBackgroundColor = 2130969058;
        public static final int dgis_finishFlagColor = 2130969059;
        public static final int dgis_finishRouteButtonBackgroundColor = 2130969060;
        public static final int dgis_finishRouteButtonColor = 2130969061;
        public static final int dgis_finishRouteButtonTextColor = 2130969062;
        public static final int dgis_finishRouteControlStyle = 2130969063;
        public static final int dgis_fontIconSizeMultiplier = 2130969064;
        public static final int dgis_greenLineColor = 2130969065;
        public static final int dgis_handleColor = 2130969066;
        public static final int dgis_hightJamsColor = 2130969067;
        public static final int dgis_iconColor = 2130969068;
        public static final int dgis_intermediatePointBackgroundColor = 2130969069;
        public static final int dgis_intermediatePointForegroundColor = 2130969070;
        public static final int dgis_lightSurfaceOverlayColor = 2130969071;
        public static final int dgis_loadingIndicatorColor = 2130969072;
        public static final int dgis_locationIndicatorBackgroundColor = 2130969073;
        public static final int dgis_locationIndicatorIconColor = 2130969074;
        public static final int dgis_lowJamsColor = 2130969075;
        public static final int dgis_maneuverColor = 2130969076;
        public static final int dgis_maneuverControlStyle = 2130969077;
        public static final int dgis_mapControlsStyle = 2130969078;
        public static final int dgis_mediumJamsColor = 2130969079;
        public static final int dgis_mediumSurfaceOverlayColor = 2130969080;
        public static final int dgis_messageControlStyle = 2130969081;
        public static final int dgis_navigatorThemeNameInternal = 2130969082;
        public static final int dgis_negativeBackgroundColor = 2130969083;
        public static final int dgis_negativeTextColor = 2130969084;
        public static final int dgis_onAccentColor = 2130969085;
        public static final int dgis_onSuccessColor = 2130969086;
        public static final int dgis_onSurfaceColor = 2130969087;
        public static final int dgis_onWarningColor = 2130969088;
        public static final int dgis_pageSize = 2130969089;
        public static final int dgis_passedColor = 2130969090;
        public static final int dgis_pointObjectBorderColor = 2130969091;
        public static final int dgis_positiveBackgroundColor = 2130969092;
        public static final int dgis_positiveTextColor = 2130969093;
        public static final int dgis_pressedBackgroundColor = 2130969094;
        public static final int dgis_pressedButtonColor = 2130969095;
        public static final int dgis_primaryTextColor = 2130969096;
        public static final int dgis_redLineColor = 2130969097;
        public static final int dgis_remainingRouteInfoControlStyle = 2130969098;
        public static final int dgis_renderMode = 2130969099;
        public static final int dgis_roadworksBackgroundColor = 2130969100;
        public static final int dgis_roadworksForegroundColor = 2130969101;
        public static final int dgis_routeOverviewControlStyle = 2130969102;
        public static final int dgis_searchIconTint = 2130969103;
        public static final int dgis_searchInputActiveTextColor = 2130969104;
        public static final int dgis_searchInputInactiveTextColor = 2130969105;
        public static final int dgis_searchInputTextSize = 2130969106;
        public static final int dgis_searchPrimaryBackgroundColor = 2130969107;
        public static final int dgis_searchResultAddressTextSize = 2130969108;
        public static final int dgis_searchResultDistanceTextSize = 2130969109;
        public static final int dgis_searchResultTitleTextSize = 2130969110;
        public static final int dgis_searchSecondaryBackgroundColor = 2130969111;
        public static final int dgis_searchTheme = 2130969112;
        public static final int dgis_searchType = 2130969113;
        public static final int dgis_secondaryTextColor = 2130969114;
        public static final int dgis_showParkingActivatedButtonBackgroundColor = 2130969115;
        public static final int dgis_showParkingActivatedButtonTextColor = 2130969116;
        public static final int dgis_showParkingActivatedIconColor = 2130969117;
        public static final int dgis_showParkingDeactivatedButtonBackgroundColor = 2130969118;
        public static final int dgis_showParkingDeactivatedButtonTextColor = 2130969119;
        public static final int dgis_showParkingDeactivatedIconColor = 2130969120;
        public static final int dgis_slightlyDimmedOnSurfaceColor = 2130969121;
        public static final int dgis_sortingType = 2130969122;
        public static final int dgis_speedExceededBackgroundColor = 2130969123;
        public static final int dgis_speedExceededTextColor = 2130969124;
        public static final int dgis_speedInfoControlStyle = 2130969125;
        public static final int dgis_speedLimitBackgroundColor = 2130969126;
        public static final int dgis_speedLimitBorderColor = 2130969127;
        public static final int dgis_speedLimitTextColor = 2130969128;
        public static final int dgis_startPositionColor = 2130969129;
        public static final int dgis_strongSurfaceOverlayColor = 2130969130;
        public static final int dgis_stronglyDimmedOnSurfaceColor = 2130969131;
        public static final int dgis_styleAsset = 2130969132;
        public static final int dgis_successColor = 2130969133;
        public static final int dgis_suggestorType = 2130969134;
        public static final int dgis_surfaceColor = 2130969135;
        public static final int dgis_textColor = 2130969136;
        public static final int dgis_theme = 2130969137;
        public static final int dgis_tileArrowColor = 2130969138;
        public static final int dgis_tileColor = 2130969139;
        public static final int dgis_tileIconActiveColor = 2130969140;
        public static final int dgis_tileIconBackgroundActiveColor = 2130969141;
        public static final int dgis_tileIconBackgroundDeactiveColor = 2130969142;
        public static final int dgis_tileIconDeactiveColor = 2130969143;
        public static final int dgis_tileSubtitleTextColor = 2130969144;
        public static final int dgis_tileTitleTextColor = 2130969145;
        public static final int dgis_trafficControlStyle = 2130969146;
        public static final int dgis_trafficLineControlStyle = 2130969147;
        public static final int dgis_undefinedLineColor = 2130969148;
        public static final int dgis_warningColor = 2130969149;
        public static final int dgis_yellowLineColor = 2130969150;

        private attr() {}
    }

    public static final class color {
        public static final int dgis_black_20 = 2131099798;
        public static final int dgis_black_40 = 2131099799;
        public static final int dgis_black_60 = 2131099800;
        public static final int dgis_black_white = 2131099801;
        public static final int dgis_blue = 2131099802;
        public static final int dgis_card = 2131099803;
        public static final int dgis_card_action_button_background = 2131099804;
        public static final int dgis_card_bullet_separator = 2131099805;
        public static final int dgis_card_elevated = 2131099806;
        public static final int dgis_card_icon = 2131099807;
        public static final int dgis_card_icon_dimmed = 2131099808;
        public static final int dgis_card_overlay = 2131099809;
        public static final int dgis_card_pressed = 2131099810;
        public static final int dgis_card_text = 2131099811;
        public static final int dgis_card_text_accented = 2131099812;
        public static final int dgis_card_text_dimmed = 2131099813;
        public static final int dgis_edit_text_line = 2131099814;
        public static final int dgis_error = 2131099815;
        public static final int dgis_indoor_mark = 2131099816;
        public static final int dgis_map_control_background = 2131099817;
        public static final int dgis_map_control_background_normal = 2131099818;
        public static final int dgis_map_control_background_pressed = 2131099819;
        public static final int dgis_map_control_background_transparent = 2131099820;
        public static final int dgis_map_control_foreground = 2131099821;
        public static final int dgis_map_control_foreground_disabled = 2131099822;
        public static final int dgis_map_control_foreground_normal = 2131099823;
        public static final int dgis_map_control_overlay = 2131099824;
        public static final int dgis_map_control_text = 2131099825;
        public static final int dgis_map_control_text_accented = 2131099826;
        public static final int dgis_navigator_background_selector = 2131099827;
        public static final int dgis_navigator_button_icon_selector = 2131099828;
        public static final int dgis_navigator_icon_selector = 2131099829;
        public static final int dgis_navigator_map_control_button_background = 2131099830;
        public static final int dgis_navigator_text_selector = 2131099831;
        public static final int dgis_on_secondary = 2131099832;
        public static final int dgis_on_secondary_dimmed = 2131099833;
        public static final int dgis_primary = 2131099834;
        public static final int dgis_public_transport_car = 2131099835;
        public static final int dgis_public_transport_car_dimmed = 2131099836;
        public static final int dgis_public_transport_line = 2131099837;
        public static final int dgis_public_transport_line_dimmed = 2131099838;
        public static final int dgis_public_transport_name_background = 2131099839;
        public static final int dgis_public_transport_name_background_dimmed = 2131099840;
        public static final int dgis_public_transport_waypoint_dimmed = 2131099841;
        public static final int dgis_secondary = 2131099842;
        public static final int dgis_traffic_green = 2131099843;
        public static final int dgis_traffic_red = 2131099844;
        public static final int dgis_traffic_yellow = 2131099845;
        public static final int dgis_white_20 = 2131099846;

        private color() {}
    }

    public static final class dimen {
        public static final int dgis_navi_dashboard_horizontal_margin = 2131165346;
        public static final int dgis_speed_info_control_max_allowed_speed_circle_angle = 2131165347;

        private dimen() {}
    }

    public static final class drawable {
        public static final int dgis_add_road_event_lane_background = 2131231962;
        public static final int dgis_background_rounded_8dp = 2131231963;
        public static final int dgis_better_route_apply_background = 2131231964;
        public static final int dgis_better_route_deny_background = 2131231965;
        public static final int dgis_better_route_progress_bar = 2131231966;
        public static final int dgis_bullet_separator = 2131231967;
        public static final int dgis_button_background_rounded = 2131231968;
        public static final int dgis_camera_progress_indicator = 2131231969;
        public static final int dgis_camera_progress_indicator_active = 2131231970;
        public static final int dgis_camera_progress_indicator_background = 2131231971;
        public static final int dgis_camera_progress_indicator_inactive = 2131231972;
        public static final int dgis_card_handle = 2131231973;
        public static final int dgis_compass = 2131231974;
        public static final int dgis_empty_horizontal_divider_16dp = 2131231975;
        public static final int dgis_eta_background = 2131231976;
        public static final int dgis_expand = 2131231977;
        public static final int dgis_expanded_eta_background = 2131231978;
        public static final int dgis_first_subway_car = 2131231979;
        public static final int dgis_follow_direction = 2131231980;
        public static final int dgis_ic_2gis = 2131231981;
        public static final int dgis_ic_check = 2131231982;
        public static final int dgis_ic_close = 2131231983;
        public static final int dgis_ic_dislike = 2131231984;
        public static final int dgis_ic_done = 2131231985;
        public static final int dgis_ic_finish_flag = 2131231986;
        public static final int dgis_ic_like = 2131231987;
        public static final int dgis_ic_maneuver_crossroad_keep_left = 2131231988;
        public static final int dgis_ic_maneuver_crossroad_keep_right = 2131231989;
        public static final int dgis_ic_maneuver_crossroad_left_light = 2131231990;
        public static final int dgis_ic_maneuver_crossroad_right_light = 2131231991;
        public static final int dgis_ic_maneuver_crossroad_sharply_left = 2131231992;
        public static final int dgis_ic_maneuver_crossroad_sharply_right = 2131231993;
        public static final int dgis_ic_maneuver_crossroad_slightly_left = 2131231994;
        public static final int dgis_ic_maneuver_crossroad_slightly_right = 2131231995;
        public static final int dgis_ic_maneuver_crossroad_straight = 2131231996;
        public static final int dgis_ic_maneuver_crossroad_uturn = 2131231997;
        public static final int dgis_ic_maneuver_finish = 2131231998;
        public static final int dgis_ic_maneuver_roundabout_backward = 2131231999;
        public static final int dgis_ic_maneuver_roundabout_exit = 2131232000;
        public static final int dgis_ic_maneuver_roundabout_forward = 2131232001;
        public static final int dgis_ic_maneuver_roundabout_left_135 = 2131232002;
        public static final int dgis_ic_maneuver_roundabout_left_45 = 2131232003;
        public static final int dgis_ic_maneuver_roundabout_left_90 = 2131232004;
        public static final int dgis_ic_maneuver_roundabout_right_135 = 2131232005;
        public static final int dgis_ic_maneuver_roundabout_right_45 = 2131232006;
        public static final int dgis_ic_maneuver_roundabout_right_90 = 2131232007;
        public static final int dgis_ic_maneuver_start_light = 2131232008;
        public static final int dgis_ic_maneuver_uturn_light = 2131232009;
        public static final int dgis_ic_photo = 2131232010;
        public static final int dgis_ic_road_event_marker_accident = 2131232011;
        public static final int dgis_ic_road_event_marker_camera = 2131232012;
        public static final int dgis_ic_road_event_marker_comment = 2131232013;
        public static final int dgis_ic_road_event_marker_other = 2131232014;
        public static final int dgis_ic_road_event_marker_restriction = 2131232015;
        public static final int dgis_ic_road_event_marker_works = 2131232016;
        public static final int dgis_ic_road_event_type_accident = 2131232017;
        public static final int dgis_ic_road_event_type_camera = 2131232018;
        public static final int dgis_ic_road_event_type_comment = 2131232019;
        public static final int dgis_ic_road_event_type_other = 2131232020;
        public static final int dgis_ic_road_event_type_restriction = 2131232021;
        public static final int dgis_ic_road_event_type_works = 2131232022;
        public static final int dgis_ic_search = 2131232023;
        public static final int dgis_ic_urbi = 2131232024;
        public static final int dgis_indoor_control_background = 2131232025;
        public static final int dgis_indoor_control_fade = 2131232026;
        public static final int dgis_indoor_control_mark = 2131232027;
        public static final int dgis_maneuver_background = 2131232028;
        public static final int dgis_my_location = 2131232029;
        public static final int dgis_navi_finish_route_finish_button_background = 2131232030;
        public static final int dgis_navi_finish_route_toggle_background = 2131232031;
        public static final int dgis_navi_ic_audio_off = 2131232032;
        public static final int dgis_navi_ic_audio_on = 2131232033;
        public static final int dgis_navi_ic_bad_gps = 2131232034;
        public static final int dgis_navi_ic_best_route = 2131232035;
        public static final int dgis_navi_ic_best_route_background = 2131232036;
        public static final int dgis_navi_ic_camera_against = 2131232037;
        public static final int dgis_navi_ic_camera_along = 2131232038;
        public static final int dgis_navi_ic_camera_both = 2131232039;
        public static final int dgis_navi_ic_camera_parking = 2131232040;
        public static final int dgis_navi_ic_collapse = 2131232041;
        public static final int dgis_navi_ic_follow = 2131232042;
        public static final int dgis_navi_ic_handle = 2131232043;
        public static final int dgis_navi_ic_parking = 2131232044;
        public static final int dgis_navi_ic_route = 2131232045;
        public static final int dgis_navi_ic_show_more = 2131232046;
        public static final int dgis_navi_ic_tugc = 2131232047;
        public static final int dgis_navi_ic_tugc_hollow = 2131232048;
        public static final int dgis_navi_ride_management_background = 2131232049;
        public static final int dgis_navigator_compass = 2131232050;
        public static final int dgis_navigator_dashboard_finish_button_background = 2131232051;
        public static final int dgis_navigator_dashboard_icon_background = 2131232052;
        public static final int dgis_navigator_dashboard_tile_background = 2131232053;
        public static final int dgis_navigator_dashboard_tile_background_8dp = 2131232054;
        public static final int dgis_navigator_map_control_button_divider = 2131232055;
        public static final int dgis_navigator_map_control_button_group_background = 2131232056;
        public static final int dgis_navigator_message_background = 2131232057;
        public static final int dgis_navigator_message_background_no_gps = 2131232058;
        public static final int dgis_navigator_round_background_16dp = 2131232059;
        public static final int dgis_navigator_round_background_8dp = 2131232060;
        public static final int dgis_navigator_traffic_circle = 2131232061;
        public static final int dgis_navigator_traffic_circle_active = 2131232062;
        public static final int dgis_navigator_traffic_circle_normal = 2131232063;
        public static final int dgis_navigator_traffic_icon = 2131232064;
        public static final int dgis_navigator_traffic_line_accident = 2131232065;
        public static final int dgis_navigator_traffic_line_accident_left = 2131232066;
        public static final int dgis_navigator_traffic_line_accident_small = 2131232067;
        public static final int dgis_navigator_traffic_line_intermediate_point = 2131232068;
        public static final int dgis_navigator_traffic_line_intermediate_point_left = 2131232069;
        public static final int dgis_navigator_traffic_line_intermediate_point_small = 2131232070;
        public static final int dgis_navigator_traffic_line_location_icon = 2131232071;
        public static final int dgis_navigator_traffic_line_roadworks = 2131232072;
        public static final int dgis_navigator_traffic_line_roadworks_left = 2131232073;
        public static final int dgis_navigator_traffic_line_roadworks_small = 2131232074;
        public static final int dgis_public_transport_name_background_first = 2131232075;
        public static final int dgis_public_transport_name_background_last = 2131232076;
        public static final int dgis_public_transport_name_background_last_dimmed = 2131232077;
        public static final int dgis_public_transport_name_background_single = 2131232078;
        public static final int dgis_round_button_background = 2131232079;
        public static final int dgis_round_button_background_16dp = 2131232080;
        public static final int dgis_route_event_action_count_background = 2131232081;
        public static final int dgis_route_event_action_divider = 2131232082;
        public static final int dgis_search_cancel_ic = 2131232083;
        public static final int dgis_search_input_background = 2131232084;
        public static final int dgis_special_transport_metro_almaty_1 = 2131232085;
        public static final int dgis_special_transport_metro_kiev_m1 = 2131232086;
        public static final int dgis_special_transport_metro_kiev_m2 = 2131232087;
        public static final int dgis_special_transport_metro_kiev_m3 = 2131232088;
        public static final int dgis_special_transport_metro_moscow_1 = 2131232089;
        public static final int dgis_special_transport_metro_moscow_10 = 2131232090;
        public static final int dgis_special_transport_metro_moscow_11 = 2131232091;
        public static final int dgis_special_transport_metro_moscow_11a = 2131232092;
        public static final int dgis_special_transport_metro_moscow_12 = 2131232093;
        public static final int dgis_special_transport_metro_moscow_13 = 2131232094;
        public static final int dgis_special_transport_metro_moscow_14 = 2131232095;
        public static final int dgis_special_transport_metro_moscow_15 = 2131232096;
        public static final int dgis_special_transport_metro_moscow_2 = 2131232097;
        public static final int dgis_special_transport_metro_moscow_3 = 2131232098;
        public static final int dgis_special_transport_metro_moscow_4 = 2131232099;
        public static final int dgis_special_transport_metro_moscow_4a = 2131232100;
        public static final int dgis_special_transport_metro_moscow_5 = 2131232101;
        public static final int dgis_special_transport_metro_moscow_6 = 2131232102;
        public static final int dgis_special_transport_metro_moscow_7 = 2131232103;
        public static final int dgis_special_transport_metro_moscow_8 = 2131232104;
        public static final int dgis_special_transport_metro_moscow_8a = 2131232105;
        public static final int dgis_special_transport_metro_moscow_9 = 2131232106;
        public static final int dgis_special_transport_metro_moscow_d1 = 2131232107;
        public static final int dgis_special_transport_metro_moscow_d2 = 2131232108;
        public static final int dgis_special_transport_metro_moscow_d3 = 2131232109;
        public static final int dgis_special_transport_metro_moscow_d4 = 2131232110;
        public static final int dgis_special_transport_metro_moscow_d5 = 2131232111;
        public static final int dgis_special_transport_metro_moscow_mcc = 2131232112;
        public static final int dgis_special_transport_metro_n_novgorod = 2131232113;
        public static final int dgis_special_transport_metro_samara_1 = 2131232114;
        public static final int dgis_special_transport_metro_spb_1 = 2131232115;
        public static final int dgis_special_transport_metro_spb_2 = 2131232116;
        public static final int dgis_special_transport_metro_spb_3 = 2131232117;
        public static final int dgis_special_transport_metro_spb_4 = 2131232118;
        public static final int dgis_special_transport_metro_spb_5 = 2131232119;
        public static final int dgis_special_transport_metro_spb_6 = 2131232120;
        public static final int dgis_speed_info_background = 2131232121;
        public static final int dgis_speed_limit_background = 2131232122;
        public static final int dgis_speed_limit_background_active = 2131232123;
        public static final int dgis_subway_car = 2131232124;
        public static final int dgis_traffic_circle = 2131232125;
        public static final int dgis_traffic_icon = 2131232126;
        public static final int dgis_traffic_line_image_background = 2131232127;
        public static final int dgis_traffic_line_location_indicator_background = 2131232128;
        public static final int dgis_traffic_line_start_position = 2131232129;
        public static final int dgis_traffic_loading_indicator = 2131232130;
        public static final int dgis_transfer_a = 2131232131;
        public static final int dgis_transfer_aeroexpress = 2131232132;
        public static final int dgis_transfer_b = 2131232133;
        public static final int dgis_transfer_bus = 2131232134;
        public static final int dgis_transfer_cable_car = 2131232135;
        public static final int dgis_transfer_combined = 2131232136;
        public static final int dgis_transfer_empty = 2131232137;
        public static final int dgis_transfer_funicular_railway = 2131232138;
        public static final int dgis_transfer_light_metro = 2131232139;
        public static final int dgis_transfer_light_rail = 2131232140;
        public static final int dgis_transfer_monorail = 2131232141;
        public static final int dgis_transfer_premetro = 2131232142;
        public static final int dgis_transfer_shuttle_bus = 2131232143;
        public static final int dgis_transfer_suburban_train = 2131232144;
        public static final int dgis_transfer_tram = 2131232145;
        public static final int dgis_transfer_trolleybus = 2131232146;
        public static final int dgis_transfer_waterway = 2131232147;
        public static final int dgis_transport_aeroexpress = 2131232148;
        public static final int dgis_transport_bus = 2131232149;
        public static final int dgis_transport_cable_car = 2131232150;
        public static final int dgis_transport_combined = 2131232151;
        public static final int dgis_transport_funicular_railway = 2131232152;
        public static final int dgis_transport_light_metro = 2131232153;
        public static final int dgis_transport_light_rail = 2131232154;
        public static final int dgis_transport_mcc = 2131232155;
        public static final int dgis_transport_mcd = 2131232156;
        public static final int dgis_transport_metro = 2131232157;
        public static final int dgis_transport_monorail = 2131232158;
        public static final int dgis_transport_premetro = 2131232159;
        public static final int dgis_transport_shuttle_bus = 2131232160;
        public static final int dgis_transport_suburban_train = 2131232161;
        public static final int dgis_transport_tram = 2131232162;
        public static final int dgis_transport_trolleybus = 2131232163;
        public static final int dgis_transport_waterway = 2131232164;
        public static final int dgis_zoom_in = 2131232165;
        public static final int dgis_zoom_out = 2131232166;

        private drawable() {}
    }

    public static final class id {
        public static final int betterRoutePromptControl = 2131361947;
        public static final int cancelButtonImageView = 2131362076;
        public static final int dgisAddRoadEventButton = 2131362236;
        public static final int dgisAddRoadEventCardDescription = 2131362237;
        public static final int dgisAddRoadEventCardEventLane0 = 2131362238;
        public static final int dgisAddRoadEventCardEventLane1 = 2131362239;
        public static final int dgisAddRoadEventCardEventLane2 = 2131362240;
        public static final int dgisAddRoadEventCardEventTypeText = 2131362241;
        public static final int dgisAddRoadEventCardEventTypesContainer = 2131362242;
        public static final int dgisAddRoadEventCardLaneText = 2131362243;
        public static final int dgisAddRoadEventCardLanesContainer = 2131362244;
        public static final int dgisAddRoadEventCardSpacer = 2131362245;
        public static final int dgisAddRoadEventMarker = 2131362246;
        public static final int dgisBriefPublicTransportCard = 2131362247;
        public static final int dgisIndoorControl = 2131362248;
        public static final int dgisIndoorControlBottomFade = 2131362249;
        public static final int dgisIndoorControlLevelMark = 2131362250;
        public static final int dgisIndoorControlLevelTextView = 2131362251;
        public static final int dgisIndoorControlLevelsContainer = 2131362252;
        public static final int dgisIndoorControlScrollView = 2131362253;
        public static final int dgisIndoorControlTopFade = 2131362254;
        public static final int dgisNavigatorAddEventButton = 2131362255;
        public static final int dgisNavigatorAddRoadEventButton = 2131362256;
        public static final int dgisNavigatorAddRoadEventCard = 2131362257;
        public static final int dgisNavigatorAddRoadEventControls = 2131362258;
        public static final int dgisNavigatorAddRoadEventMarker = 2131362259;
        public static final int dgisNavigatorApproximateArrivalTimeTextView = 2131362260;
        public static final int dgisNavigatorArrivedTextView = 2131362261;
        public static final int dgisNavigatorBetterRoutePromptApplyButton = 2131362262;
        public static final int dgisNavigatorBetterRoutePromptApplyText = 2131362263;
        public static final int dgisNavigatorBetterRoutePromptDenyButton = 2131362264;
        public static final int dgisNavigatorBetterRoutePromptProgressBar = 2131362265;
        public static final int dgisNavigatorBetterRoutePromptRouteIcon = 2131362266;
        public static final int dgisNavigatorCameraControlGroup = 2131362267;
        public static final int dgisNavigatorCameraControlImage = 2131362268;
        public static final int dgisNavigatorCameraControlProgress = 2131362269;
        public static final int dgisNavigatorCompassControl = 2131362270;
        public static final int dgisNavigatorCurrentSpeedTextView = 2131362271;
        public static final int dgisNavigatorDashboardAudioIcon = 2131362272;
        public static final int dgisNavigatorDashboardAudioTile = 2131362273;
        public static final int dgisNavigatorDashboardContent = 2131362274;
        public static final int dgisNavigatorDashboardControl = 2131362275;
        public static final int dgisNavigatorDashboardFade = 2131362276;
        public static final int dgisNavigatorDashboardFinishButton = 2131362277;
        public static final int dgisNavigatorDashboardShowRouteTile = 2131362278;
        public static final int dgisNavigatorDashboardSoundSettingsSubtitle = 2131362279;
        public static final int dgisNavigatorDashboardSoundSettingsTitle = 2131362280;
        public static final int dgisNavigatorDashboardTapArea = 2131362281;
        public static final int dgisNavigatorFinishRouteControl = 2131362282;
        public static final int dgisNavigatorFinishRouteFinishButton = 2131362283;
        public static final int dgisNavigatorFinishRouteLayout = 2131362284;
        public static final int dgisNavigatorFinishRoutePin = 2131362285;
        public static final int dgisNavigatorFinishRouteShowParkingIcon = 2131362286;
        public static final int dgisNavigatorFinishRouteShowParkingLayout = 2131362287;
        public static final int dgisNavigatorFinishRouteShowParkingTextView = 2131362288;
        public static final int dgisNavigatorFloorTextView = 2131362289;
        public static final int dgisNavigatorFollowControl = 2131362290;
        public static final int dgisNavigatorFreeRoamControl = 2131362291;
        public static final int dgisNavigatorFreeRoamHideButton = 2131362292;
        public static final int dgisNavigatorIndoorControl = 2131362293;
        public static final int dgisNavigatorIndoorNavigationView = 2131362294;
        public static final int dgisNavigatorManeuverControlAdditional = 2131362295;
        public static final int dgisNavigatorManeuverControlAdditionalImage = 2131362296;
        public static final int dgisNavigatorManeuverControlAdditionalName = 2131362297;
        public static final int dgisNavigatorManeuverControlDistance = 2131362298;
        public static final int dgisNavigatorManeuverControlImage = 2131362299;
        public static final int dgisNavigatorManeuverControlMeasure = 2131362300;
        public static final int dgisNavigatorManeuverControlNext = 2131362301;
        public static final int dgisNavigatorManeuverControlNextDirection = 2131362302;
        public static final int dgisNavigatorManeuverControlStreet = 2131362303;
        public static final int dgisNavigatorMapControls = 2131362304;
        public static final int dgisNavigatorMapPaddingControl = 2131362305;
        public static final int dgisNavigatorMaxAllowedSpeedTextView = 2131362306;
        public static final int dgisNavigatorMessageProgress = 2131362307;
        public static final int dgisNavigatorMessageText = 2131362308;
        public static final int dgisNavigatorOrgNameTextView = 2131362309;
        public static final int dgisNavigatorParkingButton = 2131362310;
        public static final int dgisNavigatorRemainingDistanceTextView = 2131362311;
        public static final int dgisNavigatorRemainingDistanceUnitTextView = 2131362312;
        public static final int dgisNavigatorRemainingInfoViews = 2131362313;
        public static final int dgisNavigatorRemainingRouteInfoControl = 2131362314;
        public static final int dgisNavigatorRemainingShowMoreButton = 2131362315;
        public static final int dgisNavigatorRemainingTimeTextView = 2131362316;
        public static final int dgisNavigatorRemainingTimeUnitTextView = 2131362317;
        public static final int dgisNavigatorRouteOverviewControl = 2131362318;
        public static final int dgisNavigatorRouteOverviewDistanceTextView = 2131362319;
        public static final int dgisNavigatorRouteOverviewDurationTextView = 2131362320;
        public static final int dgisNavigatorShowDashboardButton = 2131362321;
        public static final int dgisNavigatorShowRouteControl = 2131362322;
        public static final int dgisNavigatorTimeApproximateArrivalTimeUnitTextView = 2131362323;
        public static final int dgisNavigatorTrafficAndParkingControl = 2131362324;
        public static final int dgisNavigatorTrafficButton = 2131362325;
        public static final int dgisNavigatorTrafficControl = 2131362326;
        public static final int dgisNavigatorTrafficControlCircle = 2131362327;
        public static final int dgisNavigatorTrafficControlIcon = 2131362328;
        public static final int dgisNavigatorTrafficControlLoadingIndicator = 2131362329;
        public static final int dgisNavigatorTrafficControlText = 2131362330;
        public static final int dgisNavigatorTrafficLineControl = 2131362331;
        public static final int dgisNavigatorTrafficLinePointObjectNormalIcon = 2131362332;
        public static final int dgisNavigatorTrafficLinePointObjectNormalIconWithText = 2131362333;
        public static final int dgisNavigatorTrafficLinePointObjectSmallIcon = 2131362334;
        public static final int dgisNavigatorTrafficLinePointObjectText = 2131362335;
        public static final int dgisNavigatorZoomControl = 2131362336;
        public static final int dgisNavigatorZoomInButton = 2131362337;
        public static final int dgisNavigatorZoomOutButton = 2131362338;
        public static final int dgisPublicTransportCardDescription = 2131362339;
        public static final int dgisPublicTransportCardTitle = 2131362340;
        public static final int dgisPublicTransportCardTransfers = 2131362341;
        public static final int dgisPublicTransportCardTransports = 2131362342;
        public static final int dgisPublicTransportIcon = 2131362343;
        public static final int dgisPublicTransportNames = 2131362344;
        public static final int dgisPublicTransportTitle = 2131362345;
        public static final int dgisPublicTransportTransferBoardingCars = 2131362346;
        public static final int dgisPublicTransportTransferBoardingDescription = 2131362347;
        public static final int dgisPublicTransportTransferBoardingGroup = 2131362348;
        public static final int dgisPublicTransportTransferDescription = 2131362349;
        public static final int dgisPublicTransportTransferDuration = 2131362350;
        public static final int dgisPublicTransportTransferExpandStopsIcon = 2131362351;
        public static final int dgisPublicTransportTransferGetOffAfter = 2131362352;
        public static final int dgisPublicTransportTransferIcon = 2131362353;
        public static final int dgisPublicTransportTransferLine = 2131362354;
        public static final int dgisPublicTransportTransferStopCount = 2131362355;
        public static final int dgisPublicTransportTransferStopGroup = 2131362356;
        public static final int dgisPublicTransportTransferStops = 2131362357;
        public static final int dgisPublicTransportTransferTitle = 2131362358;
        public static final int dgisPublicTransportTransferTransports = 2131362359;
        public static final int dgisRoadEventActionCount = 2131362360;
        public static final int dgisRoadEventActionIcon = 2131362361;
        public static final int dgisRoadEventActionName = 2131362362;
        public static final int dgisRoadEventCardActions = 2131362363;
        public static final int dgisRoadEventCardDescription = 2131362364;
        public static final int dgisRoadEventCardLanes = 2131362365;
        public static final int dgisRoadEventCardName = 2131362366;
        public static final int dgisRoadEventCardPhotoBackground = 2131362367;
        public static final int dgisRoadEventCardSchedule = 2131362368;
        public static final int dgisRoadEventCardTexts = 2131362369;
        public static final int dgisRoadEventCardTimestampAndUser = 2131362370;
        public static final int dgisRoadEventPhoto = 2131362371;
        public static final int dgisRoadEventPhotoIcon = 2131362372;
        public static final int dgisTrafficControl = 2131362373;
        public static final int dgisTrafficControlButton = 2131362374;
        public static final int dgisTrafficControlCircle = 2131362375;
        public static final int dgisTrafficControlLoadingIndicator = 2131362376;
        public static final int dgisTrafficControlText = 2131362377;
        public static final int dgisTrafficLineImage = 2131362378;
        public static final int dgisTrafficLineLocationIndicator = 2131362379;
        public static final int dgisTrafficLinePointObjects = 2131362380;
        public static final int dgis_compass = 2131362381;
        public static final int dgis_my_location = 2131362382;
        public static final int dgis_search_close_button = 2131362383;
        public static final int dgis_search_input_view = 2131362384;
        public static final int dgis_search_loading_indicator = 2131362385;
        public static final int dgis_search_results_view = 2131362386;
        public static final int dgis_zoom_in = 2131362387;
        public static final int dgis_zoom_out = 2131362388;
        public static final int distance = 2131362399;
        public static final int general = 2131362593;
        public static final int hybrid = 2131362638;
        public static final int itemAddressView = 2131362693;
        public static final int itemDistanceView = 2131362694;
        public static final int itemTitleView = 2131362695;
        public static final int ivLogo = 2131362712;
        public static final int leftSideActionButton = 2131362790;
        public static final int llTextHolder = 2131362807;
        public static final int maneuverControl = 2131362834;
        public static final int messageControl = 2131362878;
        public static final int offline = 2131362963;
        public static final int online = 2131362969;
        public static final int rating = 2131363070;
        public static final int relevance = 2131363086;
        public static final int route_endpoint = 2131363103;
        public static final int searchEditText = 2131363134;
        public static final int searchIconImageView = 2131363135;
        public static final int speedInfoControl = 2131363205;
        public static final int surface = 2131363243;
        public static final int texture = 2131363328;
        public static final int tvApi = 2131363358;

        private id() {}
    }

    public static final class layout {
        public static final int dgis_add_road_event_button = 2131558528;
        public static final int dgis_add_road_event_card = 2131558529;
        public static final int dgis_add_road_event_lane = 2131558530;
        public static final int dgis_add_road_event_marker = 2131558531;
        public static final int dgis_brief_public_transport_card = 2131558532;
        public static final int dgis_compass_control = 2131558533;
        public static final int dgis_copyright_layout = 2131558534;
        public static final int dgis_default_navigation_controls = 2131558535;
        public static final int dgis_indoor_control = 2131558536;
        public static final int dgis_indoor_control_level = 2131558537;
        public static final int dgis_my_location_control = 2131558538;
        public static final int dgis_navigator_add_road_event_controls = 2131558539;
        public static final int dgis_navigator_better_route_prompt_control = 2131558540;
        public static final int dgis_navigator_compass_control = 2131558541;
        public static final int dgis_navigator_dashboard_control = 2131558542;
        public static final int dgis_navigator_finish_route_control = 2131558543;
        public static final int dgis_navigator_follow_control = 2131558544;
        public static final int dgis_navigator_maneuver_control = 2131558545;
        public static final int dgis_navigator_map_controls = 2131558546;
        public static final int dgis_navigator_message_control = 2131558547;
        public static final int dgis_navigator_remaining_route_info_control = 2131558548;
        public static final int dgis_navigator_speed_info_control = 2131558549;
        public static final int dgis_navigator_traffic_and_parking_control = 2131558550;
        public static final int dgis_navigator_traffic_control = 2131558551;
        public static final int dgis_navigator_traffic_line_control = 2131558552;
        public static final int dgis_navigator_traffic_line_point_object_view = 2131558553;
        public static final int dgis_navigator_traffic_line_point_object_view_left = 2131558554;
        public static final int dgis_navigator_zoom_control = 2131558555;
        public static final int dgis_public_transport_card = 2131558556;
        public static final int dgis_public_transport_info = 2131558557;
        public static final int dgis_public_transport_transfer = 2131558558;
        public static final int dgis_road_event_action_button = 2131558559;
        public static final int dgis_road_event_card = 2131558560;
        public static final int dgis_route_overview_control = 2131558561;
        public static final int dgis_search_and_suggest_layout = 2131558562;
        public static final int dgis_search_input_control = 2131558563;
        public static final int dgis_suggest_or_search_item_ltr = 2131558564;
        public static final int dgis_suggest_or_search_item_rtl = 2131558565;
        public static final int dgis_traffic_control = 2131558566;
        public static final int dgis_zoom_control = 2131558567;

        private layout() {}
    }

    public static final class plurals {
        public static final int dgis_stations = 2131886081;
        public static final int dgis_stops = 2131886082;
        public static final int dgis_transfers = 2131886083;

        private plurals() {}
    }

    public static final class string {
        public static final int dgis_better_route_has_been_found = 2132017479;
        public static final int dgis_clean_search_query_icon_description = 2132017480;
        public static final int dgis_close_search = 2132017481;
        public static final int dgis_direct_route = 2132017482;
        public static final int dgis_formatted_km = 2132017483;
        public static final int dgis_get_off_after = 2132017484;
        public static final int dgis_h__hours = 2132017485;
        public static final int dgis_just_now = 2132017486;
        public static final int dgis_km = 2132017487;
        public static final int dgis_km_per_h = 2132017488;
        public static final int dgis_m__meters = 2132017489;
        public static final int dgis_m__minutes = 2132017490;
        public static final int dgis_min__minutes = 2132017491;
        public static final int dgis_missing_gps = 2132017492;
        public static final int dgis_navi_alert_has_been_added = 2132017493;
        public static final int dgis_navi_arrival = 2132017494;
        public static final int dgis_navi_better_route_cancel = 2132017495;
        public static final int dgis_navi_better_route_found_with_time = 2132017496;
        public static final int dgis_navi_better_route_found_without_time = 2132017497;
        public static final int dgis_navi_continue_the_trip = 2132017498;
        public static final int dgis_navi_end_the_trip = 2132017499;
        public static final int dgis_navi_failed_to_add_alert = 2132017500;
        public static final int dgis_navi_finish = 2132017501;
        public static final int dgis_navi_floor = 2132017502;
        public static final int dgis_navi_freeroam_ride_management = 2132017503;
        public static final int dgis_navi_indoor_navigation = 2132017504;
        public static final int dgis_navi_longer_route_found_with_time = 2132017505;
        public static final int dgis_navi_maneuver_exit_named = 2132017506;
        public static final int dgis_navi_maneuver_exit_number = 2132017507;
        public static final int dgis_navi_maneuver_next = 2132017508;
        public static final int dgis_navi_missing_gps = 2132017509;
        public static final int dgis_navi_parking = 2132017510;
        public static final int dgis_navi_parking_lots_on_the_map = 2132017511;
        public static final int dgis_navi_route_found_same_time = 2132017512;
        public static final int dgis_navi_route_re_search = 2132017513;
        public static final int dgis_navi_sound_settings_subtitle_off = 2132017514;
        public static final int dgis_navi_sound_settings_subtitle_on = 2132017515;
        public static final int dgis_navi_sound_settings_title = 2132017516;
        public static final int dgis_navi_traffic_jams_on_the_road = 2132017517;
        public static final int dgis_navi_view_route = 2132017518;
        public static final int dgis_no_transfers = 2132017519;
        public static final int dgis_on_foot_distance = 2132017520;
        public static final int dgis_on_foot_duration = 2132017521;
        public static final int dgis_public_transport_type_aeroexpress = 2132017522;
        public static final int dgis_public_transport_type_bus = 2132017523;
        public static final int dgis_public_transport_type_cable_car = 2132017524;
        public static final int dgis_public_transport_type_funicular_railway = 2132017525;
        public static final int dgis_public_transport_type_light_metro = 2132017526;
        public static final int dgis_public_transport_type_mcc = 2132017527;
        public static final int dgis_public_transport_type_mcd = 2132017528;
        public static final int dgis_public_transport_type_metro = 2132017529;
        public static final int dgis_public_transport_type_monorail = 2132017530;
        public static final int dgis_public_transport_type_premetro = 2132017531;
        public static final int dgis_public_transport_type_shuttle_bus = 2132017532;
        public static final int dgis_public_transport_type_speed_tram = 2132017533;
        public static final int dgis_public_transport_type_suburban_train = 2132017534;
        public static final int dgis_public_transport_type_tram = 2132017535;
        public static final int dgis_public_transport_type_trolleybus = 2132017536;
        public static final int dgis_public_transport_type_waterway = 2132017537;
        public static final int dgis_remove_road_event = 2132017538;
        public static final int dgis_road_event_comment = 2132017539;
        public static final int dgis_road_event_from = 2132017540;
        public static final int dgis_road_event_type_accident = 2132017541;
        public static final int dgis_road_event_type_camera = 2132017542;
        public static final int dgis_road_event_type_comment = 2132017543;
        public static final int dgis_road_event_type_other = 2132017544;
        public static final int dgis_road_event_type_restriction = 2132017545;
        public static final int dgis_road_event_type_works = 2132017546;
        public static final int dgis_road_event_until = 2132017547;
        public static final int dgis_road_exit_caption = 2132017548;
        public static final int dgis_road_exit_format = 2132017549;
        public static final int dgis_route_event_left_lane = 2132017550;
        public static final int dgis_route_event_middle_lane = 2132017551;
        public static final int dgis_route_event_right_lane = 2132017552;
        public static final int dgis_route_finish = 2132017553;
        public static final int dgis_route_re_search = 2132017554;
        public static final int dgis_route_start = 2132017555;
        public static final int dgis_search_icon_description = 2132017556;
        public static final int dgis_select_road_event_lane = 2132017557;
        public static final int dgis_send_road_event = 2132017558;
        public static final int dgis_you_have_arrived = 2132017559;

        private string() {}
    }

    public static final class style {
        public static final int DGisTheme_Navigation = 2132083043;
        public static final int DGisTheme_NavigationBase = 2132083061;
        public static final int DGisTheme_Navigation_BetterRoutePromptControl = 2132083044;
        public static final int DGisTheme_Navigation_CompassControl = 2132083045;
        public static final int DGisTheme_Navigation_DashboardControl = 2132083046;
        public static final int DGisTheme_Navigation_DashboardControlBase = 2132083047;
        public static final int DGisTheme_Navigation_FinishRouteControl = 2132083048;
        public static final int DGisTheme_Navigation_FinishRouteControlBase = 2132083049;
        public static final int DGisTheme_Navigation_ManeuverControl = 2132083050;
        public static final int DGisTheme_Navigation_MapControls = 2132083051;
        public static final int DGisTheme_Navigation_MessageControl = 2132083052;
        public static final int DGisTheme_Navigation_RemainingRouteInfoControl = 2132083053;
        public static final int DGisTheme_Navigation_RouteOverviewControl = 2132083054;
        public static final int DGisTheme_Navigation_SpeedInfoControl = 2132083055;
        public static final int DGisTheme_Navigation_SpeedInfoControlBase = 2132083056;
        public static final int DGisTheme_Navigation_TrafficControl = 2132083057;
        public static final int DGisTheme_Navigation_TrafficControlBase = 2132083058;
        public static final int DGisTheme_Navigation_TrafficLineControl = 2132083059;
        public static final int DGisTheme_Navigation_TrafficLineControlBase = 2132083060;
        public static final int DGisTheme_Search = 2132083062;
        public static final int DGisTheme_Search_Auto = 2132083063;
        public static final int DGisTheme_Search_Dark = 2132083064;
        public static final int DGisTheme_Search_Light = 2132083065;

        private style() {}
    }

    public static final class styleable {
        public static final int DGisMapView_dgis_cameraBearing = 0;
        public static final int DGisMapView_dgis_cameraTargetLat = 1;
        public static final int DGisMapView_dgis_cameraTargetLng = 2;
        public static final int DGisMapView_dgis_cameraTilt = 3;
        public static final int DGisMapView_dgis_cameraZoom = 4;
        public static final int DGisMapView_dgis_copyrightInsetsSides = 5;
        public static final int DGisMapView_dgis_fontIconSizeMultiplier = 6;
        public static final int DGisMapView_dgis_renderMode = 7;
        public static final int DGisMapView_dgis_styleAsset = 8;
        public static final int DGisMapView_dgis_theme = 9;
        public static final int[] DGisMapView = {
                R.attr.dgis_cameraBearing, R.attr.dgis_cameraTargetLat,
                R.attr.dgis_cameraTargetLng, R.attr.dgis_cameraTilt, R.attr.dgis_cameraZoom,
                R.attr.dgis_copyrightInsetsSides, R.attr.dgis_fontIconSizeMultiplier,
                R.attr.dgis_renderMode, R.attr.dgis_styleAsset, R.attr.dgis_theme
        };
        public static final int DGisSearchLayout_dgis_pageSize = 0;
        public static final int DGisSearchLayout_dgis_searchType = 1;
        public static final int DGisSearchLayout_dgis_sortingType = 2;
        public static final int DGisSearchLayout_dgis_suggestorType = 3;
        public static final int[] DGisSearchLayout = {
                R.attr.dgis_pageSize, R.attr.dgis_searchType,
                R.attr.dgis_sortingType, R.attr.dgis_suggestorType
        };
        public static final int DGisThemeNavigation_BetterRoutePromptControl_dgis_applyButtonBackgroundColor = 0;
        public static final int DGisThemeNavigation_BetterRoutePromptControl_dgis_applyButtonTextColor = 1;
        public static final int DGisThemeNavigation_BetterRoutePromptControl_dgis_betterRouteIconBackgroundColor = 2;
        public static final int DGisThemeNavigation_BetterRoutePromptControl_dgis_betterRouteProgressBarColor = 3;
        public static final int DGisThemeNavigation_BetterRoutePromptControl_dgis_betterRoutePromptIconColor = 4;
        public static final int DGisThemeNavigation_BetterRoutePromptControl_dgis_denyButtonBackgroundColor = 5;
        public static final int DGisThemeNavigation_BetterRoutePromptControl_dgis_denyButtonTextColor = 6;
        public static final int[] DGisThemeNavigation_BetterRoutePromptControl = {
                R.attr.dgis_applyButtonBackgroundColor, R.attr.dgis_applyButtonTextColor,
                R.attr.dgis_betterRouteIconBackgroundColor, R.attr.dgis_betterRouteProgressBarColor,
                R.attr.dgis_betterRoutePromptIconColor, R.attr.dgis_denyButtonBackgroundColor,
                R.attr.dgis_denyButtonTextColor
        };
        public static final int DGisThemeNavigation_CompassControl_dgis_backgroundColor = 0;
        public static final int DGisThemeNavigation_CompassControl_dgis_pressedBackgroundColor = 1;
        public static final int[] DGisThemeNavigation_CompassControl = {
                R.attr.dgis_backgroundColor, R.attr.dgis_pressedBackgroundColor
        };
        public static final int DGisThemeNavigation_DashboardControl_dgis_backgroundColor = 0;
        public static final int DGisThemeNavigation_DashboardControl_dgis_fadeColor = 1;
        public static final int DGisThemeNavigation_DashboardControl_dgis_finishButtonColor = 2;
        public static final int DGisThemeNavigation_DashboardControl_dgis_finishButtonTextColor = 3;
        public static final int DGisThemeNavigation_DashboardControl_dgis_tileArrowColor = 4;
        public static final int DGisThemeNavigation_DashboardControl_dgis_tileColor = 5;
        public static final int DGisThemeNavigation_DashboardControl_dgis_tileIconActiveColor = 6;
        public static final int DGisThemeNavigation_DashboardControl_dgis_tileIconBackgroundActiveColor = 7;
        public static final int DGisThemeNavigation_DashboardControl_dgis_tileIconBackgroundDeactiveColor = 8;
        public static final int DGisThemeNavigation_DashboardControl_dgis_tileIconDeactiveColor = 9;
        public static final int DGisThemeNavigation_DashboardControl_dgis_tileSubtitleTextColor = 10;
        public static final int DGisThemeNavigation_DashboardControl_dgis_tileTitleTextColor = 11;
        public static final int[] DGisThemeNavigation_DashboardControl = {
                R.attr.dgis_backgroundColor, R.attr.dgis_fadeColor,
                R.attr.dgis_finishButtonColor, R.attr.dgis_finishButtonTextColor,
                R.attr.dgis_tileArrowColor, R.attr.dgis_tileColor,
                R.attr.dgis_tileIconActiveColor, R.attr.dgis_tileIconBackgroundActiveColor,
                R.attr.dgis_tileIconBackgroundDeactiveColor, R.attr.dgis_tileIconDeactiveColor,
                R.attr.dgis_tileSubtitleTextColor, R.attr.dgis_tileTitleTextColor
        };
        public static final int DGisThemeNavigation_FinishRouteControl_dgis_arrivedTextColor = 0;
        public static final int DGisThemeNavigation_FinishRouteControl_dgis_backgroundColor = 1;
        public static final int DGisThemeNavigation_FinishRouteControl_dgis_finishFlagBackgroundColor = 2;
        public static final int DGisThemeNavigation_FinishRouteControl_dgis_finishFlagColor = 3;
        public static final int DGisThemeNavigation_FinishRouteControl_dgis_finishRouteButtonBackgroundColor = 4;
        public static final int DGisThemeNavigation_FinishRouteControl_dgis_finishRouteButtonColor = 5;
        public static final int DGisThemeNavigation_FinishRouteControl_dgis_finishRouteButtonTextColor = 6;
        public static final int DGisThemeNavigation_FinishRouteControl_dgis_handleColor = 7;
        public static final int DGisThemeNavigation_FinishRouteControl_dgis_showParkingActivatedButtonBackgroundColor = 8;
        public static final int DGisThemeNavigation_FinishRouteControl_dgis_showParkingActivatedButtonTextColor = 9;
        public static final int DGisThemeNavigation_FinishRouteControl_dgis_showParkingActivatedIconColor = 10;
        public static final int DGisThemeNavigation_FinishRouteControl_dgis_showParkingDeactivatedButtonBackgroundColor = 11;
        public static final int DGisThemeNavigation_FinishRouteControl_dgis_showParkingDeactivatedButtonTextColor = 12;
        public static final int DGisThemeNavigation_FinishRouteControl_dgis_showParkingDeactivatedIconColor = 13;
        public static final int[] DGisThemeNavigation_FinishRouteControl = {
                R.attr.dgis_arrivedTextColor, R.attr.dgis_backgroundColor,
                R.attr.dgis_finishFlagBackgroundColor, R.attr.dgis_finishFlagColor,
                R.attr.dgis_finishRouteButtonBackgroundColor, R.attr.dgis_finishRouteButtonColor,
                R.attr.dgis_finishRouteButtonTextColor, R.attr.dgis_handleColor,
                R.attr.dgis_showParkingActivatedButtonBackgroundColor, R.attr.dgis_showParkingActivatedButtonTextColor,
                R.attr.dgis_showParkingActivatedIconColor, R.attr.dgis_showParkingDeactivatedButtonBackgroundColor,
                R.attr.dgis_showParkingDeactivatedButtonTextColor, R.attr.dgis_showParkingDeactivatedIconColor
        };
        public static final int DGisThemeNavigation_ManeuverControl_dgis_additionalManeuverAlpha = 0;
        public static final int DGisThemeNavigation_ManeuverControl_dgis_backgroundColor = 1;
        public static final int DGisThemeNavigation_ManeuverControl_dgis_dimmedManeuverColor = 2;
        public static final int DGisThemeNavigation_ManeuverControl_dgis_maneuverColor = 3;
        public static final int DGisThemeNavigation_ManeuverControl_dgis_textColor = 4;
        public static final int[] DGisThemeNavigation_ManeuverControl = {
                R.attr.dgis_additionalManeuverAlpha, R.attr.dgis_backgroundColor,
                R.attr.dgis_dimmedManeuverColor, R.attr.dgis_maneuverColor,
                R.attr.dgis_textColor
        };
        public static final int DGisThemeNavigation_MapControls_dgis_activeButtonIconColor = 0;
        public static final int DGisThemeNavigation_MapControls_dgis_buttonColor = 1;
        public static final int DGisThemeNavigation_MapControls_dgis_buttonDividerColor = 2;
        public static final int DGisThemeNavigation_MapControls_dgis_buttonIconColor = 3;
        public static final int DGisThemeNavigation_MapControls_dgis_disabledButtonIconColor = 4;
        public static final int DGisThemeNavigation_MapControls_dgis_pressedButtonColor = 5;
        public static final int[] DGisThemeNavigation_MapControls = {
                R.attr.dgis_activeButtonIconColor, R.attr.dgis_buttonColor,
                R.attr.dgis_buttonDividerColor, R.attr.dgis_buttonIconColor,
                R.attr.dgis_disabledButtonIconColor, R.attr.dgis_pressedButtonColor
        };
        public static final int DGisThemeNavigation_MessageControl_dgis_loadingIndicatorColor = 0;
        public static final int DGisThemeNavigation_MessageControl_dgis_negativeBackgroundColor = 1;
        public static final int DGisThemeNavigation_MessageControl_dgis_negativeTextColor = 2;
        public static final int DGisThemeNavigation_MessageControl_dgis_positiveBackgroundColor = 3;
        public static final int DGisThemeNavigation_MessageControl_dgis_positiveTextColor = 4;
        public static final int[] DGisThemeNavigation_MessageControl = {
                R.attr.dgis_loadingIndicatorColor, R.attr.dgis_negativeBackgroundColor,
                R.attr.dgis_negativeTextColor, R.attr.dgis_positiveBackgroundColor,
                R.attr.dgis_positiveTextColor
        };
        public static final int DGisThemeNavigation_RemainingRouteInfoControl_dgis_backgroundColor = 0;
        public static final int DGisThemeNavigation_RemainingRouteInfoControl_dgis_buttonColor = 1;
        public static final int DGisThemeNavigation_RemainingRouteInfoControl_dgis_buttonIconColor = 2;
        public static final int DGisThemeNavigation_RemainingRouteInfoControl_dgis_extraContentBackgroundColor = 3;
        public static final int DGisThemeNavigation_RemainingRouteInfoControl_dgis_handleColor = 4;
        public static final int DGisThemeNavigation_RemainingRouteInfoControl_dgis_iconColor = 5;
        public static final int DGisThemeNavigation_RemainingRouteInfoControl_dgis_primaryTextColor = 6;
        public static final int DGisThemeNavigation_RemainingRouteInfoControl_dgis_secondaryTextColor = 7;
        public static final int[] DGisThemeNavigation_RemainingRouteInfoControl = {
                R.attr.dgis_backgroundColor, R.attr.dgis_buttonColor,
                R.attr.dgis_buttonIconColor, R.attr.dgis_extraContentBackgroundColor,
                R.attr.dgis_handleColor, R.attr.dgis_iconColor,
                R.attr.dgis_primaryTextColor, R.attr.dgis_secondaryTextColor
        };
        public static final int DGisThemeNavigation_RouteOverviewControl_dgis_backgroundColor = 0;
        public static final int DGisThemeNavigation_RouteOverviewControl_dgis_textColor = 1;
        public static final int[] DGisThemeNavigation_RouteOverviewControl = {
                R.attr.dgis_backgroundColor, R.attr.dgis_textColor
        };
        public static final int DGisThemeNavigation_SpeedInfoControl_dgis_cameraProgressBarActiveColor = 0;
        public static final int DGisThemeNavigation_SpeedInfoControl_dgis_cameraProgressBarBackgroundColor = 1;
        public static final int DGisThemeNavigation_SpeedInfoControl_dgis_cameraProgressBarInactiveColor = 2;
        public static final int DGisThemeNavigation_SpeedInfoControl_dgis_currentSpeedBackgroundColor = 3;
        public static final int DGisThemeNavigation_SpeedInfoControl_dgis_currentSpeedTextColor = 4;
        public static final int DGisThemeNavigation_SpeedInfoControl_dgis_speedExceededBackgroundColor = 5;
        public static final int DGisThemeNavigation_SpeedInfoControl_dgis_speedExceededTextColor = 6;
        public static final int DGisThemeNavigation_SpeedInfoControl_dgis_speedLimitBackgroundColor = 7;
        public static final int DGisThemeNavigation_SpeedInfoControl_dgis_speedLimitBorderColor = 8;
        public static final int DGisThemeNavigation_SpeedInfoControl_dgis_speedLimitTextColor = 9;
        public static final int[] DGisThemeNavigation_SpeedInfoControl = {
                R.attr.dgis_cameraProgressBarActiveColor, R.attr.dgis_cameraProgressBarBackgroundColor,
                R.attr.dgis_cameraProgressBarInactiveColor, R.attr.dgis_currentSpeedBackgroundColor,
                R.attr.dgis_currentSpeedTextColor, R.attr.dgis_speedExceededBackgroundColor,
                R.attr.dgis_speedExceededTextColor, R.attr.dgis_speedLimitBackgroundColor,
                R.attr.dgis_speedLimitBorderColor, R.attr.dgis_speedLimitTextColor
        };
        public static final int DGisThemeNavigation_TrafficControl_dgis_activeIconColor = 0;
        public static final int DGisThemeNavigation_TrafficControl_dgis_activeTextColor = 1;
        public static final int DGisThemeNavigation_TrafficControl_dgis_disabledIconColor = 2;
        public static final int DGisThemeNavigation_TrafficControl_dgis_hightJamsColor = 3;
        public static final int DGisThemeNavigation_TrafficControl_dgis_iconColor = 4;
        public static final int DGisThemeNavigation_TrafficControl_dgis_lowJamsColor = 5;
        public static final int DGisThemeNavigation_TrafficControl_dgis_mediumJamsColor = 6;
        public static final int DGisThemeNavigation_TrafficControl_dgis_textColor = 7;
        public static final int[] DGisThemeNavigation_TrafficControl = {
                R.attr.dgis_activeIconColor, R.attr.dgis_activeTextColor,
                R.attr.dgis_disabledIconColor, R.attr.dgis_hightJamsColor,
                R.attr.dgis_iconColor, R.attr.dgis_lowJamsColor,
                R.attr.dgis_mediumJamsColor, R.attr.dgis_textColor
        };
        public static final int DGisThemeNavigation_TrafficLineControl_dgis_accidentBackgroundColor = 0;
        public static final int DGisThemeNavigation_TrafficLineControl_dgis_accidentForegroundColor = 1;
        public static final int DGisThemeNavigation_TrafficLineControl_dgis_backgroundColor = 2;
        public static final int DGisThemeNavigation_TrafficLineControl_dgis_blueLineColor = 3;
        public static final int DGisThemeNavigation_TrafficLineControl_dgis_deepRedLineColor = 4;
        public static final int DGisThemeNavigation_TrafficLineControl_dgis_greenLineColor = 5;
        public static final int DGisThemeNavigation_TrafficLineControl_dgis_intermediatePointBackgroundColor = 6;
        public static final int DGisThemeNavigation_TrafficLineControl_dgis_intermediatePointForegroundColor = 7;
        public static final int DGisThemeNavigation_TrafficLineControl_dgis_locationIndicatorBackgroundColor = 8;
        public static final int DGisThemeNavigation_TrafficLineControl_dgis_locationIndicatorIconColor = 9;
        public static final int DGisThemeNavigation_TrafficLineControl_dgis_passedColor = 10;
        public static final int DGisThemeNavigation_TrafficLineControl_dgis_pointObjectBorderColor = 11;
        public static final int DGisThemeNavigation_TrafficLineControl_dgis_redLineColor = 12;
        public static final int DGisThemeNavigation_TrafficLineControl_dgis_roadworksBackgroundColor = 13;
        public static final int DGisThemeNavigation_TrafficLineControl_dgis_roadworksForegroundColor = 14;
        public static final int DGisThemeNavigation_TrafficLineControl_dgis_startPositionColor = 15;
        public static final int DGisThemeNavigation_TrafficLineControl_dgis_undefinedLineColor = 16;
        public static final int DGisThemeNavigation_TrafficLineControl_dgis_yellowLineColor = 17;
        public static final int[] DGisThemeNavigation_TrafficLineControl = {
                R.attr.dgis_accidentBackgroundColor, R.attr.dgis_accidentForegroundColor,
                R.attr.dgis_backgroundColor, R.attr.dgis_blueLineColor,
                R.attr.dgis_deepRedLineColor, R.attr.dgis_greenLineColor,
                R.attr.dgis_intermediatePointBackgroundColor, R.attr.dgis_intermediatePointForegroundColor,
                R.attr.dgis_locationIndicatorBackgroundColor, R.attr.dgis_locationIndicatorIconColor,
                R.attr.dgis_passedColor, R.attr.dgis_pointObjectBorderColor,
                R.attr.dgis_redLineColor, R.attr.dgis_roadworksBackgroundColor,
                R.attr.dgis_roadworksForegroundColor, R.attr.dgis_startPositionColor,
                R.attr.dgis_undefinedLineColor, R.attr.dgis_yellowLineColor
        };
        public static final int DGisThemeNavigation_dgis_accentColor = 0;
        public static final int DGisThemeNavigation_dgis_betterRoutePromptControlStyle = 1;
        public static final int DGisThemeNavigation_dgis_compassControlStyle = 2;
        public static final int DGisThemeNavigation_dgis_dashboardControlStyle = 3;
        public static final int DGisThemeNavigation_dgis_dimmedOnSuccessColor = 4;
        public static final int DGisThemeNavigation_dgis_dimmedOnSurfaceColor = 5;
        public static final int DGisThemeNavigation_dgis_dimmedSuccessColor = 6;
        public static final int DGisThemeNavigation_dgis_dimmedWarningColor = 7;
        public static final int DGisThemeNavigation_dgis_finishRouteControlStyle = 8;
        public static final int DGisThemeNavigation_dgis_lightSurfaceOverlayColor = 9;
        public static final int DGisThemeNavigation_dgis_maneuverControlStyle = 10;
        public static final int DGisThemeNavigation_dgis_mapControlsStyle = 11;
        public static final int DGisThemeNavigation_dgis_mediumSurfaceOverlayColor = 12;
        public static final int DGisThemeNavigation_dgis_messageControlStyle = 13;
        public static final int DGisThemeNavigation_dgis_navigatorThemeNameInternal = 14;
        public static final int DGisThemeNavigation_dgis_onAccentColor = 15;
        public static final int DGisThemeNavigation_dgis_onSuccessColor = 16;
        public static final int DGisThemeNavigation_dgis_onSurfaceColor = 17;
        public static final int DGisThemeNavigation_dgis_onWarningColor = 18;
        public static final int DGisThemeNavigation_dgis_remainingRouteInfoControlStyle = 19;
        public static final int DGisThemeNavigation_dgis_routeOverviewControlStyle = 20;
        public static final int DGisThemeNavigation_dgis_slightlyDimmedOnSurfaceColor = 21;
        public static final int DGisThemeNavigation_dgis_speedInfoControlStyle = 22;
        public static final int DGisThemeNavigation_dgis_strongSurfaceOverlayColor = 23;
        public static final int DGisThemeNavigation_dgis_stronglyDimmedOnSurfaceColor = 24;
        public static final int DGisThemeNavigation_dgis_successColor = 25;
        public static final int DGisThemeNavigation_dgis_surfaceColor = 26;
        public static final int DGisThemeNavigation_dgis_trafficControlStyle = 27;
        public static final int DGisThemeNavigation_dgis_trafficLineControlStyle = 28;
        public static final int DGisThemeNavigation_dgis_warningColor = 29;
        public static final int[] DGisThemeNavigation = {
                R.attr.dgis_accentColor, R.attr.dgis_betterRoutePromptControlStyle,
                R.attr.dgis_compassControlStyle, R.attr.dgis_dashboardControlStyle,
                R.attr.dgis_dimmedOnSuccessColor, R.attr.dgis_dimmedOnSurfaceColor,
                R.attr.dgis_dimmedSuccessColor, R.attr.dgis_dimmedWarningColor,
                R.attr.dgis_finishRouteControlStyle, R.attr.dgis_lightSurfaceOverlayColor,
                R.attr.dgis_maneuverControlStyle, R.attr.dgis_mapControlsStyle,
                R.attr.dgis_mediumSurfaceOverlayColor, R.attr.dgis_messageControlStyle,
                R.attr.dgis_navigatorThemeNameInternal, R.attr.dgis_onAccentColor,
                R.attr.dgis_onSuccessColor, R.attr.dgis_onSurfaceColor,
                R.attr.dgis_onWarningColor, R.attr.dgis_remainingRouteInfoControlStyle,
                R.attr.dgis_routeOverviewControlStyle, R.attr.dgis_slightlyDimmedOnSurfaceColor,
                R.attr.dgis_speedInfoControlStyle, R.attr.dgis_strongSurfaceOverlayColor,
                R.attr.dgis_stronglyDimmedOnSurfaceColor, R.attr.dgis_successColor,
                R.attr.dgis_surfaceColor, R.attr.dgis_trafficControlStyle,
                R.attr.dgis_trafficLineControlStyle, R.attr.dgis_warningColor
        };
        public static final int DGisThemeSearchEntryPoint_dgis_searchTheme = 0;
        public static final int[] DGisThemeSearchEntryPoint = {
                R.attr.dgis_searchTheme
        };
        public static final int DGisThemeSearch_dgis_searchIconTint = 0;
        public static final int DGisThemeSearch_dgis_searchInputActiveTextColor = 1;
        public static final int DGisThemeSearch_dgis_searchInputInactiveTextColor = 2;
        public static final int DGisThemeSearch_dgis_searchInputTextSize = 3;
        public static final int DGisThemeSearch_dgis_searchPrimaryBackgroundColor = 4;
        public static final int DGisThemeSearch_dgis_searchResultAddressTextSize = 5;
        public static final int DGisThemeSearch_dgis_searchResultDistanceTextSize = 6;
        public static final int DGisThemeSearch_dgis_searchResultTitleTextSize = 7;
        public static final int DGisThemeSearch_dgis_searchSecondaryBackgroundColor = 8;
        public static final int[] DGisThemeSearch = {
                R.attr.dgis_searchIconTint, R.attr.dgis_searchInputActiveTextColor,
                R.attr.dgis_searchInputInactiveTextColor, R.attr.dgis_searchInputTextSize,
                R.attr.dgis_searchPrimaryBackgroundColor, R.attr.dgis_searchResultAddressTextSize,
                R.attr.dgis_searchResultDistanceTextSize, R.attr.dgis_searchResultTitleTextSize,
                R.attr.dgis_searchSecondaryBackgroundColor
        };

        private styleable() {}
    }
}
