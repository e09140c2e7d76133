/*
 * Pairs an image string with the list of books in a series, under the keys image and
 * series_book_list from the class comment sample. The sample's single book entry mixes value
 * types. Numeric-looking values such as "id":"494" and "price":"30.00" are quoted strings, while
 * stock_count and is_last are bare numbers, and keys such as market_price hold empty strings. Code
 * reading these values cannot assume one JSON type per key. Both fields stay null until their
 * setters are called, and the setters keep the given list without copying it.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class SeriesListDetailBean {
    /**
     * series_book_list : [{"stock_count":0,"max_sales_price":0,"show_sales":0,"partner_show_sales":0,"need_capital_flow":0,"id":"494","title":"荒草园","slug_title":"荒草园","face":"book/face/1e8ee4b9374d93f3c036329bfbf26b3d.jpg","series_id":"13","weight":"0.00","number":"1","degree":"2.00","market_price":"","sales_price":"","sales_price_max":"18.80","isbnno":"9787203085882","status":"2","status_source":"11","author":"海岚","publish":"山西人民出版社","revert_code":"10000001","anchor_count":"920754","is_certification":"1","degree_bag_price":"","degree_bag_on":"1","is_last":0,"show_on":"1","isbnno13":"","offer_sales_price":"11","publish_city":"","version_name":"","version":"","isbn":"9787203085882","author_code":"H075","publish_time":"2016-01","publish_type":"1","language":"1","parent_category":"16","category_id":"24","old_category_id":"0","book_grade":"0.00","grade_borrow":"0.00","grade_borrow_not_display":"","grade_academia":"0.00","grade_read":"0.00","grade_utility":"0.00","grade_innovate":"0.00","grade_artistic":"0.00","created_at":"2016-09-11 11:18:25","operator_id":"18","price":"30.00","price_borrow_short":"","price_borrow_long":"","price_cardcoin":"0.00","price_academia":"","price_read":"","price_utility":"","price_innovate":"","price_artistic":"","price_reservation":"","plan_bag":"0","is_whole":"0","source":"1","take_goods_finish_time":"0000-00-00 00:00:00","move_type":"0","category_id_move_type":"0","author_with_title":"海岚","edition_size":"十六开","publish_summary":"","is_official":"0","bookname":"荒草园(第2册)","screen_title":"","preference_title":"","category_code":"101","content_describe":"《荒草园》是该社出版的大型主题性儿童绘本“大地上的美丽图画书·新中国成立65周年儿童图画书”系列的其中一册。作品秉承了作者丰富的想象力和美丽的中国元素相结合的创作理念，整幅画面呈现出童话般的美丽。","content_introduction":"","authoratrophy":"","content_menu":"","operator_ids":"","is_tui":"0","is_booking":"0","booking_status":"0","booking_count":"0","edition_size_type":"","edition_size_range":"","look_count":"0","look_url":"","fresh_date":"","fresh_is_offical":"1","draw_think":"","relate_mark_url":"","relate_mark_weight":"0.10000000","relate_mark_unit":"千克","relate_mark_size":"18.50x25.40x0.40cm","relate_mark_weight_kg":"0.1","relate_mark_paper":"暂无","book_spec_type":"","payway":"1","creative_manager":"","book_spec_version_name":"","book_spec_version":"","book_spec_isbn":"","collector_version_name":"","file_guide_intro":"","author_intro":"","class_book":"","class_rating":"","file_intro":"","theme":"","customer_price":"","need_age":"0","need_exchange_price_coin":"0","need_barrage":"0","fictitious_price":"7.00","min_upshelf_degree_percent":"0","landscape_format":"0","renew_count_max":"0","allin_series_book_count":"13","min_period_price":"","max_period_price":"","last_edit_time":""}]
     * image :
     */

    private String image;
    /**
     * The elements are BookBean objects. In the sample, allin_series_book_count is "13" while the
     * list holds one entry, so the list length and that count are separate values.
     */
    private List<BookBean> series_book_list;

    public String getImage() {
        return image;
    }

    public List<BookBean> getSeries_book_list() {
        return series_book_list;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSeries_book_list(List<BookBean> series_book_list) {
        this.series_book_list = series_book_list;
    }
}
