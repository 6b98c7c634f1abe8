package com.jallalin;

import android.support.v4.view.cb;
import android.support.v7.a.a;

/**
 * Forwards every page-selection position to the given callback and does nothing else.
 */
class PagerListener extends cb {
	final MainActivity activity;
	final a callback;

	PagerListener(MainActivity activity, a callback)
	{
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void a(int position)
	{
		callback.a(position);
	}
}
