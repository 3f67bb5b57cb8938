/*
 * Keeps fragments and titles as parallel lists filled by addFragment, and serves them to the pager
 * by page position.
 */
package com.jalvivio.client.android.app.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the survey pager: one fragment per question, in the order they are added, each with
 * its tab title.
 */
public class PromotionalAdapter extends FragmentStatePagerAdapter {
    public Context context;
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public PromotionalAdapter(FragmentManager fragmentManager, Context context) {
        // Only the page on screen is moved to the resumed state; other created pages stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * Returns the live list itself, so changes to it change the pages; titles must then be kept
     * the same length.
     */
    public List<Fragment> getAllFragment() {
        return fragments;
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
        return titles.get(position);
    }
}
