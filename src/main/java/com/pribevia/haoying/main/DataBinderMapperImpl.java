/*
 * Turns this module's layout resource ids into binding objects for inflated views. It also turns
 * root-view tags back into layout ids and binding property ids into names. getDataBinder first
 * converts the resource id to a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the root view's tag against the single string expected for that layout, and only then
 * builds the binding. getLayoutId runs the other way through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All tables are filled by static initializers and only
 * read afterwards, so the methods need no call order.
 */
package com.pribevia.haoying.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.databinding.MainActivityAiMyTaskListBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityAiNovelInputBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityAiNovelPreviewDetailBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityAiNovelResultBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityAiNovelSceneBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityAiPicCreateBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityAiRoleCreateBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityAiTaskDetailBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityCaseDetailBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityCourseDetailBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityDelAccountBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityExportBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityFeedbackBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityHomeBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityImgPublishBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityLiveClassBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityMsgDetailBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityMsgListBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityPreviewBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivitySettingBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityUploadLogBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityUserBindingImpl;
import com.pribevia.haoying.main.databinding.MainDialogAiMoreBindingImpl;
import com.pribevia.haoying.main.databinding.MainDialogBusinessLicenseBindingImpl;
import com.pribevia.haoying.main.databinding.MainDialogCdkeyBindingImpl;
import com.pribevia.haoying.main.databinding.MainDialogConfirmBindingImpl;
import com.pribevia.haoying.main.databinding.MainDialogEditTextBindingImpl;
import com.pribevia.haoying.main.databinding.MainDialogPrivacyBindingImpl;
import com.pribevia.haoying.main.databinding.MainDialogScoreBindingImpl;
import com.pribevia.haoying.main.databinding.MainDialogSsvideoTiktokBindingImpl;
import com.pribevia.haoying.main.databinding.MainDlgAiCenterFuncBindingImpl;
import com.pribevia.haoying.main.databinding.MainDlgAiNovelBindRoleBindingImpl;
import com.pribevia.haoying.main.databinding.MainDlgAiNovelBindRoleTipBindingImpl;
import com.pribevia.haoying.main.databinding.MainDlgAiPicAiWriteBindingImpl;
import com.pribevia.haoying.main.databinding.MainDlgAiPicHomeWorkBindingImpl;
import com.pribevia.haoying.main.databinding.MainDlgAiPicMagicTagsBindingImpl;
import com.pribevia.haoying.main.databinding.MainDlgAiPicTemplateBindingImpl;
import com.pribevia.haoying.main.databinding.MainDlgAiWaitBindingImpl;
import com.pribevia.haoying.main.databinding.MainDlgSsAiTipBindingImpl;
import com.pribevia.haoying.main.databinding.MainDlgSsVipMsgBindingImpl;
import com.pribevia.haoying.main.databinding.MainFragmentAiPicMagicTagListBindingImpl;
import com.pribevia.haoying.main.databinding.MainFragmentAiPicMagicTagTypeBindingImpl;
import com.pribevia.haoying.main.databinding.MainFragmentAiPicTemplateListBindingImpl;
import com.pribevia.haoying.main.databinding.MainFragmentAiTaskListBindingImpl;
import com.pribevia.haoying.main.databinding.MainFragmentCaseBindingImpl;
import com.pribevia.haoying.main.databinding.MainFragmentCaseListBindingImpl;
import com.pribevia.haoying.main.databinding.MainFragmentMakeAiPicTemplateBindingImpl;
import com.pribevia.haoying.main.databinding.MainFragmentMakeBindingImpl;
import com.pribevia.haoying.main.databinding.MainFragmentMakeTemplateListBindingImpl;
import com.pribevia.haoying.main.databinding.MainFragmentMineBindingImpl;
import com.pribevia.haoying.main.databinding.MainFragmentSchoolBindingImpl;
import com.pribevia.haoying.main.databinding.MainFragmentSchoolListBindingImpl;
import com.pribevia.haoying.main.databinding.MainItemAiMyTaskBindingImpl;
import com.pribevia.haoying.main.databinding.MainItemAiNovelModelTypeBindingImpl;
import com.pribevia.haoying.main.databinding.MainItemAiNovelSceneBindingImpl;
import com.pribevia.haoying.main.databinding.MainItemAiNovelScenePicBindingImpl;
import com.pribevia.haoying.main.databinding.MainItemAiPicMagicTagBindingImpl;
import com.pribevia.haoying.main.databinding.MainItemAiPicModelTypeBindingImpl;
import com.pribevia.haoying.main.databinding.MainItemAiPicStyleBindingImpl;
import com.pribevia.haoying.main.databinding.MainItemAiPicTemplateBindingImpl;
import com.pribevia.haoying.main.databinding.MainItemAiPoseBindingImpl;
import com.pribevia.haoying.main.databinding.MainItemAiRoleBindingImpl;
import com.pribevia.haoying.main.databinding.MainItemAiStyleBindingImpl;
import com.pribevia.haoying.main.databinding.MainItemCaseBindingImpl;
import com.pribevia.haoying.main.databinding.MainItemClassBindingImpl;
import com.pribevia.haoying.main.databinding.MainItemDraftBindingImpl;
import com.pribevia.haoying.main.databinding.MainItemLiveRoomBindingImpl;
import com.pribevia.haoying.main.databinding.MainItemMakeTemplateBindingImpl;
import com.pribevia.haoying.main.databinding.MainItemMsgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 69 layouts appears as an int constant, a key in INTERNAL_LAYOUT_ID_LOOKUP, a switch
 * case in getDataBinder and a tag in InnerLayoutIdLookup, and each omission fails differently.
 * Without a lookup key, getDataBinder returns null. Without a case, it falls through the switch to
 * null. Without a tag entry, getLayoutId returns 0 for that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as "not a layout of this mapper". A constant set to 0 would
   * therefore make its layout unreachable. The numbers run without gaps from 1 to 69, in the
   * alphabetical order of the layout file names. Nothing outside this class reads them, so
   * renumbering only has to keep the constants, the table and the switch cases in agreement.
   */
  private static final int LAYOUT_MAINACTIVITYAIMYTASKLIST = 1;

  private static final int LAYOUT_MAINACTIVITYAINOVELINPUT = 2;

  private static final int LAYOUT_MAINACTIVITYAINOVELPREVIEWDETAIL = 3;

  private static final int LAYOUT_MAINACTIVITYAINOVELRESULT = 4;

  private static final int LAYOUT_MAINACTIVITYAINOVELSCENE = 5;

  private static final int LAYOUT_MAINACTIVITYAIPICCREATE = 6;

  private static final int LAYOUT_MAINACTIVITYAIROLECREATE = 7;

  private static final int LAYOUT_MAINACTIVITYAITASKDETAIL = 8;

  private static final int LAYOUT_MAINACTIVITYCASEDETAIL = 9;

  private static final int LAYOUT_MAINACTIVITYCOURSEDETAIL = 10;

  private static final int LAYOUT_MAINACTIVITYDELACCOUNT = 11;

  private static final int LAYOUT_MAINACTIVITYEXPORT = 12;

  private static final int LAYOUT_MAINACTIVITYFEEDBACK = 13;

  /**
   * Used in the worked example in getDataBinder: R.layout.main_activity_home resolves to this 14.
   */
  private static final int LAYOUT_MAINACTIVITYHOME = 14;

  private static final int LAYOUT_MAINACTIVITYIMGPUBLISH = 15;

  private static final int LAYOUT_MAINACTIVITYLIVECLASS = 16;

  private static final int LAYOUT_MAINACTIVITYMSGDETAIL = 17;

  private static final int LAYOUT_MAINACTIVITYMSGLIST = 18;

  private static final int LAYOUT_MAINACTIVITYPREVIEW = 19;

  private static final int LAYOUT_MAINACTIVITYSETTING = 20;

  private static final int LAYOUT_MAINACTIVITYUPLOADLOG = 21;

  private static final int LAYOUT_MAINACTIVITYUSER = 22;

  /**
   * Numbers 23 to 30 cover the main_dialog_ layouts. Alphabetically "dialog" sorts before "dlg",
   * so these come before the main_dlg_ block that starts at 31, and the two dialog prefixes do not
   * interleave.
   */
  private static final int LAYOUT_MAINDIALOGAIMORE = 23;

  private static final int LAYOUT_MAINDIALOGBUSINESSLICENSE = 24;

  private static final int LAYOUT_MAINDIALOGCDKEY = 25;

  private static final int LAYOUT_MAINDIALOGCONFIRM = 26;

  private static final int LAYOUT_MAINDIALOGEDITTEXT = 27;

  private static final int LAYOUT_MAINDIALOGPRIVACY = 28;

  private static final int LAYOUT_MAINDIALOGSCORE = 29;

  private static final int LAYOUT_MAINDIALOGSSVIDEOTIKTOK = 30;

  /**
   * First of the main_dlg_ layouts, 31 through 40.
   */
  private static final int LAYOUT_MAINDLGAICENTERFUNC = 31;

  private static final int LAYOUT_MAINDLGAINOVELBINDROLE = 32;

  private static final int LAYOUT_MAINDLGAINOVELBINDROLETIP = 33;

  private static final int LAYOUT_MAINDLGAIPICAIWRITE = 34;

  private static final int LAYOUT_MAINDLGAIPICHOMEWORK = 35;

  private static final int LAYOUT_MAINDLGAIPICMAGICTAGS = 36;

  private static final int LAYOUT_MAINDLGAIPICTEMPLATE = 37;

  private static final int LAYOUT_MAINDLGAIWAIT = 38;

  private static final int LAYOUT_MAINDLGSSAITIP = 39;

  private static final int LAYOUT_MAINDLGSSVIPMSG = 40;

  /**
   * The main_fragment_ layouts take 41 through 52. Within them, "make" comes before
   * "make_ai_pic_template" and "make_template_list" because the shorter name sorts first.
   */
  private static final int LAYOUT_MAINFRAGMENTAIPICMAGICTAGLIST = 41;

  private static final int LAYOUT_MAINFRAGMENTAIPICMAGICTAGTYPE = 42;

  private static final int LAYOUT_MAINFRAGMENTAIPICTEMPLATELIST = 43;

  private static final int LAYOUT_MAINFRAGMENTAITASKLIST = 44;

  private static final int LAYOUT_MAINFRAGMENTCASE = 45;

  private static final int LAYOUT_MAINFRAGMENTCASELIST = 46;

  private static final int LAYOUT_MAINFRAGMENTMAKE = 47;

  private static final int LAYOUT_MAINFRAGMENTMAKEAIPICTEMPLATE = 48;

  private static final int LAYOUT_MAINFRAGMENTMAKETEMPLATELIST = 49;

  private static final int LAYOUT_MAINFRAGMENTMINE = 50;

  private static final int LAYOUT_MAINFRAGMENTSCHOOL = 51;

  private static final int LAYOUT_MAINFRAGMENTSCHOOLLIST = 52;

  /**
   * The main_item_ layouts take the last block, 53 through 69.
   */
  private static final int LAYOUT_MAINITEMAIMYTASK = 53;

  private static final int LAYOUT_MAINITEMAINOVELMODELTYPE = 54;

  private static final int LAYOUT_MAINITEMAINOVELSCENE = 55;

  private static final int LAYOUT_MAINITEMAINOVELSCENEPIC = 56;

  private static final int LAYOUT_MAINITEMAIPICMAGICTAG = 57;

  private static final int LAYOUT_MAINITEMAIPICMODELTYPE = 58;

  private static final int LAYOUT_MAINITEMAIPICSTYLE = 59;

  private static final int LAYOUT_MAINITEMAIPICTEMPLATE = 60;

  private static final int LAYOUT_MAINITEMAIPOSE = 61;

  private static final int LAYOUT_MAINITEMAIROLE = 62;

  private static final int LAYOUT_MAINITEMAISTYLE = 63;

  private static final int LAYOUT_MAINITEMCASE = 64;

  private static final int LAYOUT_MAINITEMCLASS = 65;

  private static final int LAYOUT_MAINITEMDRAFT = 66;

  private static final int LAYOUT_MAINITEMLIVEROOM = 67;

  private static final int LAYOUT_MAINITEMMAKETEMPLATE = 68;

  /**
   * 69 is the highest internal number and equals the number of layouts. It is also the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. A new layout needs a new
   * constant, a lookup entry, a switch case and a tag entry.
   */
  private static final int LAYOUT_MAINITEMMSG = 69;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The capacity of 69
   * matches the number of put calls in the static block, so filling the table does not grow its
   * backing arrays. Looking up a key that was never put returns 0, which callers treat as "unknown
   * layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Maps the resource id of main_activity_ai_my_task_list to 1, so a later getDataBinder call
    // switches on 1. Each resource id is put once with its own number, so no two layouts share an
    // internal number. A repeated put for the same key would silently replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_ai_my_task_list, LAYOUT_MAINACTIVITYAIMYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_ai_novel_input, LAYOUT_MAINACTIVITYAINOVELINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_ai_novel_preview_detail, LAYOUT_MAINACTIVITYAINOVELPREVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_ai_novel_result, LAYOUT_MAINACTIVITYAINOVELRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_ai_novel_scene, LAYOUT_MAINACTIVITYAINOVELSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_ai_pic_create, LAYOUT_MAINACTIVITYAIPICCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_ai_role_create, LAYOUT_MAINACTIVITYAIROLECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_ai_task_detail, LAYOUT_MAINACTIVITYAITASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_case_detail, LAYOUT_MAINACTIVITYCASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_course_detail, LAYOUT_MAINACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_del_account, LAYOUT_MAINACTIVITYDELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_export, LAYOUT_MAINACTIVITYEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_feedback, LAYOUT_MAINACTIVITYFEEDBACK);
    // Example entry for the trace below: main_activity_home maps to 14.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_home, LAYOUT_MAINACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_img_publish, LAYOUT_MAINACTIVITYIMGPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_live_class, LAYOUT_MAINACTIVITYLIVECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_msg_detail, LAYOUT_MAINACTIVITYMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_msg_list, LAYOUT_MAINACTIVITYMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_preview, LAYOUT_MAINACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_setting, LAYOUT_MAINACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_upload_log, LAYOUT_MAINACTIVITYUPLOADLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_user, LAYOUT_MAINACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_ai_more, LAYOUT_MAINDIALOGAIMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_business_license, LAYOUT_MAINDIALOGBUSINESSLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_cdkey, LAYOUT_MAINDIALOGCDKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_confirm, LAYOUT_MAINDIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_edit_text, LAYOUT_MAINDIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_privacy, LAYOUT_MAINDIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_score, LAYOUT_MAINDIALOGSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_ssvideo_tiktok, LAYOUT_MAINDIALOGSSVIDEOTIKTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dlg_ai_center_func, LAYOUT_MAINDLGAICENTERFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dlg_ai_novel_bind_role, LAYOUT_MAINDLGAINOVELBINDROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dlg_ai_novel_bind_role_tip, LAYOUT_MAINDLGAINOVELBINDROLETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dlg_ai_pic_ai_write, LAYOUT_MAINDLGAIPICAIWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dlg_ai_pic_home_work, LAYOUT_MAINDLGAIPICHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dlg_ai_pic_magic_tags, LAYOUT_MAINDLGAIPICMAGICTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dlg_ai_pic_template, LAYOUT_MAINDLGAIPICTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dlg_ai_wait, LAYOUT_MAINDLGAIWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dlg_ss_ai_tip, LAYOUT_MAINDLGSSAITIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dlg_ss_vip_msg, LAYOUT_MAINDLGSSVIPMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_ai_pic_magic_tag_list, LAYOUT_MAINFRAGMENTAIPICMAGICTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_ai_pic_magic_tag_type, LAYOUT_MAINFRAGMENTAIPICMAGICTAGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_ai_pic_template_list, LAYOUT_MAINFRAGMENTAIPICTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_ai_task_list, LAYOUT_MAINFRAGMENTAITASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_case, LAYOUT_MAINFRAGMENTCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_case_list, LAYOUT_MAINFRAGMENTCASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_make, LAYOUT_MAINFRAGMENTMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_make_ai_pic_template, LAYOUT_MAINFRAGMENTMAKEAIPICTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_make_template_list, LAYOUT_MAINFRAGMENTMAKETEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_mine, LAYOUT_MAINFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_school, LAYOUT_MAINFRAGMENTSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_school_list, LAYOUT_MAINFRAGMENTSCHOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_ai_my_task, LAYOUT_MAINITEMAIMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_ai_novel_model_type, LAYOUT_MAINITEMAINOVELMODELTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_ai_novel_scene, LAYOUT_MAINITEMAINOVELSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_ai_novel_scene_pic, LAYOUT_MAINITEMAINOVELSCENEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_ai_pic_magic_tag, LAYOUT_MAINITEMAIPICMAGICTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_ai_pic_model_type, LAYOUT_MAINITEMAIPICMODELTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_ai_pic_style, LAYOUT_MAINITEMAIPICSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_ai_pic_template, LAYOUT_MAINITEMAIPICTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_ai_pose, LAYOUT_MAINITEMAIPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_ai_role, LAYOUT_MAINITEMAIROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_ai_style, LAYOUT_MAINITEMAISTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_case, LAYOUT_MAINITEMCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_class, LAYOUT_MAINITEMCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_draft, LAYOUT_MAINITEMDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_live_room, LAYOUT_MAINITEMLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_make_template, LAYOUT_MAINITEMMAKETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_msg, LAYOUT_MAINITEMMSG);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. It resolves layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP and requires a tag on the view. It constructs the matching binding
   * class only when the tag equals "layout/" plus the layout name plus "_0". Layouts this mapper
   * does not hold return null. A missing tag throws RuntimeException, and a mismatched tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.main_activity_home gives 14, which selects the LAYOUT_MAINACTIVITYHOME
    // case. Any resource id that was never put, such as a layout of another module, gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real entries. An unknown layout therefore skips the tag check and
    // reaches the final return null without an exception, so the caller can try other mappers.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. Untagged views of other
      // layouts are therefore never rejected by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched against its expected string. That
        // is treated as an error rather than returned as null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same two outcomes: a matching tag returns a new binding, and anything
      // else throws IllegalArgumentException naming the layout and the tag received. No case falls
      // through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITYAIMYTASKLIST: {
          // Calling equals on the literal avoids a NullPointerException and rejects tags that are
          // not Strings, since String.equals returns false for other types. Only the exact string
          // "layout/main_activity_ai_my_task_list_0" passes.
          if ("layout/main_activity_ai_my_task_list_0".equals(tag)) {
            // The component and view are passed to the binding constructor exactly as received;
            // neither is checked in this method.
            return new MainActivityAiMyTaskListBindingImpl(component, view);
          }
          // The message includes the received tag, so a log shows what the root view really
          // carried. For example, it would show another layout's tag string when a view is paired
          // with the wrong resource id.
          throw new IllegalArgumentException("The tag for main_activity_ai_my_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYAINOVELINPUT: {
          if ("layout/main_activity_ai_novel_input_0".equals(tag)) {
            return new MainActivityAiNovelInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_ai_novel_input is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYAINOVELPREVIEWDETAIL: {
          if ("layout/main_activity_ai_novel_preview_detail_0".equals(tag)) {
            return new MainActivityAiNovelPreviewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_ai_novel_preview_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYAINOVELRESULT: {
          if ("layout/main_activity_ai_novel_result_0".equals(tag)) {
            return new MainActivityAiNovelResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_ai_novel_result is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYAINOVELSCENE: {
          if ("layout/main_activity_ai_novel_scene_0".equals(tag)) {
            return new MainActivityAiNovelSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_ai_novel_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYAIPICCREATE: {
          if ("layout/main_activity_ai_pic_create_0".equals(tag)) {
            return new MainActivityAiPicCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_ai_pic_create is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYAIROLECREATE: {
          if ("layout/main_activity_ai_role_create_0".equals(tag)) {
            return new MainActivityAiRoleCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_ai_role_create is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYAITASKDETAIL: {
          if ("layout/main_activity_ai_task_detail_0".equals(tag)) {
            return new MainActivityAiTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_ai_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYCASEDETAIL: {
          if ("layout/main_activity_case_detail_0".equals(tag)) {
            return new MainActivityCaseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_case_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYCOURSEDETAIL: {
          if ("layout/main_activity_course_detail_0".equals(tag)) {
            return new MainActivityCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYDELACCOUNT: {
          if ("layout/main_activity_del_account_0".equals(tag)) {
            return new MainActivityDelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_del_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYEXPORT: {
          if ("layout/main_activity_export_0".equals(tag)) {
            return new MainActivityExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_export is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYFEEDBACK: {
          if ("layout/main_activity_feedback_0".equals(tag)) {
            return new MainActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_feedback is invalid. Received: " + tag);
        }
        // Reached when layoutId is R.layout.main_activity_home (internal number 14). Only a view
        // tagged "layout/main_activity_home_0" yields a MainActivityHomeBindingImpl here.
        case  LAYOUT_MAINACTIVITYHOME: {
          if ("layout/main_activity_home_0".equals(tag)) {
            return new MainActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYIMGPUBLISH: {
          if ("layout/main_activity_img_publish_0".equals(tag)) {
            return new MainActivityImgPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_img_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYLIVECLASS: {
          if ("layout/main_activity_live_class_0".equals(tag)) {
            return new MainActivityLiveClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_live_class is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYMSGDETAIL: {
          if ("layout/main_activity_msg_detail_0".equals(tag)) {
            return new MainActivityMsgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_msg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYMSGLIST: {
          if ("layout/main_activity_msg_list_0".equals(tag)) {
            return new MainActivityMsgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_msg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYPREVIEW: {
          if ("layout/main_activity_preview_0".equals(tag)) {
            return new MainActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSETTING: {
          if ("layout/main_activity_setting_0".equals(tag)) {
            return new MainActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYUPLOADLOG: {
          if ("layout/main_activity_upload_log_0".equals(tag)) {
            return new MainActivityUploadLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_upload_log is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYUSER: {
          if ("layout/main_activity_user_0".equals(tag)) {
            return new MainActivityUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_user is invalid. Received: " + tag);
        }
        // The dialog cases use the same check as the activity cases; only the tag literal, the
        // message and the binding class change. All three must name the same layout, or a valid
        // view would be rejected or bound to the wrong class.
        case  LAYOUT_MAINDIALOGAIMORE: {
          if ("layout/main_dialog_ai_more_0".equals(tag)) {
            return new MainDialogAiMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_ai_more is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGBUSINESSLICENSE: {
          if ("layout/main_dialog_business_license_0".equals(tag)) {
            return new MainDialogBusinessLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_business_license is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGCDKEY: {
          if ("layout/main_dialog_cdkey_0".equals(tag)) {
            return new MainDialogCdkeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_cdkey is invalid. Received: " + tag);
        }
        // For main_dialog_confirm, internal number 26. A view carrying the tag of any other
        // layout, for example "layout/main_dialog_edit_text_0", fails the equals and throws.
        case  LAYOUT_MAINDIALOGCONFIRM: {
          if ("layout/main_dialog_confirm_0".equals(tag)) {
            return new MainDialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGEDITTEXT: {
          if ("layout/main_dialog_edit_text_0".equals(tag)) {
            return new MainDialogEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGPRIVACY: {
          if ("layout/main_dialog_privacy_0".equals(tag)) {
            return new MainDialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGSCORE: {
          if ("layout/main_dialog_score_0".equals(tag)) {
            return new MainDialogScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_score is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGSSVIDEOTIKTOK: {
          if ("layout/main_dialog_ssvideo_tiktok_0".equals(tag)) {
            return new MainDialogSsvideoTiktokBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_ssvideo_tiktok is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDLGAICENTERFUNC: {
          if ("layout/main_dlg_ai_center_func_0".equals(tag)) {
            return new MainDlgAiCenterFuncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dlg_ai_center_func is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDLGAINOVELBINDROLE: {
          if ("layout/main_dlg_ai_novel_bind_role_0".equals(tag)) {
            return new MainDlgAiNovelBindRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dlg_ai_novel_bind_role is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDLGAINOVELBINDROLETIP: {
          if ("layout/main_dlg_ai_novel_bind_role_tip_0".equals(tag)) {
            return new MainDlgAiNovelBindRoleTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dlg_ai_novel_bind_role_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDLGAIPICAIWRITE: {
          if ("layout/main_dlg_ai_pic_ai_write_0".equals(tag)) {
            return new MainDlgAiPicAiWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dlg_ai_pic_ai_write is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDLGAIPICHOMEWORK: {
          if ("layout/main_dlg_ai_pic_home_work_0".equals(tag)) {
            return new MainDlgAiPicHomeWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dlg_ai_pic_home_work is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDLGAIPICMAGICTAGS: {
          if ("layout/main_dlg_ai_pic_magic_tags_0".equals(tag)) {
            return new MainDlgAiPicMagicTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dlg_ai_pic_magic_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDLGAIPICTEMPLATE: {
          if ("layout/main_dlg_ai_pic_template_0".equals(tag)) {
            return new MainDlgAiPicTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dlg_ai_pic_template is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDLGAIWAIT: {
          if ("layout/main_dlg_ai_wait_0".equals(tag)) {
            return new MainDlgAiWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dlg_ai_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDLGSSAITIP: {
          if ("layout/main_dlg_ss_ai_tip_0".equals(tag)) {
            return new MainDlgSsAiTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dlg_ss_ai_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDLGSSVIPMSG: {
          if ("layout/main_dlg_ss_vip_msg_0".equals(tag)) {
            return new MainDlgSsVipMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dlg_ss_vip_msg is invalid. Received: " + tag);
        }
        // From here on, the fragment layouts 41 to 52 follow the identical tag-then-construct
        // pattern.
        case  LAYOUT_MAINFRAGMENTAIPICMAGICTAGLIST: {
          if ("layout/main_fragment_ai_pic_magic_tag_list_0".equals(tag)) {
            return new MainFragmentAiPicMagicTagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_ai_pic_magic_tag_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTAIPICMAGICTAGTYPE: {
          if ("layout/main_fragment_ai_pic_magic_tag_type_0".equals(tag)) {
            return new MainFragmentAiPicMagicTagTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_ai_pic_magic_tag_type is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTAIPICTEMPLATELIST: {
          if ("layout/main_fragment_ai_pic_template_list_0".equals(tag)) {
            return new MainFragmentAiPicTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_ai_pic_template_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTAITASKLIST: {
          if ("layout/main_fragment_ai_task_list_0".equals(tag)) {
            return new MainFragmentAiTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_ai_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTCASE: {
          if ("layout/main_fragment_case_0".equals(tag)) {
            return new MainFragmentCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_case is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTCASELIST: {
          if ("layout/main_fragment_case_list_0".equals(tag)) {
            return new MainFragmentCaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_case_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMAKE: {
          if ("layout/main_fragment_make_0".equals(tag)) {
            return new MainFragmentMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_make is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMAKEAIPICTEMPLATE: {
          if ("layout/main_fragment_make_ai_pic_template_0".equals(tag)) {
            return new MainFragmentMakeAiPicTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_make_ai_pic_template is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMAKETEMPLATELIST: {
          if ("layout/main_fragment_make_template_list_0".equals(tag)) {
            return new MainFragmentMakeTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_make_template_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMINE: {
          if ("layout/main_fragment_mine_0".equals(tag)) {
            return new MainFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTSCHOOL: {
          if ("layout/main_fragment_school_0".equals(tag)) {
            return new MainFragmentSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_school is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTSCHOOLLIST: {
          if ("layout/main_fragment_school_list_0".equals(tag)) {
            return new MainFragmentSchoolListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_school_list is invalid. Received: " + tag);
        }
        // The list item layouts 53 to 69 start here. Each item view is matched by its own tag just
        // like a full screen, so an item view passed with a screen's layout id is rejected.
        case  LAYOUT_MAINITEMAIMYTASK: {
          if ("layout/main_item_ai_my_task_0".equals(tag)) {
            return new MainItemAiMyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_ai_my_task is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMAINOVELMODELTYPE: {
          if ("layout/main_item_ai_novel_model_type_0".equals(tag)) {
            return new MainItemAiNovelModelTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_ai_novel_model_type is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMAINOVELSCENE: {
          if ("layout/main_item_ai_novel_scene_0".equals(tag)) {
            return new MainItemAiNovelSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_ai_novel_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMAINOVELSCENEPIC: {
          if ("layout/main_item_ai_novel_scene_pic_0".equals(tag)) {
            return new MainItemAiNovelScenePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_ai_novel_scene_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMAIPICMAGICTAG: {
          if ("layout/main_item_ai_pic_magic_tag_0".equals(tag)) {
            return new MainItemAiPicMagicTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_ai_pic_magic_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMAIPICMODELTYPE: {
          if ("layout/main_item_ai_pic_model_type_0".equals(tag)) {
            return new MainItemAiPicModelTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_ai_pic_model_type is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMAIPICSTYLE: {
          if ("layout/main_item_ai_pic_style_0".equals(tag)) {
            return new MainItemAiPicStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_ai_pic_style is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMAIPICTEMPLATE: {
          if ("layout/main_item_ai_pic_template_0".equals(tag)) {
            return new MainItemAiPicTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_ai_pic_template is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMAIPOSE: {
          if ("layout/main_item_ai_pose_0".equals(tag)) {
            return new MainItemAiPoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_ai_pose is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMAIROLE: {
          if ("layout/main_item_ai_role_0".equals(tag)) {
            return new MainItemAiRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_ai_role is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMAISTYLE: {
          if ("layout/main_item_ai_style_0".equals(tag)) {
            return new MainItemAiStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_ai_style is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMCASE: {
          if ("layout/main_item_case_0".equals(tag)) {
            return new MainItemCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_case is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMCLASS: {
          if ("layout/main_item_class_0".equals(tag)) {
            return new MainItemClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_class is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMDRAFT: {
          if ("layout/main_item_draft_0".equals(tag)) {
            return new MainItemDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMLIVEROOM: {
          if ("layout/main_item_live_room_0".equals(tag)) {
            return new MainItemLiveRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_live_room is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMMAKETEMPLATE: {
          if ("layout/main_item_make_template_0".equals(tag)) {
            return new MainItemMakeTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_make_template is invalid. Received: " + tag);
        }
        // Last case, number 69. The lookup table holds only values 1 to 69, so the switch needs no
        // default. Any positive value reaching it has a case that either returns or throws.
        case  LAYOUT_MAINITEMMSG: {
          if ("layout/main_item_msg_0".equals(tag)) {
            return new MainItemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_msg is invalid. Received: " + tag);
        }
      }
    }
    // Every known layout either returns or throws inside the switch, so this null is reached only
    // when layoutId was not found in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts whose inflated form has several root views. Returns null for a null or
   * empty array and for unknown layouts. For a known layout it requires a tag on the first view
   * only. No layout of this module has a case in the switch, so a tagged first view also ends in
   * the null return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Testing the length before indexing prevents views[0] below from throwing
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload; 0 means the layout is not held by this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of views[1] onward are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first view still throws here, before the switch is
        // reached.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every known layout with a tagged first view leaves it and
      // reaches the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: returns the R.layout id whose expected tag equals
   * the given string. For example, "layout/main_item_msg_0" yields R.layout.main_item_msg, while
   * "layout/main_item_msg" without the suffix yields 0. The result is the resource id, not the
   * internal number.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so a null tag would still end as 0 without this check. Returning
    // here also skips initializing InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and runs its static block. The JVM
    // does this once, even when several threads call concurrently.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException. The conditional yields 0 in that
    // case and unboxes tmpVal only when it is non-null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id: 12 gives "vm" and 0 gives "_all". SparseArray.get
   * returns null for ids it does not hold, so 13 or -1 come back as null, and callers must allow
   * for that.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and fills its 13 entries once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one instance of each mapper this module depends on.
   * The data binding runtime can consult them for layouts and property ids missing from the tables
   * here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of add calls below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each dependency mapper is constructed anew on every call rather than cached, so repeated
    // calls return distinct instances that share nothing with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pribevia.haoying.common.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.calvirix.architecture.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding property names indexed by numeric id. As a nested static class, its table is
   * built only when convertBrIdToString first reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 13 matches ids 0 through 12. The ids are contiguous, so every id in that
     * range has a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is "_all" and is stored like any other entry. The remaining names follow
      // alphabetically, with ids assigned in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "contentStr");
      sKeys.put(3, "dialog");
      sKeys.put(4, "info");
      sKeys.put(5, "item");
      sKeys.put(6, "leftBtnStr");
      sKeys.put(7, "makeModel");
      sKeys.put(8, "model");
      sKeys.put(9, "rightBtnStr");
      sKeys.put(10, "titleStr");
      sKeys.put(11, "videoUrl");
      // 12 is the highest id, so any larger id is absent and returns null.
      sKeys.put(12, "vm");
    }
  }

  /**
   * Maps each expected root-view tag back to its R.layout id for getLayoutId. The strings must
   * match the literals tested in getDataBinder character for character. Otherwise a tag accepted
   * there would not resolve here, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * new HashMap(69) rounds its table up to 128 buckets, giving a resize threshold of 0.75 × 128
     * = 96, so the 69 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // The fully qualified com.pribevia.haoying.main.R is the same class that the unqualified
      // R.layout above refers to, since both are in that package. So
      // getLayoutId("layout/main_activity_ai_my_task_list_0") returns the same id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1.
      sKeys.put("layout/main_activity_ai_my_task_list_0", com.pribevia.haoying.main.R.layout.main_activity_ai_my_task_list);
      sKeys.put("layout/main_activity_ai_novel_input_0", com.pribevia.haoying.main.R.layout.main_activity_ai_novel_input);
      sKeys.put("layout/main_activity_ai_novel_preview_detail_0", com.pribevia.haoying.main.R.layout.main_activity_ai_novel_preview_detail);
      sKeys.put("layout/main_activity_ai_novel_result_0", com.pribevia.haoying.main.R.layout.main_activity_ai_novel_result);
      sKeys.put("layout/main_activity_ai_novel_scene_0", com.pribevia.haoying.main.R.layout.main_activity_ai_novel_scene);
      sKeys.put("layout/main_activity_ai_pic_create_0", com.pribevia.haoying.main.R.layout.main_activity_ai_pic_create);
      sKeys.put("layout/main_activity_ai_role_create_0", com.pribevia.haoying.main.R.layout.main_activity_ai_role_create);
      sKeys.put("layout/main_activity_ai_task_detail_0", com.pribevia.haoying.main.R.layout.main_activity_ai_task_detail);
      sKeys.put("layout/main_activity_case_detail_0", com.pribevia.haoying.main.R.layout.main_activity_case_detail);
      sKeys.put("layout/main_activity_course_detail_0", com.pribevia.haoying.main.R.layout.main_activity_course_detail);
      sKeys.put("layout/main_activity_del_account_0", com.pribevia.haoying.main.R.layout.main_activity_del_account);
      sKeys.put("layout/main_activity_export_0", com.pribevia.haoying.main.R.layout.main_activity_export);
      sKeys.put("layout/main_activity_feedback_0", com.pribevia.haoying.main.R.layout.main_activity_feedback);
      sKeys.put("layout/main_activity_home_0", com.pribevia.haoying.main.R.layout.main_activity_home);
      sKeys.put("layout/main_activity_img_publish_0", com.pribevia.haoying.main.R.layout.main_activity_img_publish);
      sKeys.put("layout/main_activity_live_class_0", com.pribevia.haoying.main.R.layout.main_activity_live_class);
      sKeys.put("layout/main_activity_msg_detail_0", com.pribevia.haoying.main.R.layout.main_activity_msg_detail);
      sKeys.put("layout/main_activity_msg_list_0", com.pribevia.haoying.main.R.layout.main_activity_msg_list);
      sKeys.put("layout/main_activity_preview_0", com.pribevia.haoying.main.R.layout.main_activity_preview);
      sKeys.put("layout/main_activity_setting_0", com.pribevia.haoying.main.R.layout.main_activity_setting);
      sKeys.put("layout/main_activity_upload_log_0", com.pribevia.haoying.main.R.layout.main_activity_upload_log);
      sKeys.put("layout/main_activity_user_0", com.pribevia.haoying.main.R.layout.main_activity_user);
      sKeys.put("layout/main_dialog_ai_more_0", com.pribevia.haoying.main.R.layout.main_dialog_ai_more);
      sKeys.put("layout/main_dialog_business_license_0", com.pribevia.haoying.main.R.layout.main_dialog_business_license);
      sKeys.put("layout/main_dialog_cdkey_0", com.pribevia.haoying.main.R.layout.main_dialog_cdkey);
      sKeys.put("layout/main_dialog_confirm_0", com.pribevia.haoying.main.R.layout.main_dialog_confirm);
      sKeys.put("layout/main_dialog_edit_text_0", com.pribevia.haoying.main.R.layout.main_dialog_edit_text);
      sKeys.put("layout/main_dialog_privacy_0", com.pribevia.haoying.main.R.layout.main_dialog_privacy);
      sKeys.put("layout/main_dialog_score_0", com.pribevia.haoying.main.R.layout.main_dialog_score);
      sKeys.put("layout/main_dialog_ssvideo_tiktok_0", com.pribevia.haoying.main.R.layout.main_dialog_ssvideo_tiktok);
      sKeys.put("layout/main_dlg_ai_center_func_0", com.pribevia.haoying.main.R.layout.main_dlg_ai_center_func);
      sKeys.put("layout/main_dlg_ai_novel_bind_role_0", com.pribevia.haoying.main.R.layout.main_dlg_ai_novel_bind_role);
      sKeys.put("layout/main_dlg_ai_novel_bind_role_tip_0", com.pribevia.haoying.main.R.layout.main_dlg_ai_novel_bind_role_tip);
      sKeys.put("layout/main_dlg_ai_pic_ai_write_0", com.pribevia.haoying.main.R.layout.main_dlg_ai_pic_ai_write);
      sKeys.put("layout/main_dlg_ai_pic_home_work_0", com.pribevia.haoying.main.R.layout.main_dlg_ai_pic_home_work);
      sKeys.put("layout/main_dlg_ai_pic_magic_tags_0", com.pribevia.haoying.main.R.layout.main_dlg_ai_pic_magic_tags);
      sKeys.put("layout/main_dlg_ai_pic_template_0", com.pribevia.haoying.main.R.layout.main_dlg_ai_pic_template);
      sKeys.put("layout/main_dlg_ai_wait_0", com.pribevia.haoying.main.R.layout.main_dlg_ai_wait);
      sKeys.put("layout/main_dlg_ss_ai_tip_0", com.pribevia.haoying.main.R.layout.main_dlg_ss_ai_tip);
      sKeys.put("layout/main_dlg_ss_vip_msg_0", com.pribevia.haoying.main.R.layout.main_dlg_ss_vip_msg);
      sKeys.put("layout/main_fragment_ai_pic_magic_tag_list_0", com.pribevia.haoying.main.R.layout.main_fragment_ai_pic_magic_tag_list);
      sKeys.put("layout/main_fragment_ai_pic_magic_tag_type_0", com.pribevia.haoying.main.R.layout.main_fragment_ai_pic_magic_tag_type);
      sKeys.put("layout/main_fragment_ai_pic_template_list_0", com.pribevia.haoying.main.R.layout.main_fragment_ai_pic_template_list);
      sKeys.put("layout/main_fragment_ai_task_list_0", com.pribevia.haoying.main.R.layout.main_fragment_ai_task_list);
      sKeys.put("layout/main_fragment_case_0", com.pribevia.haoying.main.R.layout.main_fragment_case);
      sKeys.put("layout/main_fragment_case_list_0", com.pribevia.haoying.main.R.layout.main_fragment_case_list);
      sKeys.put("layout/main_fragment_make_0", com.pribevia.haoying.main.R.layout.main_fragment_make);
      sKeys.put("layout/main_fragment_make_ai_pic_template_0", com.pribevia.haoying.main.R.layout.main_fragment_make_ai_pic_template);
      sKeys.put("layout/main_fragment_make_template_list_0", com.pribevia.haoying.main.R.layout.main_fragment_make_template_list);
      sKeys.put("layout/main_fragment_mine_0", com.pribevia.haoying.main.R.layout.main_fragment_mine);
      sKeys.put("layout/main_fragment_school_0", com.pribevia.haoying.main.R.layout.main_fragment_school);
      sKeys.put("layout/main_fragment_school_list_0", com.pribevia.haoying.main.R.layout.main_fragment_school_list);
      sKeys.put("layout/main_item_ai_my_task_0", com.pribevia.haoying.main.R.layout.main_item_ai_my_task);
      sKeys.put("layout/main_item_ai_novel_model_type_0", com.pribevia.haoying.main.R.layout.main_item_ai_novel_model_type);
      sKeys.put("layout/main_item_ai_novel_scene_0", com.pribevia.haoying.main.R.layout.main_item_ai_novel_scene);
      sKeys.put("layout/main_item_ai_novel_scene_pic_0", com.pribevia.haoying.main.R.layout.main_item_ai_novel_scene_pic);
      sKeys.put("layout/main_item_ai_pic_magic_tag_0", com.pribevia.haoying.main.R.layout.main_item_ai_pic_magic_tag);
      sKeys.put("layout/main_item_ai_pic_model_type_0", com.pribevia.haoying.main.R.layout.main_item_ai_pic_model_type);
      sKeys.put("layout/main_item_ai_pic_style_0", com.pribevia.haoying.main.R.layout.main_item_ai_pic_style);
      sKeys.put("layout/main_item_ai_pic_template_0", com.pribevia.haoying.main.R.layout.main_item_ai_pic_template);
      sKeys.put("layout/main_item_ai_pose_0", com.pribevia.haoying.main.R.layout.main_item_ai_pose);
      sKeys.put("layout/main_item_ai_role_0", com.pribevia.haoying.main.R.layout.main_item_ai_role);
      sKeys.put("layout/main_item_ai_style_0", com.pribevia.haoying.main.R.layout.main_item_ai_style);
      sKeys.put("layout/main_item_case_0", com.pribevia.haoying.main.R.layout.main_item_case);
      sKeys.put("layout/main_item_class_0", com.pribevia.haoying.main.R.layout.main_item_class);
      sKeys.put("layout/main_item_draft_0", com.pribevia.haoying.main.R.layout.main_item_draft);
      sKeys.put("layout/main_item_live_room_0", com.pribevia.haoying.main.R.layout.main_item_live_room);
      sKeys.put("layout/main_item_make_template_0", com.pribevia.haoying.main.R.layout.main_item_make_template);
      // Last of the 69 entries, one per switch case in getDataBinder. All keys are distinct
      // strings, so no put replaces another.
      sKeys.put("layout/main_item_msg_0", com.pribevia.haoying.main.R.layout.main_item_msg);
    }
  }
}
