/*
 * Gathers named int handles for text entries into a holder made only of constants, with no
 * methods, no instances and no state that changes. Other code reads a field by name and passes the
 * int on. The fields carry no text, and the code that turns an int into words is outside this
 * class. Declaration order follows the numeric values, which climb by one from field to field, and
 * not the spelling of the names.
 */
package com.calrino.calrino;

/**
 * Asks for warnings of every kind to be suppressed across the whole class body. Under Java's rules
 * a compiler ignores a warning name it does not recognise, so what is actually silenced depends on
 * the compiler in use.
 */
@SuppressWarnings("all")
/**
 * string definitions.
 */
public final class R$string {
  /**
   * Lowest value in the table. Each later field equals this base plus its position, so
   * abc_action_bar_up_description is 2131820544 + 1 = 2131820545. A field added here by hand has
   * to take an unused number or it would share a value with a neighbour.
   */
  public static final int abc_action_bar_home_description=2131820544;

  public static final int abc_action_bar_up_description=2131820545;

  public static final int abc_action_menu_overflow_description=2131820546;

  public static final int abc_action_mode_done=2131820547;

  public static final int abc_activity_chooser_view_see_all=2131820548;

  public static final int abc_activitychooserview_choose_application=2131820549;

  /**
   * abc_capital_off (2131820550) and abc_capital_on (2131820551) differ by exactly one. That gap
   * comes only from where they sit in the list, so code should name each field rather than compute
   * one from the other.
   */
  public static final int abc_capital_off=2131820550;

  public static final int abc_capital_on=2131820551;

  /**
   * The nine modifier and key label fields, from abc_menu_alt_shortcut_label through
   * abc_menu_sym_shortcut_label, run without a gap from 2131820552 to 2131820560.
   * abc_prepend_shortcut_label follows at 2131820561.
   */
  public static final int abc_menu_alt_shortcut_label=2131820552;

  public static final int abc_menu_ctrl_shortcut_label=2131820553;

  public static final int abc_menu_delete_shortcut_label=2131820554;

  public static final int abc_menu_enter_shortcut_label=2131820555;

  public static final int abc_menu_function_shortcut_label=2131820556;

  public static final int abc_menu_meta_shortcut_label=2131820557;

  public static final int abc_menu_shift_shortcut_label=2131820558;

  public static final int abc_menu_space_shortcut_label=2131820559;

  public static final int abc_menu_sym_shortcut_label=2131820560;

  public static final int abc_prepend_shortcut_label=2131820561;

  /**
   * The search hint and the five abc_searchview_description_* fields take the consecutive values
   * 2131820562 through 2131820567, in the alphabetical order of their suffixes.
   */
  public static final int abc_search_hint=2131820562;

  public static final int abc_searchview_description_clear=2131820563;

  public static final int abc_searchview_description_query=2131820564;

  public static final int abc_searchview_description_search=2131820565;

  public static final int abc_searchview_description_submit=2131820566;

  public static final int abc_searchview_description_voice=2131820567;

  public static final int abc_shareactionprovider_share_with=2131820568;

  public static final int abc_shareactionprovider_share_with_application=2131820569;

  public static final int abc_toolbar_collapse_description=2131820570;

  /**
   * The address_ fields start at 2131820571. Like all fields here, each is an independent
   * constant, so renaming one breaks callers at compile time, while renumbering one does not.
   */
  public static final int address_add_area=2131820571;

  public static final int address_add_default=2131820572;

  public static final int address_add_hint=2131820573;

  public static final int address_add_name=2131820574;

  public static final int address_add_phone=2131820575;

  public static final int address_edit=2131820576;

  /**
   * Because the list is sorted by spelling, city (2131820577) comes before province (2131820578)
   * and town (2131820579). Code that steps through picker levels must map each level to its field
   * by name, not by numeric order.
   */
  public static final int address_picker_city=2131820577;

  public static final int address_picker_province=2131820578;

  public static final int address_picker_town=2131820579;

  /**
   * 阅读并同意立即体验按钮
   */
  public static final int agree_link_text=2131820580;

  /**
   * 阅读服务协议按钮点击提示
   */
  public static final int agree_toast_text=2131820581;

  /**
   * 用户协议
   */
  public static final int agreement__user=2131820582;

  /**
   * agreement_check_in (2131820583) and agreement_cooperation (2131820584) sit between
   * agreement__user and agreement_privacy. The double underscore in agreement__user makes that
   * name sort first.
   */
  public static final int agreement_check_in=2131820583;

  public static final int agreement_cooperation=2131820584;

  /**
   * 隐私
   */
  public static final int agreement_privacy=2131820585;

  /**
   * agreement_recharge takes 2131820586, between agreement_privacy (2131820585) and
   * agreement_title (2131820587).
   */
  public static final int agreement_recharge=2131820586;

  /**
   * 协议
   */
  public static final int agreement_title=2131820587;

  /**
   * album_name_all (2131820588) is a separate handle from ysf_album_name_all (2131820931).
   * Swapping one for the other still compiles but points at a different entry.
   */
  public static final int album_name_all=2131820588;

  public static final int all_brand=2131820589;

  /**
   * Each field is a constant variable, so javac copies its literal into every class that reads it.
   * If 2131820590 were changed here, classes compiled earlier would keep the old number until
   * rebuilt.
   */
  public static final int app_name=2131820590;

  /**
   * appbar_scrolling_view_behavior and the other *_behavior fields are typed and numbered exactly
   * like the text handles around them. Nothing in this class marks them as a different kind of
   * entry.
   */
  public static final int appbar_scrolling_view_behavior=2131820591;

  public static final int authsdk_app_name=2131820592;

  public static final int back=2131820593;

  /**
   * bottom_sheet_behavior is 2131820594, placed by spelling between back (2131820593) and
   * button_apply (2131820595).
   */
  public static final int bottom_sheet_behavior=2131820594;

  /**
   * button_apply (2131820595) and ysf_button_apply (2131820960) are distinct ints. The same holds
   * for each button_* field and its ysf_-prefixed namesake further down.
   */
  public static final int button_apply=2131820595;

  public static final int button_apply_default=2131820596;

  public static final int button_back=2131820597;

  public static final int button_ok=2131820598;

  public static final int button_original=2131820599;

  public static final int button_preview=2131820600;

