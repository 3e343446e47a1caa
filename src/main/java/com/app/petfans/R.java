package com.app.petfans;

public final class R {
  private R() {}

  public static final class anim {
    public static final int scaffold_actionsheet_dialog_in = 2130772012;

    public static final int scaffold_actionsheet_dialog_out = 2130772013;

    private anim() {}
  }

  public static final class attr {
    public static final int image_border_color = 2130903567;

    public static final int image_border_width = 2130903568;

    public static final int image_corner_bottom_left_radius = 2130903569;

    public static final int image_corner_bottom_right_radius = 2130903570;

    public static final int image_corner_radius = 2130903571;

    public static final int image_corner_top_left_radius = 2130903572;

    public static final int image_corner_top_right_radius = 2130903573;

    public static final int image_inner_border_color = 2130903574;

    public static final int image_inner_border_width = 2130903575;

    public static final int image_is_circle = 2130903576;

    public static final int image_is_cover_src = 2130903577;

    public static final int image_mask_color = 2130903578;

    public static final int indicator_color = 2130903587;

    public static final int indicator_selected_color = 2130903588;

    public static final int indicator_size = 2130903589;

    public static final int indicator_space = 2130903590;

    public static final int inputCodeBackground = 2130903592;

    public static final int inputCodeBorderColor = 2130903593;

    public static final int inputCodeBorderWidth = 2130903594;

    public static final int inputCodeCount = 2130903595;

    public static final int inputCodePassword = 2130903596;

    public static final int inputCodeSpace = 2130903597;

    public static final int inputCodeTextColor = 2130903598;

    public static final int inputCodeTextSize = 2130903599;

    public static final int inputCodeTextStyle = 2130903600;

    public static final int maxHeight = 2130903794;

    public static final int rich_drawable_height = 2130903953;

    public static final int rich_drawable_width = 2130903954;

    public static final int rich_line_flag = 2130903955;

    private attr() {}
  }

  public static final class color {
    public static final int black = 2131034145;

    public static final int color_ccc = 2131034159;

    public static final int color_main = 2131034160;

    public static final int main_tab_text_color = 2131034524;

    public static final int purple_200 = 2131034724;

    public static final int purple_500 = 2131034725;

    public static final int purple_700 = 2131034726;

    public static final int sel_pop_text_color = 2131034734;

    public static final int teal_200 = 2131034742;

    public static final int teal_700 = 2131034743;

    public static final int white = 2131034776;

    public static final int windowBackground = 2131034777;

    private color() {}
  }

  public static final class dimen {
    public static final int fab_margin = 2131099798;

    private dimen() {}
  }

  public static final class drawable {
    public static final int anim_progress_loading_turbo = 2131165270;

    public static final int bg_bottom_dialog = 2131165273;

    public static final int bg_detail_view = 2131165274;

    public static final int bg_dialog_loading_turbo = 2131165275;

    public static final int bg_eb4e4e_top_6radius = 2131165276;

    public static final int bg_f5f5f5_16 = 2131165277;

    public static final int bg_ff5832_23 = 2131165278;

    public static final int bg_ff5832_23_white_1 = 2131165279;

    public static final int bg_ff5832_4 = 2131165280;

    public static final int bg_ff5832_tan_23 = 2131165281;

    public static final int bg_ff5832_tan_4 = 2131165282;

    public static final int bg_ffffff_top_6radius = 2131165283;

    public static final int bg_order_item = 2131165284;

    public static final int bg_white_10 = 2131165285;

    public static final int bg_white_32 = 2131165286;

    public static final int bg_white_4 = 2131165287;

    public static final int bg_white_8 = 2131165288;

    public static final int bg_white_top_14 = 2131165289;

    public static final int border_gray_4dp = 2131165290;

    public static final int circle_gray = 2131165301;

    public static final int draw_bg_fafafa_bottom_6radius = 2131165307;

    public static final int home_top_bg = 2131165308;

    public static final int ic_launcher_background = 2131165311;

    public static final int ic_launcher_foreground = 2131165312;

    public static final int loading_icon_turbo = 2131165320;

    public static final int radius_gray_12dp = 2131165436;

    public static final int radius_gray_8dp = 2131165437;

    public static final int radius_white_16dp = 2131165438;

    public static final int radius_white_top_4dp = 2131165439;

    public static final int sel_ic_collect = 2131165440;

    public static final int sel_login_check = 2131165441;

    public static final int sel_main_tab_home = 2131165442;

    public static final int sel_main_tab_mine = 2131165443;

    public static final int sel_main_tab_order = 2131165444;

    public static final int update_bg_btn_check = 2131165471;

