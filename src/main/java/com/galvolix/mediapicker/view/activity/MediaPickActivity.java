/*
 * Hosts a tabbed media picker whose pages and behaviour come from the intent extras that
 * createIntentWithMultiSelect writes. onCreate sets a cancelled default result, shows a banner ad
 * if one is configured, then builds the pager: a list page for video (type 0) or audio (type 1), a
 * file-browse page, and a record page when the device can capture. Picks arrive through
 * onMediaSelected, the OnMediaClickListener callback. It either starts the target class with the
 * picked paths or returns them as this activity's result. Starting an action mode fades the tab
 * strip and status bar to the action-mode colours, and animateToPrimaryColor fades them back.
 */
package com.galvolix.mediapicker.view.activity;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.galvolix.mediapicker.util.BannerAdLoader;
import com.galvolix.mediapicker.util.MediaPickUtils;
import com.galvolix.mediapicker.view.widget.PagerSlidingTabStrip;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.view.ActionMode;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.res.ColorIds;
import app.mediapicker.core.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import app.mediapicker.fragment.AudioListFragment;
import app.mediapicker.fragment.BaseMediaFragment;
import app.mediapicker.fragment.BrowseFileFragment;
import app.mediapicker.fragment.MediaListFragment;
import app.mediapicker.fragment.RecordFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Media picker activity. 媒体选择器活动
 */
