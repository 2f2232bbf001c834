package com.up91.common.AnalyticsModule;

public final class R {
	public static final class drawable {
		public static final int umeng_common_gradient_green = 0x7f0203fe;
		public static final int umeng_common_gradient_orange = 0x7f0203ff;
		public static final int umeng_common_gradient_red = 0x7f020400;

		
		public static final int analytics_btn_submit_normal = 0x7f020000;
		public static final int analytics_btn_submit_pressed = 0x7f020001;
		public static final int analytics_btn_submit_selector = 0x7f020002;
		public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f02040a;
		public static final int umeng_update_btn_check_off_holo_light = 0x7f02040b;
		public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f02040c;
		public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f02040d;
		public static final int umeng_update_btn_check_on_holo_light = 0x7f02040e;
		public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f02040f;
		public static final int umeng_update_button_cancel_bg_focused = 0x7f020410;
		public static final int umeng_update_button_cancel_bg_normal = 0x7f020411;
		public static final int umeng_update_button_cancel_bg_selector = 0x7f020412;
		public static final int umeng_update_button_cancel_bg_tap = 0x7f020413;
		public static final int umeng_update_button_check_selector = 0x7f020414;
		public static final int umeng_update_button_close_bg_selector = 0x7f020415;
		public static final int umeng_update_button_ok_bg_focused = 0x7f020416;
		public static final int umeng_update_button_ok_bg_normal = 0x7f020417;
		public static final int umeng_update_button_ok_bg_selector = 0x7f020418;
		public static final int umeng_update_button_ok_bg_tap = 0x7f020419;
		public static final int umeng_update_close_bg_normal = 0x7f02041a;
		public static final int umeng_update_close_bg_tap = 0x7f02041b;
		public static final int umeng_update_dialog_bg = 0x7f02041c;
		public static final int umeng_update_title_bg = 0x7f02041d;
		public static final int umeng_update_wifi_disable = 0x7f02041e;
	}
	public static final class layout {
		public static final int analytics_custom_dialog_update_confirm = 0x7f030017;
		public static final int umeng_common_download_notification = 0x7f03013d;
		public static final int umeng_update_dialog = 0x7f03013f;
	}
	public static final class id {
		public static final int custom_dialog_update_btn_cancel = 0x7f0d00a3;
		public static final int custom_dialog_update_btn_continue = 0x7f0d00a2;
		public static final int custom_dialog_update_btn_ok = 0x7f0d00a4;
		public static final int custom_dialog_update_content = 0x7f0d00a0;
		public static final int custom_dialog_update_no_wifi_warn = 0x7f0d00a1;
		public static final int custom_dialog_update_sub_title = 0x7f0d009f;
		public static final int custom_dialog_update_title = 0x7f0d009e;
		public static final int umeng_common_icon_view = 0x7f0d03eb;
		public static final int umeng_common_notification = 0x7f0d03e7;
		public static final int umeng_common_notification_controller = 0x7f0d03e4;
		public static final int umeng_common_progress_bar = 0x7f0d03ea;
		public static final int umeng_common_progress_text = 0x7f0d03e3;
		public static final int umeng_common_rich_notification_cancel = 0x7f0d03e6;
		public static final int umeng_common_rich_notification_continue = 0x7f0d03e5;
		public static final int umeng_common_title = 0x7f0d03e8;
		public static final int umeng_update_id_close = 0x7f0d03f6;
		public static final int umeng_update_content = 0x7f0d03f7;
		public static final int umeng_update_id_cancel = 0x7f0d03fa;
		public static final int umeng_update_id_check = 0x7f0d03f8;
		public static final int umeng_update_id_ignore = 0x7f0d03fb;
		public static final int umeng_update_id_ok = 0x7f0d03f9;
		public static final int umeng_update_wifi_indicator = 0x7f0d03f5;
	}
	public static final class string {
		public static final int custom_toast_no_update = 0x7f0a0067;
		public static final int custom_toast_timeout = 0x7f0a0068;
		public static final int custom_toast_updating = 0x7f0a0069;
		public static final int custom_dialog_update_title = 0x7f0a006a;
		public static final int custom_dialog_update_sub_title = 0x7f0a006c;
		public static final int custom_dialog_update_btn_continue_download = 0x7f0a006b;
		public static final int custom_dialog_update_foot_title = 0x7f0a006d;
		public static final int umeng_common_info_interrupt = 0x7f0a006f;
		public static final int umeng_common_action_info_exist = 0x7f0a006e;
		public static final int umeng_common_action_pause = 0x7f0a0070;
		public static final int umeng_common_action_continue = 0x7f0a0071;
		public static final int umeng_common_action_cancel = 0x7f0a0072;
		public static final int umeng_common_download_notification_prefix = 0x7f0a0073;
		public static final int umeng_common_pause_notification_prefix = 0x7f0a0074;
		public static final int umeng_common_start_download_notification = 0x7f0a0075;
		public static final int umeng_common_start_patch_notification = 0x7f0a0076;
		public static final int umeng_common_network_break_alert = 0x7f0a0077;
		public static final int umeng_common_download_failed = 0x7f0a0078;
		public static final int umeng_common_download_finish = 0x7f0a0079;
		public static final int umeng_common_patch_finish = 0x7f0a007a;
		public static final int umeng_common_silent_download_finish = 0x7f0a007b;
		public static final int umeng_common_icon = 0x7f0a007c;
		public static final int UMAppUpdate = 0x7f0a0085;
		public static final int UMBreak_Network = 0x7f0a007d;
		public static final int UMUpdateTitle = 0x7f0a007e;
		public static final int UMNewVersion = 0x7f0a007f;
		public static final int UMUpdateContent = 0x7f0a0080;
		public static final int UMUpdateSize = 0x7f0a0081;
		public static final int UMTargetSize = 0x7f0a0082;
		public static final int UMGprsCondition = 0x7f0a0083;
		public static final int UMUpdateNow = 0x7f0a0084;
		public static final int UMNotNow = 0x7f0a0086;
		public static final int UMIgnore = 0x7f0a0087;
		public static final int UMToast_IsUpdating = 0x7f0a0088;
		public static final int UMDialog_InstallAPK = 0x7f0a0089;
		public static final int UMUpdateCheck = 0x7f0a008a;
	}
}
