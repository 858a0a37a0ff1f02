package com.garsalio.balancebenefits.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The pager adapter of the tabbed screens: one page per addFragment call, in call order, titled
 * with the given text (the TabLayout reads the titles). getItem returns the very fragment that was
 * added, so screens can cast a page back to its type and feed it data.
 */
public class BasePagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public BasePagerAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * The page that the fragment manager restored at this position when the screen was recreated,
     * found under the tag FragmentPagerAdapter gives its pages; null on a first start. A screen adds
     * it again in place of a new fragment, so the data it hands on reaches the page that is shown.
     */
    @Nullable
    public static Fragment restoredPage(@NonNull FragmentManager fragmentManager, @NonNull ViewPager pager, int position) {
        return fragmentManager.findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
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