    public static final int user_bg_ebebeb_border_4dp = 2131165472;

    public static final int user_bg_login_btn_check = 2131165473;

    public static final int view_input_code = 2131165474;

    public static final int work_icon_back = 2131165475;

    private drawable() {}
  }

  public static final class id {
    public static final int bold = 2131230826;

    public static final int bottom_rv = 2131230830;

    public static final int btn_delete = 2131230839;

    public static final int btn_pay = 2131230840;

    public static final int btn_release = 2131230841;

    public static final int btn_update = 2131230842;

    public static final int card_cover = 2131230849;

    public static final int cl_about = 2131230870;

    public static final int cl_address = 2131230871;

    public static final int cl_admin = 2131230872;

    public static final int cl_banner = 2131230873;

    public static final int cl_bottom = 2131230874;

    public static final int cl_bottom_del = 2131230875;

    public static final int cl_collect = 2131230876;

    public static final int cl_data = 2131230877;

    public static final int cl_head = 2131230878;

    public static final int cl_latest = 2131230879;

    public static final int cl_layout = 2131230880;

    public static final int cl_order = 2131230881;

    public static final int cl_phone = 2131230882;

    public static final int cl_price = 2131230883;

    public static final int cl_root = 2131230884;

    public static final int cl_search_page = 2131230885;

    public static final int cl_search_result = 2131230886;

    public static final int cl_set = 2131230887;

    public static final int cl_title = 2131230888;

    public static final int cl_top = 2131230889;

    public static final int cl_type = 2131230890;

    public static final int cl_update = 2131230891;

    public static final int cl_user = 2131230892;

    public static final int cl_yh = 2131230893;

    public static final int cl_ys = 2131230894;

    public static final int ctvLogin = 2131230916;

    public static final int ctvUpdate = 2131230917;

    public static final int cv_key_word = 2131230922;

    public static final int delete = 2131230929;

    public static final int ed_link = 2131230958;

    public static final int empty_layout = 2131230961;

    public static final int etPhoneNumber = 2131230966;

    public static final int etVerificationCode = 2131230967;

    public static final int et_address = 2131230968;

    public static final int et_detail = 2131230969;

    public static final int et_goods_detail = 2131230970;

    public static final int et_goods_name = 2131230971;

    public static final int et_input = 2131230972;

    public static final int et_name = 2131230973;

    public static final int et_phone = 2131230974;

    public static final int et_price = 2131230975;

    public static final int et_user = 2131230976;

    public static final int fl_content = 2131230988;

    public static final int fl_del = 2131230989;

    public static final int fl_empty = 2131230990;

    public static final int group_address = 2131231006;

    public static final int guide_line = 2131231010;

    public static final int img_empty = 2131231035;

    public static final int indicator_banner = 2131231038;

    public static final int iv_back = 2131231048;

    public static final int iv_banner = 2131231049;

    public static final int iv_check = 2131231050;

    public static final int iv_check_del = 2131231051;

    public static final int iv_check_wechat = 2131231052;

    public static final int iv_check_zfb = 2131231053;

    public static final int iv_clear = 2131231054;

    public static final int iv_close = 2131231055;

    public static final int iv_collect = 2131231056;

    public static final int iv_cover = 2131231057;

    public static final int iv_del = 2131231058;

    public static final int iv_goods = 2131231060;

    public static final int iv_head = 2131231061;

    public static final int iv_image = 2131231062;

    public static final int iv_img = 2131231063;

    public static final int iv_location = 2131231064;

    public static final int iv_no_data = 2131231065;

    public static final int iv_product = 2131231068;

    public static final int iv_protocol = 2131231069;

    public static final int iv_right = 2131231070;

    public static final int iv_splash_logo = 2131231071;

    public static final int iv_wechat = 2131231073;

    public static final int iv_zfb = 2131231074;

    public static final int layer_action_edit = 2131231078;

    public static final int layer_action_release = 2131231079;

    public static final int layer_address = 2131231080;

    public static final int layer_del = 2131231081;

    public static final int layer_wechat = 2131231082;

    public static final int layer_zfb = 2131231083;

    public static final int line = 2131231092;

    public static final int llVerificationCode = 2131231098;

    public static final int ll_choose = 2131231099;

    public static final int ll_confirm = 2131231100;

    public static final int ll_content = 2131231101;

    public static final int ll_scroll = 2131231102;

    public static final int ll_title = 2131231103;

    public static final int name_edit = 2131231174;

    public static final int normal = 2131231188;

    public static final int progress = 2131231229;

    public static final int radiobtn_left = 2131231233;