  /**
   * button_sure (2131820601) and button_sure_default (2131820602) are separate entries. Code
   * falling back from one to the other must reference both names.
   */
  public static final int button_sure=2131820601;

  public static final int button_sure_default=2131820602;

  public static final int calculator=2131820603;

  public static final int car_all_select=2131820604;

  public static final int car_go_pay=2131820605;

  public static final int car_manage=2131820606;

  public static final int cash_out=2131820607;

  /**
   * character_counter_content_description and character_counter_pattern hold 2131820608 and
   * 2131820609. Nothing here constrains what text either maps to.
   */
  public static final int character_counter_content_description=2131820608;

  public static final int character_counter_pattern=2131820609;

  public static final int close=2131820610;

  /**
   * comm_price_format is 2131820611. Its int shows nothing about the form of the text behind it.
   */
  public static final int comm_price_format=2131820611;

  public static final int comment_add_image=2131820612;

  public static final int comment_back_home=2131820613;

  public static final int comment_hint=2131820614;

  public static final int comment_success=2131820615;

  public static final int comment_success_tip=2131820616;

  public static final int commit_order=2131820617;

  /**
   * As constant variables, fields such as common_cancel are valid switch case labels. Since no two
   * fields share a value, labels drawn from this class never clash.
   */
  public static final int common_cancel=2131820618;

  public static final int common_complete=2131820619;

  public static final int common_confirm=2131820620;

  public static final int common_confirm_two=2131820621;

  /**
   * common_digits is 2131820622, sitting between common_confirm_two and common_next.
   */
  public static final int common_digits=2131820622;

  public static final int common_next=2131820623;

  public static final int common_one=2131820624;

  public static final int common_phone=2131820625;

  public static final int common_slash=2131820626;

  public static final int coupon_time_limit=2131820627;

  public static final int crop_fail=2131820628;

  public static final int day_integral_rule=2131820629;

  /**
   * The empty_* fields run from 2131820630 to 2131820638 without a gap. empty_text is a different
   * handle from ysf_empty_text (2131820993).
   */
  public static final int empty_address=2131820630;

  public static final int empty_car=2131820631;

  public static final int empty_coupon=2131820632;

  public static final int empty_delay_order=2131820633;

  public static final int empty_evaluate=2131820634;

  public static final int empty_goods=2131820635;

  public static final int empty_order=2131820636;

  public static final int empty_search=2131820637;

  public static final int empty_text=2131820638;

  /**
   * error_file_type (2131820639) and ysf_error_file_type (2131820995) are not interchangeable even
   * though the names match after the prefix.
   */
  public static final int error_file_type=2131820639;

  public static final int error_no_video_activity=2131820640;

  public static final int error_over_count=2131820641;

  /**
   * error_over_count_default, at 2131820642, is the last value before the only break in the
   * sequence.
   */
  public static final int error_over_count_default=2131820642;

  /**
   * The value jumps from 2131820642 to 2131820645 here. No field holds 2131820643 or 2131820644,
   * so reverse lookup over these fields finds no name for either number.
   */
  public static final int error_over_quality=2131820645;

  public static final int error_type_conflict=2131820646;

  public static final int error_under_quality=2131820647;

  /**
   * fab_transformation_scrim_behavior and fab_transformation_sheet_behavior are 2131820648 and
   * 2131820649, resuming the one-step rise after the break.
   */
  public static final int fab_transformation_scrim_behavior=2131820648;

  public static final int fab_transformation_sheet_behavior=2131820649;

  public static final int face_screen_tips=2131820650;

  /**
   * The ixlelor_* block (2131820651 through 2131820668) sits between face_screen_tips and
   * goods_add_address. So the list is ordered by value, not strictly by name.
   */
  public static final int ixlelor_compileSdkVersion=2131820651;

  public static final int ixlelor_js_debug_json_error=2131820652;

  /**
   * ixlelor_minSdkVersion holds 2131820653, a handle like its neighbours and not a version number,
   * whatever its name says.
   */
  public static final int ixlelor_minSdkVersion=2131820653;

  public static final int ixlelor_request_LBS_permission=2131820654;

  public static final int ixlelor_request_SMS_permission=2131820655;

  public static final int ixlelor_request_basic_permission_fail=2131820656;

  public static final int ixlelor_request_call_log_permission=2131820657;

  public static final int ixlelor_request_camera_permission=2131820658;

  public static final int ixlelor_request_contacts_permission=2131820659;

  public static final int ixlelor_request_external_storage_permission=2131820660;

  /**
   * ixlelor_request_important_permission is 2131820661, placed by spelling between the external
   * storage and the permission_fail entries.
   */
  public static final int ixlelor_request_important_permission=2131820661;

  public static final int ixlelor_request_permission_fail=2131820662;

  public static final int ixlelor_request_phone_permission=2131820663;

  public static final int ixlelor_request_record_audio_permission=2131820664;

  /**
   * ixlelor_sdkVersionCode is 2131820665 and ixlelor_sdkVersionName is 2131820666. Neither int
   * carries a version, and any code or name lives in the entry the handle refers to.
   */
  public static final int ixlelor_sdkVersionCode=2131820665;

  public static final int ixlelor_sdkVersionName=2131820666;

  public static final int ixlelor_supportVersion=2131820667;

  public static final int ixlelor_targetSdkVersion=2131820668;

  /**
   * goods_ starts at 2131820669, straight after the last ixlelor_ value 2131820668, so the
   * out-of-place block does not break the sequence.
   */
  public static final int goods_add_address=2131820669;

  public static final int goods_add_car=2131820670;

  public static final int goods_boss_back=2131820671;

  public static final int goods_buy=2131820672;

  public static final int goods_describe=2131820673;

  public static final int goods_detail_merchant=2131820674;

  public static final int goods_detail_number=2131820675;

  public static final int goods_detail_old_price=2131820676;

  public static final int goods_detail_post_to=2131820677;

  public static final int goods_detail_select=2131820678;

  public static final int goods_evaluate=2131820679;

  public static final int goods_post_to=2131820680;

  public static final int grant_title=2131820681;

  /**
   * gravity_center, gravity_left and gravity_right are 2131820682 to 2131820684 in alphabetical
   * order. These numbers do not encode a side or a direction.
   */
  public static final int gravity_center=2131820682;

  public static final int gravity_left=2131820683;

  public static final int gravity_right=2131820684;

