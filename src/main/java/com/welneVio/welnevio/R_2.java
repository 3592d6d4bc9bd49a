/*
 * Serves as a read-only table of named int constants, split into sixteen final nested classes that
 * each gather one kind of named item and hold nothing but static fields. Callers only read fields
 * such as R_2.color.red. No method runs and there is no call order to keep. The value bands of the
 * nested classes do not overlap, so a number alone shows which class it came from. The styleable
 * class links back to attr: its int arrays repeat attr values as literals, and its index constants
 * pick positions in those arrays.
 */
package com.welneVio.welnevio;

/**
 * Apart from its private constructor, every member of R_2 is a static nested class. Each int field
 * below is a constant variable (static final with a literal initializer), so Java copies its
 * number into every class that reads it at compile time. A changed value reaches those callers
 * only after they are recompiled, and these fields can serve as switch case labels. The lowest
 * number in the file is anim.bounce at 2130771980 and the highest is xml.provider_paths at
 * 2132082694.
 */
public final class R_2 {
    /**
     * Sole constructor is private and empty, and R_2 declares no instance fields, so an instance
     * could carry no data; the private constructors leave no way to create one from outside.
     */
    private R_2() {
    }

    /**
     * Five constants between 2130771980 and 2130772012. Values are not dense: bounce is 2130771980
     * and the next, fab_close, is 2130771998, eighteen higher, so the span of 33 numbers is far
     * larger than the count and no value can be turned into an array slot by subtracting the first
     * one.
     */
    public static final class anim {
        /**
         * Each nested class repeats this private empty constructor, so R_2.anim and its siblings
         * act only as namespaces; their fields are reached statically, as in R_2.anim.bounce.
         */
        private anim() {
        }

        public static final int bounce = 2130771980;
        /**
         * fab_close and fab_open sit on neighbouring values, 2130771998 and 2130771999, as do
         * rotate_backward and rotate_forward at 2130772011 and 2130772012. Only their literals
         * keep them adjacent, so deriving one from the other by adding 1 holds only while both
         * literals stay as written.
         */
        public static final int fab_close = 2130771998;
        public static final int fab_open = 2130771999;
        public static final int rotate_backward = 2130772011;
        public static final int rotate_forward = 2130772012;
    }

    /**
     * Four constants with the consecutive values 2130903042 to 2130903045, in declaration order,
     * so within this class the value minus 2130903042 gives the position, from 0 for
     * com_google_android_gms_fonts_certs to 3 for preloaded_fonts.
     */
    public static final class array {
        private array() {
        }

        /**
         * The three com_google_android_gms_fonts_certs names share a prefix and take 2130903042,
         * 2130903043 and 2130903044. The unsuffixed name is lowest, followed by _dev and then
         * _prod, each one higher than the last.
         */
        public static final int com_google_android_gms_fonts_certs = 2130903042;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903043;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903044;
        public static final int preloaded_fonts = 2130903045;
    }

    /**
     * Eleven constants, and each appears as an element of exactly one styleable array: the nine
     * neomorph_ values fill NeomorphFrameLayout, and orientation with overFlipMode fill FlipView.
     * Those arrays hold copies of the numbers, not references to these fields. Changing a value
     * here leaves the arrays holding the old number, so both places have to be edited together.
     */
    public static final class attr {
        private attr() {
        }

        /**
         * The nine neomorph_ attributes take the gapless run 2130969531 to 2130969539 in the same
         * order as styleable.NeomorphFrameLayout, so NeomorphFrameLayout[k] equals 2130969531 + k.
         * For instance, neomorph_shadow_visible is 2130969538 = 2130969531 + 7, and 7 is what
         * NeomorphFrameLayout_neomorph_shadow_visible holds.
         */
        public static final int neomorph_background_color = 2130969531;
        public static final int neomorph_corner_radius = 2130969532;
        public static final int neomorph_elevation = 2130969533;
        public static final int neomorph_highlight_color = 2130969534;
        public static final int neomorph_layer_type = 2130969535;
        public static final int neomorph_shadow_color = 2130969536;
        public static final int neomorph_shadow_type = 2130969537;
        public static final int neomorph_shadow_visible = 2130969538;
        public static final int neomorph_view_type = 2130969539;
        /**
         * orientation and overFlipMode jump to 2130969581 and 2130969582, forty-two above the last
         * neomorph_ value, 2130969539. They are elements 0 and 1 of styleable.FlipView, matching
         * FlipView_orientation and FlipView_overFlipMode.
         */
        public static final int orientation = 2130969581;
        public static final int overFlipMode = 2130969582;
    }

    /**
     * Sixty-five constants spanning 2131099677 to 2131100025. That span holds 349 numbers, so most
     * numbers inside it match no field here. Several names here recur in other nested classes with
     * different values, so the class qualifier, not the bare name, decides which number a
     * reference yields.
     */
    public static final class color {
        private color() {
        }

        /**
         * The ten welnevio_ colors form the gapless run 2131099677 to 2131099686. They are
         * declared first and numbered lowest in this class.
         */
        public static final int welnevio_ad_green = 2131099677;
        public static final int welnevio_black = 2131099678;
        public static final int welnevio_blue = 2131099679;
        public static final int welnevio_gray = 2131099680;
        public static final int welnevio_green = 2131099681;
        public static final int welnevio_outline = 2131099682;
        public static final int welnevio_red = 2131099683;
        public static final int welnevio_test_background_color = 2131099684;
        public static final int welnevio_test_background_color_2 = 2131099685;
        public static final int welnevio_white = 2131099686;
        /**
         * background_color, at 2131099692, is six above welnevio_white at 2131099686, so
         * 2131099687 through 2131099691 match no color field. A lookup keyed on value must handle
         * numbers that fall inside the band yet name nothing.
         */
        public static final int background_color = 2131099692;
        public static final int black = 2131099697;
        public static final int bottom_navigation_view_color = 2131099698;
        public static final int color42 = 2131099736;
        public static final int colorAccent = 2131099737;
        public static final int colorBg = 2131099738;
        public static final int colorBlack = 2131099739;
        public static final int colorBookmarksInfo = 2131099740;
        public static final int colorGray = 2131099741;
        public static final int colorPrimary = 2131099742;
        public static final int colorPrimaryDark = 2131099743;
        public static final int colorTextSecondary = 2131099744;
        public static final int color_red = 2131099745;
        public static final int content_desc_color = 2131099774;
        public static final int content_title_color = 2131099775;
        public static final int default_color = 2131099777;
        public static final int default_color_dark = 2131099778;
        public static final int full_gallery_text_color = 2131099839;
        public static final int greyish = 2131099840;
        /**
         * ic_launcher_background is 2131099843 here and 2131231231 in drawable. These are two
         * different numbers for one name, and one cannot stand in for the other.
         */
        public static final int ic_launcher_background = 2131099843;
        public static final int live_red = 2131099846;
        /**
         * The three color neomorph_ entries, 2131099949 to 2131099951, share names with attr
         * entries valued 2130969531, 2130969534 and 2130969536. Only the attr numbers are elements
         * of styleable.NeomorphFrameLayout. R_2.color.neomorph_background_color, for example, is
         * not found anywhere in that array.
         */
        public static final int neomorph_background_color = 2131099949;
        public static final int neomorph_highlight_color = 2131099950;
        public static final int neomorph_shadow_color = 2131099951;
        public static final int pale_grey = 2131099956;
        public static final int payment_history_background = 2131099957;
        public static final int payment_history_border = 2131099958;
        public static final int payment_history_border_discreption = 2131099959;
        public static final int payment_history_border_green = 2131099960;
        public static final int payment_history_border_title = 2131099961;
        public static final int post_new_title_text_color = 2131099966;
        public static final int post_profile_red = 2131099967;
        public static final int post_profile_red_border = 2131099968;
        public static final int post_yellow = 2131099969;
        public static final int profile_background = 2131099979;
        public static final int profile_border = 2131099980;
        public static final int profilepagecolor = 2131099981;
        public static final int red = 2131099983;
        public static final int red_one = 2131099984;
        public static final int selected_feed_color = 2131099993;
        public static final int selector_item_primary_color = 2131099994;
        public static final int splash_bg_code = 2131099998;
        public static final int splash_logo_bg = 2131099999;
        public static final int title_color = 2131100010;
        /**
         * transparent is 2131100014 here and 2131231637 in drawable. transparent_white follows
         * directly at 2131100015.
         */
        public static final int transparent = 2131100014;
        public static final int transparent_white = 2131100015;
        public static final int warm_grey = 2131100016;
        public static final int warm_grey_16 = 2131100017;
        public static final int warm_grey_three = 2131100018;
        public static final int warm_grey_two = 2131100019;
        public static final int white = 2131100021;
        public static final int white_20 = 2131100022;
        public static final int white_50 = 2131100023;
        public static final int whitesren = 2131100024;
        public static final int whitewithblack = 2131100025;
    }

    /**
     * Seventy-four constants from 2131165927 to 2131166449. Names here such as one, two, three and
     * four also exist in id with unrelated values. That is legal because each nested class is its
     * own scope, but a static import of both classes' members makes a bare four ambiguous, and it
     * fails to compile where it is used.
     */
    public static final class dimen {
        private dimen() {
        }

