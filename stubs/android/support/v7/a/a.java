package android.support.v7.a;

import android.app.ActionBar;

/**
 * Stand-in for the support library's ActionBar (shrunk name a), over the framework ActionBar.
 */
public class a {
	private final ActionBar bar;

	public a(ActionBar bar) {
		this.bar = bar;
	}

	/** setSelectedNavigationItem */
	public void a(int position) {
		bar.setSelectedNavigationItem(position);
	}
}