  public static final int hide_bottom_view_on_scroll_behavior=2131820685;

  /**
   * The idcard_cn_* fields span 2131820686 to 2131820698. idcard_tip_rect_first_tip follows at
   * 2131820699 because idcard_t sorts after idcard_c.
   */
  public static final int idcard_cn_agree_toast_text=2131820686;

  public static final int idcard_cn_dialog_content=2131820687;

  public static final int idcard_cn_guide_text_back_side=2131820688;

  public static final int idcard_cn_guide_text_double_side=2131820689;

  public static final int idcard_cn_guide_text_front_side=2131820690;

  public static final int idcard_cn_re_shoot=2131820691;

  public static final int idcard_cn_tips_emblem=2131820692;

  public static final int idcard_cn_tips_emblem_detail=2131820693;

  public static final int idcard_cn_tips_face=2131820694;

  public static final int idcard_cn_tips_face_detail=2131820695;

  public static final int idcard_cn_upload=2131820696;

  public static final int idcard_cn_warning_small_text=2131820697;

  public static final int idcard_cn_warning_text=2131820698;

  public static final int idcard_tip_rect_first_tip=2131820699;

  /**
   * The four jg_channel_name_p_* values, 2131820700 to 2131820703, follow the spelling of their
   * suffixes (default, high, low, min). Comparing the ints therefore says nothing about what the
   * suffix words mean.
   */
  public static final int jg_channel_name_p_default=2131820700;

  public static final int jg_channel_name_p_high=2131820701;

  public static final int jg_channel_name_p_low=2131820702;

  public static final int jg_channel_name_p_min=2131820703;

  /**
   * The key_* block starts at 2131820704 and mixes several spellings, from
   * key_agreement_image_center through key_shakehead_right.
   */
  public static final int key_agreement_image_center=2131820704;

  public static final int key_eye_close=2131820705;

  public static final int key_eye_open=2131820706;

  /**
   * key_livenessHomePromptVerticalText (2131820707) and livenessHomePromptVerticalText
   * (2131820788) are separate handles, so dropping the key_ prefix changes which entry is used.
   */
  public static final int key_livenessHomePromptVerticalText=2131820707;

  /**
   * The *_color fields are plain ints in the same sequence as the text handles. The class gives
   * them no separate type, so the compiler cannot catch a color field passed where a text one was
   * meant.
   */
  public static final int key_liveness_detect_button_highlight_bg_color=2131820708;

  public static final int key_liveness_detect_button_normal_bg_color=2131820709;

  public static final int key_liveness_detect_button_selected_bg_color=2131820710;

  public static final int key_liveness_detect_button_text_color=2131820711;

  public static final int key_liveness_exit_leftPrompt_color=2131820712;

  /**
   * key_liveness_exit_leftPrompt_size and the other *_size fields also share the one int type. A
   * size kept behind such a handle arrives from its entry as text, not as a number from this
   * class.
   */
  public static final int key_liveness_exit_leftPrompt_size=2131820713;

  public static final int key_liveness_exit_leftPrompt_text=2131820714;

  public static final int key_liveness_exit_rightPrompt_color=2131820715;

  public static final int key_liveness_exit_rightPrompt_size=2131820716;

  public static final int key_liveness_exit_rightPrompt_text=2131820717;

  public static final int key_liveness_exit_titlePrompt_color=2131820718;

  public static final int key_liveness_exit_titlePrompt_size=2131820719;

  public static final int key_liveness_exit_titlePrompt_text=2131820720;

  public static final int key_liveness_guide_read_color=2131820721;

  public static final int key_liveness_guide_remindtext_color=2131820722;

  public static final int key_liveness_home_background_color=2131820723;

  public static final int key_liveness_home_brand_material=2131820724;

  public static final int key_liveness_home_closeIcon_material=2131820725;

  public static final int key_liveness_home_loadingIcon_material=2131820726;

  public static final int key_liveness_home_processBar_color=2131820727;

  /**
   * The key_liveness_home_prompt*_text fields run consecutively from 2131820728 to 2131820743,
   * ordered by the word after "prompt".
   */
  public static final int key_liveness_home_promptBlink_text=2131820728;

  public static final int key_liveness_home_promptBrighter_text=2131820729;

  public static final int key_liveness_home_promptCloser_text=2131820730;

  public static final int key_liveness_home_promptDarker_text=2131820731;

  public static final int key_liveness_home_promptFaceErea_text=2131820732;

  public static final int key_liveness_home_promptFrontalFaceInBoundingBox_text=2131820733;

  public static final int key_liveness_home_promptFrontalFace_text=2131820734;

  public static final int key_liveness_home_promptFurther_text=2131820735;

  public static final int key_liveness_home_promptNoBacklighting_text=2131820736;

  public static final int key_liveness_home_promptNoEyesOcclusion_text=2131820737;

  public static final int key_liveness_home_promptNoMouthOcclusion_text=2131820738;

  public static final int key_liveness_home_promptNod_text=2131820739;

  public static final int key_liveness_home_promptOpenMouth_text=2131820740;

  public static final int key_liveness_home_promptShakeHead_text=2131820741;

  public static final int key_liveness_home_promptStayStill_text=2131820742;

  public static final int key_liveness_home_promptWait_text=2131820743;

  public static final int key_liveness_home_prompt_color=2131820744;

  public static final int key_liveness_home_prompt_size=2131820745;

  public static final int key_liveness_home_ring_color=2131820746;

  public static final int key_liveness_home_validationFailProcessBar_color=2131820747;

  public static final int key_liveness_retry_leftPrompt_color=2131820748;

  public static final int key_liveness_retry_leftPrompt_size=2131820749;

  public static final int key_liveness_retry_leftPrompt_text=2131820750;

  public static final int key_liveness_retry_rightPrompt_color=2131820751;

  public static final int key_liveness_retry_rightPrompt_size=2131820752;

  public static final int key_liveness_retry_rightPrompt_text=2131820753;

  public static final int key_liveness_retry_titlePrompt_color=2131820754;

  public static final int key_liveness_retry_titlePrompt_size=2131820755;

  /**
   * key_liveness_too_bright_text (2131820756) is separate from livenessHomePromptTooBrightText
   * (2131820787) further down, though the names suggest the same wording.
   */
  public static final int key_liveness_too_bright_text=2131820756;