        /**
         * Eighteen welnevio_ dimensions hold the unbroken run 2131165927 to 2131165944. The next
         * entry, big_circle_radius, is 2131165951, seven higher.
         */
        public static final int welnevio_ad_indicator_bar_height = 2131165927;
        public static final int welnevio_ad_indicator_bottom_margin = 2131165928;
        public static final int welnevio_ad_indicator_height = 2131165929;
        public static final int welnevio_ad_indicator_text_size = 2131165930;
        public static final int welnevio_ad_indicator_top_margin = 2131165931;
        public static final int welnevio_ad_indicator_width = 2131165932;
        public static final int welnevio_default_margin = 2131165933;
        public static final int welnevio_media_view_weight = 2131165934;
        public static final int welnevio_medium_cta_button_height = 2131165935;
        public static final int welnevio_medium_template_bottom_weight = 2131165936;
        public static final int welnevio_medium_template_top_weight = 2131165937;
        public static final int welnevio_no_margin = 2131165938;
        public static final int welnevio_no_size = 2131165939;
        public static final int welnevio_small_cta_button_height = 2131165940;
        public static final int welnevio_small_margin = 2131165941;
        public static final int welnevio_text_row_weight = 2131165942;
        public static final int welnevio_text_size_large = 2131165943;
        public static final int welnevio_text_size_small = 2131165944;
        public static final int big_circle_radius = 2131165951;
        /**
         * dimen.four is 2131166090 while id.four is 2131362253. Likewise dimen.one is 2131166392
         * against id.one at 2131362699, dimen.three is 2131166437 against id.three at 2131363084,
         * and dimen.two is 2131166449 against id.two at 2131363133.
         */
        public static final int eight = 2131166075;
        public static final int eightteen = 2131166076;
        public static final int five = 2131166087;
        public static final int fiveteen = 2131166088;
        public static final int forty = 2131166089;
        public static final int four = 2131166090;
        /**
         * The thirty-three md_ dimensions run without a gap from 2131166136
         * (md_action_corner_radius) to 2131166168 (md_title_textsize). Within this run, the value
         * minus 2131166136 equals the entry's position; for example, md_button_height at
         * 2131166139 is position 3.
         */
        public static final int md_action_corner_radius = 2131166136;
        public static final int md_bg_corner_radius = 2131166137;
        public static final int md_button_frame_vertical_padding = 2131166138;
        public static final int md_button_height = 2131166139;
        public static final int md_button_inset_horizontal = 2131166140;
        public static final int md_button_inset_vertical = 2131166141;
        public static final int md_button_min_width = 2131166142;
        public static final int md_button_padding_frame_side = 2131166143;
        public static final int md_button_padding_horizontal = 2131166144;
        public static final int md_button_padding_horizontal_internalexternal = 2131166145;
        public static final int md_button_padding_vertical = 2131166146;
        public static final int md_button_textpadding_horizontal = 2131166147;
        public static final int md_button_textsize = 2131166148;
        public static final int md_content_padding_bottom = 2131166149;
        public static final int md_content_padding_top = 2131166150;
        public static final int md_content_textsize = 2131166151;
        public static final int md_dialog_frame_margin = 2131166152;
        public static final int md_divider_height = 2131166153;
        public static final int md_icon_margin = 2131166154;
        public static final int md_icon_max_size = 2131166155;
        public static final int md_listitem_control_margin = 2131166156;
        public static final int md_listitem_height = 2131166157;
        public static final int md_listitem_margin_left = 2131166158;
        public static final int md_listitem_textsize = 2131166159;
        public static final int md_listitem_vertical_margin = 2131166160;
        public static final int md_listitem_vertical_margin_choice = 2131166161;
        public static final int md_neutral_button_margin = 2131166162;
        public static final int md_notitle_vertical_padding = 2131166163;
        public static final int md_notitle_vertical_padding_more = 2131166164;
        public static final int md_simplelistitem_padding_top = 2131166165;
        public static final int md_title_frame_margin_bottom = 2131166166;
        public static final int md_title_frame_margin_bottom_less = 2131166167;
        public static final int md_title_textsize = 2131166168;
        /**
         * min_gap and min_height take 2131166172 and 2131166173, which leaves 2131166169 to
         * 2131166171, just past the md_ run's end, without a field.
         */
        public static final int min_gap = 2131166172;
        public static final int min_height = 2131166173;
        /**
         * neomorph_view_corner_radius (2131166375) and neomorph_view_elevation (2131166376) are
         * dimension entries, separate from the attr entries neomorph_corner_radius (2130969532)
         * and neomorph_elevation (2130969533). Neither dimension value occurs in
         * styleable.NeomorphFrameLayout.
         */
        public static final int neomorph_view_corner_radius = 2131166375;
        public static final int neomorph_view_elevation = 2131166376;
        public static final int one = 2131166392;
        public static final int seven = 2131166398;
        public static final int six = 2131166410;
        public static final int sixty = 2131166411;
        public static final int small_circle_radius = 2131166413;
        public static final int ten = 2131166423;
        public static final int thity = 2131166436;
        public static final int three = 2131166437;
        public static final int twelve = 2131166446;
        public static final int twenty = 2131166447;
        public static final int twenty_eight = 2131166448;
        public static final int two = 2131166449;
    }

    /**
     * Two hundred nine constants between 2131230920 and 2131231649. Gaps can be wide:
     * ic_money_icon at 2131231252 is followed by ic_music at 2131231386, 134 higher, so the count
     * of entries says nothing about the width of the band.
     */
    public static final class drawable {
        private drawable() {
        }

