/*
 * Provides the two pages of the main pager: position 0 is the map page and position 1 is the
 * statistics page, with titles to match. FileSelectListener expects the map page to be the first
 * fragment in the manager.
 */
package com.jallalin;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jallalin.ui.StatisticsFragment;
import com.jallalin.ui.TrackMapFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {

	final MainActivity activity;

	public MainPagerAdapter(MainActivity activity, FragmentManager fm) { 
		
		super(fm);
		this.activity = activity;
	}
    
    @Override
    public Fragment getItem(int pos) {
        Fragment fragment = null;
        // Any position other than 0 or 1 throws. getCount returning 2 keeps the pager within that
        // range.
        switch (pos) {
        case 0:
        	fragment = new TrackMapFragment();
        	break;
        case 1:
        	fragment = new StatisticsFragment();
        	break;

		default:
			throw new IllegalStateException();
        }
        return fragment;
    }
    
    @Override
    public int getCount() {
        return 2;
    }
    
    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence cs = null;
        switch (position) {
        case 0:
        	cs = "Map";
        	break;
        case 1:
        	cs = "Statistics";
        	break;
        // Positions without their own title fall back to the default page title.
        default: cs = super.getPageTitle(position);                                
        }
        return cs;
    }
}
