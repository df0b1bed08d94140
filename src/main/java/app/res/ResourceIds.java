package app.res;

/**
 * Fixed int IDs, each value distinct in this class. Constants initialised inline are compile-time
 * constants. The Java compiler copies their values into the classes that use them, so changing one
 * means recompiling every user.
 */
public final class ResourceIds {
    /**
     * Declaration order carries no meaning, because each ID is read by name. tv_prompt sits first
     * even though its value is near the top of the range.
     */
    public static final int tv_prompt=2131231219;
    public static final int NO_DEBUG=2131230730;
    /**
     * Values are not contiguous: SHOW_ALL skips one after NO_DEBUG, and other gaps follow. IDs
     * must not be computed as offsets from one another.
     */
    public static final int SHOW_ALL=2131230732;
    public static final int SHOW_PATH=2131230733;
    public static final int SHOW_PROGRESS=2131230734;
    public static final int accelerate=2131230738;
    public static final int accessibility_action_clickable_span=2131230739;
    /**
     * The 32 accessibility_custom_action IDs are consecutive from 2131230740 to 2131230771, but
     * they are numbered in name order: 0, 1, 10–19, 2, 20–29, 3, 30, 31, 4–9. A suffix does not
     * give the value's position, so _2 is 2131230752, not 2131230742.
     */
    public static final int accessibility_custom_action_0=2131230740;
    public static final int accessibility_custom_action_1=2131230741;
    public static final int accessibility_custom_action_10=2131230742;
    public static final int accessibility_custom_action_11=2131230743;
    public static final int accessibility_custom_action_12=2131230744;
    public static final int accessibility_custom_action_13=2131230745;
    public static final int accessibility_custom_action_14=2131230746;
    public static final int accessibility_custom_action_15=2131230747;
    public static final int accessibility_custom_action_16=2131230748;
    public static final int accessibility_custom_action_17=2131230749;
    public static final int accessibility_custom_action_18=2131230750;
    public static final int accessibility_custom_action_19=2131230751;
    public static final int accessibility_custom_action_2=2131230752;
    public static final int accessibility_custom_action_20=2131230753;
    public static final int accessibility_custom_action_21=2131230754;
    public static final int accessibility_custom_action_22=2131230755;
    public static final int accessibility_custom_action_23=2131230756;
    public static final int accessibility_custom_action_24=2131230757;
    public static final int accessibility_custom_action_25=2131230758;
    public static final int accessibility_custom_action_26=2131230759;
    public static final int accessibility_custom_action_27=2131230760;
    public static final int accessibility_custom_action_28=2131230761;
    public static final int accessibility_custom_action_29=2131230762;
    public static final int accessibility_custom_action_3=2131230763;
    public static final int accessibility_custom_action_30=2131230764;
    public static final int accessibility_custom_action_31=2131230765;
    public static final int accessibility_custom_action_4=2131230766;
    public static final int accessibility_custom_action_5=2131230767;
    public static final int accessibility_custom_action_6=2131230768;
    public static final int accessibility_custom_action_7=2131230769;
    public static final int accessibility_custom_action_8=2131230770;
    public static final int accessibility_custom_action_9=2131230771;
    public static final int action_bar=2131230772;
    public static final int action_bar_activity_content=2131230773;
    public static final int action_bar_container=2131230774;
    public static final int action_bar_root=2131230775;
    public static final int action_bar_spinner=2131230776;
    public static final int action_bar_subtitle=2131230777;
    public static final int action_bar_title=2131230778;
    public static final int action_container=2131230779;
    public static final int action_context_bar=2131230780;
    public static final int action_divider=2131230781;
    public static final int action_image=2131230782;
    public static final int action_menu_divider=2131230783;
    public static final int action_menu_presenter=2131230784;
    public static final int action_mode_bar=2131230785;
    public static final int action_mode_bar_stub=2131230786;
    public static final int action_mode_close_button=2131230787;
    public static final int action_text=2131230788;
    public static final int actions=2131230789;
    public static final int activity_chooser_view_content=2131230790;
    public static final int add=2131230791;
    public static final int alertTitle=2131230792;
    public static final int aligned=2131230793;
    public static final int animateToEnd=2131230796;
    public static final int animateToStart=2131230797;
    public static final int asConfigured=2131230798;
    public static final int async=2131230799;
    public static final int autoComplete=2131230801;
    public static final int autoCompleteToEnd=2131230802;
    public static final int autoCompleteToStart=2131230803;
    public static final int baseline=2131230805;
    public static final int blocking=2131230808;
    public static final int bottom=2131230809;
    public static final int bounce=2131230810;
    public static final int buttonPanel=2131230811;
    public static final int center=2131230813;
    public static final int chain=2131230816;
    public static final int checkbox=2131230818;
    public static final int checked=2131230819;
    public static final int chronometer=2131230825;
    public static final int content=2131230832;
    public static final int contentPanel=2131230833;
    public static final int cos=2131230835;
    public static final int custom=2131230837;
    public static final int customPanel=2131230838;
    public static final int dataBinding=2131230840;
    public static final int decelerate=2131230842;
    public static final int decelerateAndComplete=2131230843;
    public static final int decor_content_parent=2131230844;
    public static final int default_activity_button=2131230845;
    public static final int deltaRelative=2131230846;
    public static final int dialog_button=2131230852;
    public static final int dragDown=2131230858;
    public static final int dragEnd=2131230859;
    public static final int dragLeft=2131230860;
    public static final int dragRight=2131230861;
    public static final int dragStart=2131230862;
    public static final int dragUp=2131230863;
    public static final int easeIn=2131230865;
    public static final int easeInOut=2131230866;
    public static final int easeOut=2131230867;
    public static final int edit_query=2131230868;
    public static final int end=2131230869;
    public static final int expand_activities_button=2131230887;
    public static final int expanded_menu=2131230888;
    public static final int flip=2131230896;
    public static final int forever=2131230898;
    public static final int fragment_container_view_tag=2131230899;
    public static final int glide_custom_view_target_tag=2131230902;
    public static final int gone=2131230903;
    public static final int group_divider=2131230906;
    public static final int home=2131230909;
    public static final int honorRequest=2131230911;
    public static final int icon=2131230912;
    public static final int icon_group=2131230913;
    public static final int ignore=2131230915;
    public static final int ignoreRequest=2131230916;
    public static final int image=2131230917;
    public static final int info=2131230921;
    public static final int invisible=2131230922;
    public static final int italic=2131230923;
    public static final int item_touch_helper_previous_elevation=2131230924;
    public static final int jumpToEnd=2131230968;
    public static final int jumpToStart=2131230969;
    public static final int layout=2131230972;
    public static final int left=2131230973;
    public static final int line1=2131230974;
    public static final int line3=2131230975;
    public static final int linear=2131230976;
    public static final int listMode=2131230977;
    public static final int list_item=2131230978;
    public static final int load_more_load_complete_view=2131230989;
    public static final int load_more_load_end_view=2131230990;
    public static final int load_more_load_fail_view=2131230991;
    public static final int load_more_loading_view=2131230992;
    public static final int loading_progress=2131230993;
    public static final int loading_text=2131230994;
    public static final int message=2131230996;
    public static final int middle=2131230997;
    public static final int mode_forever=2131230999;
    public static final int mode_once=2131231000;
    public static final int motion_base=2131231007;
    public static final int multiply=2131231029;
    public static final int none=2131231034;
    public static final int normal=2131231035;
    public static final int notification_background=2131231036;
    public static final int notification_main_column=2131231037;
    public static final int notification_main_column_container=2131231038;
    public static final int off=2131231039;
    public static final int on=2131231040;
    public static final int onAttachStateChangeListener=2131231041;
    public static final int onDateChanged=2131231042;
    public static final int packed=2131231044;
    public static final int parent=2131231046;
    public static final int parentPanel=2131231047;
    public static final int parentRelative=2131231048;
    public static final int path=2131231051;
    public static final int pathRelative=2131231052;
    public static final int percent=2131231054;
    public static final int position=2131231056;
    public static final int postLayout=2131231057;
    public static final int progress_circular=2131231058;
    public static final int progress_horizontal=2131231059;
    public static final int radio=2131231061;
    public static final int rectangles=2131231063;
    public static final int reverseSawtooth=2131231064;
    public static final int right=2131231065;
    public static final int right_icon=2131231066;
    public static final int right_side=2131231067;
    public static final int sawtooth=2131231080;
    public static final int screen=2131231083;
    public static final int scrollIndicatorDown=2131231085;
    public static final int scrollIndicatorUp=2131231086;
    public static final int scrollView=2131231087;
    public static final int search_badge=2131231089;
    public static final int search_bar=2131231090;
    public static final int search_button=2131231091;
    public static final int search_close_btn=2131231092;
    public static final int search_edit_frame=2131231093;
    public static final int search_go_btn=2131231094;
    public static final int search_mag_icon=2131231095;
    public static final int search_plate=2131231096;
    public static final int search_src_text=2131231097;
    public static final int search_voice_btn=2131231098;
    public static final int select_dialog_listview=2131231099;
    public static final int shortcut=2131231101;
    public static final int sin=2131231105;
    public static final int spacer=2131231113;
    public static final int spline=2131231114;
    public static final int split_action_bar=2131231115;
    public static final int spread=2131231116;
    public static final int spread_inside=2131231117;
    public static final int square=2131231118;
    public static final int src_atop=2131231119;
    public static final int src_in=2131231120;
    public static final int src_over=2131231121;
    public static final int standard=2131231122;
    public static final int start=2131231123;
    public static final int startHorizontal=2131231124;
    public static final int startVertical=2131231125;
    public static final int staticLayout=2131231126;
    public static final int staticPostLayout=2131231127;
    public static final int stop=2131231128;
    public static final int submenuarrow=2131231130;
    public static final int submit_area=2131231131;
    public static final int tabMode=2131231132;
    public static final int tag_accessibility_actions=2131231134;
    public static final int tag_accessibility_clickable_spans=2131231135;
    public static final int tag_accessibility_heading=2131231136;
    public static final int tag_accessibility_pane_title=2131231137;
    public static final int tag_screen_reader_focusable=2131231138;
    public static final int tag_transition_group=2131231139;
    public static final int tag_unhandled_key_event_manager=2131231140;
    public static final int tag_unhandled_key_listeners=2131231141;
    public static final int text=2131231146;
    public static final int text2=2131231147;
    public static final int textSpacerNoButtons=2131231149;
    public static final int textSpacerNoTitle=2131231150;
    public static final int textWatcher=2131231152;
    public static final int time=2131231161;
    public static final int title=2131231162;
    public static final int titleDividerNoCustom=2131231163;
    public static final int title_template=2131231164;
    public static final int top=2131231166;
    public static final int topPanel=2131231167;
    public static final int triangle=2131231176;
    /**
     * tv_msg is a blank final assigned in the static block, so it is not a constant expression.
     * Its value is read at run time instead of being copied into callers, and it cannot serve as a
     * switch case label. It is the one ID declared this way.
     */
    public static final int tv_msg;
    public static final int unchecked=2131231229;
    public static final int uniform=2131231230;
    public static final int up=2131231232;
    public static final int visible=2131231236;
    public static final int visible_removing_fragment_view_tag=2131231237;
    /**
     * The four BaseQuickAdapter IDs, 2131230723 to 2131230726, are lower than every other value
     * here despite their place near the end.
     */
    public static final int BaseQuickAdapter_databinding_support=2131230723;
    public static final int BaseQuickAdapter_dragging_support=2131230724;
    public static final int BaseQuickAdapter_swiping_support=2131230725;
    public static final int BaseQuickAdapter_viewholder_support=2131230726;
    public static final int wrap=2131231241;
    public static final int wrap_content=2131231242;

    static {
        // A blank static final must be assigned exactly once before class initialisation
        // completes. Removing this line or adding a second assignment fails compilation.
        tv_msg=2131231202;
    }
}
