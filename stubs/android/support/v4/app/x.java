package android.support.v4.app;

import android.app.FragmentTransaction;


/**
 * Stand-in for the support library's FragmentPagerAdapter (shrunk name x): the pages a ViewPager
 * adds to the manager.
 */
public abstract class x {
	final FragmentManager manager;

	public x(q manager) {
		this.manager = manager;
	}

	/** getItem */
	public abstract Fragment a(int position);

	/** getCount */
	public abstract int b();

	/** getPageTitle */
	public CharSequence c(int position) {
		return null;
	}

	/** Adds every page to the container in one transaction, in page order. */
	public void addPages(int containerId) {
		FragmentTransaction transaction = manager.manager.beginTransaction();
		for (int i = 0; i < b(); i++) {
			transaction.add(containerId, a(i));
		}
		transaction.commit();
	}
}