  /**
   * The five *_m4a fields, 2131820757 through 2131820761, are text handles like the rest. This
   * class holds no audio data.
   */
  public static final int key_meglive_eye_blink_m4a=2131820757;

  public static final int key_meglive_mouth_open_m4a=2131820758;

  public static final int key_meglive_pitch_down_m4a=2131820759;

  public static final int key_meglive_well_done_m4a=2131820760;

  public static final int key_meglive_yaw_m4a=2131820761;

  /**
   * The mouth, nod and shakehead pairs take consecutive values from 2131820762 to 2131820767. Each
   * pair's members are one apart only because of their spelling.
   */
  public static final int key_mouth_close=2131820762;

  public static final int key_mouth_open=2131820763;

  public static final int key_nod_down=2131820764;

  public static final int key_nod_up=2131820765;

  public static final int key_shakehead_left=2131820766;

  public static final int key_shakehead_right=2131820767;

  /**
   * calrino_2020_6_calrino_app is 2131820768, placed after key_shakehead_right and before the
   * liveness* fields. This is a further case where value order, not name order, sets the position.
   */
  public static final int calrino_2020_6_calrino_app=2131820768;

  /**
   * The camelCase liveness* fields run from 2131820769 to 2131820791. Each has a different value
   * from the similarly named key_liveness_* field.
   */
  public static final int livenessExitLeftPromptText=2131820769;

  public static final int livenessExitRightPromptText=2131820770;

  public static final int livenessExitTitlePromptText=2131820771;

  public static final int livenessHomePromptBlinkText=2131820772;

  public static final int livenessHomePromptBrighterText=2131820773;

  public static final int livenessHomePromptCloserText=2131820774;

  public static final int livenessHomePromptDarkerText=2131820775;

  public static final int livenessHomePromptFaceEreaText=2131820776;

  public static final int livenessHomePromptFrontalFaceInBoundingBoxText=2131820777;

  public static final int livenessHomePromptFrontalFaceText=2131820778;

  public static final int livenessHomePromptFurtherText=2131820779;

  public static final int livenessHomePromptNoBacklightingText=2131820780;

  public static final int livenessHomePromptNoEyesOcclusionText=2131820781;

  public static final int livenessHomePromptNoMouthOcclusionText=2131820782;

  public static final int livenessHomePromptNodText=2131820783;

  public static final int livenessHomePromptOpenMouthText=2131820784;

  public static final int livenessHomePromptShakeHeadText=2131820785;

  public static final int livenessHomePromptStayStillText=2131820786;

  public static final int livenessHomePromptTooBrightText=2131820787;

  public static final int livenessHomePromptVerticalText=2131820788;

  public static final int livenessHomePromptWaitText=2131820789;

  public static final int livenessRetryLeftPromptText=2131820790;

  public static final int livenessRetryRightPromptText=2131820791;

  /**
   * ll_pay_init and ll_pay_processing are 2131820792 and 2131820793.
   */
  public static final int ll_pay_init=2131820792;

  public static final int ll_pay_processing=2131820793;

  public static final int login_code_input=2131820794;

  public static final int login_msg_get=2131820795;

  /**
   * login_msg_get0 (2131820796) and login_msg_get (2131820795) are distinct fields that differ
   * only by the trailing digit.
   */
  public static final int login_msg_get0=2131820796;

  public static final int login_phone_input=2131820797;

  /**
   * The four menu_* fields take 2131820798 to 2131820801 in alphabetical order: car, goods, home,
   * mine.
   */
  public static final int menu_car=2131820798;

  public static final int menu_goods=2131820799;

  public static final int menu_home=2131820800;

  public static final int menu_mine=2131820801;

  /**
   * mine_all_order opens the mine_* run that ends at mine_tool (2131820816).
   */
  public static final int mine_all_order=2131820802;

  public static final int mine_item_appraisal=2131820803;

  public static final int mine_item_pic=2131820804;

  public static final int mine_item_pic_desc=2131820805;

  public static final int mine_order=2131820806;

  public static final int mine_service_online=2131820807;

  public static final int mine_service_phone=2131820808;

  public static final int mine_service_wx=2131820809;

  public static final int mine_setting=2131820810;

  public static final int mine_to_be_evaluate=2131820811;

  public static final int mine_to_be_exchange=2131820812;

  public static final int mine_to_be_pay=2131820813;

  public static final int mine_to_be_received=2131820814;

  public static final int mine_to_be_shipped=2131820815;

  public static final int mine_tool=2131820816;

  /**
   * modify_msg_code and modify_msg_code_success are adjacent at 2131820817 and 2131820818.
   */
  public static final int modify_msg_code=2131820817;

  public static final int modify_msg_code_success=2131820818;

  public static final int modify_new_phone=2131820819;

  public static final int modify_password_confirm=2131820820;

  public static final int modify_password_new=2131820821;

  public static final int modify_phone=2131820822;

  public static final int move_to_collection=2131820823;

  /**
   * mtrl_chip_close_icon_content_description is 2131820824, sitting between move_to_collection and
   * my_partner.
   */
  public static final int mtrl_chip_close_icon_content_description=2131820824;

  public static final int my_partner=2131820825;

  public static final int no_data=2131820826;

  public static final int no_flash=2131820827;

  /**
   * The order_* fields run from 2131820828 to 2131820842 without a gap.
   */
  public static final int order_all=2131820828;

  public static final int order_amount=2131820829;

  public static final int order_default_address=2131820830;

  public static final int order_detail_coupon=2131820831;

  public static final int order_list_cancel=2131820832;

  public static final int order_list_confirm=2131820833;

  public static final int order_list_evaluate_go=2131820834;

  public static final int order_list_finish=2131820835;

  public static final int order_list_freight=2131820836;

  public static final int order_list_invalid=2131820837;

  public static final int order_list_number=2131820838;

  public static final int order_list_pay_all=2131820839;

  public static final int order_list_pay_go=2131820840;

  public static final int order_one_more_order=2131820841;

  public static final int order_select_address=2131820842;

  public static final int partner_content=2131820843;

  public static final int partner_text_content=2131820844;

  public static final int password_toggle_content_description=2131820845;

  /**
   * The four path_password_* fields take 2131820846 to 2131820849 and share the same int type as
   * the text fields, whatever their entries hold.
   */
  public static final int path_password_eye=2131820846;

