/*
 * Feeds a ViewPager from two parallel lists, tab titles and fragments, which only arrive together
 * through setData or replaceData. The pager asks getCount, getItem and getPageTitle by position,
 * and each one reads its list at that same index.
 */
package com.rallemex.shoppingguide.page.tlj.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.rallemex.shoppingguide.ui.fragment.base.BaseFragment;

import java.util.List;

public class ShareFragmentAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;
    private List<BaseFragment> fragments;

    public ShareFragmentAdapter(FragmentManager fm, Activity activity) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    public void setData(List<String> titles, List<BaseFragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count comes from fragments alone, so titles needs at least as many entries. Both
        // lists start null, so data must be set before the pager queries.
        return fragments.size();
    }

    public BaseFragment getFragment(int position) {
        return fragments.get(position);
    }

    public void replaceData(List<String> titles, List<BaseFragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
