/*
 * Shows a topic's questions and answers one pair at a time, with previous and next buttons to move
 * through them and a share button that sends the current pair as plain text. onCreate loads a
 * banner ad, picks the paired string arrays from the "topic3" intent extra, wires the three click
 * listeners, and then shows the pair at the shared static index. All three listeners use that one
 * index, so it names the pair on screen. Back and up both return to MainActivity in a fresh task,
 * and onDestroy releases the banner.
 */
package grs.Learn_English_speaking;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class AnsActivity extends AppCompatActivity {

	/**
	 * data holds the answers and qdata the questions. Both are filled in onCreate from the same
	 * topic key.
	 */
	private String[] data, qdata;

	private AdView adView;

	/**
	 * Static index into both qdata and data, shared by every listener here. The constructor and
	 * both button listeners reset it to 0.
	 */
	public static int initialvalue = 0;
	TextView textdata, text_nextvalue, qns;
	ImageView next, pre, sr;

	/**
	 * The index is static, so it can still hold a position left by an earlier instance; each new
	 * instance starts again at the first pair.
	 */
	public AnsActivity() {
		initialvalue = 0;
	}

	/**
	 * The topic checks are independent ifs, so the last matching key sets the arrays. The first
	 * pair is shown only after the listeners exist, because their initializers also reset the
	 * index.
	 */
	@SuppressLint("SetTextI18n")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AudienceNetworkAds.initialize(this);
		setContentView(R.layout.activity_ans);

		adView = new AdView(this, "ANS_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		LinearLayout adContainer = findViewById(R.id.banner_container);
		adContainer.addView(adView);

		adView.loadAd();

		Intent in = getIntent();
		String key = in.getStringExtra("topic3");
		Resources re = getResources();
		// The "topic3" extra picks the matching question and answer arrays. qdata[i] must be the
		// question for data[i], so each pair needs the same length and order.
		if (key.equals("article")) {
			qdata = re.getStringArray(R.array.aricles_qns);
			data = re.getStringArray(R.array.articles_ans);
		}
		if (key.equals("tense")) {
			qdata = re.getStringArray(R.array.tense_qns);
			data = re.getStringArray(R.array.tense_ans);
		}
		if (key.equals("prepositions")) {
			qdata = re.getStringArray(R.array.prepositions_qns);
			data = re.getStringArray(R.array.prepositions_ans);
		}
		if (key.equals("mixone")) {
			qdata = re.getStringArray(R.array.mixone_qns);
			data = re.getStringArray(R.array.mixone_ans);
		}
		if (key.equals("mixtwo")) {
			qdata = re.getStringArray(R.array.mixtwo_qns);
			data = re.getStringArray(R.array.mixtwo_ans);
		}
		if (key.equals("mixthree")) {
			qdata = re.getStringArray(R.array.mixthree_qns);
			data = re.getStringArray(R.array.mixthree_ans);
		}
		if (key.equals("mixfour")) {
			qdata = re.getStringArray(R.array.mixfour_qns);
			data = re.getStringArray(R.array.mixfour_ans);
		}

		textdata = findViewById(R.id.textView1);
		text_nextvalue = findViewById(R.id.textView2);
		qns = findViewById(R.id.txtq);
		sr = findViewById(R.id.imageView3);

		sr.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Both texts use the current index, so the shared message reads "question. Ans :
				// answer." for the pair on screen.
				String qnsshare = qdata[initialvalue] + ".";
				String ansshare = data[initialvalue] + ".";

				Intent s = new Intent(
						android.content.Intent.ACTION_SEND);
				s.setType("text/plain");
				s.putExtra(Intent.EXTRA_TEXT,qnsshare + " Ans : " + ansshare);

				startActivity(Intent.createChooser(s, "Send Message Via... "));

			}
		});

		pre = findViewById(R.id.imageView1);

		pre.setOnClickListener(new View.OnClickListener() {
			// start from the first question
			{
				initialvalue = 0;
			}

			// The index is lowered first and then compared as text with "-1". From 0 it becomes
			// -1, is set back to 0 and only a toast appears. From 3 it becomes 2, and the third
			// pair shows with "3/N".
			@SuppressLint({"ShowToast", "SetTextI18n"})
			@Override
			public void onClick(View v) {

				initialvalue--;
				String n = String.valueOf(initialvalue);
				if (n.equals("-1")) {
					initialvalue = 0;
					Toast.makeText(getApplicationContext(), "This is First Qns Shown", Toast.LENGTH_SHORT).show();
				} else {
					textdata.setText("Ans : " + data[initialvalue]);
					qns.setText("Qns : " + qdata[initialvalue]);
					text_nextvalue.setText((initialvalue + 1) + "/" + data.length);
				}
			}
		});

		next = findViewById(R.id.imageView2);

		next.setOnClickListener(new View.OnClickListener() {
			// start from the first question
			{
				initialvalue = 0;
			}

			// After the increment, the index and data.length are compared as strings. With 10
			// answers, pressing at index 9 gives 10, which equals "10", so the index drops back to
			// 9 and a toast appears instead of reading past the end.
			@SuppressLint("SetTextI18n")
			@Override
			public void onClick(View v) {

				initialvalue++;
				String m = String.valueOf(data.length);
				String n = String.valueOf(initialvalue);
				if (n.equals(m)) {
					initialvalue = data.length - 1;
					Toast.makeText(getApplicationContext(), "This is Last Qns Shown", Toast.LENGTH_SHORT).show();

				} else {

					textdata.setText("Ans : " + data[initialvalue]);
					qns.setText("Qns : " + qdata[initialvalue]);
					text_nextvalue.setText((initialvalue + 1) + "/" + data.length);
				}
			}
		});
		textdata.setText("Ans : " + data[initialvalue]);
		qns.setText("Qns : " + qdata[initialvalue]);
		// The counter is one-based, so index 0 shows as "1/N".
		text_nextvalue.setText((initialvalue + 1) + "/" + data.length);

	}

	@Override
	public void onBackPressed() {
		// MainActivity starts in a new task with the old task cleared, so this screen is not kept
		// to return to. super is not called.
		Intent i = new Intent(this, MainActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
	}

	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onSupportNavigateUp() {
		Intent i = new Intent(this, MainActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
		// Returning true reports the up navigation as handled.
		return true;
	}
}
