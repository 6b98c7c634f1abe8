package com.jallalin;

import android.app.ActionBar;
import android.support.v4.view.ViewPager;

/**
 * Forwards every page-selection position to the action bar and does nothing else.
 */
class PagerListener extends ViewPager.SimpleOnPageChangeListener {
	final MainActivity activity;
	final ActionBar actionBar;

	PagerListener(MainActivity activity, ActionBar actionBar)
	{
		this.activity = activity;
		this.actionBar = actionBar;
	}

	@Override
	public void onPageSelected(int position)
	{
		actionBar.setSelectedNavigationItem(position);
	}
}
