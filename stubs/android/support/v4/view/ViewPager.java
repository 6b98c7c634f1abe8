package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's ViewPager without swiping: it adds all of its adapter's pages
 * at once, shows the current one and reports page changes to its listener.
 */
public class ViewPager extends FrameLayout {
	private SimpleOnPageChangeListener listener;
	private int current;

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(FragmentPagerAdapter adapter) {
		adapter.addPages(getId());
	}

	public void setOnPageChangeListener(SimpleOnPageChangeListener listener) {
		this.listener = listener;
	}

	public void setCurrentItem(int item) {
		if (item != current) {
			current = item;
			showCurrent();
			// This stub throws when no listener is set, unlike ViewPager, which skips the call.
			listener.onPageSelected(item);
		}
	}

	@Override
	public void onViewAdded(View child) {
		showCurrent();
	}

	private void showCurrent() {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(i == current ? VISIBLE : GONE);
		}
	}

	public static class SimpleOnPageChangeListener {
		public void onPageSelected(int position) {
		}
	}
}
