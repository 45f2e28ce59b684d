// Stand-in for the Tappx ad SDK's banner helper, an ad service that is not rebuilt: it shows the
// placeholder PublisherAdView at the bottom of the activity's screen and hides, shows or removes
// it; no ad is requested and the key is not checked.
package com.tappx;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class TAPPXAdBanner {

	private static final int HEIGHT_DP = 50;

	public static PublisherAdView ConfigureAndShowAtBottom(Activity activity, PublisherAdView banner, String key) {
		if (banner == null) {
			banner = new PublisherAdView(activity);
		}
		int height = (int) (HEIGHT_DP * activity.getResources().getDisplayMetrics().density);
		FrameLayout content = activity.findViewById(android.R.id.content);
		// The activity's own view keeps its last line reachable above the banner.
		View view = content.getChildAt(0);
		if (view != null) {
			view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), height);
		}
		content.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
		return banner;
	}

	public static void Pause(PublisherAdView banner) {
		if (banner != null) {
			banner.setVisibility(View.GONE);
		}
	}

	public static void Resume(PublisherAdView banner) {
		if (banner != null) {
			banner.setVisibility(View.VISIBLE);
		}
	}

	public static void Destroy(PublisherAdView banner) {
		if (banner != null && banner.getParent() != null) {
			((ViewGroup) banner.getParent()).removeView(banner);
		}
	}
}
