/*
 * Shows one bundled HTML lesson in a WebView under a banner ad. The lesson is chosen by the text
 * of the "Key" extra. onCreate initializes the ad SDK, attaches and loads the banner, and then
 * maps the key through a switch to a file under the assets www folder. onDestroy releases the
 * banner.
 */
package grs.Learn_English_speaking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class LearnActivity extends AppCompatActivity {

	private final String TAG = LearnActivity.class.getSimpleName();
	private AdView adView;
	private RelativeLayout adContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AudienceNetworkAds.initialize(this);
		setContentView(R.layout.activity_learn);

		adView = new AdView(this, "LEARN_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		adContainer = findViewById(R.id.bannerAdContainer);
		adContainer.addView(adView);

		adView.loadAd();

		Intent in = getIntent();
		String s = in.getStringExtra("Key");

		WebView web = findViewById(R.id.web_view_learn);

		// The extra must be present, because switching on a null String throws
		// NullPointerException. Labels are matched against the exact row text that
		// LearnCatagaryActivity sends, so renaming a category entry needs the same change in its
		// case. A key with no case leaves the WebView empty.
		switch (s) {

			case "अंग्रेजी सीखने के आसान उपाय":
				web.loadUrl("file:///android_asset/www/tips.html");
				break;
			case "अभिवादन":
				web.loadUrl("file:///android_asset/www/abhi.html");
				break;
			case "is/am/are का प्रयोग":
				web.loadUrl("file:///android_asset/www/is.html");
				break;
			case ("Has/ have या had का प्रयोग"):
				web.loadUrl("file:///android_asset/www/has.html");
				break;
			case ("Please/Sorry का प्रयोग"):
				web.loadUrl("file:///android_asset/www/sorry.html");
				break;
			case ("सामान्य वस्तुयें"):
				web.loadUrl("file:///android_asset/www/voc.html");
				break;
			case ("दिन व महीनों के नाम"):
				web.loadUrl("file:///android_asset/www/time.html");
				break;
			case ("शरीर के अंग"):
				web.loadUrl("file:///android_asset/www/boyparts.html");
				break;
			case ("There का प्रयोग"):
				web.loadUrl("file:///android_asset/www/there.html");
				break;
			case ("Let का प्रयोग"):
				web.loadUrl("file:///android_asset/www/let.html");
				break;
			case ("Tense(काल)"):
				web.loadUrl("file:///android_asset/www/tense.html");
				break;
			case ("present Tense"):
				web.loadUrl("file:///android_asset/www/present.html");
				break;
			case ("Past Tense"):
				web.loadUrl("file:///android_asset/www/past.html");
				break;
			case ("Future Tense"):
				web.loadUrl("file:///android_asset/www/future.html");
				break;
			case ("Policy"):
				web.loadUrl("file:///android_asset/www/privacy_policy.html");
				break;
		}
	}

	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
}
