/*
 * Int identifiers for layout resources, one static final constant per name. As in the other
 * constant classes, values rise strictly in the same order as the names, so each is unique within
 * the class. Being compile-time constants, they are copied into reading classes, which need
 * recompiling after any change.
 */
package com.calvetec.utils.fileexplorerutil;

public final class R$layout {
    public static final int activity_audio_player = 2131558432;
    public static final int activity_image_edit = 2131558452;
    public static final int activity_image_pager = 2131558453;
    public static final int activity_images = 2131558454;
    public static final int activity_more = 2131558461;
    public static final int activity_observed_files = 2131558463;
    public static final int activity_pdf = 2131558466;
    public static final int activity_pdf_view = 2131558467;
    public static final int activity_storage = 2131558486;
    public static final int activity_text_reader = 2131558487;
    public static final int activity_trend_details = 2131558489;
    public static final int activity_video_view = 2131558490;
    public static final int activity_view_image = 2131558491;
    public static final int activity_whatsapp = 2131558493;
    public static final int add_text_dialog = 2131558497;
    public static final int color_picker_item_list = 2131558517;
    public static final int each_page = 2131558558;
    /**
     * file_downlaod_notification must be referenced exactly as spelled; a corrected spelling would
     * be a different, undeclared field and would not compile.
     */
    public static final int file_downlaod_notification = 2131558575;
    public static final int fragment_bottom_properties_dialog = 2131558578;
    public static final int fragment_bottom_sticker_emoji_dialog = 2131558579;
    public static final int fragment_files = 2131558596;
    public static final int fragment_status = 2131558617;
    public static final int item_date = 2131558681;
    /**
     * The five item_file_util_ layouts have consecutive values, 2131558697 through 2131558701, in
     * name order: directory, file, image, other, video.
     */
    public static final int item_file_util_directory = 2131558697;
    public static final int item_file_util_file = 2131558698;
    public static final int item_file_util_image = 2131558699;
    public static final int item_file_util_other = 2131558700;
    public static final int item_file_util_video = 2131558701;
    public static final int item_image_pager = 2131558708;
    public static final int item_media_type = 2131558723;
    public static final int item_video_pager = 2131558758;
    public static final int row_emoji = 2131558949;
    public static final int service_notification = 2131558967;
    public static final int vw_activity_image_pick = 2131559013;
    /**
     * The vw_layout_item_ entries skip a number between folder (2131559016) and image_pick
     * (2131559018), so their values can't be computed from one another.
     */
    public static final int vw_layout_item_audio_pick = 2131559015;
    public static final int vw_layout_item_folder = 2131559016;
    public static final int vw_layout_item_image_pick = 2131559018;
    public static final int vw_layout_item_normal_file_pick = 2131559019;
    public static final int vw_layout_item_video_pick = 2131559020;
}