        /**
         * allow_bg_orange holds 2131230920, the lowest value declared in this class. The three
         * welnevio_ drawables right after it take 2131230921 to 2131230923, and app_bg_splash
         * continues at 2131230924.
         */
        public static final int allow_bg_orange = 2131230920;
        public static final int welnevio_bg_grey_border6 = 2131230921;
        public static final int welnevio_outline_shape = 2131230922;
        public static final int welnevio_rounded_corners_shape = 2131230923;
        public static final int app_bg_splash = 2131230924;
        public static final int app_share_logo = 2131230925;
        public static final int app_splash_logo = 2131230926;
        public static final int app_splash_new_one = 2131230927;
        public static final int article_fab_button = 2131230928;
        public static final int background_black = 2131230941;
        public static final int background_button = 2131230942;
        public static final int bg_gradient = 2131230944;
        /**
         * bg_grey_border6 (2131230945) and welnevio_bg_grey_border6 (2131230921) are separate
         * entries 24 apart. Renaming or renumbering one leaves the other untouched.
         */
        public static final int bg_grey_border6 = 2131230945;
        public static final int bg_text_comment = 2131230946;
        public static final int chatbox = 2131231011;
        public static final int circle_article_location = 2131231012;
        public static final int coment_white_image = 2131231036;
        public static final int comment_heart = 2131231037;
        public static final int comment_red = 2131231038;
        public static final int d_top_left_right_radius = 2131231060;
        public static final int dot_indicator_bg = 2131231068;
        public static final int double_splash_screen = 2131231069;
        public static final int drop_down = 2131231070;
        public static final int ee = 2131231073;
        /**
         * follow_button is 2131231123 as a drawable and 2131362236 as an id. Code has to pick the
         * nested class that matches the lookup it feeds.
         */
        public static final int follow_button = 2131231123;
        public static final int full_icon_download = 2131231124;
        public static final int full_icon_share = 2131231125;
        public static final int full_icon_what = 2131231126;
        public static final int full_image_fab = 2131231127;
        public static final int gallery_strip = 2131231128;
        public static final int green_icon_polling = 2131231131;
        public static final int half_image_text_background = 2131231132;
        public static final int ic__volume_up = 2131231133;
        public static final int ic_add_icon5 = 2131231134;
        public static final int ic_add_profile_icon = 2131231135;
        public static final int ic_app_share_socail = 2131231136;
        public static final int ic_arman_notificatio = 2131231137;
        public static final int ic_arrow_back = 2131231138;
        public static final int ic_arrowwhite_back = 2131231140;
        public static final int ic_artical_icon = 2131231141;
        public static final int ic_artical_image = 2131231142;
        public static final int ic_back_arrow = 2131231145;
        public static final int ic_baseline_comment_24 = 2131231146;
        public static final int ic_baseline_get_app_24 = 2131231147;
        public static final int ic_baseline_share_24 = 2131231148;
        public static final int ic_better_lock_icon = 2131231149;
        public static final int ic_black_close_icon = 2131231150;
        public static final int ic_bulb_blinking = 2131231151;
        public static final int ic_button_icon = 2131231152;
        public static final int ic_category = 2131231159;
        public static final int ic_clear_black_24dp = 2131231161;
        public static final int ic_close = 2131231164;
        public static final int ic_close_icon = 2131231165;
        public static final int ic_comment_half1 = 2131231166;
        public static final int ic_comment_page = 2131231167;
        public static final int ic_custom_video_pause = 2131231168;
        public static final int ic_delete_accnt = 2131231169;
        public static final int ic_delete_account = 2131231170;
        public static final int ic_disabled_download_all = 2131231173;
        public static final int ic_dislike_half_selected1 = 2131231174;
        public static final int ic_done_icon = 2131231175;
        public static final int ic_download_all = 2131231176;
        public static final int ic_download_now_icon = 2131231177;
        public static final int ic_dual_splash_logo = 2131231178;
        public static final int ic_events = 2131231180;
        /**
         * The four ic_exo_icon_ drawables and ic_exo_volume_down take the gapless run 2131231181
         * to 2131231185. They are distinct from the exo_ ids, which start at 2131362168, despite
         * the shared stem.
         */
        public static final int ic_exo_icon_fastforward = 2131231181;
        public static final int ic_exo_icon_pause = 2131231182;
        public static final int ic_exo_icon_play = 2131231183;
        public static final int ic_exo_icon_rewind = 2131231184;
        public static final int ic_exo_volume_down = 2131231185;
        public static final int ic_follow_icon = 2131231186;
        public static final int ic_follow_more_icon = 2131231187;
        public static final int ic_follower_icon = 2131231188;
        public static final int ic_followers = 2131231189;
        public static final int ic_folowing_icon = 2131231190;
        public static final int ic_half_image_strike_icon = 2131231225;
        public static final int ic_home_specials = 2131231226;
        public static final int ic_language_icon = 2131231229;
        /**
         * drawable.ic_launcher is 2131231230 and mipmap.ic_launcher is 2131689472. The two bands
         * are far apart, so passing one where the other is expected matches nothing in that band.
         */
        public static final int ic_launcher = 2131231230;
        public static final int ic_launcher_background = 2131231231;
        public static final int ic_launcher_updated_background = 2131231232;
        public static final int ic_launcher_updated_foreground = 2131231233;
        public static final int ic_like = 2131231234;
        public static final int ic_like_half1 = 2131231235;
        public static final int ic_like_half_selected1 = 2131231236;
        public static final int ic_like_icon = 2131231237;
        public static final int ic_location_back = 2131231238;
        public static final int ic_location_icon = 2131231239;
        public static final int ic_location_icons = 2131231240;
        public static final int ic_location_search = 2131231241;
        public static final int ic_locked_offer_scratch_card_icon = 2131231242;
        public static final int ic_logo_strip_icon = 2131231243;
        public static final int ic_menu_block_report = 2131231251;
        public static final int ic_money_icon = 2131231252;
        public static final int ic_music = 2131231386;
        public static final int ic_new_dislike_icon = 2131231387;
        public static final int ic_new_image_icon = 2131231388;
        public static final int ic_new_like_icon = 2131231389;
        public static final int ic_new_share_icon = 2131231390;
        public static final int ic_news_icon = 2131231391;
        public static final int ic_offer_scartch_card_icon = 2131231392;
        public static final int ic_pause_video_button = 2131231394;
        public static final int ic_paytm_background_icon = 2131231395;
        public static final int ic_paytm_icon = 2131231396;
        public static final int ic_pending_icon = 2131231397;
        public static final int ic_phone_icon = 2131231398;
        public static final int ic_play_arrow_black_24dp = 2131231400;
        public static final int ic_plus_icon = 2131231401;
        public static final int ic_profile = 2131231402;
        public static final int ic_profile_following = 2131231403;
        public static final int ic_profile_followmore = 2131231404;
        public static final int ic_profile_language = 2131231405;
        public static final int ic_profile_share = 2131231406;
        public static final int ic_report_half1 = 2131231407;
        public static final int ic_report_share = 2131231408;
        public static final int ic_reporter_article = 2131231409;
        public static final int ic_reporter_follow = 2131231410;
        public static final int ic_reporter_follower = 2131231411;
        public static final int ic_reporter_following = 2131231412;
        public static final int ic_reporter_like = 2131231413;
        public static final int ic_repoter_post = 2131231414;
        public static final int ic_review_scratch_icon = 2131231415;
        public static final int ic_rewards_icon = 2131231416;
        public static final int ic_scartch_card_after_icon = 2131231417;
        public static final int ic_scartch_card_before_icon = 2131231418;
        public static final int ic_scartch_card_refer_earn = 2131231419;
        public static final int ic_scoop_icon = 2131231420;
        public static final int ic_scratch_card_icon = 2131231421;
        public static final int ic_search_location = 2131231423;
        public static final int ic_selected_dislike_icon = 2131231424;
        public static final int ic_send = 2131231425;
        public static final int ic_send_icon = 2131231426;
        public static final int ic_settings_icon = 2131231427;
        public static final int ic_settings_white = 2131231428;
        public static final int ic_share_all = 2131231429;
        public static final int ic_share_black_24dp = 2131231430;
        public static final int ic_share_credit_card = 2131231431;
        public static final int ic_share_download = 2131231432;
        public static final int ic_share_full = 2131231433;
        public static final int ic_share_half1 = 2131231434;
        public static final int ic_share_icon = 2131231435;
        public static final int ic_success_icons = 2131231436;
        public static final int ic_user_profile = 2131231437;
        public static final int ic_username_icon = 2131231438;
        public static final int ic_video_icon = 2131231439;
        public static final int ic_video_icons_value = 2131231440;
        public static final int ic_video_play = 2131231441;
        public static final int ic_volume_off = 2131231448;
        public static final int ic_volume_on = 2131231449;
        public static final int ic_whatsapp_home = 2131231450;
        public static final int ic_whatsapp_original1 = 2131231451;
        public static final int ic_white_icon = 2131231452;
        public static final int log_new_double_splash = 2131231455;
        public static final int login_shape = 2131231456;
        /**
         * logo_image is 2131231457 here and 2131362468 in id.
         */
        public static final int logo_image = 2131231457;
        public static final int logo_new = 2131231458;
        public static final int logo_round = 2131231459;
        public static final int md_btn_selector_ripple = 2131231476;
        public static final int md_btn_selector_ripple_dark = 2131231477;
        public static final int md_btn_shape = 2131231478;
        public static final int new_bg_sp = 2131231525;
        public static final int new_double_splash = 2131231526;
        public static final int new_splash_app_logo = 2131231527;
        public static final int news_home_page_two = 2131231528;
        public static final int next = 2131231529;
        /**
         * next_payment is 2131231530 here and 2131362667 in id. The neighbouring
         * no_internet_scrren, at 2131231531, likewise has a layout twin at 2131558670.
         */
        public static final int next_payment = 2131231530;
        public static final int no_internet_scrren = 2131231531;
        public static final int nodata = 2131231532;
        public static final int notifications_no_data = 2131231545;
        public static final int payment = 2131231549;
        public static final int post_green_detailes = 2131231555;
        public static final int post_red_detailes = 2131231556;
        public static final int post_yellow_detailes = 2131231557;
        public static final int profile_cover_icon = 2131231559;
        public static final int profile_setting_icon = 2131231560;
        public static final int progress = 2131231561;
        public static final int reactangle_box_comment = 2131231603;
        public static final int reactangle_progressbar = 2131231604;
        public static final int reactangle_top_radius = 2131231605;
        public static final int rect_or_box = 2131231606;
        public static final int rect_search_box = 2131231607;
        public static final int rectangle = 2131231608;
        public static final int red_color = 2131231609;
        public static final int refresh_icon = 2131231610;
        public static final int rounded_setting_bg = 2131231611;
        public static final int spinner_border = 2131231613;
        public static final int splash_3 = 2131231614;
        public static final int splash_4 = 2131231615;
        public static final int splash_app_logo_1 = 2131231616;
        public static final int splash_bg = 2131231617;
        /**
         * text through text_6 take the gapless run 2131231626 to 2131231631, and the suffixes skip
         * 4. A suffix digit therefore cannot be added to text's value to reach an entry: text_5 is
         * 2131231630, not 2131231631.
         */
        public static final int text = 2131231626;
        public static final int text_1 = 2131231627;
        public static final int text_2 = 2131231628;
        public static final int text_3 = 2131231629;
        public static final int text_5 = 2131231630;
        public static final int text_6 = 2131231631;
        public static final int text_bg_red = 2131231632;
        public static final int timestamp_ic = 2131231633;
        /**
         * drawable.transparent (2131231637) and color.transparent (2131100014) differ.
         * trasparent_background, at 2131231639, is yet another separate entry.
         */
        public static final int transparent = 2131231637;
        public static final int transparent_strip = 2131231638;
        public static final int trasparent_background = 2131231639;
        public static final int underline_feed = 2131231640;
        public static final int upload_photo = 2131231641;
        public static final int url_background = 2131231642;
        public static final int video_post_fab = 2131231643;
        public static final int what_up_full_image = 2131231644;
        public static final int white_back_arrow = 2131231645;
        public static final int white_oval = 2131231646;
        public static final int writer_profile_details = 2131231649;
    }

    /**
     * Eighteen constants with the gapless run 2131296256 to 2131296273, one per line in
     * declaration order. The value minus 2131296256 gives a position from 0 (average) to 17
     * (tirotelugu_regular). That relation lasts only while every literal after an inserted or
     * removed line is renumbered to match.
     */
    public static final class font {
        private font() {
        }

        public static final int average = 2131296256;
        public static final int balo_tammudu_reg = 2131296257;
        public static final int english = 2131296258;
        public static final int inter_black = 2131296259;
        public static final int inter_medium = 2131296260;
        public static final int kanaka_durga_regular = 2131296261;
        public static final int lohit_telugu = 2131296262;
        public static final int mallannaregular = 2131296263;
        public static final int montserrat = 2131296264;
        public static final int nats_regular = 2131296265;
        public static final int roboto_bold = 2131296266;
        public static final int roboto_ightitaiic = 2131296267;
        public static final int roboto_light = 2131296268;
        public static final int roboto_medium = 2131296269;
        public static final int roboto_regular = 2131296270;
        public static final int robotolighttelugu = 2131296271;
        public static final int subhadra_regular = 2131296272;
        public static final int tirotelugu_regular = 2131296273;
    }

    /**
     * Six hundred seventy-five constants from 2131361796 to 2131363236, the largest nested class.
     * Declaration order is not numeric order: adImage_log (2131361871) and adImg (2131361872) come
     * after ad_unit (2131361891). A binary search over the values in declaration order can
     * therefore miss entries.
     */
    public static final class id {
        private id() {
        }

