/*
 * Shows one bundled HTML lesson in a WebView, with a banner ad loaded on the same screen. The
 * lesson is chosen by the "product" string extra of the starting intent. That value is compared
 * exactly against a fixed set of titles, each mapped to one page in the app's www asset folder.
 */
package grs.Learn_English_speaking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SecondActivity extends AppCompatActivity {
	WebView webView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_second);

//....... Banner....
		AdView mAdView = findViewById(R.id.adView1);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		webView=findViewById(R.id.webView1);
				// JavaScript and built-in zoom are enabled, so any scripts in the asset pages run
				// and the pages can be zoomed.
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setBuiltInZoomControls(true);
				// The intent must carry extras holding a "product" string; otherwise this line
				// throws before any page loads.
				String product = getIntent().getExtras().getString("product").toString();
				// These are separate ifs, but the titles are all distinct, so at most one page
				// loads. A title with no exact match, for example one that differs in case or
				// spacing, leaves the WebView blank.
				if(product.equals("अंग्रेजी सीखने के आसान उपाय")){
					webView.loadUrl("file:///android_asset/www/tips.html");
					
				}
				if(product.equals("अभिवादन")){
					webView.loadUrl("file:///android_asset/www/abhi.html");
				}
				if(product.equals("is/am/are का प्रयोग")){
					webView.loadUrl("file:///android_asset/www/is.html");
				}
				if(product.equals("Has/ have या had का प्रयोग")){
					webView.loadUrl("file:///android_asset/www/has.html");
					}
				if(product.equals("Please/Sorry का प्रयोग")){
					webView.loadUrl("file:///android_asset/www/sorry.html");
					}
				if(product.equals("Tense(काल)")){
					webView.loadUrl("file:///android_asset/www/tense.html");
					}
				if(product.equals("present Tense")){
					webView.loadUrl("file:///android_asset/www/present.html");
					}
				if(product.equals("Past Tense")){
					webView.loadUrl("file:///android_asset/www/past.html");
					}
				if(product.equals("Future Tense")){
					webView.loadUrl("file:///android_asset/www/future.html");
					}
				if(product.equals("सामान्य वस्तुयें")){
					webView.loadUrl("file:///android_asset/www/voc.html");
					}
				if(product.equals("There का प्रयोग")){
					webView.loadUrl("file:///android_asset/www/there.html");
					}
				if(product.equals("Let का प्रयोग")){
					webView.loadUrl("file:///android_asset/www/let.html");
					}
				if(product.equals("शरीर के अंग")){
					webView.loadUrl("file:///android_asset/www/boyparts.html");
					}
				if(product.equals("दिन व महीनों के नाम")){
					webView.loadUrl("file:///android_asset/www/time.html");
					}
				
	}

}
