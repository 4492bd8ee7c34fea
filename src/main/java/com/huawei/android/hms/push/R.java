package com.huawei.android.hms.push;

public final class R {
    private R() {
    }

    @SuppressWarnings("all")
    public static final class string {
        public static final int connect_server_fail_prompt_toast = 0x7F0F003C;
        public static final int getting_message_fail_prompt_toast = 0x7F0F004F;
        public static final int hms_abort = 0x7F0F0053;
        public static final int hms_abort_message = 0x7F0F0054;
        public static final int hms_bindfaildlg_message = 0x7F0F0055;
        public static final int hms_bindfaildlg_title = 0x7F0F0056;
        public static final int hms_cancel = 0x7F0F0057;
        public static final int hms_check_failure = 0x7F0F0058;
        public static final int hms_check_no_update = 0x7F0F0059;
        public static final int hms_checking = 0x7F0F005A;
        public static final int hms_confirm = 0x7F0F005B;
        public static final int hms_download_failure = 0x7F0F005C;
        public static final int hms_download_no_space = 0x7F0F005D;
        public static final int hms_download_retry = 0x7F0F005E;
        public static final int hms_downloading = 0x7F0F005F;
        public static final int hms_downloading_loading = 0x7F0F0060;
        public static final int hms_downloading_new = 0x7F0F0061;
        public static final int hms_gamebox_name = 0x7F0F0062;
        public static final int hms_install = 0x7F0F0063;
        public static final int hms_install_message = 0x7F0F0064;
        public static final int hms_push_channel = 0x7F0F0065;
        public static final int hms_retry = 0x7F0F0066;
        public static final int hms_update = 0x7F0F0067;
        public static final int hms_update_message = 0x7F0F0068;
        public static final int hms_update_message_new = 0x7F0F0069;
        public static final int hms_update_title = 0x7F0F006A;
        public static final int no_available_network_prompt_toast = 0x7F0F008C;
        public static final int third_app_dl_cancel_download_prompt_ex = 0x7F0F0293;
        public static final int third_app_dl_install_failed = 0x7F0F0294;
        public static final int third_app_dl_sure_cancel_download = 0x7F0F0295;
        public static final int upsdk_app_dl_installing = 0x7F0F02A3;
        public static final int upsdk_app_download_info_new = 0x7F0F02A4;
        public static final int upsdk_app_size = 0x7F0F02A5;
        public static final int upsdk_app_version = 0x7F0F02A6;
        public static final int upsdk_cancel = 0x7F0F02A7;
        public static final int upsdk_checking_update_prompt = 0x7F0F02A8;
        public static final int upsdk_choice_update = 0x7F0F02A9;
        public static final int upsdk_detail = 0x7F0F02AA;
        public static final int upsdk_install = 0x7F0F02AB;
        public static final int upsdk_ota_app_name = 0x7F0F02AC;
        public static final int upsdk_ota_cancel = 0x7F0F02AD;
        public static final int upsdk_ota_force_cancel_new = 0x7F0F02AE;
        public static final int upsdk_ota_notify_updatebtn = 0x7F0F02AF;
        public static final int upsdk_ota_title = 0x7F0F02B0;
        public static final int upsdk_update_check_no_new_version = 0x7F0F02B1;
        public static final int upsdk_updating = 0x7F0F02B2;

        private string() {
        }
    }

    @SuppressWarnings("all")
    public static final class layout {
        public static final int hms_download_progress = 0x7F0B00B0;
        public static final int hwpush_buttons_layout = 0x7F0B00B1;
        public static final int hwpush_icons_layout = 0x7F0B00B2;
        public static final int hwpush_layout2 = 0x7F0B00B3;
        public static final int hwpush_layout4 = 0x7F0B00B4;
        public static final int hwpush_layout7 = 0x7F0B00B5;
        public static final int hwpush_layout8 = 0x7F0B00B6;
        public static final int upsdk_app_dl_progress_dialog = 0x7F0B019C;
        public static final int upsdk_ota_update_view = 0x7F0B019D;

        private layout() {
        }
    }

    @SuppressWarnings("all")
    public static final class id {
        public static final int action = 0x7F090015;
        public static final int appsize_textview = 0x7F090049;
        public static final int big_pic = 0x7F090057;
        public static final int cancel_imageview = 0x7F090070;
        public static final int content_layout = 0x7F0900A0;
        public static final int content_textview = 0x7F0900A3;
        public static final int divider = 0x7F0900C9;
        public static final int download_info_progress = 0x7F0900CA;
        public static final int hms_message_text = 0x7F09015C;
        public static final int hms_progress_bar = 0x7F09015D;
        public static final int hms_progress_text = 0x7F09015E;
        public static final int icon = 0x7F090167;
        public static final int line1 = 0x7F0901B6;
        public static final int line3 = 0x7F0901B7;
        public static final int linear_buttons = 0x7F0901B8;
        public static final int linear_icons = 0x7F0901B9;
        public static final int name = 0x7F090201;
        public static final int name_layout = 0x7F090203;
        public static final int name_textview = 0x7F090204;
        public static final int right_btn = 0x7F090364;
        public static final int size = 0x7F0903B4;
        public static final int size_layout = 0x7F0903B5;
        public static final int small_btn = 0x7F0903B7;
        public static final int smallicon = 0x7F0903B8;
        public static final int status_bar_latest_event_content = 0x7F0903D0;
        public static final int text = 0x7F0903DC;
        public static final int third_app_dl_progress_text = 0x7F0903E8;
        public static final int third_app_dl_progressbar = 0x7F0903E9;
        public static final int third_app_warn_text = 0x7F0903EA;
        public static final int title = 0x7F0903F2;
        public static final int version = 0x7F090484;
        public static final int version_layout = 0x7F090485;
        public static final int version_textview = 0x7F090486;

        private id() {
        }
    }

    @SuppressWarnings("all")
    public static final class drawable {
        public static final int upsdk_btn_emphasis_normal_layer = 0x7F0802B4;
        public static final int upsdk_cancel_normal = 0x7F0802B5;
        public static final int upsdk_cancel_pressed = 0x7F0802B6;
        public static final int upsdk_third_download_bg = 0x7F0802B7;
        public static final int upsdk_update_all_button = 0x7F0802B8;

        private drawable() {
        }
    }

    @SuppressWarnings("all")
    public static final class dimen {
        public static final int upsdk_dialog_content_size = 0x7F0700F4;
        public static final int upsdk_dialog_subtitle_size = 0x7F0700F5;

        private dimen() {
        }
    }

    @SuppressWarnings("all")
    public static final class color {
        public static final int upsdk_black = 0x7F060118;
        public static final int upsdk_blue_text_007dff = 0x7F060119;
        public static final int upsdk_category_button_select_pressed = 0x7F06011A;
        public static final int upsdk_white = 0x7F06011B;

        private color() {
        }
    }

    @SuppressWarnings("all")
    public static final class style {
        public static final int upsdkDlDialog = 0x7F1001A9;

        private style() {
        }
    }
}