  public static final int path_password_eye_mask_strike_through=2131820847;

  public static final int path_password_eye_mask_visible=2131820848;

  public static final int path_password_strike_through=2131820849;

  public static final int pay_money=2131820850;

  public static final int photo_grid_capture=2131820851;

  public static final int register_agreement=2131820852;

  public static final int register_phone=2131820853;

  public static final int register_title=2131820854;

  /**
   * The remind_idcard_quality_failed_* run starts at 2131820855. Because _2_1 sorts between _2 and
   * _3, the number suffix does not match the offset: _3 is 2131820855 + 3 = 2131820858, not + 2.
   */
  public static final int remind_idcard_quality_failed_1=2131820855;

  public static final int remind_idcard_quality_failed_2=2131820856;

  /**
   * remind_idcard_quality_failed_2_1 takes 2131820857, pushing every later suffix in the run up by
   * one.
   */
  public static final int remind_idcard_quality_failed_2_1=2131820857;

  public static final int remind_idcard_quality_failed_3=2131820858;

  public static final int remind_idcard_quality_failed_4=2131820859;

  public static final int remind_idcard_quality_failed_5=2131820860;

  public static final int remind_idcard_quality_failed_6=2131820861;

  public static final int remind_idcard_quality_failed_7=2131820862;

  /**
   * remind_idcard_quality_failed_8 ends the run at 2131820863, which is 2131820855 + 8, because of
   * the extra _2_1 entry.
   */
  public static final int remind_idcard_quality_failed_8=2131820863;

  public static final int right_address=2131820864;

  public static final int right_release=2131820865;

  /**
   * rmb (2131820866) and rmb_space (2131820867) are separate handles, so picking between them
   * means naming one field or the other.
   */
  public static final int rmb=2131820866;

  public static final int rmb_space=2131820867;

  public static final int s_add_bank_card=2131820868;

  public static final int s_collection=2131820869;

  public static final int search_menu_title=2131820870;

  public static final int search_tip=2131820871;

  public static final int setting_logout=2131820872;

  public static final int sku_stock=2131820873;

  public static final int start_detect=2131820874;

  /**
   * status_bar_notification_info_overflow is 2131820875, sitting between start_detect and
   * t_search_history.
   */
  public static final int status_bar_notification_info_overflow=2131820875;

  public static final int t_search_history=2131820876;

  public static final int text_slogan=2131820877;

  /**
   * The title_* fields run from 2131820878 to 2131820898 in alphabetical order.
   */
  public static final int title_address=2131820878;

  public static final int title_address_add=2131820879;

  public static final int title_askfor_partner=2131820880;

  public static final int title_car=2131820881;

  public static final int title_comment=2131820882;

  public static final int title_confirm_order=2131820883;

  public static final int title_coupon=2131820884;

  public static final int title_delay=2131820885;

  public static final int title_extend_card=2131820886;

  public static final int title_goods_detail=2131820887;

  public static final int title_market_partner=2131820888;

  public static final int title_modify_password=2131820889;

  public static final int title_modify_phone=2131820890;

  public static final int title_my_agreement=2131820891;

  public static final int title_my_order=2131820892;

  public static final int title_partner_active=2131820893;

  public static final int title_pay_select=2131820894;

  public static final int title_photograph_order=2131820895;

  public static final int title_save=2131820896;

  public static final int title_source=2131820897;

  public static final int title_update_nick=2131820898;

  /**
   * toast_code_success through toast_phone_tip span 2131820899 to 2131820903.
   */
  public static final int toast_code_success=2131820899;

  public static final int toast_code_tip=2131820900;

  public static final int toast_password_tip=2131820901;

  public static final int toast_password_unlike=2131820902;

  public static final int toast_phone_tip=2131820903;

  public static final int touch_to_focus=2131820904;

  /**
   * The six umeng_socialize_shareto* fields hold 2131820905 to 2131820910, ordered by the spelling
   * of each share target.
   */
  public static final int umeng_socialize_sharetodouban=2131820905;

  public static final int umeng_socialize_sharetolinkin=2131820906;

  public static final int umeng_socialize_sharetorenren=2131820907;

  public static final int umeng_socialize_sharetosina=2131820908;

  public static final int umeng_socialize_sharetotencent=2131820909;

  public static final int umeng_socialize_sharetotwitter=2131820910;

  public static final int update_immediately=2131820911;

  public static final int update_new_version=2131820912;

  /**
   * update_nick_name_rule is 2131820913. Any rule it refers to lives in the entry, not in this
   * int.
   */
  public static final int update_nick_name_rule=2131820913;

  public static final int upload_camera=2131820914;

  public static final int upload_id_card=2131820915;

  public static final int upload_image=2131820916;

  /**
   * verification_failed and verification_timeout are 2131820917 and 2131820918.
   */
  public static final int verification_failed=2131820917;

  public static final int verification_timeout=2131820918;

  public static final int welcome_desc=2131820919;

  public static final int welcome_find=2131820920;

  public static final int welcome_order=2131820921;

  /**
   * The x_recycler_* fields take 2131820922 to 2131820926 without a gap.
   */
  public static final int x_recycler_click_load_more=2131820922;

  public static final int x_recycler_data_empty=2131820923;

  public static final int x_recycler_load_error=2131820924;

  public static final int x_recycler_load_more_message=2131820925;

  public static final int x_recycler_more_not=2131820926;

  /**
   * yinsidialog takes 2131820927, the last value before the ysf_ block.
   */
  public static final int yinsidialog=2131820927;

  /**
   * The ysf_ block starts at 2131820928 and runs to the end of the class. It repeats several names
   * from earlier fields under the prefix, each with its own value.
   */
  public static final int ysf_activity_file_download=2131820928;

  public static final int ysf_activity_leave_message_detail=2131820929;

  public static final int ysf_album_activity_label=2131820930;

  public static final int ysf_album_name_all=2131820931;

  public static final int ysf_already_cancel=2131820932;

  public static final int ysf_app_name=2131820933;

  public static final int ysf_audio_current_mode_is_earphone=2131820934;

  public static final int ysf_audio_current_mode_is_speaker=2131820935;

  public static final int ysf_audio_is_playing_by_earphone=2131820936;

  public static final int ysf_audio_play_by_earphone=2131820937;

  public static final int ysf_audio_play_by_speaker=2131820938;

