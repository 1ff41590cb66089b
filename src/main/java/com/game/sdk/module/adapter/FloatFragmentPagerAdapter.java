/*
 * Pager adapter over a fragment list whose entries may be swapped in place. getItemId gives each
 * fragment object its own id. getItemPosition reports any fragment no longer in the list as
 * POSITION_NONE. destroyItem removes the fragment from the FragmentManager. Together, these let
 * notifyDataSetChanged rebuild a page whose fragment was replaced, instead of reusing the old one.
 */
package com.game.sdk.module.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * 悬浮窗五个页面的适配器。FloatActivity.replaceFragment换掉某页的碎片后，那一页显示新碎片
 */
public class FloatFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * The same manager passed to the superclass; destroyItem uses it directly.
     */
    private FragmentManager fm;
    private List<Fragment> listfragment;

    public FloatFragmentPagerAdapter(FragmentManager fm, List<Fragment> listfragment) {
        super(fm);
        this.fm = fm;
        this.listfragment = listfragment;
    }

    @Override
    public Fragment getItem(int position) {
        return listfragment.get(position);
    }

    @Override
    public int getCount() {
        return listfragment.size();
    }

    /**
     * 按碎片区分，换上的碎片有新的tag，不会再找回旧碎片
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(listfragment.get(position));
    }

    /**
     * 已被换掉的碎片返回POSITION_NONE，ViewPager就销毁它并重建这一页
     */
    @Override
    public int getItemPosition(Object object) {
        // indexOf relies on Fragment.equals, which is identity. An entry that moved reports its
        // new index.
        int index = listfragment.indexOf(object);
        return index == -1 ? POSITION_NONE : index;
    }

    /**
     * 移除而不是detach：移出的碎片不留在FragmentManager里，再显示时重新加入
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // commitNow applies the removal at once, before a replacement is added. AllowingStateLoss
        // lets it run even after the activity has saved its state.
        fm.beginTransaction().remove((Fragment) object).commitNowAllowingStateLoss();
    }
}
