package fr.nortenex.svtpcand;

public final class R {
	public static final class anim {
		public static final int flip_horizontal_in = 0x7f030000;
		public static final int flip_horizontal_out = 0x7f030001;
		public static final int overlap_up_in = 0x7f030002;
		public static final int overlap_up_out = 0x7f030003;
		public static final int separate_down_in = 0x7f030004;
		public static final int separate_down_out = 0x7f030005;
		public static final int slide_left_in = 0x7f030006;
		public static final int slide_left_out = 0x7f030007;
		public static final int slide_right_in = 0x7f030008;
		public static final int slide_right_out = 0x7f030009;
	}
	public static final class attr {
	}
	public static final class drawable {
		public static final int activandroid_4_holodark_rollover_20 = 0x7f020000;
		public static final int activandroid_4_holodark_select_21_np3_4_4_4_4_selector = 0x7f020001;
		public static final int activandroid_4_holodark_select_21_np3_4_4_4_4_selectordisabled = 0x7f020002;
		public static final int activandroid_4_holodark_select_21_np3_4_4_4_4_selectorfocus = 0x7f020003;
		public static final int activandroid_4_holodark_select_21_np3_4_4_4_4_selectornormal = 0x7f020004;
		public static final int activandroid_4_holodark_select_21_np3_4_4_4_4_selectorpressed = 0x7f020005;
		public static final int activandroid_4_hololight_btn_std_22_np3_9_6_10_10_selector = 0x7f020006;
		public static final int activandroid_4_hololight_btn_std_22_np3_9_6_10_10_selectordisabled = 0x7f020007;
		public static final int activandroid_4_hololight_btn_std_22_np3_9_6_10_10_selectorfocus = 0x7f020008;
		public static final int activandroid_4_hololight_btn_std_22_np3_9_6_10_10_selectornormal = 0x7f020009;
		public static final int activandroid_4_hololight_btn_std_22_np3_9_6_10_10_selectorpressed = 0x7f02000a;
		public static final int activandroid_4_hololight_edt_23_np3_8_8_8_8_selector = 0x7f02000b;
		public static final int activandroid_4_hololight_edt_23_np3_8_8_8_8_selectordisabled = 0x7f02000c;
		public static final int activandroid_4_hololight_edt_23_np3_8_8_8_8_selectorfocus = 0x7f02000d;
		public static final int activandroid_4_hololight_edt_23_np3_8_8_8_8_selectornormal = 0x7f02000e;
		public static final int activandroid_4_hololight_edt_23_np3_8_8_8_8_selectorpressed = 0x7f02000f;
		public static final int activandroid_table_coltitle_24 = 0x7f020010;
		public static final int btn_action_27_np3_9_6_13_10_selector = 0x7f020011;
		public static final int btn_action_27_np3_9_6_13_10_selectordisabled = 0x7f020012;
		public static final int btn_action_27_np3_9_6_13_10_selectornormal = 0x7f020013;
		public static final int btn_action_27_np3_9_6_13_10_selectorpressed = 0x7f020014;
		public static final int btn_connexion_28_np3_6_6_6_6_selector = 0x7f020015;
		public static final int btn_connexion_28_np3_6_6_6_6_selectornormal = 0x7f020016;
		public static final int btn_connexion_28_np3_6_6_6_6_selectorpressed = 0x7f020017;
		public static final int evolution_frame_29_np3_25_25_25_25 = 0x7f020018;
		public static final int fermer_24_1_25 = 0x7f020019;
		public static final int i_c_o_n_e________2 = 0x7f02001a;
		public static final int ic_action_camera = 0x7f02001b;
		public static final int ic_action_collection = 0x7f02001c;
		public static final int ic_action_discard = 0x7f02001d;
		public static final int ic_action_edit = 0x7f02001e;
		public static final int ic_action_important = 0x7f02001f;
		public static final int ic_action_new = 0x7f020020;
		public static final int ic_action_next = 0x7f020021;
		public static final int ic_action_pause = 0x7f020022;
		public static final int ic_action_play = 0x7f020023;
		public static final int ic_action_previous = 0x7f020024;
		public static final int ic_action_refresh = 0x7f020025;
		public static final int ic_action_remove = 0x7f020026;
		public static final int ic_action_reply = 0x7f020027;
		public static final int ic_action_search = 0x7f020028;
		public static final int ic_action_send_now = 0x7f020029;
		public static final int ic_add_2etats_30_selector = 0x7f02002a;
		public static final int ic_add_2etats_30_selectornormal = 0x7f02002b;
		public static final int ic_add_2etats_30_selectorpressed = 0x7f02002c;
		public static final int ic_back_normal_2etats_31_selector = 0x7f02002d;
		public static final int ic_back_normal_2etats_31_selectornormal = 0x7f02002e;
		public static final int ic_back_normal_2etats_31_selectorpressed = 0x7f02002f;
		public static final int ic_menu_delete_32_selector = 0x7f020030;
		public static final int ic_menu_delete_32_selectornormal = 0x7f020031;
		public static final int ic_menu_delete_32_selectorpressed = 0x7f020032;
		public static final int ic_menu_forward_33_selector = 0x7f020033;
		public static final int ic_menu_forward_33_selectornormal = 0x7f020034;
		public static final int ic_menu_forward_33_selectorpressed = 0x7f020035;
		public static final int ic_refresh_blanc_26 = 0x7f020036;
		public static final int ic_refresh_normal_34_selector = 0x7f020037;
		public static final int ic_refresh_normal_34_selectornormal = 0x7f020038;
		public static final int ic_refresh_normal_34_selectorpressed = 0x7f020039;
		public static final int ic_zr_dossier_off_35 = 0x7f02003a;
		public static final int ic_zr_fichier_off_36 = 0x7f02003b;
		public static final int ic_zr_fichier_on_37 = 0x7f02003c;
		public static final int patientez_1_13 = 0x7f02003d;
		public static final int patientez_2_15 = 0x7f02003e;
		public static final int patientez_3_17 = 0x7f02003f;
		public static final int patientez_4_19 = 0x7f020040;
		public static final int patientez_5_5 = 0x7f020041;
		public static final int patientez_6_7 = 0x7f020042;
		public static final int patientez_7_8 = 0x7f020043;
		public static final int patientez_8_9 = 0x7f020044;
		public static final int refresh_1_10 = 0x7f020045;
		public static final int refresh_2_11 = 0x7f020046;
		public static final int refresh_3_12 = 0x7f020047;
		public static final int refresh_4_14 = 0x7f020048;
		public static final int refresh_5_16 = 0x7f020049;
		public static final int refresh_6_18 = 0x7f02004a;
		public static final int refresh_7_4 = 0x7f02004b;
		public static final int refresh_8_6 = 0x7f02004c;
		public static final int reseau_96_1_96_3 = 0x7f02004d;
		public static final int wm_rupture_off = 0x7f02004e;
		public static final int wm_rupture_on = 0x7f02004f;
	}
	public static final class raw {
		public static final int build_info = 0x7f040000;
		public static final int svtpcand = 0x7f040001;
		public static final int svtpcand_exec = 0x7f040002;
	}
	public static final class string {
		public static final int app_name = 0x7f050000;
		public static final int splashscreen_title = 0x7f050001;
	}
	public static final class style {
		public static final int Holo_Dark_NoActionBar = 0x7f060002;
		public static final int Holo_Light_NoActionBar = 0x7f060001;
		public static final int Holo_Light_TitleBarText = 0x7f060000;
	}
}
