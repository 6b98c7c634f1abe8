package android.support.v4.view;

/**
 * Stand-in for the support library's ViewPager.SimpleOnPageChangeListener (shrunk name cb).
 */
public class cb {
	/** onPageSelected */
	public void a(int position) {
	}
}