    public static final int radiobtn_right = 2131231234;

    public static final int refresh_layout = 2131231237;

    public static final int rv_banner = 2131231253;

    public static final int rv_banner_img = 2131231254;

    public static final int rv_data = 2131231255;

    public static final int rv_history = 2131231257;

    public static final int rv_hot = 2131231258;

    public static final int rv_image = 2131231259;

    public static final int rv_img = 2131231260;

    public static final int rv_keyword = 2131231261;

    public static final int rv_product = 2131231262;

    public static final int rv_recommend = 2131231263;

    public static final int soft_input_keyboard = 2131231303;

    public static final int top_rv = 2131231393;

    public static final int tvAgreement = 2131231403;

    public static final int tvNoteCode = 2131231407;

    public static final int tv_action_negation = 2131231412;

    public static final int tv_action_positive = 2131231413;

    public static final int tv_add = 2131231414;

    public static final int tv_address = 2131231415;

    public static final int tv_address_tips = 2131231416;

    public static final int tv_agreement_title = 2131231417;

    public static final int tv_all = 2131231418;

    public static final int tv_all_del = 2131231419;

    public static final int tv_cancel = 2131231420;

    public static final int tv_car = 2131231421;

    public static final int tv_clear = 2131231422;

    public static final int tv_collect = 2131231423;

    public static final int tv_content = 2131231425;

    public static final int tv_count = 2131231426;

    public static final int tv_crossed_price = 2131231427;

    public static final int tv_del = 2131231428;

    public static final int tv_del_or_pay = 2131231429;

    public static final int tv_detail = 2131231430;

    public static final int tv_eight = 2131231432;

    public static final int tv_five = 2131231434;

    public static final int tv_four = 2131231436;

    public static final int tv_goods_price = 2131231438;

    public static final int tv_goods_price_origin = 2131231439;

    public static final int tv_goods_type = 2131231440;

    public static final int tv_hot = 2131231441;

    public static final int tv_img = 2131231442;

    public static final int tv_keyword = 2131231444;

    public static final int tv_latest = 2131231445;

    public static final int tv_logoff = 2131231446;

    public static final int tv_logout = 2131231447;

    public static final int tv_message = 2131231449;

    public static final int tv_money = 2131231450;

    public static final int tv_name = 2131231454;

    public static final int tv_nine = 2131231455;

    public static final int tv_num = 2131231456;

    public static final int tv_one = 2131231458;

    public static final int tv_paizhao = 2131231459;

    public static final int tv_pay = 2131231460;

    public static final int tv_pay_count = 2131231461;

    public static final int tv_phone = 2131231462;

    public static final int tv_photo = 2131231463;

    public static final int tv_point = 2131231464;

    public static final int tv_price = 2131231465;

    public static final int tv_price_origin = 2131231466;

    public static final int tv_product = 2131231467;

    public static final int tv_reduce = 2131231469;

    public static final int tv_right = 2131231470;

    public static final int tv_save = 2131231471;

    public static final int tv_search = 2131231472;

    public static final int tv_send = 2131231474;

    public static final int tv_seven = 2131231475;

    public static final int tv_six = 2131231477;

    public static final int tv_state = 2131231478;

    public static final int tv_tab_carts = 2131231479;

    public static final int tv_tab_home = 2131231480;

    public static final int tv_tab_mine = 2131231481;

    public static final int tv_three = 2131231482;

    public static final int tv_tips = 2131231483;

    public static final int tv_title = 2131231484;

    public static final int tv_title_detail = 2131231485;

    public static final int tv_title_name = 2131231486;

    public static final int tv_title_pay_count = 2131231487;

    public static final int tv_title_price = 2131231488;

    public static final int tv_title_price_origin = 2131231489;

    public static final int tv_title_top = 2131231490;

    public static final int tv_title_type = 2131231491;

    public static final int tv_total = 2131231492;

    public static final int tv_two = 2131231493;

    public static final int tv_type = 2131231494;

    public static final int tv_type_value = 2131231495;

    public static final int tv_upd_name = 2131231496;

    public static final int tv_user_info = 2131231497;

    public static final int tv_zero = 2131231498;

    public static final int txt_content = 2131231499;

    public static final int txt_tag_name = 2131231500;

    public static final int under = 2131231505;

    public static final int user_linearlayoutcompat = 2131231510;

    public static final int view_bg = 2131231518;

    public static final int view_bg_banner = 2131231519;

    public static final int view_bg_tab = 2131231520;

    public static final int view_left = 2131231523;

    public static final int view_line = 2131231524;

    public static final int view_line_title = 2131231525;

    public static final int view_right = 2131231528;

