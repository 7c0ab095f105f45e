/*
 * Supplies three fixed fragment pages (live, record and storage) to a view pager. All three are
 * created up front in the constructor, and the same instance is returned for a position on every
 * call. The page count is whatever the caller passes in.
 */
package com.calronix.round_ai.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calronix.round_ai.view.common.CommonFragment;
import com.calronix.round_ai.view.fragment.ExoLiveNewFragment;
import com.calronix.round_ai.view.fragment.RecordFragment;
import com.calronix.round_ai.view.fragment.StorageFragment;

public class PagerAdapter extends FragmentPagerAdapter {

    private int totalCount = 0;

    private CommonFragment liveFragment = null;
    private CommonFragment recordFragment = null;
    private CommonFragment storageFragment = null;

    public PagerAdapter(FragmentManager fm, int totalCount) {
        super(fm);
        this.totalCount = totalCount;

        liveFragment = new ExoLiveNewFragment();
        recordFragment = new RecordFragment();
        storageFragment = new StorageFragment();
    }

    @Override
    public CommonFragment getItem(int item) {
        // Positions 0, 1 and 2 map to the three pages, and any other position returns null. A
        // totalCount above 3 would ask for a page this switch does not provide.
        switch (item) {
            case 0:
                return liveFragment;
            case 1:
                return recordFragment;
            case 2:
                return storageFragment;
            default:
                break;
        }
        return null;
    }

    @Override
    public int getCount() {
        return totalCount;
    }
}