        /**
         * Districs_Details, Language_Details and States_Details begin with capitals yet are
         * ordinary int constants like the rest. They are declared first, with the values
         * 2131361796, 2131361798 and 2131361806.
         */
        public static final int Districs_Details = 2131361796;
        public static final int Language_Details = 2131361798;
        public static final int States_Details = 2131361806;
        public static final int account_delete = 2131361845;
        public static final int account_delete_name = 2131361846;
        public static final int action_more = 2131361867;
        /**
         * The twelve ad_ ids run from ad_advertiser at 2131361873 to ad_unit at 2131361891 with
         * holes. ad_app_icon is 2131361874 but ad_body is 2131361876, and ad_media is 2131361884,
         * four above ad_headline at 2131361880.
         */
        public static final int ad_advertiser = 2131361873;
        public static final int ad_app_icon = 2131361874;
        public static final int ad_body = 2131361876;
        public static final int ad_call_to_action = 2131361877;
        public static final int ad_choices_container = 2131361878;
        public static final int ad_headline = 2131361880;
        public static final int ad_media = 2131361884;
        public static final int ad_notification_view = 2131361885;
        public static final int ad_price = 2131361886;
        public static final int ad_stars = 2131361889;
        public static final int ad_store = 2131361890;
        public static final int ad_unit = 2131361891;
        /**
         * adImage_log (2131361871) and adImg (2131361872) are numbered just below ad_advertiser
         * (2131361873), yet they are declared after ad_unit. Code that assumes each id exceeds the
         * one declared above it breaks at this point.
         */
        public static final int adImage_log = 2131361871;
        public static final int adImg = 2131361872;
        public static final int after_revel_scartch_card = 2131361895;
        public static final int after_scartch_card_opended = 2131361896;
        public static final int app_download_logo = 2131361909;
        public static final int app_version_id = 2131361910;
        public static final int area_details = 2131361912;
        public static final int article_transaction = 2131361913;
        public static final int article_transaction_amount = 2131361914;
        public static final int article_transaction_image = 2131361915;
        public static final int article_transaction_reason = 2131361916;
        public static final int article_transaction_title = 2131361917;
        public static final int articlename = 2131361918;
        public static final int articles_count = 2131361919;
        public static final int avilable_amount = 2131361928;
        public static final int back = 2131361930;
        public static final int back__button_category = 2131361931;
        public static final int back__button_profile = 2131361932;
        public static final int back_button = 2131361933;
        public static final int back_ground_profile = 2131361934;
        public static final int background = 2131361935;
        public static final int backgroundBG = 2131361936;
        public static final int barrier_left = 2131361940;
        public static final int barrier_right = 2131361941;
        public static final int basin_image_view = 2131361944;
        public static final int beat_writer_follow = 2131361945;
        public static final int beat_writer_likes = 2131361946;
        public static final int beat_writer_location = 2131361947;
        public static final int beat_writer_name = 2131361948;
        public static final int before_locked_scartch_card_value = 2131361949;
        public static final int bottomLayout = 2131361958;
        public static final int btn = 2131361969;
        public static final int btnMute = 2131361970;
        public static final int btn_refresh = 2131361971;
        public static final int btn_upload = 2131361972;
        public static final int button = 2131361973;
        public static final int buttonAppSubmit = 2131361974;
        public static final int button_googlead = 2131361980;
        public static final int cardView = 2131361986;
        public static final int card_header = 2131361987;
        public static final int card_view_survey = 2131361988;
        public static final int cb_customtemplate = 2131362003;
        public static final int cb_nativeads = 2131362004;
        public static final int cb_start_muted = 2131362005;
        public static final int change_language = 2131362014;
        public static final int checkBox2 = 2131362015;
        public static final int check_box = 2131362016;
        public static final int checked_terms_conditions = 2131362019;
        public static final int choose_categories = 2131362025;
        public static final int circular = 2131362028;
        public static final int circular_image = 2131362029;
        public static final int close_dailog = 2131362034;
        public static final int comment_details = 2131362049;
        public static final int comment_for_video = 2131362050;
        public static final int comment_page = 2131362051;
        public static final int comment_recycler_view = 2131362052;
        public static final int comment_time = 2131362053;
        public static final int comment_totoal_count = 2131362054;
        public static final int commet_close = 2131362055;
        public static final int container = 2131362059;
        public static final int content = 2131362062;
        public static final int country = 2131362072;
        public static final int createlink = 2131362073;
        public static final int cross_im = 2131362074;
        public static final int cta = 2131362075;
        public static final int data_finding_value = 2131362083;
        public static final int data_value = 2131362084;
        public static final int decode = 2131362088;
        public static final int disble_time_for_scartch = 2131362104;
        public static final int discover = 2131362105;
        public static final int dislike_for_video = 2131362107;
        public static final int dislike_for_video_image = 2131362108;
        public static final int distric_name = 2131362110;
        public static final int districs_neomorphFrameLayout = 2131362111;
        public static final int dotIndicatior = 2131362113;
        public static final int earned_total_amount = 2131362125;
        public static final int editTextAppReview = 2131362130;
        public static final int edt_news_description = 2131362133;
        public static final int edt_news_headlines = 2131362134;
        public static final int emailId = 2131362136;
        public static final int encode = 2131362137;
        public static final int english_half_content_description = 2131362143;
        public static final int english_half_content_description__ = 2131362144;
        public static final int english_half_content_title = 2131362145;
        public static final int english_half_content_title__ = 2131362146;
        public static final int enter_exit_fullscreen_button = 2131362149;
        public static final int enter_pan_card_number = 2131362150;
        public static final int enter_paytm_number = 2131362151;
        /**
         * The exo_ ids take 2131362168, 2131362171, 2131362172, 2131362173, 2131362176 and
         * 2131362179. Stepping by one from exo_ffwd does not reach exo_pause, so each must be
         * referenced through its own field.
         */
        public static final int exo_ffwd = 2131362168;
        public static final int exo_pause = 2131362171;
        public static final int exo_play = 2131362172;
        public static final int exo_play_layout = 2131362173;
        public static final int exo_progress = 2131362176;
        public static final int exo_rew = 2131362179;
        public static final int fab = 2131362209;
        /**
         * fab1, fab2 and fab4 hold 2131362210, 2131362211 and 2131362212. The suffix 4 maps to the
         * value right after fab2, so the digits in these names do not predict their values.
         */
        public static final int fab1 = 2131362210;
        public static final int fab2 = 2131362211;
        public static final int fab4 = 2131362212;
        public static final int fab_article = 2131362213;
        public static final int fab_fullpost = 2131362214;
        public static final int fab_video = 2131362215;
        public static final int fl_adplaceholder = 2131362228;
        public static final int flip_view = 2131362233;
        public static final int floating_action_button = 2131362235;
        public static final int follow_button = 2131362236;
        public static final int follow_layout_with_data = 2131362237;
        public static final int follow_layout_with_out_data = 2131362238;
        public static final int followeing_menbers = 2131362240;
        public static final int follower_images = 2131362241;
        public static final int follower_menber_designation = 2131362242;
        public static final int follower_menber_follow = 2131362243;
        public static final int follower_menber_follow_er = 2131362244;
        public static final int follower_menber_location = 2131362245;
        public static final int follower_menber_name = 2131362246;
        public static final int follower_profile_post = 2131362247;
        public static final int followers_count = 2131362248;
        public static final int followers_text = 2131362249;
        public static final int following_count = 2131362250;
        public static final int following_text = 2131362251;
        public static final int four = 2131362253;
        public static final int full_image_comment = 2131362256;
        public static final int full_image_comment_bg = 2131362257;
        public static final int full_image_dislike = 2131362258;
        public static final int full_image_edt_news_headlines = 2131362259;
        public static final int full_image_like = 2131362260;
        public static final int full_image_main = 2131362261;
        public static final int full_image_selected_like = 2131362262;
        public static final int full_image_share = 2131362263;
        public static final int full_image_share_bg = 2131362264;
        public static final int full_image_share_text = 2131362265;
        public static final int full_image_upload_progress_bar = 2131362266;
        public static final int full_image_view_details = 2131362267;
        public static final int full_image_whatsapp = 2131362268;
        public static final int full_image_whatsapp_bg = 2131362269;
        public static final int full_img_comment_txt = 2131362270;
        public static final int full_img_like_text = 2131362271;
        public static final int full_img_whtsapp_text = 2131362272;
        public static final int full_video_comment_text = 2131362273;
        public static final int full_video_dislike_text = 2131362274;
        public static final int full_video_like_text = 2131362275;
        public static final int full_video_liner = 2131362276;
        public static final int full_video_share_text = 2131362277;
        public static final int full_video_varified_btn = 2131362278;
        public static final int fullscreen_button = 2131362279;
        public static final int galleryImageLayout = 2131362280;
        public static final int gallery_layout = 2131362281;
        public static final int glow = 2131362289;
        public static final int goHomePage = 2131362290;
        public static final int go_back = 2131362291;
        public static final int go_bck = 2131362292;
        public static final int half_comment = 2131362300;
        public static final int half_comment_icon = 2131362301;
        public static final int half_content_description = 2131362302;
        public static final int half_content_description__ = 2131362303;
        public static final int half_content_title = 2131362304;
        public static final int half_content_title__ = 2131362305;
        public static final int half_image_like = 2131362306;
        public static final int half_image_like_icon = 2131362307;
        public static final int half_share = 2131362308;
        public static final int half_share__ = 2131362309;
        public static final int half_share_icon = 2131362310;
        public static final int half_strip_before = 2131362311;
        public static final int half_video_layout_date = 2131362312;
        public static final int half_video_text_Title = 2131362313;
        public static final int hardware = 2131362314;
        public static final int headline = 2131362316;
        public static final int helpTitle = 2131362317;
        public static final int home_page_navigation = 2131362322;
        public static final int horizontal = 2131362324;
        public static final int horizontal_progress_bar = 2131362326;
        public static final int ic_back_ground_image = 2131362328;
        public static final int icon = 2131362329;
        public static final int image = 2131362337;
        public static final int imageVIewShareWhatsapp = 2131362338;
        public static final int imageView1 = 2131362339;
        public static final int imageViewBack = 2131362340;
        public static final int imageViewFull = 2131362341;
        public static final int imageViewIcon = 2131362342;
        public static final int imageViewItem1 = 2131362343;
        public static final int imageViewItem__ = 2131362344;
        public static final int imageViewNoData = 2131362345;
        public static final int imageViewPlayVideo = 2131362346;
        public static final int imageViewReport = 2131362347;
        public static final int imageViewShare = 2131362348;
        public static final int imageViewShareAll = 2131362349;
        public static final int imageViewShareClose = 2131362350;
        public static final int imageViewShareSingle = 2131362351;
        public static final int imageViewVideoPlayVideo = 2131362352;
        public static final int imageViewWhatsapp = 2131362353;
        public static final int image_gallary_scrip = 2131362354;
        public static final int image_gallary_share = 2131362355;
        public static final int image_upload_progress_bar = 2131362356;
        public static final int image_view = 2131362357;
        public static final int images = 2131362358;
        public static final int imageupload_progressbar = 2131362359;
        public static final int imgArrow = 2131362360;
        public static final int imgBack = 2131362361;
        public static final int img_back = 2131362362;
        public static final int img_upload_photo = 2131362363;
        public static final int img_upload_photo_linner = 2131362364;
        public static final int img_upload_photo_total = 2131362365;
        public static final int indicator = 2131362368;
        public static final int inner = 2131362371;
        public static final int iv_ad_view_blur = 2131362376;
        public static final int iv_comment_for_video = 2131362377;
        public static final int iv_share_and_earn = 2131362378;
        public static final int iv_share_for_video = 2131362379;
        public static final int language_name = 2131362383;
        public static final int layout1 = 2131362386;
        public static final int layoutAppDelete = 2131362387;
        public static final int layoutAppShare = 2131362388;
        public static final int layoutChangeLang = 2131362389;
        public static final int layoutComment = 2131362390;
        public static final int layoutCommentProgressbar = 2131362391;
        public static final int layoutCommentTitle = 2131362392;
        public static final int layoutFollowMore = 2131362393;
        public static final int layoutFollowing = 2131362394;
        public static final int layoutImage = 2131362395;
        public static final int layoutImageHeight = 2131362396;
        public static final int layoutMain = 2131362397;
        public static final int layoutParent = 2131362398;
        public static final int layoutParentDate = 2131362399;
        public static final int layoutParentMiddle = 2131362400;
        public static final int layoutParentTitle = 2131362401;
        public static final int layoutParentTop = 2131362402;
        public static final int layoutProgressbar = 2131362403;
        public static final int layoutReportPage = 2131362404;
        public static final int layoutTop = 2131362405;
        public static final int layoutYoutubeFullView = 2131362406;
        public static final int layout_articles_list = 2131362407;
        public static final int layout_date = 2131362408;
        public static final int layout_follow_more_list = 2131362409;
        public static final int layout_follower_list = 2131362410;
        public static final int layout_following_list = 2131362411;
        public static final int layout_likes_list = 2131362412;
        public static final int layout_strip_icon = 2131362413;
        public static final int layout_strip_iconnew = 2131362414;
        public static final int layout_with_data = 2131362415;
        public static final int layout_with_out_data = 2131362416;
        public static final int leave_comment_white = 2131362417;
        public static final int like = 2131362424;
        public static final int like_count = 2131362425;
        public static final int like_for_video = 2131362426;
        public static final int like_for_video_image = 2131362427;
        public static final int linear = 2131362430;
        public static final int linearHelp = 2131362431;
        public static final int linear_data = 2131362432;
        public static final int linear_no_comment_page = 2131362433;
        public static final int linear_no_recyclerView = 2131362434;
        public static final int liner_adImg = 2131362435;
        public static final int list = 2131362436;
        /**
         * ll_A to ll_D are consecutive (2131362443 to 2131362446), as are select_ll_A to
         * select_ll_D (2131362907 to 2131362910). Each letter's two ids differ by the same 464,
         * but only because both runs are gapless and in letter order.
         */
        public static final int ll_A = 2131362443;
        public static final int ll_B = 2131362444;
        public static final int ll_C = 2131362445;
        public static final int ll_D = 2131362446;
        public static final int ll_ads_tittle = 2131362447;
        public static final int ll_footer_layout = 2131362448;
        public static final int ll_main = 2131362449;
        public static final int ll_percent_layout = 2131362450;
        public static final int ll_refer_and_earn_half = 2131362451;
        public static final int loading = 2131362452;
        public static final int loadingProfileView = 2131362453;
        public static final int loadingProgressbar = 2131362454;
        public static final int local_distic_name = 2131362456;
        public static final int locationAutocompleteTextVrew = 2131362458;
        public static final int locked_scartch_card_value = 2131362459;
        public static final int login = 2131362460;
        public static final int login_button = 2131362461;
        public static final int login_button_selected = 2131362462;
        public static final int login_button_selected_login = 2131362463;
        public static final int login_button_selected_login_logintext = 2131362464;
        public static final int login_detailes = 2131362465;
        public static final int login_neomorph_layout = 2131362466;
        public static final int logintext = 2131362467;
        public static final int logo_image = 2131362468;
        public static final int logo_image_server = 2131362469;
        public static final int magzine_ll_dots = 2131362471;
        public static final int magzine_relative_slider = 2131362472;
        public static final int magzine_viewPager_data = 2131362473;
        public static final int main = 2131362474;
        public static final int media_view = 2131362515;
        public static final int menbers_list = 2131362516;
        public static final int middle = 2131362522;
        public static final int mobile_et = 2131362524;
        public static final int mute = 2131362602;
        public static final int mute_button = 2131362603;
        public static final int mute_video_player_image = 2131362604;
        public static final int mute_video_player_text = 2131362605;
        /**
         * id.my_feed is 2131362606 while string.my_feed is 2131886386. my_feed_text follows
         * directly at 2131362607.
         */
        public static final int my_feed = 2131362606;
        public static final int my_feed_text = 2131362607;
        public static final int native_ad_body = 2131362608;
        public static final int native_ad_call_to_action = 2131362609;
        public static final int native_ad_container = 2131362610;
        public static final int native_ad_icon = 2131362611;
        public static final int native_ad_social_context = 2131362612;
        public static final int native_ad_sponsored_label = 2131362613;
        public static final int native_ad_title = 2131362614;
        public static final int native_ad_view = 2131362615;
        public static final int nativefb_ad_media = 2131362616;
        public static final int nav_view = 2131362619;
        public static final int navigation_catagiries = 2131362624;
        public static final int navigation_home = 2131362626;
        public static final int navigation_profile = 2131362627;
        public static final int navigation_status = 2131362628;
        public static final int navigation_stricker = 2131362629;
        public static final int neo_home = 2131362632;
        public static final int neo_settings = 2131362633;
        public static final int neomorphFrameLayout = 2131362634;
        /**
         * neomorphFrameLayout through neomorphFrameLayout_rejected_un_selected form a gapless run
         * of seventeen ids, 2131362634 to 2131362650. They are id numbers and share only the
         * neomorph stem with the attr entries at 2130969531 to 2130969539.
         */
        public static final int neomorphFrameLayoutA = 2131362635;
        public static final int neomorphFrameLayoutB = 2131362636;
        public static final int neomorphFrameLayoutC = 2131362637;
        public static final int neomorphFrameLayoutD = 2131362638;
        public static final int neomorphFrameLayoutNo = 2131362639;
        public static final int neomorphFrameLayoutNoPercent = 2131362640;
        public static final int neomorphFrameLayoutNoSelected = 2131362641;
        public static final int neomorphFrameLayoutYes = 2131362642;
        public static final int neomorphFrameLayoutYesPercent = 2131362643;
        public static final int neomorphFrameLayoutYesSelected = 2131362644;
        public static final int neomorphFrameLayout_approved_selected = 2131362645;
        public static final int neomorphFrameLayout_approved_un_selected = 2131362646;
        public static final int neomorphFrameLayout_pending_selected = 2131362647;
        public static final int neomorphFrameLayout_pending_un_selected = 2131362648;
        public static final int neomorphFrameLayout_rejected_selected = 2131362649;
        public static final int neomorphFrameLayout_rejected_un_selected = 2131362650;
        public static final int nested_scrollview_detailes = 2131362651;
        public static final int net_avilable = 2131362652;
        public static final int net_not_avilable = 2131362653;
        public static final int net_try = 2131362654;
        public static final int networkStatus = 2131362655;
        public static final int neumorph_follow = 2131362656;
        public static final int neumorph_follower = 2131362657;
        public static final int neumorph_next = 2131362658;
        public static final int new_half_image = 2131362663;
        public static final int new_states_name = 2131362664;
        public static final int news_category = 2131362665;
        public static final int news_descrip = 2131362666;
        public static final int next_payment = 2131362667;
        public static final int nexted_scroll_view = 2131362668;
        public static final int no_check_connection = 2131362671;
        public static final int no_data_scrren = 2131362672;
        public static final int no_internet = 2131362673;
        public static final int nodatascreen = 2131362674;
        public static final int norewards = 2131362676;
        public static final int normal_half_video_layout_date = 2131362678;
        public static final int normal_half_video_text_Title = 2131362679;
        public static final int normal_video_player = 2131362680;
        public static final int notificationView = 2131362682;
        public static final int notification_title = 2131362686;
        public static final int notification_titleE = 2131362687;
        public static final int notification_titleTEL = 2131362688;
        public static final int notification_titleTa = 2131362689;
        public static final int notifications_badge = 2131362690;
        public static final int offer_amount_rupess = 2131362693;
        public static final int one = 2131362699;
        public static final int only_change_language = 2131362700;
        public static final int only_language_name = 2131362701;
        public static final int only_profile_follower_list = 2131362702;
        /**
         * otp_1 to otp_4 are consecutive (2131362704 to 2131362707), and otp_layout, otp_submit
         * and otpnew continue the run to 2131362710. Within that run, the value for suffix n is
         * 2131362703 + n.
         */
        public static final int otp_1 = 2131362704;
        public static final int otp_2 = 2131362705;
        public static final int otp_3 = 2131362706;
        public static final int otp_4 = 2131362707;
        public static final int otp_layout = 2131362708;
        public static final int otp_submit = 2131362709;
        public static final int otpnew = 2131362710;
        public static final int outer = 2131362711;
        public static final int pan_card_status = 2131362718;
        public static final int panel = 2131362719;
        public static final int parent_layout = 2131362724;
        public static final int parent_off_image = 2131362726;
        public static final int payment_charges_detailes = 2131362730;
        public static final int payment_enter_amount = 2131362731;
        public static final int payment_layout = 2131362732;
        public static final int payment_status_image_view = 2131362733;
        public static final int payment_status_value = 2131362734;
        public static final int payment_total_amount = 2131362735;
        public static final int person_name = 2131362741;
        public static final int playButton = 2131362743;
        public static final int play_pause_button = 2131362744;
        public static final int playerDescription = 2131362745;
        public static final int player_view = 2131362746;
        /**
         * polling_A to polling_D take 2131362747 to 2131362750, and select_polling_A to
         * select_polling_D take 2131362915 to 2131362918. Each letter's pair is 168 apart.
         */
        public static final int polling_A = 2131362747;
        public static final int polling_B = 2131362748;
        public static final int polling_C = 2131362749;
        public static final int polling_D = 2131362750;
        public static final int polling_half_image = 2131362751;
        public static final int post_button = 2131362756;
        public static final int post_discrepton = 2131362757;
        public static final int post_full_image_artical = 2131362758;
        public static final int post_layout = 2131362759;
        public static final int post_login = 2131362760;
        public static final int post_news_scrren = 2131362761;
        public static final int post_reject = 2131362762;
        public static final int post_status = 2131362763;
        public static final int post_time = 2131362764;
        public static final int post_title = 2131362765;
        public static final int postnews = 2131362766;
        public static final int primary = 2131362768;
        /**
         * id.privacy_settings is 2131362769 and string.privacy_settings is 2131886423. They are
         * separate constants that share a name.
         */
        public static final int privacy_settings = 2131362769;
        public static final int profile_articales_image = 2131362770;
        public static final int profile_articales_list = 2131362771;
        public static final int profile_article_count = 2131362772;
        public static final int profile_article_name = 2131362773;
        public static final int profile_follow_more = 2131362774;
        public static final int profile_follower_list = 2131362775;
        public static final int profile_followers_count = 2131362776;
        public static final int profile_followers_name = 2131362777;
        public static final int profile_following_count = 2131362778;
        public static final int profile_following_list = 2131362779;
        public static final int profile_following_name = 2131362780;
        public static final int profile_image = 2131362781;
        public static final int profile_layout_rewards = 2131362782;
        public static final int profile_layout_shareToearn = 2131362783;
        public static final int profile_like_count = 2131362784;
        public static final int profile_like_name = 2131362785;
        public static final int profile_next_payment = 2131362786;
        public static final int profile_one = 2131362787;
        public static final int profile_refer_list = 2131362788;
        public static final int profile_total_amount = 2131362789;
        public static final int progressBarLarge = 2131362792;
        public static final int progressMainLayout = 2131362793;
        public static final int progressView1 = 2131362794;
        public static final int progress_bar = 2131362795;
        public static final int progress_bar_for_video = 2131362796;
        public static final int progressbar = 2131362799;
        public static final int ratingBarApp = 2131362801;
        public static final int ratingBar_google = 2131362802;
        public static final int rating_bar = 2131362803;
        public static final int rectangular = 2131362806;
        public static final int recyclerView = 2131362807;
        public static final int redeem_send_button = 2131362809;
        public static final int redeem_send_progress = 2131362810;
        public static final int redeem_suceess_done = 2131362811;
        public static final int redeem_text = 2131362812;
        public static final int redeem_transaction = 2131362813;
        public static final int redeem_transaction_date = 2131362814;
        public static final int redeem_transaction_month = 2131362815;
        public static final int redeem_transaction_order_id = 2131362816;
        public static final int redeem_transaction_paytm_id = 2131362817;
        public static final int redeem_transaction_points = 2131362818;
        public static final int redeem_transaction_year = 2131362819;
        public static final int refered_user_name = 2131362820;
        public static final int reject = 2131362821;
        public static final int relLayoutTopbar = 2131362822;
        public static final int relativeBottom = 2131362823;
        public static final int relativeLayout = 2131362824;
        public static final int relativeLayoutShareOpt = 2131362825;
        public static final int relativeLayoutTop = 2131362826;
        public static final int relativeView = 2131362827;
        public static final int relative_adds = 2131362828;
        public static final int relative_half_content = 2131362829;
        public static final int relative_half_contents = 2131362830;
        public static final int relative_half_video_child_relative = 2131362831;
        public static final int relative_main = 2131362832;
        public static final int relative_news_description = 2131362833;
        public static final int report = 2131362834;
        public static final int reportLayout = 2131362835;
        public static final int report_icon = 2131362837;
        public static final int reportsRecyclerView = 2131362838;
        public static final int resend_layout = 2131362839;
        public static final int rewords_total_amount = 2131362841;
        public static final int rl_btm = 2131362848;
        public static final int rl_category_back = 2131362849;
        public static final int rl_question = 2131362850;
        public static final int rl_quiz_back = 2131362851;
        public static final int rl_share = 2131362852;
        public static final int rl_survay_main = 2131362853;
        public static final int rl_top = 2131362854;
        public static final int row_two = 2131362859;
        public static final int rubber_band = 2131362861;
        public static final int scarch_totoal_earing = 2131362867;
        public static final int scartch_card_amount = 2131362868;
        public static final int scartch_card_opended_amount = 2131362869;
        public static final int scratcard_recyclerview = 2131362870;
        public static final int scratch_card = 2131362871;
        public static final int scratch_card_refer = 2131362872;
        public static final int scratch_card_refer_now = 2131362873;
        public static final int scroll_view = 2131362879;
        public static final int scrren_icon = 2131362881;
        public static final int search_text = 2131362891;
        public static final int second_distics_name = 2131362893;
        public static final int second_districs_neomorphFrameLayout = 2131362894;
        public static final int second_language_name = 2131362895;
        public static final int second_neomorphFrameLayout = 2131362896;
        public static final int second_new_states_name = 2131362897;
        public static final int second_states_neomorphFrameLayout = 2131362898;
        public static final int secondary = 2131362899;
        public static final int select_distic = 2131362905;
        public static final int select_language = 2131362906;
        public static final int select_ll_A = 2131362907;
        public static final int select_ll_B = 2131362908;
        public static final int select_ll_C = 2131362909;
        public static final int select_ll_D = 2131362910;
        /**
         * select_neomorphFrameLayoutA to D (2131362911 to 2131362914) are 276 above
         * neomorphFrameLayoutA to D (2131362635 to 2131362638). Both runs are gapless, and the
         * letters keep the same order.
         */
        public static final int select_neomorphFrameLayoutA = 2131362911;
        public static final int select_neomorphFrameLayoutB = 2131362912;
        public static final int select_neomorphFrameLayoutC = 2131362913;
        public static final int select_neomorphFrameLayoutD = 2131362914;
        public static final int select_polling_A = 2131362915;
        public static final int select_polling_B = 2131362916;
        public static final int select_polling_C = 2131362917;
        public static final int select_polling_D = 2131362918;
        public static final int select_state = 2131362919;
        public static final int select_tv_answer_A = 2131362920;
        public static final int select_tv_answer_B = 2131362921;
        public static final int select_tv_answer_C = 2131362922;
        public static final int select_tv_answer_D = 2131362923;
        public static final int selected_approved = 2131362925;
        public static final int selected_article_transaction = 2131362926;
        public static final int selected_language_name = 2131362927;
        public static final int selected_local = 2131362928;
        public static final int selected_my_feed = 2131362929;
        public static final int selected_pending = 2131362930;
        public static final int selected_redeem_transaction = 2131362931;
        public static final int selected_rejected = 2131362932;
        public static final int selected_search_text = 2131362933;
        public static final int selelcted_local_distic_name = 2131362935;
        public static final int send_btn_layout = 2131362936;
        public static final int send_progress = 2131362937;
        public static final int sendotpnew = 2131362938;
        public static final int setings_name = 2131362939;
        public static final int settings_details = 2131362940;
        /**
         * id.share is 2131362941 and string.share is 2131886436. share_count follows directly at
         * 2131362942.
         */
        public static final int share = 2131362941;
        public static final int share_count = 2131362942;
        public static final int share_download_app_logo = 2131362943;
        public static final int share_for_video = 2131362944;
        public static final int share_test = 2131362945;
        public static final int side_menu = 2131362952;
        public static final int simplecustom_caption = 2131362953;
        public static final int simplecustom_headline = 2131362954;
        public static final int simplecustom_media_placeholder = 2131362955;
        public static final int software = 2131362967;
        public static final int spinnernews_catgory = 2131362976;
        public static final int states_neomorphFrameLayout = 2131363000;
        public static final int strip_logo = 2131363007;
        public static final int strip_text_name = 2131363008;
        public static final int swipeRefresh = 2131363014;
        public static final int switchNotification = 2131363015;
        public static final int tamil_half_content_description = 2131363032;
        public static final int tamil_half_content_description__ = 2131363033;
        public static final int tamil_half_content_title = 2131363034;
        public static final int tamil_half_content_title__ = 2131363035;
        public static final int test_folloew = 2131363039;
        /**
         * id.text is 2131363042, and drawable.text is 2131231626.
         */
        public static final int text = 2131363042;
        public static final int textView17 = 2131363050;
        public static final int textView17_main = 2131363051;
        public static final int textViewAllPage = 2131363052;
        public static final int textViewAppDelete = 2131363053;
        public static final int textViewBlockUser = 2131363054;
        public static final int textViewCommentsTag = 2131363055;
        public static final int textViewFollowMore = 2131363056;
        public static final int textViewFollowingUser = 2131363057;
        public static final int textViewLanguageNameUser = 2131363058;
        public static final int textViewPostDate = 2131363059;
        public static final int textViewRatSubTitle = 2131363060;
        public static final int textViewRatingTitle = 2131363061;
        public static final int textViewReport = 2131363062;
        public static final int textViewReportFlagName = 2131363063;
        public static final int textViewShare = 2131363064;
        public static final int textViewShareEarnUser = 2131363065;
        public static final int textViewSinglePage = 2131363066;
        public static final int textViewStripWebUrl = 2131363067;
        public static final int textViewTitle = 2131363068;
        public static final int textViewWebUrl = 2131363069;
        public static final int textView_body_googleads = 2131363070;
        public static final int textView_title_googleads = 2131363071;
        public static final int thaumbnail_for_video = 2131363083;
        public static final int three = 2131363084;
        public static final int title = 2131363086;
        public static final int title_pan_card = 2131363088;
        public static final int topLayout = 2131363099;
        public static final int top_item_layout = 2131363101;
        public static final int top_layout = 2131363102;
        public static final int total_amount = 2131363103;
        public static final int total_earning = 2131363104;
        public static final int tv_agree_view = 2131363114;
        /**
         * tv_answer_A through tv_answer_yes_telugu form a gapless run of ten ids, 2131363115 to
         * 2131363124. The four letter entries occupy the first four values of that run.
         */
        public static final int tv_answer_A = 2131363115;
        public static final int tv_answer_B = 2131363116;
        public static final int tv_answer_C = 2131363117;
        public static final int tv_answer_D = 2131363118;
        public static final int tv_answer_no = 2131363119;
        public static final int tv_answer_no_selected = 2131363120;
        public static final int tv_answer_yes = 2131363121;
        public static final int tv_answer_yes_selected = 2131363122;
        public static final int tv_answer_yes_tamil = 2131363123;
        public static final int tv_answer_yes_telugu = 2131363124;
        public static final int tv_check_connection = 2131363125;
        public static final int tv_no_percent = 2131363126;
        public static final int tv_polling_question = 2131363127;
        public static final int tv_survey_question_common = 2131363128;
        public static final int tv_survey_question_english = 2131363129;
        public static final int tv_survey_question_tamil = 2131363130;
        public static final int tv_video_status = 2131363131;
        public static final int tv_yes_percent = 2131363132;
        public static final int two = 2131363133;
        public static final int txtDescription = 2131363134;
        public static final int txtNoData = 2131363135;
        public static final int txtTitle = 2131363136;
        public static final int txt_individual = 2131363137;
        public static final int txt_mobile_otp = 2131363138;
        public static final int txt_resend_otp = 2131363139;
        public static final int txt_select_language = 2131363140;
        public static final int txt_time = 2131363141;
        public static final int type = 2131363142;
        public static final int un_selected_approved = 2131363143;
        public static final int un_selected_article_transaction = 2131363144;
        public static final int un_selected_local = 2131363145;
        public static final int un_selected_my_feed = 2131363146;
        public static final int un_selected_pending = 2131363147;
        public static final int un_selected_redeem_transaction = 2131363148;
        public static final int un_selected_rejected = 2131363149;
        public static final int upload_image = 2131363155;
        public static final int userLayout = 2131363157;
        public static final int user_articales_list = 2131363158;
        public static final int user_follow_more_data = 2131363159;
        public static final int user_layout_following_list = 2131363160;
        public static final int user_login_number = 2131363161;
        public static final int user_name = 2131363162;
        public static final int user_pic = 2131363163;
        public static final int user_profile_total_amount = 2131363164;
        public static final int user_rewards = 2131363165;
        public static final int user_share_to_earn = 2131363166;
        public static final int username = 2131363167;
        public static final int username_et = 2131363168;
        public static final int username_for_video = 2131363169;
        public static final int username_text = 2131363170;
        public static final int value = 2131363171;
        public static final int varified_btn = 2131363172;
        public static final int verify_layout = 2131363173;
        public static final int vertical = 2131363174;
        public static final int videoDescription = 2131363176;
        public static final int videoPlayerContainer = 2131363177;
        public static final int videoTimeContainer = 2131363178;
        public static final int videoView = 2131363179;
        public static final int video_report = 2131363183;
        public static final int video_side_menu = 2131363184;
        public static final int viewpager = 2131363193;
        public static final int webView = 2131363197;
        public static final int welcome = 2131363198;
        public static final int with_out_strips_layout = 2131363207;
        public static final int with_strip_layout = 2131363208;
        public static final int with_strips_layout = 2131363209;
        public static final int with_strips_layout_ic = 2131363210;
        public static final int write_layout = 2131363217;
        public static final int writer_designation = 2131363218;
        public static final int writer_follow = 2131363219;
        public static final int writer_follower = 2131363220;
        public static final int writer_following_count = 2131363221;
        public static final int writer_following_name = 2131363222;
        public static final int writer_layout_followmore = 2131363223;
        public static final int writer_name = 2131363224;
        public static final int writer_profile_image = 2131363225;
        public static final int writer_profile_pic = 2131363226;
        public static final int writer_time = 2131363227;
        public static final int yes = 2131363231;
        public static final int yes_internet = 2131363232;
        /**
         * youtube_view_half_video, at 2131363236, is the last id declared and the highest.
         * yes_internet (2131363232) and youtube_full_video (2131363234) leave 2131363233 without a
         * field.
         */
        public static final int youtube_full_video = 2131363234;
        public static final int youtube_player_seekbar = 2131363235;
        public static final int youtube_view_half_video = 2131363236;
    }

