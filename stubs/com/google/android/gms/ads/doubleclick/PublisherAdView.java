// Stand-in for Google Mobile Ads' PublisherAdView, an ad service that is not rebuilt: a plain
// placeholder banner, a solid colour with the word "Anuncio", that fetches nothing.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView here, unlike the real ad view, which is a ViewGroup.
 */
public class PublisherAdView extends TextView {

	public PublisherAdView(Context context) {
		super(context);
		setText("Anuncio");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(0xFF1565C0);
	}
}
