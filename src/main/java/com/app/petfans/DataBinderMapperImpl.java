/*
 * Maps this app's 50 layout resources to their data binding classes, checks that the view being
 * bound carries the tag its layout expects, and translates tags and property ids back to resource
 * ids and names. A layout id first passes through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a
 * dense local number from 1 to 50. The switch in getDataBinder then compares the root view's tag
 * with the one string that layout expects and constructs the matching binding class. getLayoutId
 * runs the other way, turning such a tag string back into the layout resource id through
 * InnerLayoutIdLookup, while convertBrIdToString names property ids through InnerBrLookup and
 * collectDependencies lists five mappers from other modules. All tables are static and filled once
 * in static initializers, and nothing in this class writes them afterwards; a layout must appear
 * consistently in the constants, both tables and the switch for the two directions of lookup to
 * agree.
 */
package com.app.petfans;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.petfans.databinding.ActivityAboutUsBindingImpl;
import com.app.petfans.databinding.ActivityAddAddressBindingImpl;
import com.app.petfans.databinding.ActivityAddImageBindingImpl;
import com.app.petfans.databinding.ActivityAddProductBindingImpl;
import com.app.petfans.databinding.ActivityAddressBindingImpl;
import com.app.petfans.databinding.ActivityAdministratorsBindingImpl;
import com.app.petfans.databinding.ActivityCollectBindingImpl;
import com.app.petfans.databinding.ActivityGoodsEditBindingImpl;
import com.app.petfans.databinding.ActivityLoginBindingImpl;
import com.app.petfans.databinding.ActivityMainBindingImpl;
import com.app.petfans.databinding.ActivityOrderBindingImpl;
import com.app.petfans.databinding.ActivityOrderDetailBindingImpl;
import com.app.petfans.databinding.ActivityProductDetailBindingImpl;
import com.app.petfans.databinding.ActivityProductTypeBindingImpl;
import com.app.petfans.databinding.ActivitySearchProductBindingImpl;
import com.app.petfans.databinding.ActivitySettingBindingImpl;
import com.app.petfans.databinding.ActivitySplashBindingImpl;
import com.app.petfans.databinding.ActivityTurboWebPageBindingImpl;
import com.app.petfans.databinding.ActivityUpdateNameBindingImpl;
import com.app.petfans.databinding.AppbarLayoutBindingImpl;
import com.app.petfans.databinding.DialogJoinCarBindingImpl;
import com.app.petfans.databinding.DialogLoadingBindingImpl;
import com.app.petfans.databinding.DialogOrderPayBindingImpl;
import com.app.petfans.databinding.DialogPermissionBindingImpl;
import com.app.petfans.databinding.DialogTipsTurboBindingImpl;
import com.app.petfans.databinding.DialogTipsTurboConfirmBindingImpl;
import com.app.petfans.databinding.FragmentHomeBindingImpl;
import com.app.petfans.databinding.FragmentMainHomeBindingImpl;
import com.app.petfans.databinding.FragmentMineBindingImpl;
import com.app.petfans.databinding.FragmentShopCar2BindingImpl;
import com.app.petfans.databinding.FragmentShopCarBindingImpl;
import com.app.petfans.databinding.ItemCarProductBindingImpl;
import com.app.petfans.databinding.ItemHomeProductBindingImpl;
import com.app.petfans.databinding.PopTypeListBindingImpl;
import com.app.petfans.databinding.PopupWindowOrderPayBindingImpl;
import com.app.petfans.databinding.PopupWindowUpdateHeadBindingImpl;
import com.app.petfans.databinding.RvItemAddImageBindingImpl;
import com.app.petfans.databinding.RvItemAddressBindingImpl;
import com.app.petfans.databinding.RvItemBannerBindingImpl;
import com.app.petfans.databinding.RvItemHomeProductBindingImpl;
import com.app.petfans.databinding.RvItemImageBindingImpl;
import com.app.petfans.databinding.RvItemNewBannerBindingImpl;
import com.app.petfans.databinding.RvItemOrderBindingImpl;
import com.app.petfans.databinding.RvItemOrderGoodsBindingImpl;
import com.app.petfans.databinding.RvItemPhotoBindingImpl;
import com.app.petfans.databinding.RvItemPopListTypeBindingImpl;
import com.app.petfans.databinding.RvItemRecommendBindingImpl;
import com.app.petfans.databinding.RvItemRecommendNewBindingImpl;
import com.app.petfans.databinding.RvItemRoundBindingImpl;
import com.app.petfans.databinding.WorkItemSearchWorkTagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers from the same static tables. Each public
 * method overrides a DataBinderMapper hook, and the four lookups share one convention: 0 or null
 * means "not a layout or id this mapper knows".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder relies on this to tell an unknown layout (0) from a known one (1 to 50). These
   * constants are also the switch labels, so each must stay unique.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDIMAGE = 3;

  private static final int LAYOUT_ACTIVITYADDPRODUCT = 4;

  /**
   * Distinct from LAYOUT_ACTIVITYADDADDRESS (2), although the names differ only by ADD. Example:
   * if activity_address were wrongly put with 2 in the table below, its view, tagged
   * "layout/activity_address_0", would reach case 2, fail the comparison with
   * "layout/activity_add_address_0" and throw IllegalArgumentException instead of binding.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 5;

  private static final int LAYOUT_ACTIVITYADMINISTRATORS = 6;

  private static final int LAYOUT_ACTIVITYCOLLECT = 7;

  private static final int LAYOUT_ACTIVITYGOODSEDIT = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYORDER = 11;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 12;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 13;

  private static final int LAYOUT_ACTIVITYPRODUCTTYPE = 14;

  private static final int LAYOUT_ACTIVITYSEARCHPRODUCT = 15;

  private static final int LAYOUT_ACTIVITYSETTING = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYTURBOWEBPAGE = 18;

  private static final int LAYOUT_ACTIVITYUPDATENAME = 19;

  private static final int LAYOUT_APPBARLAYOUT = 20;

  private static final int LAYOUT_DIALOGJOINCAR = 21;

  private static final int LAYOUT_DIALOGLOADING = 22;

  private static final int LAYOUT_DIALOGORDERPAY = 23;

  private static final int LAYOUT_DIALOGPERMISSION = 24;

  private static final int LAYOUT_DIALOGTIPSTURBO = 25;

  private static final int LAYOUT_DIALOGTIPSTURBOCONFIRM = 26;

  private static final int LAYOUT_FRAGMENTHOME = 27;

  private static final int LAYOUT_FRAGMENTMAINHOME = 28;

  private static final int LAYOUT_FRAGMENTMINE = 29;

  private static final int LAYOUT_FRAGMENTSHOPCAR = 30;

  /**
   * fragment_shop_car and fragment_shop_car2 each get their own number (30 and 31), and each is
   * matched separately in the table and in the switch.
   */
  private static final int LAYOUT_FRAGMENTSHOPCAR2 = 31;

  private static final int LAYOUT_ITEMCARPRODUCT = 32;

  private static final int LAYOUT_ITEMHOMEPRODUCT = 33;

  private static final int LAYOUT_POPTYPELIST = 34;

  private static final int LAYOUT_POPUPWINDOWORDERPAY = 35;

  private static final int LAYOUT_POPUPWINDOWUPDATEHEAD = 36;

  private static final int LAYOUT_RVITEMADDIMAGE = 37;

  private static final int LAYOUT_RVITEMADDRESS = 38;

  private static final int LAYOUT_RVITEMBANNER = 39;

  private static final int LAYOUT_RVITEMHOMEPRODUCT = 40;

  private static final int LAYOUT_RVITEMIMAGE = 41;

  private static final int LAYOUT_RVITEMNEWBANNER = 42;

  private static final int LAYOUT_RVITEMORDER = 43;

  private static final int LAYOUT_RVITEMORDERGOODS = 44;

  private static final int LAYOUT_RVITEMPHOTO = 45;

  private static final int LAYOUT_RVITEMPOPLISTTYPE = 46;

  private static final int LAYOUT_RVITEMRECOMMEND = 47;

  private static final int LAYOUT_RVITEMRECOMMENDNEW = 48;

  private static final int LAYOUT_RVITEMROUND = 49;

  /**
   * 50 is the highest local number and equals the initial capacity given to both lookup tables.
   * Capacity is only a sizing hint for SparseIntArray and HashMap, so adding a 51st layout still
   * works; the table just grows.
   */
  private static final int LAYOUT_WORKITEMSEARCHWORKTAG = 50;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. A key that was never
   * put reads back as 0, which is the "unknown layout" signal tested in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Runs once, when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. A layout left out here makes getDataBinder return null for it even if it
    // has a case in the switch, because its id would read back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.activity_add_image, LAYOUT_ACTIVITYADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.activity_add_product, LAYOUT_ACTIVITYADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.activity_administrators, LAYOUT_ACTIVITYADMINISTRATORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.activity_goods_edit, LAYOUT_ACTIVITYGOODSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.activity_product_type, LAYOUT_ACTIVITYPRODUCTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.activity_search_product, LAYOUT_ACTIVITYSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.activity_turbo_web_page, LAYOUT_ACTIVITYTURBOWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.activity_update_name, LAYOUT_ACTIVITYUPDATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.appbar_layout, LAYOUT_APPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.dialog_join_car, LAYOUT_DIALOGJOINCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.dialog_order_pay, LAYOUT_DIALOGORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.dialog_tips_turbo, LAYOUT_DIALOGTIPSTURBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.dialog_tips_turbo_confirm, LAYOUT_DIALOGTIPSTURBOCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.fragment_shop_car, LAYOUT_FRAGMENTSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.fragment_shop_car2, LAYOUT_FRAGMENTSHOPCAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.item_car_product, LAYOUT_ITEMCARPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.item_home_product, LAYOUT_ITEMHOMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.pop_type_list, LAYOUT_POPTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.popup_window_order_pay, LAYOUT_POPUPWINDOWORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.popup_window_update_head, LAYOUT_POPUPWINDOWUPDATEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.rv_item_add_image, LAYOUT_RVITEMADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.rv_item_address, LAYOUT_RVITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.rv_item_banner, LAYOUT_RVITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.rv_item_home_product, LAYOUT_RVITEMHOMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.rv_item_image, LAYOUT_RVITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.rv_item_new_banner, LAYOUT_RVITEMNEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.rv_item_order, LAYOUT_RVITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.rv_item_order_goods, LAYOUT_RVITEMORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.rv_item_photo, LAYOUT_RVITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.rv_item_pop_list_type, LAYOUT_RVITEMPOPLISTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.rv_item_recommend, LAYOUT_RVITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.rv_item_recommend_new, LAYOUT_RVITEMRECOMMENDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.rv_item_round, LAYOUT_RVITEMROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petfans.R.layout.work_item_search_work_tag, LAYOUT_WORKITEMSEARCHWORKTAG);
  }

  /**
   * Resolves a single root view in three steps: layout id to local number, tag check, then
   * construction of the binding with component and view. It returns null only when layoutId is
   * missing from the table. For any of the 50 known layouts, every path either returns a binding
   * or throws, because every local number from 1 to 50 has a case and every case ends in return or
   * throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id absent from the table gives 0, the > 0 test fails and control goes straight
    // to return null. In that path view.getTag() is never called, so an unknown layout with an
    // untagged view does not throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a missing tag fails the same way for every
      // layout: a null tag throws RuntimeException here, and IllegalArgumentException is kept for
      // a tag that is present but wrong.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against exactly one expected string. The literal is the
      // receiver of equals, so a tag of any non-String type fails the comparison and reaches the
      // throw, with its string form in the message. No break is needed, because every case returns
      // or throws.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_about_us maps to 1, so a view tagged
        // "layout/activity_about_us_0" gets a new ActivityAboutUsBindingImpl. The same view with
        // any other tag throws an IllegalArgumentException that names activity_about_us and quotes
        // the tag it received. Every case below has this shape.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDIMAGE: {
          if ("layout/activity_add_image_0".equals(tag)) {
            return new ActivityAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPRODUCT: {
          if ("layout/activity_add_product_0".equals(tag)) {
            return new ActivityAddProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_product is invalid. Received: " + tag);
        }
        // Matching is exact, so a view inflated from activity_add_address that reached this case
        // would throw here. Its tag differs from "layout/activity_address_0" by the add_ part.
        case  LAYOUT_ACTIVITYADDRESS: {
          if ("layout/activity_address_0".equals(tag)) {
            return new ActivityAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMINISTRATORS: {
          if ("layout/activity_administrators_0".equals(tag)) {
            return new ActivityAdministratorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_administrators is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECT: {
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSEDIT: {
          if ("layout/activity_goods_edit_0".equals(tag)) {
            return new ActivityGoodsEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Only this exact tag yields an ActivityMainBindingImpl; any prefix or suffix variation,
        // such as a different trailing number after the underscore, is treated as invalid and
        // throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTTYPE: {
          if ("layout/activity_product_type_0".equals(tag)) {
            return new ActivityProductTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPRODUCT: {
          if ("layout/activity_search_product_0".equals(tag)) {
            return new ActivitySearchProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTURBOWEBPAGE: {
          if ("layout/activity_turbo_web_page_0".equals(tag)) {
            return new ActivityTurboWebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_turbo_web_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATENAME: {
          if ("layout/activity_update_name_0".equals(tag)) {
            return new ActivityUpdateNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_name is invalid. Received: " + tag);
        }
        // The case order follows the local numbers, not the order of the imports, but the switch
        // matches by value, so the order of the cases has no effect on which one runs.
        case  LAYOUT_APPBARLAYOUT: {
          if ("layout/appbar_layout_0".equals(tag)) {
            return new AppbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJOINCAR: {
          if ("layout/dialog_join_car_0".equals(tag)) {
            return new DialogJoinCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_join_car is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERPAY: {
          if ("layout/dialog_order_pay_0".equals(tag)) {
            return new DialogOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSTURBO: {
          if ("layout/dialog_tips_turbo_0".equals(tag)) {
            return new DialogTipsTurboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips_turbo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSTURBOCONFIRM: {
          if ("layout/dialog_tips_turbo_confirm_0".equals(tag)) {
            return new DialogTipsTurboConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips_turbo_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINHOME: {
          if ("layout/fragment_main_home_0".equals(tag)) {
            return new FragmentMainHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // Case 30 expects "layout/fragment_shop_car_0" and case 31 expects
        // "layout/fragment_shop_car2_0". Since equals is exact, a view from one layout can never
        // be bound through the other's case; the strings differ by the 2.
        case  LAYOUT_FRAGMENTSHOPCAR: {
          if ("layout/fragment_shop_car_0".equals(tag)) {
            return new FragmentShopCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPCAR2: {
          if ("layout/fragment_shop_car2_0".equals(tag)) {
            return new FragmentShopCar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_car2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARPRODUCT: {
          if ("layout/item_car_product_0".equals(tag)) {
            return new ItemCarProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_product is invalid. Received: " + tag);
        }
        // Local number 33, separate from rv_item_home_product (40). A view carrying the rv_item
        // tag that reached this case would throw rather than being given an
        // ItemHomeProductBindingImpl.
        case  LAYOUT_ITEMHOMEPRODUCT: {
          if ("layout/item_home_product_0".equals(tag)) {
            return new ItemHomeProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_product is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTYPELIST: {
          if ("layout/pop_type_list_0".equals(tag)) {
            return new PopTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWORDERPAY: {
          if ("layout/popup_window_order_pay_0".equals(tag)) {
            return new PopupWindowOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWUPDATEHEAD: {
          if ("layout/popup_window_update_head_0".equals(tag)) {
            return new PopupWindowUpdateHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_update_head is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMADDIMAGE: {
          if ("layout/rv_item_add_image_0".equals(tag)) {
            return new RvItemAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMADDRESS: {
          if ("layout/rv_item_address_0".equals(tag)) {
            return new RvItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMBANNER: {
          if ("layout/rv_item_banner_0".equals(tag)) {
            return new RvItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMHOMEPRODUCT: {
          if ("layout/rv_item_home_product_0".equals(tag)) {
            return new RvItemHomeProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_home_product is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMIMAGE: {
          if ("layout/rv_item_image_0".equals(tag)) {
            return new RvItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_image is invalid. Received: " + tag);
        }
        // rv_item_banner (39) and rv_item_new_banner (42) have different tags and binding classes,
        // so each view is bound only to the class for the layout it was tagged with.
        case  LAYOUT_RVITEMNEWBANNER: {
          if ("layout/rv_item_new_banner_0".equals(tag)) {
            return new RvItemNewBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_new_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDER: {
          if ("layout/rv_item_order_0".equals(tag)) {
            return new RvItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERGOODS: {
          if ("layout/rv_item_order_goods_0".equals(tag)) {
            return new RvItemOrderGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMPHOTO: {
          if ("layout/rv_item_photo_0".equals(tag)) {
            return new RvItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMPOPLISTTYPE: {
          if ("layout/rv_item_pop_list_type_0".equals(tag)) {
            return new RvItemPopListTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_pop_list_type is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMRECOMMEND: {
          if ("layout/rv_item_recommend_0".equals(tag)) {
            return new RvItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_recommend is invalid. Received: " + tag);
        }
        // Like the banner pair, rv_item_recommend (47) and rv_item_recommend_new (48) each need
        // their own tag; "layout/rv_item_recommend_0" does not match this case.
        case  LAYOUT_RVITEMRECOMMENDNEW: {
          if ("layout/rv_item_recommend_new_0".equals(tag)) {
            return new RvItemRecommendNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_recommend_new is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMROUND: {
          if ("layout/rv_item_round_0".equals(tag)) {
            return new RvItemRoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_round is invalid. Received: " + tag);
        }
        // Last case, local number 50. A new layout needs a new constant with its own case here, an
        // entry in INTERNAL_LAYOUT_ID_LOOKUP and an entry in InnerLayoutIdLookup; without the
        // table entry it returns null, and without the case it falls out of the switch and returns
        // null.
        case  LAYOUT_WORKITEMSEARCHWORKTAG: {
          if ("layout/work_item_search_work_tag_0".equals(tag)) {
            return new WorkItemSearchWorkTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_item_search_work_tag is invalid. Received: " + tag);
        }
      }
    }
    // In the present table, reached only when the layout id is not one of the 50 known ones, since
    // every listed local number has a case that returns or throws.
    return null;
  }

  /**
   * Variant for a layout bound over several root views. Only the first view's tag is consulted,
   * and the layout id goes through the same INTERNAL_LAYOUT_ID_LOOKUP table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown convention as the single-view method: an id not in the table skips
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any further views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag still throws here, before the switch is
        // reached.
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case in this switch, so for a known layout whose first view is tagged,
      // control always reaches the return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the switch above: a tag such as "layout/rv_item_round_0" gives
   * R.layout.rv_item_round. The result 0 means "unknown", the same sentinel the layout table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that nested class is not even
    // initialized by such a call.
    if (tag == null) {
      return 0;
    }
    // The map yields a boxed Integer that is null for an unknown tag. Unboxing happens only after
    // the null test, so "layout/unknown_0" gives 0; returning tmpVal directly would throw
    // NullPointerException on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name, so any other localId returns null, which is what SparseArray.get gives
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of fresh mapper instances on every call; nothing is cached between calls.
   * The capacity 5 matches the five adds exactly, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base adapters mapper comes first, followed by four mappers from other modules;
    // each is the DataBinderMapperImpl of its own package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tj.library.core.DataBinderMapperImpl());
    result.add(new com.tj.library.retrofit.DataBinderMapperImpl());
    result.add(new com.tj.library.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table is held in a nested class, so it is built only when convertBrIdToString first reads
   * it, following Java's rule that a class is initialized on its first active use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only id named here, so every other id is unnamed for this mapper.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Built on the first getLayoutId call with a non-null tag, following the same first-use
   * initialization rule as InnerBrLookup; its contents mirror the tag literals in the
   * getDataBinder switch.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must match the case literals in getDataBinder character for character. A typo here
     * makes getLayoutId return 0 for a tag that getDataBinder still accepts, so the two directions
     * would disagree about that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Round-trip example: "layout/activity_about_us_0" gives R.layout.activity_about_us, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 1, whose case in getDataBinder expects this same tag.
      sKeys.put("layout/activity_about_us_0", com.app.petfans.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_address_0", com.app.petfans.R.layout.activity_add_address);
      sKeys.put("layout/activity_add_image_0", com.app.petfans.R.layout.activity_add_image);
      sKeys.put("layout/activity_add_product_0", com.app.petfans.R.layout.activity_add_product);
      sKeys.put("layout/activity_address_0", com.app.petfans.R.layout.activity_address);
      sKeys.put("layout/activity_administrators_0", com.app.petfans.R.layout.activity_administrators);
      sKeys.put("layout/activity_collect_0", com.app.petfans.R.layout.activity_collect);
      sKeys.put("layout/activity_goods_edit_0", com.app.petfans.R.layout.activity_goods_edit);
      sKeys.put("layout/activity_login_0", com.app.petfans.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.app.petfans.R.layout.activity_main);
      sKeys.put("layout/activity_order_0", com.app.petfans.R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", com.app.petfans.R.layout.activity_order_detail);
      sKeys.put("layout/activity_product_detail_0", com.app.petfans.R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_type_0", com.app.petfans.R.layout.activity_product_type);
      sKeys.put("layout/activity_search_product_0", com.app.petfans.R.layout.activity_search_product);
      sKeys.put("layout/activity_setting_0", com.app.petfans.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.app.petfans.R.layout.activity_splash);
      sKeys.put("layout/activity_turbo_web_page_0", com.app.petfans.R.layout.activity_turbo_web_page);
      sKeys.put("layout/activity_update_name_0", com.app.petfans.R.layout.activity_update_name);
      sKeys.put("layout/appbar_layout_0", com.app.petfans.R.layout.appbar_layout);
      sKeys.put("layout/dialog_join_car_0", com.app.petfans.R.layout.dialog_join_car);
      sKeys.put("layout/dialog_loading_0", com.app.petfans.R.layout.dialog_loading);
      sKeys.put("layout/dialog_order_pay_0", com.app.petfans.R.layout.dialog_order_pay);
      sKeys.put("layout/dialog_permission_0", com.app.petfans.R.layout.dialog_permission);
      sKeys.put("layout/dialog_tips_turbo_0", com.app.petfans.R.layout.dialog_tips_turbo);
      sKeys.put("layout/dialog_tips_turbo_confirm_0", com.app.petfans.R.layout.dialog_tips_turbo_confirm);
      sKeys.put("layout/fragment_home_0", com.app.petfans.R.layout.fragment_home);
      sKeys.put("layout/fragment_main_home_0", com.app.petfans.R.layout.fragment_main_home);
      sKeys.put("layout/fragment_mine_0", com.app.petfans.R.layout.fragment_mine);
      sKeys.put("layout/fragment_shop_car_0", com.app.petfans.R.layout.fragment_shop_car);
      // The key carries the 2 before the _0 suffix, which keeps it distinct from
      // fragment_shop_car's key; a HashMap with duplicate keys would keep only the later put.
      sKeys.put("layout/fragment_shop_car2_0", com.app.petfans.R.layout.fragment_shop_car2);
      sKeys.put("layout/item_car_product_0", com.app.petfans.R.layout.item_car_product);
      sKeys.put("layout/item_home_product_0", com.app.petfans.R.layout.item_home_product);
      sKeys.put("layout/pop_type_list_0", com.app.petfans.R.layout.pop_type_list);
      sKeys.put("layout/popup_window_order_pay_0", com.app.petfans.R.layout.popup_window_order_pay);
      sKeys.put("layout/popup_window_update_head_0", com.app.petfans.R.layout.popup_window_update_head);
      sKeys.put("layout/rv_item_add_image_0", com.app.petfans.R.layout.rv_item_add_image);
      sKeys.put("layout/rv_item_address_0", com.app.petfans.R.layout.rv_item_address);
      sKeys.put("layout/rv_item_banner_0", com.app.petfans.R.layout.rv_item_banner);
      sKeys.put("layout/rv_item_home_product_0", com.app.petfans.R.layout.rv_item_home_product);
      sKeys.put("layout/rv_item_image_0", com.app.petfans.R.layout.rv_item_image);
      sKeys.put("layout/rv_item_new_banner_0", com.app.petfans.R.layout.rv_item_new_banner);
      sKeys.put("layout/rv_item_order_0", com.app.petfans.R.layout.rv_item_order);
      sKeys.put("layout/rv_item_order_goods_0", com.app.petfans.R.layout.rv_item_order_goods);
      sKeys.put("layout/rv_item_photo_0", com.app.petfans.R.layout.rv_item_photo);
      sKeys.put("layout/rv_item_pop_list_type_0", com.app.petfans.R.layout.rv_item_pop_list_type);
      sKeys.put("layout/rv_item_recommend_0", com.app.petfans.R.layout.rv_item_recommend);
      sKeys.put("layout/rv_item_recommend_new_0", com.app.petfans.R.layout.rv_item_recommend_new);
      sKeys.put("layout/rv_item_round_0", com.app.petfans.R.layout.rv_item_round);
      // Last of 50 entries, one per local number. Each tag maps to exactly one resource id, and
      // each resource id appears once, so the map inverts the tag check in getDataBinder.
      sKeys.put("layout/work_item_search_work_tag_0", com.app.petfans.R.layout.work_item_search_work_tag);
    }
  }
}