    /**
     * One hundred twenty-three constants from 2131558428 to 2131558748. The id band tops out at
     * 2131363236, so a layout number given where an id is looked up matches nothing.
     */
    public static final class layout {
        private layout() {
        }

        /**
         * The activity_ layouts take the gapless run 2131558428 to 2131558492, sixty-five entries.
         * The next entry, activtiy_recyclerview_data, continues the run at 2131558493.
         */
        public static final int activity_area_selection = 2131558428;
        public static final int activity_circular_indicatior = 2131558429;
        public static final int activity_dailog_box = 2131558430;
        public static final int activity_districs = 2131558431;
        public static final int activity_flip_view_controller = 2131558432;
        public static final int activity_followeing_menders = 2131558433;
        public static final int activity_followers_profile_detailes = 2131558434;
        public static final int activity_full_image2 = 2131558435;
        public static final int activity_full_image_new = 2131558436;
        public static final int activity_full_pager = 2131558437;
        public static final int activity_full_v_iew_pager = 2131558438;
        public static final int activity_full_video = 2131558439;
        public static final int activity_full_youtube_video_detailes = 2131558440;
        public static final int activity_fullscrrenvideo = 2131558441;
        public static final int activity_half_exo_video_detailes = 2131558442;
        public static final int activity_half_image_new = 2131558443;
        public static final int activity_half_youtube_video_detailes = 2131558444;
        public static final int activity_home_n = 2131558445;
        public static final int activity_home_page = 2131558446;
        public static final int activity_jobs_page = 2131558447;
        public static final int activity_language = 2131558448;
        public static final int activity_location_selection = 2131558449;
        public static final int activity_login_details = 2131558450;
        public static final int activity_magazine_detailes = 2131558451;
        public static final int activity_main_data = 2131558452;
        public static final int activity_main_new_ad = 2131558453;
        public static final int activity_new_home_page = 2131558454;
        public static final int activity_new_profile_details = 2131558455;
        public static final int activity_pagination = 2131558456;
        public static final int activity_payment_history = 2131558457;
        public static final int activity_polling_page_flip = 2131558458;
        public static final int activity_post_artical_image = 2131558459;
        public static final int activity_post_video = 2131558460;
        public static final int activity_posts_status = 2131558461;
        public static final int activity_privacy_policy = 2131558462;
        public static final int activity_quiz_page = 2131558463;
        public static final int activity_redeem_page = 2131558464;
        public static final int activity_redeem_successful = 2131558465;
        public static final int activity_relative_layout_scratch = 2131558466;
        public static final int activity_report__demo_ = 2131558467;
        public static final int activity_report_comment_screen = 2131558468;
        public static final int activity_sample_open_testing_app = 2131558469;
        public static final int activity_scratch_cards_list = 2131558470;
        public static final int activity_search = 2131558471;
        public static final int activity_settings__scrren = 2131558472;
        public static final int activity_splash_activitys = 2131558473;
        public static final int activity_starting = 2131558474;
        public static final int activity_states = 2131558475;
        public static final int activity_survey_page_flip = 2131558476;
        public static final int activity_terms_and_conditions = 2131558477;
        public static final int activity_test_crop = 2131558478;
        public static final int activity_testing = 2131558479;
        public static final int activity_testing_class = 2131558480;
        public static final int activity_touch = 2131558481;
        public static final int activity_transparent = 2131558482;
        public static final int activity_user_profile = 2131558483;
        public static final int activity_vast_tag = 2131558484;
        public static final int activity_video_gallery_detailes = 2131558485;
        public static final int activity_video_slider_detailes = 2131558486;
        public static final int activity_view_terms_and_condition = 2131558487;
        public static final int activity_webview_ads = 2131558488;
        public static final int activity_webview_detailes = 2131558489;
        public static final int activity_wifi_connection = 2131558490;
        public static final int activity_wifireconnection = 2131558491;
        public static final int activity_writer_profile = 2131558492;
        public static final int activtiy_recyclerview_data = 2131558493;
        public static final int ad_simple_custom_template = 2131558494;
        public static final int ad_unified_new_ad = 2131558495;
        public static final int adapter = 2131558496;
        /**
         * ads_screen (2131558498), the two welnevio_ad_ templates (2131558499 and 2131558500) and
         * area_items_layout (2131558501) are consecutive. Between adapter (2131558496) and
         * ads_screen, 2131558497 has no field.
         */
        public static final int ads_screen = 2131558498;
        public static final int welnevio_ad_full_template_view = 2131558499;
        public static final int welnevio_ad_medium_template_view = 2131558500;
        public static final int area_items_layout = 2131558501;
        public static final int badge_layout = 2131558506;
        public static final int before_scartch_card_open = 2131558507;
        public static final int comments_items_list = 2131558521;
        public static final int custom_ad_native = 2131558522;
        public static final int custom_dialog = 2131558523;
        public static final int custom_dialog_layout = 2131558524;
        public static final int custom_fb_ad = 2131558525;
        public static final int custom_layout = 2131558526;
        public static final int districs_items_layout = 2131558543;
        public static final int download_video_notification = 2131558545;
        public static final int fb_ad_post = 2131558561;
        public static final int followers_item_list = 2131558562;
        public static final int followers_profile_item = 2131558563;
        public static final int fragment_comments_bottom_sheet_dialog = 2131558564;
        public static final int fragment_notifications = 2131558566;
        public static final int full_scaren_image = 2131558568;
        public static final int full_video_scaren_image = 2131558569;
        public static final int full_view_image_adapter = 2131558570;
        public static final int individual_help = 2131558574;
        public static final int item = 2131558575;
        public static final int item_loading = 2131558576;
        public static final int item_post = 2131558577;
        public static final int language_items_selection = 2131558578;
        public static final int layout_loading = 2131558579;
        public static final int list_group = 2131558580;
        public static final int list_row_main = 2131558581;
        public static final int loacked_scartch_card_item = 2131558582;
        public static final int lyt_hidden = 2131558583;
        public static final int lyt_scratch = 2131558584;
        public static final int new_collapsed_request = 2131558668;
        public static final int new_request = 2131558669;
        /**
         * layout.no_internet_scrren (2131558670) and drawable.no_internet_scrren (2131231531) are
         * different numbers. A screen that uses both must name both nested classes.
         */
        public static final int no_internet_scrren = 2131558670;
        public static final int normal_video_downloader_half = 2131558671;
        public static final int open_scartch_cards = 2131558688;
        public static final int player_custom_ui = 2131558691;
        public static final int post_status_rejected_item = 2131558693;
        public static final int preview = 2131558710;
        public static final int rating_screen_layout = 2131558711;
        public static final int recyclerview_adapter20 = 2131558712;
        public static final int report_flag_list_item = 2131558713;
        public static final int scratch_items_list = 2131558714;
        public static final int settings_notification_items = 2131558719;
        public static final int share_app_layout = 2131558720;
        public static final int share_download_layout = 2131558721;
        public static final int spinner_row_data = 2131558722;
        public static final int states_items_layout = 2131558725;
        public static final int test_expandable = 2131558732;
        public static final int youtube_custom_player_ui = 2131558746;
        public static final int youtube_full_videos_new = 2131558747;
        /**
         * youtude_video_share_and_comment, at 2131558748, is the highest layout value. It directly
         * follows youtube_full_videos_new at 2131558747.
         */
        public static final int youtude_video_share_and_comment = 2131558748;
    }