    public static final int view_top = 2131231530;

    public static final int web_view = 2131231538;

    private id() {}
  }

  public static final class layout {
    public static final int activity_about_us = 2131427356;

    public static final int activity_add_address = 2131427357;

    public static final int activity_add_image = 2131427358;

    public static final int activity_add_product = 2131427359;

    public static final int activity_address = 2131427360;

    public static final int activity_administrators = 2131427361;

    public static final int activity_collect = 2131427362;

    public static final int activity_goods_edit = 2131427363;

    public static final int activity_login = 2131427364;

    public static final int activity_main = 2131427365;

    public static final int activity_order = 2131427366;

    public static final int activity_order_detail = 2131427367;

    public static final int activity_product_detail = 2131427368;

    public static final int activity_product_type = 2131427369;

    public static final int activity_search_product = 2131427370;

    public static final int activity_setting = 2131427371;

    public static final int activity_splash = 2131427372;

    public static final int activity_turbo_web_page = 2131427373;

    public static final int activity_update_name = 2131427374;

    public static final int appbar_layout = 2131427376;

    public static final int dialog_agreement = 2131427394;

    public static final int dialog_join_car = 2131427395;

    public static final int dialog_loading = 2131427396;

    public static final int dialog_order_pay = 2131427397;

    public static final int dialog_permission = 2131427398;

    public static final int dialog_tips_turbo = 2131427399;

    public static final int dialog_tips_turbo_confirm = 2131427400;

    public static final int fragment_home = 2131427401;

    public static final int fragment_main_home = 2131427402;

    public static final int fragment_mine = 2131427403;

    public static final int fragment_shop_car = 2131427404;

    public static final int fragment_shop_car2 = 2131427405;

    public static final int item_car_product = 2131427406;

    public static final int item_home_product = 2131427407;

    public static final int pop_type_list = 2131427484;

    public static final int popup_window_order_pay = 2131427485;

    public static final int popup_window_update_head = 2131427486;

    public static final int rv_item_add_image = 2131427487;

    public static final int rv_item_address = 2131427488;

    public static final int rv_item_banner = 2131427489;

    public static final int rv_item_home_product = 2131427490;

    public static final int rv_item_image = 2131427491;

    public static final int rv_item_new_banner = 2131427492;

    public static final int rv_item_order = 2131427493;

    public static final int rv_item_order_goods = 2131427494;

    public static final int rv_item_photo = 2131427495;

    public static final int rv_item_pop_list_type = 2131427496;

    public static final int rv_item_recommend = 2131427497;

    public static final int rv_item_recommend_new = 2131427498;

    public static final int rv_item_round = 2131427499;

    public static final int scaffold_view_soft_input_keyboard = 2131427500;

    public static final int work_item_search_work_keyword = 2131427530;

    public static final int work_item_search_work_tag = 2131427531;

    public static final int work_popupwindow_select_wages = 2131427532;

    private layout() {}
  }

  public static final class mipmap {
    public static final int about_icon = 2131558400;

    public static final int add_image_bg = 2131558401;

    public static final int add_img = 2131558402;

    public static final int app_icon = 2131558403;

    public static final int banner_default = 2131558404;

    public static final int banner_img = 2131558405;

    public static final int bg_splash_turbo = 2131558406;

    public static final int check_normal = 2131558407;

    public static final int check_select = 2131558408;

    public static final int del_img = 2131558409;

    public static final int empty_collect = 2131558410;

    public static final int empty_order = 2131558411;

    public static final int empty_search = 2131558412;

    public static final int home_search = 2131558413;

    public static final int ic_add = 2131558414;

    public static final int ic_add_main = 2131558415;

    public static final int ic_black_back = 2131558416;

    public static final int ic_car = 2131558417;

    public static final int ic_car_empty = 2131558418;

    public static final int ic_close_gray = 2131558419;

    public static final int ic_head = 2131558420;

    public static final int ic_home_tab_normal = 2131558421;

    public static final int ic_home_tab_select = 2131558422;

    public static final int ic_launcher = 2131558423;

    public static final int ic_launcher_round = 2131558424;

    public static final int ic_location = 2131558425;

    public static final int ic_mine_tab_normal = 2131558426;

    public static final int ic_mine_tab_select = 2131558427;

    public static final int ic_order_tab_normal = 2131558428;

    public static final int ic_order_tab_select = 2131558429;

    public static final int ic_paizhao = 2131558430;

    public static final int ic_photo = 2131558431;

    public static final int ic_sc = 2131558432;

    public static final int ic_sc_normal = 2131558433;

    public static final int ic_test = 2131558434;

