/*
 * Lets the search adapter attach or clear a page's click listener.
 */
package com.elvilio.mobile.module.livemap.tabSearch

interface TabFragment {
    fun setSearchItemClickListener(searchItemClickListener: OnSearchItemClickListener?)
}
