/*
 * A state-saving pager adapter backed by a fixed list of fragments, with optional tab titles
 * matched by position.
 */
package com.obredex.app.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentTabAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments; // ViewPager的数据源
    private List<String> titles;//标题数据源

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public FragmentTabAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments, List<String> titles) {
        super(supportFragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be absent or fewer than the fragments. With three fragments and two titles,
        // position 2 falls back to PagerAdapter's default title, which is null.
        if (titles != null && position < titles.size()) {
            return titles.get(position);
        } else {
            return super.getPageTitle(position);
        }
    }
}
