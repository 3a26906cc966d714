/*
 * Models one page of a paged article listing: count, page, page_count and per_page describe the
 * paging, next_page points onward, and articles carries the entries as ArticlesBean values.
 */
package com.app.xt.data.resp

class GetZendeskNotice(val count:Int, val next_page:String, val page:Int, val page_count:Int, val per_page:Int, val sort_by:String, val sort_order:String, val articles:List<ArticlesBean>){
    /**
     * Timestamps such as created_at and edited_at stay raw strings here, and the snake_case
     * property names have to match the payload keys for name-based mapping.
     */
    class ArticlesBean(val author_id:Long, val comments_disabled:Boolean,
                            val created_at:String, val draft:Boolean,
                            val edited_at:String, val html_url:String,
                            val id:Long, val locale:String,
                            val name:String, val outdated:Boolean,
                            val permission_group_id:Long, val position:Int,
                            val promoted:Boolean, val section_id:Long,
                            val source_locale:String, val title:String,
                            val updated_at:String, val url:String,
                            val vote_count:Int, val vote_sum:Int)
}
