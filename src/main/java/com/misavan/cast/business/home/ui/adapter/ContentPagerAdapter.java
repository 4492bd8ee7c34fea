/*
 * Supplies a tabbed pager with its fragments and tab titles, matched by index: page i shows
 * fragments[i] under titles[i].
 */
package com.misavan.cast.business.home.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of a tabbed screen: the fragments and their tab titles, paired by index.
 */
public class ContentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    /**
     * Needs at least as many entries as fragments, since the page count comes from fragments and
     * titles.get throws for a missing index.
     */
    private final List<String> titles;

    public ContentPagerAdapter(FragmentManager manager, List<Fragment> fragments, List<String> titles) {
        super(manager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone, so two fragments give two pages.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
