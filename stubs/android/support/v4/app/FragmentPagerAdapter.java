package android.support.v4.app;

import android.app.FragmentTransaction;


/**
 * Stand-in for the support library's FragmentPagerAdapter: the pages a ViewPager adds to the
 * manager.
 */
public abstract class FragmentPagerAdapter {
	final FragmentManager manager;

	public FragmentPagerAdapter(FragmentManager manager) {
		this.manager = manager;
	}

	public abstract Fragment getItem(int position);

	public abstract int getCount();

	public CharSequence getPageTitle(int position) {
		return null;
	}

	/** Adds every page to the container in one transaction, in page order. */
	public void addPages(int containerId) {
		FragmentTransaction transaction = manager.manager.beginTransaction();
		for (int i = 0; i < getCount(); i++) {
			transaction.add(containerId, getItem(i));
		}
		transaction.commit();
	}
}
