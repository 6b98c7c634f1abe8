package android.support.v4.app;

import java.util.List;

/**
 * Stand-in for the support library's FragmentManager under its shrunk names, over the framework's.
 */
public class FragmentManager {
	final android.app.FragmentManager manager;

	FragmentManager(android.app.FragmentManager manager) {
		this.manager = manager;
	}

	/** findFragmentById */
	public Fragment a(int id) {
		return (Fragment) manager.findFragmentById(id);
	}

	/** getFragments, in the order they were added */
	@SuppressWarnings("unchecked")
	public List<Fragment> c() {
		return (List<Fragment>) (List<?>) manager.getFragments();
	}
}
