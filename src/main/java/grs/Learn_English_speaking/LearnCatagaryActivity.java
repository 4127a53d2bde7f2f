/*
 * Lists the learning categories from the "catagary" string array, and a tap opens LearnActivity
 * with that row's text as the "Key" extra. One interstitial ad is loaded in onCreate. A tap stores
 * its row in mposition, then shows the ad if it is loaded or opens the lesson at once. After the
 * shown ad is dismissed, its listener reads mposition to open the same lesson, so the tap must
 * store the row before show(). Back returns to MainActivity in a cleared task, and onDestroy
 * releases the ad.
 */
package grs.Learn_English_speaking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class LearnCatagaryActivity extends AppCompatActivity {

	private final String TAG = LearnCatagaryActivity.class.getSimpleName();
	String[] learn_cat_data;
	ListView mListView;
	ArrayAdapter aAdapter;
	private InterstitialAd interstitialAd;
	/**
	 * Holds the row of the latest tap, because the dismiss callback gets no position of its own.
	 */
	private int mposition = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AudienceNetworkAds.initialize(this);
		setContentView(R.layout.activity_learn_catagary);

		interstitialAd = new InterstitialAd(this, "LEARN_CAT_INTERSTITIAL_PLACEMENT_ID");
		// Set listeners for the Interstitial Ad
		interstitialAd.setAdListener(new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {
				Log.e(TAG, "Interstitial ad displayed.");
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				// Opens the lesson only once the user has closed the ad, using the row stored by
				// the tap that showed it.
				Intent i = new Intent(LearnCatagaryActivity.this, LearnActivity.class);
				i.putExtra("Key", learn_cat_data[mposition]);
				startActivity(i);
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				// A failed load is only logged. The tap handler then keeps taking the direct path
				// whenever isAdLoaded() reports false.
				Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Interstitial ad is loaded and ready to be displayed
				Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
			}

			@Override
			public void onAdClicked(Ad ad) {
				// Ad clicked callback
				Log.d(TAG, "Interstitial ad clicked!");
			}

			@Override
			public void onLoggingImpression(Ad ad) {
				// Ad impression logged callback
				Log.d(TAG, "Interstitial ad impression logged!");
			}
		});

		// loadAd is called only here, once for each creation of the activity.
		interstitialAd.loadAd();

		learn_cat_data = getResources().getStringArray(R.array.catagary);
		mListView = findViewById(R.id.list_learn_cat);
		// The rows come from the same array, so the click position indexes learn_cat_data
		// directly.
		aAdapter = new ArrayAdapter<>(this, R.layout.list_item_single, R.id.label, learn_cat_data);

		mListView.setAdapter(aAdapter);

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The row must be stored before show(), because the dismiss callback reads it
				// later.
				mposition = position;
				if (interstitialAd.isAdLoaded()) {
					interstitialAd.show();
				} else {
					Intent i = new Intent(LearnCatagaryActivity.this, LearnActivity.class);
					i.putExtra("Key", learn_cat_data[position]);
					startActivity(i);
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// MainActivity starts in a new task with this task cleared, in place of the default back
		// behavior.
		Intent i = new Intent(this, MainActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
	}

}
