/*
 * Lets the user pick a quiz topic from a spinner and four toggle options, then starts
 * QuizActivity. The spinner listener records the chosen position in st. The start button copies st
 * and the toggle states into QuizMainActivity's static fields, zeroes QuizActivity's static
 * counters, and then either shows a loaded interstitial ad or opens the quiz directly. When the ad
 * closes, its listener opens the quiz and loads the next ad, so the quiz is reached either way.
 */
package grs.Learn_English_speaking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MnActivity extends AppCompatActivity {
	/**
	 * Spinner position shared through a static field; 10 is stored when the spinner reports no
	 * selection.
	 */
	public static int st;
	public static boolean tbflag;
	public static boolean srflag;
	public static boolean soundflag;
	public static  boolean ttflag;
ToggleButton tbr;
	Button stat;
	Spinner sp;
	ToggleButton tb;
ToggleButton tbs;
ToggleButton tt;
	String[] list;
	InterstitialAd mInterstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mn);
		tt=findViewById(R.id.togglett);
		tb=findViewById(R.id.toggleButton1);
tbs=findViewById(R.id.tbs);
		tbr=findViewById(R.id.toggleButton2);
		stat=findViewById(R.id.button1);
		sp=findViewById(R.id.spinner1);
		list=getResources().getStringArray(R.array.list);
		ArrayAdapter<String> adapter =new ArrayAdapter<String>(MnActivity.this, android.R.layout.
		        simple_spinner_dropdown_item,list);
		sp.setAdapter(adapter);
		sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos,
					long id) {
				st=parent.getSelectedItemPosition();
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				st=10;
				
			}
		});
		stat.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Position 0 is rejected, so only entries from index 1 onward can start a quiz.
				if(st==0){
					Toast.makeText(getApplicationContext(), "Plaese Select Quiz", Toast.LENGTH_LONG)
				      .show(); 
				}else{
				// These static flags and the counter resets below must be set before QuizActivity
				// starts. QuizActivity reads the topic and flags from QuizMainActivity.
				QuizMainActivity.st=st;
				// Each chained assignment stores the toggle state in both classes; for example, a
				// checked tbr sets both srflag fields to true.
				QuizMainActivity.srflag=srflag=tbr.isChecked();
				QuizMainActivity.tbflag=tbflag=tb.isChecked();
				QuizMainActivity.soundflag=soundflag=tbs.isChecked();
				QuizMainActivity.ttflag=ttflag= tt.isChecked();
				// reset quiz counters
			    QuizActivity.iv=0;
			    QuizActivity.marks=0;
			    QuizActivity.wrong=0;
			    QuizActivity.correct=0;
				QuizActivity.unans=0;
				QuizActivity.count=0;
				// If no ad has loaded yet, the quiz opens at once; otherwise opening it waits for
				// onAdClosed below.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}else{
				Intent i=new Intent(MnActivity.this, QuizActivity.class);
				startActivity(i);
			      }
				}
				}
		});
		// The ad is created after the click listener is set, which works because clicks can only
		// arrive after onCreate returns.
		mInterstitialAd = new InterstitialAd(this);

		// set the ad unit ID
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Loads a fresh ad, since a shown interstitial is used up, so a later start can
				// show a new one.
				requestNewInterstitial();
				Intent i=new Intent(MnActivity.this, QuizActivity.class);
				startActivity(i);
			}
		});

		// Load ads into Interstitial Ads
		requestNewInterstitial();
	}
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();

		mInterstitialAd.loadAd(adRequest);
	}

}