  public static final int ysf_audio_record_alert=2131820939;

  public static final int ysf_audio_record_cancel_tip=2131820940;

  public static final int ysf_audio_record_move_up_to_cancel=2131820941;

  public static final int ysf_audio_record_sdcard_not_exist_error=2131820942;

  public static final int ysf_audio_record_time_is_up_tips=2131820943;

  public static final int ysf_audio_record_touch_to_record=2131820944;

  public static final int ysf_audio_record_up_to_complete=2131820945;

  public static final int ysf_audio_switch_to_speaker=2131820946;

  public static final int ysf_audio_translate=2131820947;

  public static final int ysf_audio_translate_failed=2131820948;

  public static final int ysf_audio_translate_to_text_failed=2131820949;

  public static final int ysf_audio_under_translating=2131820950;

  public static final int ysf_bot_form_can_not_empty=2131820951;

  public static final int ysf_bot_form_disabled=2131820952;

  public static final int ysf_bot_form_input=2131820953;

  public static final int ysf_bot_form_upload_image=2131820954;

  public static final int ysf_bot_form_upload_image_failed=2131820955;

  public static final int ysf_bot_form_uploading_image=2131820956;

  public static final int ysf_bot_load_more_disabled=2131820957;

  public static final int ysf_bot_order_list_title=2131820958;

  public static final int ysf_bot_send_product_fail=2131820959;

  /**
   * ysf_button_apply is 2131820960. It does not alias button_apply, so code moving between the two
   * sets must change every reference.
   */
  public static final int ysf_button_apply=2131820960;

  public static final int ysf_button_apply_default=2131820961;

  public static final int ysf_button_back=2131820962;

  public static final int ysf_button_ok=2131820963;

  public static final int ysf_button_original=2131820964;

  public static final int ysf_button_preview=2131820965;

  public static final int ysf_button_sure=2131820966;

  public static final int ysf_button_sure_default=2131820967;

  public static final int ysf_call_str=2131820968;

  /**
   * ysf_cancel (2131820969) is distinct from common_cancel (2131820618) and from ysf_file_Cancel
   * (2131821033).
   */
  public static final int ysf_cancel=2131820969;

  public static final int ysf_cancel_in_queue=2131820970;

  /**
   * ysf_capture_video_size_in_kb and ysf_capture_video_size_in_mb are neighbours at 2131820971 and
   * 2131820972. Which unit applies is chosen by the caller naming one field, never by arithmetic
   * on the ints.
   */
  public static final int ysf_capture_video_size_in_kb=2131820971;

  public static final int ysf_capture_video_size_in_mb=2131820972;

  public static final int ysf_choose_video=2131820973;

  public static final int ysf_close=2131820974;

  public static final int ysf_connect_vedio_device_fail=2131820975;

  public static final int ysf_copy_file_exception=2131820976;

  public static final int ysf_copy_has_blank=2131820977;

  public static final int ysf_copy_phone_error_str=2131820978;

  public static final int ysf_copy_phone_str=2131820979;

  public static final int ysf_copy_phone_success_str=2131820980;

  public static final int ysf_delete_has_blank=2131820981;

  public static final int ysf_dialog_close_session=2131820982;

  public static final int ysf_dialog_message_queue=2131820983;

  public static final int ysf_dialog_quit_queue=2131820984;

  public static final int ysf_done=2131820985;

  public static final int ysf_download_progress_description=2131820986;

  public static final int ysf_download_tips_message=2131820987;

  public static final int ysf_download_tips_sure=2131820988;

  public static final int ysf_download_tips_title=2131820989;

  public static final int ysf_download_video=2131820990;

  public static final int ysf_download_video_fail=2131820991;

  public static final int ysf_downloaded=2131820992;

  public static final int ysf_empty_text=2131820993;

  public static final int ysf_enter_store=2131820994;

  public static final int ysf_error_file_type=2131820995;

  public static final int ysf_error_gif=2131820996;

  public static final int ysf_error_no_video_activity=2131820997;

  public static final int ysf_error_over_count=2131820998;

  public static final int ysf_error_over_count_default=2131820999;

  /**
   * ysf_error_over_original_count and ysf_error_over_original_size, at 2131821000 and 2131821001,
   * have no prefix-free counterparts earlier in the class.
   */
  public static final int ysf_error_over_original_count=2131821000;

  public static final int ysf_error_over_original_size=2131821001;

  public static final int ysf_error_over_quality=2131821002;

  public static final int ysf_error_type_conflict=2131821003;

  public static final int ysf_error_under_quality=2131821004;

  public static final int ysf_evaluation=2131821005;

  public static final int ysf_evaluation_btn_submit=2131821006;

  public static final int ysf_evaluation_btn_submitting=2131821007;

  public static final int ysf_evaluation_bubble_btn_submit=2131821008;

  public static final int ysf_evaluation_bubble_remark_tips=2131821009;

  public static final int ysf_evaluation_common=2131821010;

  public static final int ysf_evaluation_complete=2131821011;

  public static final int ysf_evaluation_dialog_et_hint_remark=2131821012;

  public static final int ysf_evaluation_dialog_message=2131821013;

  public static final int ysf_evaluation_dialog_message_multi=2131821014;

  public static final int ysf_evaluation_dissatisfied=2131821015;

  public static final int ysf_evaluation_empty_label=2131821016;

  public static final int ysf_evaluation_empty_remark=2131821017;

  public static final int ysf_evaluation_error=2131821018;

  public static final int ysf_evaluation_message_item_btn=2131821019;

  public static final int ysf_evaluation_message_item_text=2131821020;

  public static final int ysf_evaluation_modify=2131821021;

  public static final int ysf_evaluation_msg_result_tip=2131821022;

  public static final int ysf_evaluation_much_dissatisfied=2131821023;

  public static final int ysf_evaluation_much_satisfied=2131821024;

  public static final int ysf_evaluation_remark_done=2131821025;

  public static final int ysf_evaluation_result_default_prefix=2131821026;

  public static final int ysf_evaluation_result_suffix=2131821027;

  public static final int ysf_evaluation_satisfied=2131821028;

  /**
   * ysf_evaluation_time_out (2131821029) and ysf_evaluation_timeout (2131821030) differ only by an
   * underscore but are separate handles.
   */
  public static final int ysf_evaluation_time_out=2131821029;

  public static final int ysf_evaluation_timeout=2131821030;