public class MediaPickActivity extends ToolbarActivity implements
		BaseMediaFragment.OnMediaClickListener {

	/**
	 * Assigned in setupViewPager and read by both colour animations, so those animations rely on
	 * onCreate having run setupViewPager.
	 */
	private PagerSlidingTabStrip tabStrip;
	/**
	 * Stays null unless setupBanner created a banner, which is why every lifecycle method checks
	 * it before forwarding pause, resume or destroy.
	 */
	private AdView adView;

	/**
	 * True when some installed activity handles the record-sound intent; this decides whether
	 * audio mode gets a record tab.
	 */
	private boolean hasAudioRecorder() {
		Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
		return intent.resolveActivity(getPackageManager()) != null;
	}

	/**
	 * Requires both an activity that handles video capture and the camera system feature; this
	 * decides whether video mode gets a record tab.
	 */
	private boolean hasCamera() {
		Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
		return intent.resolveActivity(getPackageManager()) != null
				&& getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA);
	}

	private void setupViewPager() {
		// Defaults to -1 when the extra is missing, which falls to the default branch below and
		// throws.
		int mediaType = getIntent().getIntExtra("ARG_MEDIA_TYPE", -1);

		tabStrip = findViewById(ViewIds.tabs);
		ViewPager pager = findViewById(ViewIds.pager);

		final TabsAdapter<Fragment> adapter = new TabsAdapter<>(
				getSupportFragmentManager());

		Fragment fragment;
		final int titleId;

		// These arguments go only to the first page; the multi-select flag is copied from the
		// launch intent and defaults to false.
		Bundle args = new Bundle();
		args.putBoolean("ARG_MULTI_SELECT",
				getIntent().getBooleanExtra("ARG_MULTI_SELECT", false));

		// Media type 0 is video, 1 is audio.
		switch (mediaType) {
			case 0:
				fragment = new MediaListFragment();
				titleId = StringIds.mpick_videos;
				fragment.setArguments(args);
				break;
			// The audio list also receives the placeholder extra, defaulting to 0 when absent.
			case 1:
				fragment = new AudioListFragment();
				titleId = StringIds.mpick_audio;
				args.putInt("ARG_PLACE_HOLDER", getIntent()
						.getIntExtra("ARG_PLACE_HOLDER", 0));

				fragment.setArguments(args);
				break;
			default:
				throw new IllegalArgumentException(mediaType
						+ " is unknown data type");
		}

		// The media list is always tab 0 and the browse page always tab 1.
		adapter.addFragment(fragment, getString(titleId));

		fragment = BrowseFileFragment.newInstance(mediaType);
		adapter.addFragment(fragment, getString(StringIds.mpick_other));

		// A third tab is added only when capture is available, so the adapter holds two or three
		// pages. For example, video on a device without a camera gets two tabs.
		if (mediaType == 0 && hasCamera()) {
			fragment = RecordFragment.newInstance(0);
			adapter.addFragment(fragment, getString(StringIds.mpick_record));
		} else if (mediaType == 1 && hasAudioRecorder()) {
			fragment = RecordFragment.newInstance(1);
			adapter.addFragment(fragment, getString(StringIds.mpick_record));
		}

		// Setting the limit to the page count keeps every page alive, so no page is torn down
		// while swiping.
		pager.setOffscreenPageLimit(adapter.getCount());
		pager.setAdapter(adapter);

		tabStrip.setViewPager(pager);
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float offset, int extra) {

			}

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {
				// On every scroll-state change the keyboard is hidden and each page's search is
				// cleared. Each page is cast to BaseMediaFragment, so every page added must be
				// one.
				MediaPickUtils.hideKeyboard(MediaPickActivity.this);

				for (Fragment page : adapter.getFragments()) {
					((BaseMediaFragment) page).onSearchCleared();
				}
			}

		});

		tabStrip.setOnTabClickListener(new PagerSlidingTabStrip.OnTabClickListener() {
			@Override
			public void onTabClicked(int position) {
				// Only a tap on the already-selected tab does anything here: it asks that page to
				// scroll to the top.
				if (pager.getCurrentItem() == position) {
					BaseMediaFragment fragment = (BaseMediaFragment) adapter
							.getItem(position);
					fragment.scrollToTopIfNeeded();
				}
			}
		});
	}

	/**
	 * Creates a new pick activity intent.
	 * 
	 * @param context
	 *            The context.
	 * @param mediaType
	 *            The media type: 0 for video, 1 for audio
	 * @param placeHolder
	 *            The placeholder passed on to the audio list.
	 * @param targetClass
	 *            A class that called with the selected file(s).
	 * @param targetExtras
	 *            Extras added to the intent that starts the target class.
	 * @param bannerId
	 *            The ad unit id of the banner, or empty for none.
	 * @return The intent.
	 */
	public static Intent createIntent(Context context, int mediaType,
			int placeHolder, Class<?> targetClass, Bundle targetExtras,
			String bannerId) {
		// Single-selection shortcut that passes the same extras with multiSelect set to false.
		return createIntentWithMultiSelect(context, mediaType, placeHolder,
				targetClass, targetExtras, false, bannerId);
	}

	/**
	 * Creates a new pick activity intent with multiple file selection.
	 * 
	 * @param context
	 *            The context.
	 * @param mediaType
	 *            The media type: 0 for video, 1 for audio
	 * @param placeHolder
	 *            The placeholder passed on to the audio list.
	 * @param targetClass
	 *            A class that called with the selected file(s).
	 * @param targetExtras
	 *            Extras added to the intent that starts the target class.
	 * @param multiSelect
	 *            type for enable/disable multi item selection
	 * @param bannerId
	 *            The ad unit id of the banner, or empty for none.
	 * @return The intent.
	 */
	public static Intent createIntentWithMultiSelect(Context context,
			int mediaType, int placeHolder, Class<?> targetClass,
			Bundle targetExtras, boolean multiSelect, String bannerId) {

		// Only context is checked. A null targetClass is allowed and makes onMediaSelected return
		// a result instead of starting an activity.
		if (context == null) {
			throw new IllegalArgumentException("context should not be null");
		}

		// These extra keys must match the ones read in setupViewPager, setupBanner and
		// onMediaSelected.
		Intent intent = new Intent(context, MediaPickActivity.class);
		intent.putExtra("ARG_MEDIA_TYPE", mediaType);
		intent.putExtra("ARG_TARGET_CLASS", targetClass);
		intent.putExtra("ARG_TARGET_EXTRAS", targetExtras);
		intent.putExtra("ARG_BANNER_ID", bannerId);
		intent.putExtra("ARG_MULTI_SELECT", multiSelect);
		intent.putExtra("ARG_PLACE_HOLDER", placeHolder);

		return intent;
	}

	private void setupBanner() {
		String bannerId = getIntent()
				.getStringExtra("ARG_BANNER_ID");

		// The banner is created only when an id is given and a network is reported connected;
		// otherwise adView stays null and the container is untouched.
		if (!TextUtils.isEmpty(bannerId) && isNetworkAvailable(this)) {
			adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(bannerId);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER;
			FrameLayout adContainer = findViewById(ViewIds.banner_container);
			// Clearing first leaves the container holding only this banner.
			adContainer.removeAllViews();
			adContainer.addView(adView, params);
			BannerAdLoader.loadBanner(adView, null);
		}
	}

	@Override
	public ActionMode startSupportActionMode(ActionMode.Callback callback) {
		ActionMode actionMode = super.startSupportActionMode(callback);

		// The colour change runs only when the superclass actually started a mode.
		if (actionMode != null) {
			int primaryColor = ContextCompat.getColor(this, ColorIds.mpick_colorPrimary);
			int actionModeColor = ContextCompat.getColor(this, ColorIds.mpick_actionModeColorPrimary);

			// Animate PrimaryColor changes to ActionMode color.
			ValueAnimator colorAnimation = ValueAnimator.ofObject(
					new ArgbEvaluator(), primaryColor, actionModeColor);
			// The fade lasts 300 ms, and each frame sets the tab strip background to the
			// interpolated ARGB colour.
			colorAnimation.setDuration(300);
			colorAnimation
					.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

						@Override
						public void onAnimationUpdate(ValueAnimator animator) {
							tabStrip.setBackgroundColor((int) animator
									.getAnimatedValue());
						}

					});

			// Also set color for statusBar
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				// The status bar switches at once instead of animating, and only on API 21 and
				// above.
				Window window = getWindow();
				if (window != null) {
					window.setStatusBarColor(ContextCompat.getColor(this,
							ColorIds.mpick_actionModeColorPrimaryDark));
				}
			}

			colorAnimation.start();

		}

		return actionMode;
	}

	@Override
	public void finish() {
		// Hiding the keyboard here covers every exit, including the finish calls in
		// onMediaSelected.
		MediaPickUtils.hideKeyboard(this);
		super.finish();
	}

	/**
	 * This is the reverse of the fade in startSupportActionMode: the tab strip goes back to primary over 300
	 * ms, and the status bar returns to primaryDark at once.
	 */
	public void animateToPrimaryColor() {
		int primaryColor = ContextCompat.getColor(this, ColorIds.mpick_colorPrimary);
		int actionModeColor = ContextCompat.getColor(this, ColorIds.mpick_actionModeColorPrimary);

		// Animate ActionMode color back to PrimaryColor.
		ValueAnimator colorAnimation = ValueAnimator.ofObject(
				new ArgbEvaluator(), actionModeColor, primaryColor);
		colorAnimation.setDuration(300);
		colorAnimation
				.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

					@Override
					public void onAnimationUpdate(ValueAnimator animator) {
						tabStrip.setBackgroundColor((int) animator
								.getAnimatedValue());
					}

				});

		// Also set color for statusBar
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			if (window != null) {
				window.setStatusBarColor(ContextCompat.getColor(this,
						ColorIds.mpick_colorPrimaryDark));
			}
		}

		colorAnimation.start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.mpick_activity_media);
		// Backing out, or a null selection, therefore reports RESULT_CANCELED; only the no-target
		// branch of onMediaSelected replaces it with RESULT_OK.
		setResult(RESULT_CANCELED, null);
		setupBanner();
		setupViewPager();
	}

	@Override
	protected void onDestroy() {
		// Only a banner created by setupBanner needs destroying.
		if (adView != null)
			adView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		if (adView != null)
			adView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		if (adView != null)
			adView.resume();
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onMediaSelected(String... paths) {

		MediaPickUtils.hideKeyboard(this);

		// A null selection closes the picker with the cancelled result set in onCreate.
		if (paths == null) {
			finish();
			return;
		}
		Class<?> targetClass = (Class<?>) getIntent().getSerializableExtra(
				"ARG_TARGET_CLASS");

		// With a target class, the target activity is started and this activity is not finished
		// here.
		if (targetClass != null) {
			Bundle extra = getIntent().getBundleExtra("ARG_TARGET_EXTRAS");
			Intent intent = new Intent(this, targetClass);
			if (extra != null) {
				intent.putExtras(extra);
			}
			// Single selection sends the first path as the intent's data URI; multi-selection
			// sends all paths as a string list under "data". For example, paths {"/a.mp4",
			// "/b.mp4"} become a two-item list, or just the URI "/a.mp4" in single mode.
			if (!getIntent().getBooleanExtra("ARG_MULTI_SELECT", false)) {
				intent.setData(Uri.parse(paths[0]));
			} else {
				intent.putStringArrayListExtra("data", new ArrayList<>(Arrays.asList(paths)));
			}
			// This flag is set only on the intent that starts the target class, not on the
			// returned result.
			intent.putExtra("ARG_RETURN_DATA", true);
			startActivity(intent);
		} else {
			Intent intent = new Intent();
			if (!getIntent().getBooleanExtra("ARG_MULTI_SELECT", false)) {
				intent.setData(Uri.parse(paths[0]));
			} else {
				intent.putStringArrayListExtra("data", new ArrayList<>(Arrays.asList(paths)));
			}
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo ni;
		try {
			ni = cm.getActiveNetworkInfo();
		} catch (RuntimeException e) {
			// If the connectivity query throws, the network counts as available, so the banner is
			// still attempted.
			return true;
		}
		// No active network info counts as offline.
		return ni != null && ni.isConnected();
	}

	/**
	 * Keeps two parallel lists in which fragments[i] has the title titles[i]; addFragment is the
	 * only way to add to them and keeps them in step.
	 */
	private class TabsAdapter<T extends Fragment> extends
			FragmentPagerAdapter {

		private final List<T> fragments = new ArrayList<>();
		private final List<String> titles = new ArrayList<>();

		TabsAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public T getItem(int position) {
			// A position past the end returns null rather than throwing; onTabClicked casts and
			// calls whatever comes back.
			if (position >= fragments.size()) {
				return null;
			}

			return fragments.get(position);
		}

		// Pages are always treated as changed.
		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;

		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Unlike getItem, an out-of-range position throws here.
			return titles.get(position);
		}

		void addFragment(T fragment, String title) {
			fragments.add(fragment);
			titles.add(title);
		}

		/**
		 * Returns the live list, not a copy; the scroll listener iterates it.
		 */
		private List<T> getFragments() {
			return fragments;
		}

	}
}