    /**
     * Three constants with consecutive values 2131623936 to 2131623938. The value minus 2131623936
     * gives the declaration position 0 to 2.
     */
    public static final class menu {
        private menu() {
        }

        public static final int action_menu = 2131623936;
        public static final int menu_navigation_center_fab = 2131623937;
        public static final int popup_menu = 2131623938;
    }

    /**
     * Three constants with consecutive values 2131689472 to 2131689474.
     * mipmap.ic_launcher_foreground (2131689473) is not the same entry as
     * drawable.ic_launcher_updated_foreground (2131231233).
     */
    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;
    }

    /**
     * A single constant, red_dots_event_trann at 2131820546, fills this class.
     */
    public static final class raw {
        private raw() {
        }

        public static final int red_dots_event_trann = 2131820546;
    }

    /**
     * Fifty-three constants from 2131886080 to 2131886460. Every field here is an int number,
     * including those whose names mention keys, ids or URLs; no text is stored anywhere in this
     * class.
     */
    public static final class string {
        private string() {
        }

        /**
         * Category, Events, Home and Profile take the consecutive values 2131886080 to 2131886083.
         * The capital letters make them distinct identifiers from any lowercase names elsewhere.
         */
        public static final int Category = 2131886080;
        public static final int Events = 2131886081;
        public static final int Home = 2131886082;
        public static final int Profile = 2131886083;
        public static final int ad_attribution = 2131886111;
        /**
         * welnevio (2131886113) and app_name (2131886114) are adjacent values but separate
         * constants. Changing one does not change the other.
         */
        public static final int welnevio = 2131886113;
        public static final int app_name = 2131886114;
        public static final int cancel = 2131886133;
        public static final int comment = 2131886206;
        public static final int comment_image = 2131886207;
        /**
         * default_web_client_id, like the facebook_, firebase_, gcm_, google_ and project_id
         * entries nearby, holds only an int. The neighbouring values are not consecutive:
         * 2131886228 is followed by edittext_discription_hint at 2131886230.
         */
        public static final int default_web_client_id = 2131886228;
        public static final int edittext_discription_hint = 2131886230;
        public static final int edittext_enter_amonut_hint = 2131886231;
        public static final int edittext_enter_pan_card = 2131886232;
        public static final int edittext_enter_phone_number = 2131886233;
        public static final int edittext_enter_phone_number_redeem = 2131886234;
        public static final int edittext_enter_user_name = 2131886235;
        public static final int edittext_title_hint = 2131886236;
        public static final int facebook_app_id = 2131886284;
        public static final int fb_login_protocol_scheme = 2131886289;
        public static final int firebase_database_url = 2131886291;
        public static final int gcm_defaultSenderId = 2131886293;
        public static final int google_api_key = 2131886294;
        public static final int google_app_id = 2131886295;
        public static final int google_crash_reporting_api_key = 2131886296;
        public static final int google_storage_bucket = 2131886297;
        public static final int if_you_like_the_app_please_rate_us_nwith_5_star = 2131886300;
        public static final int india = 2131886301;
        public static final int like_image = 2131886303;
        public static final int more_menu = 2131886326;
        public static final int my_feed = 2131886386;
        public static final int my_text = 2131886387;
        public static final int or = 2131886407;
        public static final int post_selection = 2131886421;
        public static final int privacy_settings = 2131886423;
        public static final int project_id = 2131886424;
        public static final int refresh_ad = 2131886425;
        public static final int request_template = 2131886426;
        public static final int request_unified = 2131886427;
        public static final int share = 2131886436;
        public static final int share_welnevio_with_your_friends = 2131886437;
        public static final int share_image = 2131886438;
        public static final int single_page = 2131886439;
        public static final int start_muted = 2131886440;
        public static final int stfEmptyMessage = 2131886443;
        public static final int terms_conditions = 2131886449;
        public static final int thankyou_for_your_feedback = 2131886450;
        public static final int todo = 2131886452;
        public static final int total_magazine = 2131886453;
        public static final int update_message = 2131886454;
        public static final int update_now = 2131886455;
        public static final int video_status = 2131886458;
        public static final int your_video_downloaded = 2131886460;
    }

    /**
     * Thirty-one constants from 2131951616 to 2131952309. As in id, declaration order does not
     * always follow value, so a scan that expects ascending numbers has to handle steps backwards.
     */
    public static final class style {
        private style() {
        }

        public static final int AdAttribution = 2131951616;
        public static final int AppStarting = 2131951625;
        public static final int AppTheme = 2131951626;
        public static final int AppThemeBG = 2131951628;
        public static final int AppThemeSplash = 2131951629;
        public static final int AppThemeSplash_splash = 2131951630;
        /**
         * AppTheme_AdAttribution is 2131951627, between AppTheme (2131951626) and AppThemeBG
         * (2131951628) in value, yet it is declared after AppThemeSplash_splash (2131951630).
         */
        public static final int AppTheme_AdAttribution = 2131951627;
        public static final int Full_Image_Widget_Neumorph_FloatingActionButton = 2131951888;
        public static final int Full_Imageview_CustomShapeAppearance = 2131951889;
        public static final int Login_ShapeAppearance = 2131951890;
        /**
         * New_ShapeAppearance_Neumorph_ImageButton (2131951923) is declared before
         * New_Widget_Neumorph_CardView (2131951921) and New_Widget_Neumorph_FloatingActionButton
         * (2131951922), though its value is higher than both.
         */
        public static final int New_ShapeAppearance_Neumorph_ImageButton = 2131951923;
        public static final int New_Widget_Neumorph_CardView = 2131951921;
        public static final int New_Widget_Neumorph_FloatingActionButton = 2131951922;
        public static final int Profile_In_Widget_Neumorph_ImageButton = 2131951972;
        public static final int RatingBar = 2131951973;
        public static final int ShapeAppearance = 2131951991;
        public static final int ShapeAppearance_Neumorph_ImageButton = 2131952002;
        public static final int ShapeAppearance_profile = 2131952019;
        public static final int SwitchTheme = 2131952023;
        /**
         * TextStyle100 through TextStyle4 take the gapless run 2131952133 to 2131952142. They are
         * ordered as their names compare as text, so TextStyle100 is lowest and TextStyle4
         * highest; the digits in a name do not set its value.
         */
        public static final int TextStyle100 = 2131952133;
        public static final int TextStyle13 = 2131952134;
        public static final int TextStyle16 = 2131952135;
        public static final int TextStyle18 = 2131952136;
        public static final int TextStyle20 = 2131952137;
        public static final int TextStyle21 = 2131952138;
        public static final int TextStyle23 = 2131952139;
        public static final int TextStyle25 = 2131952140;
        public static final int TextStyle28 = 2131952141;
        public static final int TextStyle4 = 2131952142;
        public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 2131952164;
        public static final int Two_Widget_Neumorph_ImageButton = 2131952309;
    }

    /**
     * Pairs int arrays with index constants: each array lists attr values, and each Name_attribute
     * constant is that attribute's position inside the array called Name. The arrays are the only
     * fields in R_2 that are not constant variables, so their contents are not copied into callers
     * at compile time and are created when styleable is initialised.
     */
    public static final class styleable {
        private styleable() {
        }

        /**
         * FlipView holds {2130969581, 2130969582}, the values of attr.orientation and
         * attr.overFlipMode in that order. final fixes only the array reference; its elements can
         * still be assigned by any code, and such a write would be seen by every reader, because
         * all of them share this one array.
         */
        public static final int[] FlipView = {2130969581, 2130969582};
        /**
         * FlipView_orientation is 0, so FlipView[FlipView_orientation] is FlipView[0], which is
         * 2130969581, attr.orientation. If the array were reordered, this index would have to
         * change with it.
         */
        public static final int FlipView_orientation = 0;
        /**
         * FlipView_overFlipMode is 1, the last valid index of the two-element FlipView array;
         * FlipView[1] is 2130969582, attr.overFlipMode. Any index of 2 or more throws
         * ArrayIndexOutOfBoundsException.
         */
        public static final int FlipView_overFlipMode = 1;
        /**
         * NeomorphFrameLayout lists the nine attr.neomorph_ values in ascending order, 2130969531
         * to 2130969539. Its length of 9 matches the nine index constants below, which run from 0
         * to 8 without a gap.
         */
        public static final int[] NeomorphFrameLayout = {2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539};
        /**
         * Index 0 selects 2130969531, attr.neomorph_background_color.
         * color.neomorph_background_color (2131099949) is not in this array.
         */
        public static final int NeomorphFrameLayout_neomorph_background_color = 0;
        public static final int NeomorphFrameLayout_neomorph_corner_radius = 1;
        /**
         * Index 2 selects the third element, 2130969533, which is attr.neomorph_elevation.
         */
        public static final int NeomorphFrameLayout_neomorph_elevation = 2;
        public static final int NeomorphFrameLayout_neomorph_highlight_color = 3;
        /**
         * Index 4 selects 2130969535, attr.neomorph_layer_type, the middle of the nine elements.
         */
        public static final int NeomorphFrameLayout_neomorph_layer_type = 4;
        public static final int NeomorphFrameLayout_neomorph_shadow_color = 5;
        /**
         * Index 6 selects 2130969537, attr.neomorph_shadow_type, which comes right after
         * neomorph_shadow_color at index 5 (2130969536).
         */
        public static final int NeomorphFrameLayout_neomorph_shadow_type = 6;
        public static final int NeomorphFrameLayout_neomorph_shadow_visible = 7;
        /**
         * Index 8, the last valid one, selects 2130969539, attr.neomorph_view_type. An added
         * attribute would need both a new array element and a new index of 9 here.
         */
        public static final int NeomorphFrameLayout_neomorph_view_type = 8;
    }

    /**
     * Four constants: backup_rules and data_extraction_rules at 2132082688 and 2132082689, then
     * networksecurityconfig and provider_paths at 2132082693 and 2132082694. That leaves
     * 2132082690 to 2132082692 without a field. This band holds the highest values in R_2.
     */
    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int networksecurityconfig = 2132082693;
        public static final int provider_paths = 2132082694;
    }
}
