/*
 * Pager adapter that serves a fixed list of fragments supplied by the caller: the page count is
 * the list size, and each page is the fragment at that index.
 */
package ixbelia.sixpackabs.absworkout.views;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private Activity context;

    public FragmentListPagerAdapter(Activity context, FragmentManager fragmentManager, ArrayList<Fragment> fragmentList) {
        super(fragmentManager);
        this.fragments = new ArrayList();
        this.context = context;
        // The caller's list is kept by reference, replacing the empty list made just above, so
        // later changes to it show up after notifyDataSetChanged.
        this.fragments = fragmentList;
    }

    // 定义getCount去获得我们fragment集合里面的fragment
    @Override
    public int getCount() {
        return this.fragments.size();
    }

    // 重写getItem，这样在创建adapter时，就会把我们传进去的每一个fragment添加到adapter
    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
