/*
 * Fragment pager adapter backed by a mutable tab list, where a tab's position gives the page
 * order, its fragment the page and its name the title.
 */
package com.elvilio.mobile.module.support.etc

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Only the visible page's fragment reaches the resumed state.
 */
class PagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var tabs: MutableList<Tab> = mutableListOf()
    override fun getItem(position: Int): Fragment = tabs[position].fragment
    override fun getPageTitle(position: Int): CharSequence = tabs[position].name
    override fun getCount(): Int = tabs.size

    fun addFragment(fragment: Fragment, title: String) {
        tabs.add(Tab(title, fragment))
    }

    class Tab(var name: String, var fragment: Fragment)
}