  public static final int ysf_evaluation_tips=2131821031;

  public static final int ysf_exceed_limit_str=2131821032;

  /**
   * Java names are case-sensitive, so ysf_file_Cancel (2131821033) and ysf_file_OK (2131821040)
   * sort before the lowercase ysf_file_* names. They are also different fields from ysf_cancel and
   * ysf_ok.
   */
  public static final int ysf_file_Cancel=2131821033;

  public static final int ysf_file_ChooseTip=2131821034;

  public static final int ysf_file_Detail=2131821035;

  public static final int ysf_file_FileSize=2131821036;

  public static final int ysf_file_LItem=2131821037;

  public static final int ysf_file_NotFoundBooks=2131821038;

  public static final int ysf_file_NotFoundPath=2131821039;

  public static final int ysf_file_OK=2131821040;

  public static final int ysf_file_OutSize=2131821041;

  public static final int ysf_file_SelectAll=2131821042;

  public static final int ysf_file_Selected=2131821043;

  public static final int ysf_file_UpOneLevel=2131821044;

  /**
   * ysf_file_download starts the lowercase ysf_file_* run at 2131821045, right after
   * ysf_file_UpOneLevel (2131821044).
   */
  public static final int ysf_file_download=2131821045;

  public static final int ysf_file_download_fail=2131821046;

  public static final int ysf_file_download_file_size=2131821047;

  public static final int ysf_file_download_progress=2131821048;

  public static final int ysf_file_invalid=2131821049;

  public static final int ysf_file_limit_str=2131821050;

  public static final int ysf_file_open=2131821051;

  public static final int ysf_file_open_fail=2131821052;

  public static final int ysf_file_open_tips=2131821053;

  public static final int ysf_file_out_of_date=2131821054;

  public static final int ysf_go_call_error=2131821055;

  public static final int ysf_group_status_toast=2131821056;

  public static final int ysf_im_choose_video=2131821057;

  public static final int ysf_im_choose_video_file_size_too_large=2131821058;

  public static final int ysf_image_download_failed=2131821059;

  public static final int ysf_image_out_of_memory=2131821060;

  public static final int ysf_image_retake=2131821061;

  public static final int ysf_image_show_error=2131821062;

  public static final int ysf_input_panel_photo=2131821063;

  public static final int ysf_input_panel_take=2131821064;

  public static final int ysf_inputing_title=2131821065;

  public static final int ysf_is_send_video=2131821066;

  public static final int ysf_leave_activity_label=2131821067;

  public static final int ysf_leave_custom_field_commit_success=2131821068;

  public static final int ysf_leave_menu_activity_label=2131821069;

  public static final int ysf_leave_message=2131821070;

  public static final int ysf_leave_msg_annex_toast=2131821071;

  public static final int ysf_leave_msg_custom_field_abort_commit_confirm=2131821072;

  public static final int ysf_leave_msg_delete_prompt=2131821073;

  public static final int ysf_leave_msg_empty=2131821074;

  public static final int ysf_leave_msg_input_hint=2131821075;

  /**
   * ysf_leave_msg_menu_item_all and ysf_leave_msg_menu_item_none are adjacent at 2131821076 and
   * 2131821077.
   */
  public static final int ysf_leave_msg_menu_item_all=2131821076;

  public static final int ysf_leave_msg_menu_item_none=2131821077;

  public static final int ysf_leave_msg_menu_required_tips=2131821078;

  public static final int ysf_leave_msg_my_leave_msg=2131821079;

  public static final int ysf_leave_msg_null_tip=2131821080;

  public static final int ysf_leave_msg_process_hint=2131821081;

  public static final int ysf_leave_msg_success_str=2131821082;

  public static final int ysf_leave_msg_sure=2131821083;

  public static final int ysf_leave_msg_title=2131821084;

  public static final int ysf_loading=2131821085;

  public static final int ysf_look_video_fail=2131821086;

  public static final int ysf_look_video_fail_try_again=2131821087;

  public static final int ysf_matiss_activity_label=2131821088;

  public static final int ysf_media_exception=2131821089;

  public static final int ysf_menu_close_session=2131821090;

  public static final int ysf_menu_request_staff=2131821091;

  public static final int ysf_menu_request_vip_staff=2131821092;

  public static final int ysf_menu_shop_name=2131821093;

  public static final int ysf_message_new_message_tips=2131821094;

  public static final int ysf_message_robot_evaluation_guide=2131821095;

  public static final int ysf_message_robot_evaluation_hint=2131821096;

  public static final int ysf_message_text_yidun_tips=2131821097;

  public static final int ysf_msg_file_downloaded=2131821098;

  public static final int ysf_msg_file_expired=2131821099;

  public static final int ysf_msg_file_not_downloaded=2131821100;

  /**
   * The ysf_msg_notify_* fields run from 2131821101 to 2131821110 in alphabetical order.
   */
  public static final int ysf_msg_notify_audio=2131821101;

  public static final int ysf_msg_notify_custom_default=2131821102;

  public static final int ysf_msg_notify_custom_send=2131821103;

  public static final int ysf_msg_notify_default_title=2131821104;

  public static final int ysf_msg_notify_file=2131821105;

  public static final int ysf_msg_notify_hide=2131821106;

  public static final int ysf_msg_notify_image=2131821107;

  public static final int ysf_msg_notify_location=2131821108;

  public static final int ysf_msg_notify_multi_person=2131821109;

  public static final int ysf_msg_notify_ticker_text=2131821110;

  public static final int ysf_msg_quit_queue_failed=2131821111;

  public static final int ysf_msg_quit_session_failed=2131821112;

  public static final int ysf_msg_quit_session_tips=2131821113;

  public static final int ysf_network_broken=2131821114;

  public static final int ysf_network_error=2131821115;

  public static final int ysf_network_unable=2131821116;

  /**
   * ysf_no (2131821117) and ysf_yes (2131821209) are far apart because the list is sorted by
   * spelling.
   */
  public static final int ysf_no=2131821117;

  public static final int ysf_no_permission_audio_error=2131821118;

  public static final int ysf_no_permission_camera=2131821119;

  public static final int ysf_no_permission_photo=2131821120;

  public static final int ysf_no_permission_save_image=2131821121;

  public static final int ysf_no_permission_send_audio=2131821122;

  public static final int ysf_no_permission_video=2131821123;

