package android.support.v4.app;

/**
 * Stand-in for the support library's manager implementation (shrunk name q), as
 * FragmentActivity.e() returns it.
 */
public class q extends FragmentManager {
	q(android.app.FragmentManager manager) {
		super(manager);
	}
}