    public static final int ic_wechat_pay = 2131558435;

    public static final int ic_zfb_pay = 2131558436;

    public static final int img_home_top = 2131558437;

    public static final int loading_icon_turbo = 2131558438;

    public static final int right_arrow = 2131558439;

    public static final int scaffold_icon_clear = 2131558440;

    public static final int work_icon_popupwindow_close = 2131558441;

    public static final int work_icon_search_work_history_delete = 2131558442;

    public static final int work_icon_search_work_input_clear = 2131558443;

    public static final int work_icon_search_work_search = 2131558444;

    private mipmap() {}
  }

  public static final class string {
    public static final int action_settings = 2131755035;

    public static final int app_name = 2131755057;

    public static final int first_fragment_label = 2131755075;

    public static final int hello_first_fragment = 2131755076;

    public static final int hello_second_fragment = 2131755077;

    public static final int next = 2131755163;

    public static final int previous = 2131755230;

    public static final int second_fragment_label = 2131755232;

    private string() {}
  }

  public static final class style {
    public static final int Custom_Progress = 2131820822;

    public static final int Scaffold_DialogTheme = 2131820881;

    public static final int ScaffoldActionSheetDialogAnimation = 2131820882;

    public static final int Theme_PetFans = 2131821130;

    public static final int Theme_PetFans_AppBarOverlay = 2131821131;

    public static final int Theme_PetFans_NoActionBar = 2131821132;

    public static final int Theme_PetFans_PopupOverlay = 2131821133;

    public static final int horizontal_line = 2131821581;

    private style() {}
  }

  public static final class styleable {
    public static final int BannerIndicatorView_indicator_color = 0;

    public static final int BannerIndicatorView_indicator_selected_color = 1;

    public static final int BannerIndicatorView_indicator_size = 2;

    public static final int BannerIndicatorView_indicator_space = 3;

    public static final int InputCodeView_inputCodeBackground = 0;

    public static final int InputCodeView_inputCodeBorderColor = 1;

    public static final int InputCodeView_inputCodeBorderWidth = 2;

    public static final int InputCodeView_inputCodeCount = 3;

    public static final int InputCodeView_inputCodePassword = 4;

    public static final int InputCodeView_inputCodeSpace = 5;

    public static final int InputCodeView_inputCodeTextColor = 6;

    public static final int InputCodeView_inputCodeTextSize = 7;

    public static final int InputCodeView_inputCodeTextStyle = 8;

    public static final int MaxHeightRecyclerView_maxHeight = 0;

    public static final int RadiusImageView_image_border_color = 0;

    public static final int RadiusImageView_image_border_width = 1;

    public static final int RadiusImageView_image_corner_bottom_left_radius = 2;

    public static final int RadiusImageView_image_corner_bottom_right_radius = 3;

    public static final int RadiusImageView_image_corner_radius = 4;

    public static final int RadiusImageView_image_corner_top_left_radius = 5;

    public static final int RadiusImageView_image_corner_top_right_radius = 6;

    public static final int RadiusImageView_image_inner_border_color = 7;

    public static final int RadiusImageView_image_inner_border_width = 8;

    public static final int RadiusImageView_image_is_circle = 9;

    public static final int RadiusImageView_image_is_cover_src = 10;

    public static final int RadiusImageView_image_mask_color = 11;

    public static final int RichButton_rich_drawable_height = 0;

    public static final int RichButton_rich_drawable_width = 1;

    public static final int RichButton_rich_line_flag = 2;

    public static final int RichEditText_rich_drawable_height = 0;

    public static final int RichEditText_rich_drawable_width = 1;

    public static final int RichEditText_rich_line_flag = 2;

    public static final int RichTextView_rich_drawable_height = 0;

    public static final int RichTextView_rich_drawable_width = 1;

    public static final int RichTextView_rich_line_flag = 2;

    public static final int[] BannerIndicatorView = {
      2130903587, 2130903588, 2130903589, 2130903590
    };

    public static final int[] InputCodeView = {
      2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 
      2130903600
    };

    public static final int[] MaxHeightRecyclerView = {
      2130903794
    };

    public static final int[] RadiusImageView = {
      2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 
      2130903575, 2130903576, 2130903577, 2130903578
    };

    public static final int[] RichButton = {
      2130903953, 2130903954, 2130903955
    };

    public static final int[] RichEditText = {
      2130903953, 2130903954, 2130903955
    };

    public static final int[] RichTextView = {
      2130903953, 2130903954, 2130903955
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 2131951616;

    public static final int data_extraction_rules = 2131951617;

    private xml() {}
  }
}