  public static final int ysf_no_staff=2131821124;

  public static final int ysf_no_staff_disabled=2131821125;

  /**
   * ysf_ok (2131821126) is a different handle from ysf_file_OK (2131821040) and from button_ok
   * (2131820598).
   */
  public static final int ysf_ok=2131821126;

  public static final int ysf_photo_grid_capture=2131821127;

  public static final int ysf_pick_file_activity_label=2131821128;

  public static final int ysf_pick_video_record=2131821129;

  public static final int ysf_picker_image_album_empty=2131821130;

  public static final int ysf_picker_image_album_loading=2131821131;

  public static final int ysf_picker_image_choose_from_photo_album=2131821132;

  public static final int ysf_picker_image_error=2131821133;

  public static final int ysf_picker_image_exceed_max_image_select=2131821134;

  public static final int ysf_picker_image_folder=2131821135;

  public static final int ysf_picker_image_folder_info=2131821136;

  public static final int ysf_picker_image_preview=2131821137;

  public static final int ysf_picker_image_preview_original=2131821138;

  public static final int ysf_picker_image_preview_original_select=2131821139;

  public static final int ysf_picker_image_sdcard_not_enough_error=2131821140;

  public static final int ysf_picker_image_send_select=2131821141;

  public static final int ysf_picker_video_from_photo_album=2131821142;

  public static final int ysf_picture_save_fail=2131821143;

  public static final int ysf_picture_save_to=2131821144;

  /**
   * The eleven ysf_ptr_* fields fill 2131821145 to 2131821155 without a gap, from
   * ysf_ptr_load_completed to ysf_ptr_release_to_refresh.
   */
  public static final int ysf_ptr_load_completed=2131821145;

  public static final int ysf_ptr_load_failed=2131821146;

  public static final int ysf_ptr_load_succeed=2131821147;

  public static final int ysf_ptr_loading=2131821148;

  public static final int ysf_ptr_pull_to_load=2131821149;

  public static final int ysf_ptr_pull_to_refresh=2131821150;

  public static final int ysf_ptr_refresh_failed=2131821151;

  public static final int ysf_ptr_refresh_succeed=2131821152;

  public static final int ysf_ptr_refreshing=2131821153;

  public static final int ysf_ptr_release_to_load=2131821154;

  public static final int ysf_ptr_release_to_refresh=2131821155;

  public static final int ysf_re_download_message=2131821156;

  public static final int ysf_re_send_has_blank=2131821157;

  public static final int ysf_re_send_message=2131821158;

  public static final int ysf_requesting_staff=2131821159;

  public static final int ysf_retry_connect=2131821160;

  public static final int ysf_robot_answer_useful=2131821161;

  public static final int ysf_robot_answer_useless=2131821162;

  public static final int ysf_robot_evaluate_disable=2131821163;

  public static final int ysf_robot_msg_invalid=2131821164;

  public static final int ysf_robot_recent_content=2131821165;

  public static final int ysf_save_to_device=2131821166;

  public static final int ysf_see_more=2131821167;

  public static final int ysf_selected_preview_activity_label=2131821168;

  public static final int ysf_send=2131821169;

  public static final int ysf_send_card_error=2131821170;

  public static final int ysf_send_card_robot=2131821171;

  public static final int ysf_send_message_disallow_as_requesting=2131821172;

  public static final int ysf_send_string=2131821173;

  /**
   * ysf_service_in_queue and ysf_service_in_queue_hide_length are adjacent at 2131821174 and
   * 2131821175.
   */
  public static final int ysf_service_in_queue=2131821174;

  public static final int ysf_service_in_queue_hide_length=2131821175;

  public static final int ysf_service_product_invalid=2131821176;

  public static final int ysf_service_quit_queue=2131821177;

  public static final int ysf_service_source_title_notification=2131821178;

  public static final int ysf_service_title_default=2131821179;

  public static final int ysf_some_error_happened=2131821180;

  /**
   * ysf_staff_assigned and ysf_staff_assigned_with_group hold 2131821181 and 2131821182. Choosing
   * between them is up to the caller.
   */
  public static final int ysf_staff_assigned=2131821181;

  public static final int ysf_staff_assigned_with_group=2131821182;

  public static final int ysf_staff_name_group=2131821183;

  public static final int ysf_staff_withdrawal_str=2131821184;

  public static final int ysf_start_camera_to_record_failed=2131821185;

  public static final int ysf_stop_fail_maybe_stopped=2131821186;

  public static final int ysf_transfer_staff_error=2131821187;

  public static final int ysf_unknown_desc=2131821188;

  public static final int ysf_unknown_title=2131821189;

  public static final int ysf_user_work_sheet_activity_label=2131821190;

  public static final int ysf_video_exception=2131821191;

  public static final int ysf_video_play=2131821192;

  /**
   * The ysf_video_record* fields take 2131821193 to 2131821196.
   */
  public static final int ysf_video_record=2131821193;

  public static final int ysf_video_record_begin=2131821194;

  public static final int ysf_video_record_short=2131821195;

  public static final int ysf_video_record_symbol=2131821196;

  public static final int ysf_video_save_fail=2131821197;

  public static final int ysf_video_save_success=2131821198;

  public static final int ysf_video_save_to=2131821199;

  public static final int ysf_video_save_to_local=2131821200;

  public static final int ysf_watch_picture_activity_label=2131821201;

  public static final int ysf_work_sheet_auth=2131821202;

  public static final int ysf_work_sheet_detail_activity_label=2131821203;

  public static final int ysf_work_sheet_item_none=2131821204;

  public static final int ysf_work_sheet_label=2131821205;

  public static final int ysf_work_sheet_list_count=2131821206;

  public static final int ysf_work_sheet_session_change=2131821207;

  /**
   * ysf_work_sheet_tmp_id_empty is 2131821208, the second highest value.
   */
  public static final int ysf_work_sheet_tmp_id_empty=2131821208;

  /**
   * Highest value in the table. 2131821209 − 2131820544 = 665, so the range holds 666 numbers.
   * Leaving out the two unused after error_over_count_default gives 664 fields, one per value.
   */
  public static final int ysf_yes=2131821209;

  /**
   * Private and empty, so no instance can be made from outside. With the class final and every
   * field static, each handle is read as R$string followed by the field name.
   */
  private R$string() {
  }
}
