package com.norrera.football.uc;

public final class R {
    public static final class anim {
        public static final int umeng_socialize_slide_in_from_bottom=0x7f040000;
        public static final int umeng_socialize_slide_out_from_bottom=0x7f040001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int dcn_black=0x7f050010;
        public static final int dcn_charge_info_text=0x7f05000e;
        public static final int dcn_charge_line=0x7f05000c;
        public static final int dcn_color_read_all_msg_disable=0x7f050016;
        public static final int dcn_color_read_all_msg_enable=0x7f050015;
        public static final int dcn_help_chapter_first_level_title=0x7f050012;
        public static final int dcn_henp_chapter_sencond_level_content=0x7f050014;
        public static final int dcn_henp_chapter_sencond_level_title=0x7f050013;
        public static final int dcn_hint=0x7f050003;
        public static final int dcn_info_bg=0x7f050006;
        public static final int dcn_info_button=0x7f050009;
        public static final int dcn_info_hint_text=0x7f05000f;
        public static final int dcn_info_line=0x7f05000b;
        public static final int dcn_info_text=0x7f050008;
        public static final int dcn_info_title_text=0x7f050007;
        public static final int dcn_info_title_text_choosed=0x7f05000a;
        public static final int dcn_login_line=0x7f050005;
        public static final int dcn_text_status=0x7f050004;
        public static final int dcn_title_button_choosed=0x7f050000;
        public static final int dcn_title_button_tag=0x7f050002;
        public static final int dcn_title_button_unchoosed=0x7f050001;
        public static final int dcn_transparent=0x7f05000d;
        public static final int dcn_white=0x7f050011;
        public static final int umeng_socialize_color_group=0x7f050018;
        public static final int umeng_socialize_comments_bg=0x7f050017;
        public static final int umeng_socialize_divider=0x7f05001b;
        public static final int umeng_socialize_edit_bg=0x7f050022;
        public static final int umeng_socialize_grid_divider_line=0x7f050023;
        public static final int umeng_socialize_list_item_bgcolor=0x7f05001a;
        public static final int umeng_socialize_list_item_textcolor=0x7f050019;
        public static final int umeng_socialize_text_friends_list=0x7f05001e;
        public static final int umeng_socialize_text_share_content=0x7f05001f;
        public static final int umeng_socialize_text_time=0x7f05001c;
        public static final int umeng_socialize_text_title=0x7f05001d;
        public static final int umeng_socialize_text_ucenter=0x7f050021;
        public static final int umeng_socialize_ucenter_bg=0x7f050020;
    }
    public static final class dimen {
        public static final int alphabet_size=0x7f070000;
        public static final int umeng_socialize_pad_window_height=0x7f070001;
        public static final int umeng_socialize_pad_window_width=0x7f070002;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int info=0x7f020001;
        public static final int infoicon=0x7f020002;
        public static final int umeng_socialize_light_bar_bg=0x7f020003;
        public static final int umeng_socialize_nav_bar_bg_pad=0x7f020004;
        public static final int umeng_socialize_oauth_check=0x7f020005;
        public static final int umeng_socialize_oauth_check_off=0x7f020006;
        public static final int umeng_socialize_oauth_check_on=0x7f020007;
        public static final int umeng_socialize_qq_off=0x7f020008;
        public static final int umeng_socialize_qq_on=0x7f020009;
        public static final int umeng_socialize_title_back_bt=0x7f02000a;
        public static final int umeng_socialize_title_back_bt_normal=0x7f02000b;
        public static final int umeng_socialize_title_back_bt_selected=0x7f02000c;
        public static final int umeng_socialize_title_right_bt=0x7f02000d;
        public static final int umeng_socialize_title_right_bt_normal=0x7f02000e;
        public static final int umeng_socialize_title_right_bt_selected=0x7f02000f;
        public static final int umeng_socialize_title_tab_button_left=0x7f020010;
        public static final int umeng_socialize_title_tab_button_right=0x7f020011;
        public static final int umeng_socialize_title_tab_left_normal=0x7f020012;
        public static final int umeng_socialize_title_tab_left_pressed=0x7f020013;
        public static final int umeng_socialize_title_tab_right_normal=0x7f020014;
        public static final int umeng_socialize_title_tab_right_pressed=0x7f020015;
        public static final int umeng_socialize_window_shadow_pad=0x7f020016;
    }
    public static final class id {
        public static final int approveCellular=0x7f090009;
        public static final int buttonRow=0x7f09000c;
        public static final int cancelButton=0x7f090008;
        public static final int downloaderDashboard=0x7f090001;
        public static final int pauseButton=0x7f090007;
        public static final int progressAsFraction=0x7f090002;
        public static final int progressAsPercentage=0x7f090003;
        public static final int progressAverageSpeed=0x7f090005;
        public static final int progressBar=0x7f090004;
        public static final int progressTimeRemaining=0x7f090006;
        public static final int progress_bar_parent=0x7f090013;
        public static final int resumeOverCellular=0x7f09000d;
        public static final int statusText=0x7f090000;
        public static final int textPausedParagraph1=0x7f09000a;
        public static final int textPausedParagraph2=0x7f09000b;
        public static final int umeng_socialize_follow=0x7f090010;
        public static final int umeng_socialize_follow_check=0x7f090011;
        public static final int umeng_socialize_title_bar_leftBt=0x7f090014;
        public static final int umeng_socialize_title_bar_middleTv=0x7f090015;
        public static final int umeng_socialize_title_bar_middle_tab=0x7f090016;
        public static final int umeng_socialize_title_bar_rightBt=0x7f090019;
        public static final int umeng_socialize_title_bar_rightBt_progress=0x7f09001a;
        public static final int umeng_socialize_title_middle_left=0x7f090017;
        public static final int umeng_socialize_title_middle_right=0x7f090018;
        public static final int umeng_socialize_titlebar=0x7f09000f;
        public static final int webView=0x7f090012;
        public static final int wifiSettingsButton=0x7f09000e;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int umeng_socialize_oauth_dialog=0x7f030001;
        public static final int umeng_socialize_titile_bar=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int check_sign_failed=0x7f060013;
        public static final int com_facebook_loading=0x7f060059;
        public static final int confirm_install=0x7f060012;
        public static final int confirm_install_hint=0x7f060011;
        public static final int errcode_cancel=0x7f06000a;
        public static final int errcode_deny=0x7f06000b;
        public static final int errcode_success=0x7f060009;
        public static final int errcode_unknown=0x7f06000c;
        public static final int exit_btn_cancel=0x7f060004;
        public static final int exit_btn_confirm=0x7f060003;
        public static final int exit_message=0x7f060002;
        public static final int exit_title=0x7f060001;
        public static final int get_token_message=0x7f06000e;
        public static final int get_token_title=0x7f06000d;
        public static final int get_user_title=0x7f06000f;
        public static final int iap_message=0x7f060006;
        public static final int iap_title=0x7f060005;
        public static final int pull_to_refresh_pull_label=0x7f06001f;
        public static final int pull_to_refresh_refreshing_label=0x7f060021;
        public static final int pull_to_refresh_release_label=0x7f060020;
        public static final int pull_to_refresh_tap_label=0x7f060022;
        public static final int rank_message=0x7f060008;
        public static final int rank_title=0x7f060007;
        public static final int remote_call_failed=0x7f060010;
        public static final int text_button_cancel=0x7f06001d;
        public static final int text_button_cancel_verify=0x7f06001e;
        public static final int text_button_pause=0x7f06001b;
        public static final int text_button_resume=0x7f06001c;
        public static final int text_button_resume_cellular=0x7f060016;
        public static final int text_button_wifi_settings=0x7f060017;
        public static final int text_paused_cellular=0x7f060014;
        public static final int text_paused_cellular_2=0x7f060015;
        public static final int text_validation_complete=0x7f060019;
        public static final int text_validation_failed=0x7f06001a;
        public static final int text_verifying_download=0x7f060018;
        public static final int umeng_example_home_btn_plus=0x7f060052;
        public static final int umeng_socialize_back=0x7f060026;
        public static final int umeng_socialize_cancel_btn_str=0x7f060055;
        public static final int umeng_socialize_comment=0x7f060024;
        public static final int umeng_socialize_comment_detail=0x7f060025;
        public static final int umeng_socialize_content_hint=0x7f060054;
        public static final int umeng_socialize_friends=0x7f060028;
        public static final int umeng_socialize_img_des=0x7f060057;
        public static final int umeng_socialize_login=0x7f060033;
        public static final int umeng_socialize_login_qq=0x7f060032;
        public static final int umeng_socialize_msg_hor=0x7f06002e;
        public static final int umeng_socialize_msg_min=0x7f06002d;
        public static final int umeng_socialize_msg_sec=0x7f06002c;
        public static final int umeng_socialize_near_At=0x7f060027;
        public static final int umeng_socialize_network_break_alert=0x7f060023;
        public static final int umeng_socialize_send=0x7f060029;
        public static final int umeng_socialize_send_btn_str=0x7f060056;
        public static final int umeng_socialize_share=0x7f060058;
        public static final int umeng_socialize_share_content=0x7f060031;
        public static final int umeng_socialize_text_add_custom_platform=0x7f060051;
        public static final int umeng_socialize_text_authorize=0x7f060035;
        public static final int umeng_socialize_text_choose_account=0x7f060034;
        public static final int umeng_socialize_text_comment_hint=0x7f060039;
        public static final int umeng_socialize_text_douban_key=0x7f06004e;
        public static final int umeng_socialize_text_friend_list=0x7f06003a;
        public static final int umeng_socialize_text_loading_message=0x7f060048;
        public static final int umeng_socialize_text_login_fail=0x7f060038;
        public static final int umeng_socialize_text_qq_key=0x7f06004b;
        public static final int umeng_socialize_text_qq_zone_key=0x7f06004c;
        public static final int umeng_socialize_text_renren_key=0x7f06004d;
        public static final int umeng_socialize_text_sina_key=0x7f06004a;
        public static final int umeng_socialize_text_tencent_key=0x7f060049;
        public static final int umeng_socialize_text_tencent_no_connection=0x7f06003c;
        public static final int umeng_socialize_text_tencent_no_install=0x7f06003f;
        public static final int umeng_socialize_text_tencent_oauth_login_fail=0x7f06003d;
        public static final int umeng_socialize_text_tencent_version_no_match=0x7f06003e;
        public static final int umeng_socialize_text_ucenter=0x7f060037;
        public static final int umeng_socialize_text_unauthorize=0x7f060036;
        public static final int umeng_socialize_text_visitor=0x7f06003b;
        public static final int umeng_socialize_text_waitting=0x7f060040;
        public static final int umeng_socialize_text_waitting_message=0x7f060047;
        public static final int umeng_socialize_text_waitting_qq=0x7f060045;
        public static final int umeng_socialize_text_waitting_redirect=0x7f060046;
        public static final int umeng_socialize_text_waitting_share=0x7f060053;
        public static final int umeng_socialize_text_waitting_weixin=0x7f060041;
        public static final int umeng_socialize_text_waitting_weixin_circle=0x7f060042;
        public static final int umeng_socialize_text_waitting_yixin=0x7f060043;
        public static final int umeng_socialize_text_waitting_yixin_circle=0x7f060044;
        public static final int umeng_socialize_text_weixin_circle_key=0x7f060050;
        public static final int umeng_socialize_text_weixin_key=0x7f06004f;
        public static final int umeng_socialize_tip_blacklist=0x7f06002a;
        public static final int umeng_socialize_tip_loginfailed=0x7f06002b;
        public static final int umeng_socialize_ucenter_login_title_guide=0x7f06002f;
        public static final int umeng_socialize_ucenter_login_title_platform=0x7f060030;
    }
    public static final class style {
        public static final int Theme_UMDefault=0x7f080007;
        public static final int Theme_UMDialog=0x7f080006;
        public static final int umeng_socialize_action_bar_item_im=0x7f080001;
        public static final int umeng_socialize_action_bar_item_tv=0x7f080002;
        public static final int umeng_socialize_action_bar_itemlayout=0x7f080000;
        public static final int umeng_socialize_dialog_animations=0x7f080005;
        public static final int umeng_socialize_popup_dialog=0x7f080004;
        public static final int umeng_socialize_popup_dialog_anim=0x7f080003;
        public static final int umeng_socialize_divider=0x7f080008;
        public static final int umeng_socialize_edit_padding=0x7f08000a;
        public static final int umeng_socialize_list_item=0x7f080009;
    }
}
