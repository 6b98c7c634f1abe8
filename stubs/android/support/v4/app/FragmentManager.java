package android.support.v4.app;

import java.util.List;

/**
 * Stand-in for the support library's FragmentManager, over the framework's.
 */
public class FragmentManager {
	final android.app.FragmentManager manager;

	FragmentManager(android.app.FragmentManager manager) {
		this.manager = manager;
	}

	public Fragment findFragmentById(int id) {
		return (Fragment) manager.findFragmentById(id);
	}

	/** In the order the fragments were added. */
	@SuppressWarnings("unchecked")
	public List<Fragment> getFragments() {
		return (List<Fragment>) (List<?>) manager.getFragments();
	}
}
