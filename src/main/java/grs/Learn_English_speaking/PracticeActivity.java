/*
 * Shows a swipeable deck of phrase pairs for the conversation category named in the launching
 * intent's "Key" extra. The category string picks a matching pair of string arrays, one Hindi and
 * one English, which are kept in hdata and edata. MyPageAdapter builds one page per index and
 * shows both strings at that index. The previous and next buttons move the ViewPager by one page,
 * and the share button sends the current page's English line. A banner ad is loaded on create and
 * destroyed on teardown.
 */
package grs.Learn_English_speaking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class PracticeActivity extends AppCompatActivity {
    Button pre, nxt, btn_share;
    /**
     * These are parallel arrays indexed by page position. hdata must hold at least edata.length
     * entries, because the page count comes from edata alone.
     */
    String[] hdata, edata;
    private AdView adView;
    TextView txt_count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Audience Network SDK is initialized before the AdView is built and loaded below.
        AudienceNetworkAds.initialize(this);
        setContentView(R.layout.activity_practice);
        adView = new AdView(this, "YOUR_PRACTICE_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        pre = findViewById(R.id.prebtn_check);
        nxt = findViewById(R.id.nxtbtn_check);
        btn_share = findViewById(R.id.btn_share_check);
        txt_count = findViewById(R.id.txt_count_p);

        Intent i = getIntent();
        String type = i.getStringExtra("Key");
        final Resources res = getResources();

        // Each case assigns both arrays together, so the Hindi and English lines stay paired by
        // index. The case labels must match the Key values sent exactly.
        switch (type) {
            case "सामान्य वार्तालाप":
                edata = res.getStringArray(R.array.normal_eng);
                hdata = res.getStringArray(R.array.normal_hindi);
                break;
            case "प्यार भरी बातें":
                edata = res.getStringArray(R.array.love_eng);
                hdata = res.getStringArray(R.array.love_hindi);
                break;
            case "घर में बातचीत":
                edata = res.getStringArray(R.array.home_eng);
                hdata = res.getStringArray(R.array.home_hindi);
                break;
            case "ऑफिस में वार्तालाप":
                edata = res.getStringArray(R.array.office_eng);
                hdata = res.getStringArray(R.array.office_hindi);
                break;
            case "दोस्तों से बातचीत":
                edata = res.getStringArray(R.array.frind_eng);
                hdata = res.getStringArray(R.array.frinds_hindi);
                break;
            case "मेरा दृष्टिकोण":
                edata = res.getStringArray(R.array.attitude_eng);
                hdata = res.getStringArray(R.array.attitude_hindi);
                break;
            case "यात्रा के समय वार्तालाप":
                edata = res.getStringArray(R.array.travel_eng);
                hdata = res.getStringArray(R.array.travel_hindi);
                break;
            case "झगड़े की बातें":
                edata = res.getStringArray(R.array.fight_eng);
                hdata = res.getStringArray(R.array.fight_hindi);
                break;
            case "अभिवादन, आशीर्वाद एवं दुआयें":
                edata = res.getStringArray(R.array.greetings_eng);
                hdata = res.getStringArray(R.array.greetings_hindi);
                break;
            case "अच्छी बुरी बातें":
                edata = res.getStringArray(R.array.good_eng);
                hdata = res.getStringArray(R.array.good_hindi);
                break;
        }
        // The adapter reads edata and hdata from the enclosing activity, so the switch above has
        // to run before the pager gets its adapter.
        final MyPageAdapter adapter = new MyPageAdapter(this);
        final ViewPager mViewPager = findViewById(R.id.vp_check);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based, so the counter adds one: selecting position 4 of a 25-line
                // array shows "5/25".
                txt_count.setText(position + 1 + "/" + edata.length);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the English line of the visible page is shared, not the Hindi one.
                int iv = mViewPager.getCurrentItem();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, edata[iv]);
                startActivity(Intent.createChooser(shareIntent, "Send Message Via... "));

            }
        });

        pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps one page back from the current item. On the first page the value is -1,
                // which ViewPager clamps to page 0.
                mViewPager.setCurrentItem(getItem(-1), true);
            }

            private int getItem(int i) {
                return mViewPager.getCurrentItem() - 1;
            }
        });

        nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds the argument to the current item. On the last page, the index past the end
                // is clamped by ViewPager to the last page.
                mViewPager.setCurrentItem(getItem(+1), true);
            }

            private int getItem(int i) {
                return mViewPager.getCurrentItem() + i;
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            // Releases the banner before the activity is torn down.
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * This is an inner, non-static class, so it can read the activity's arrays and assets
     * directly.
     */
    public class MyPageAdapter extends PagerAdapter {
        Context mContext;
        LayoutInflater mLayoutInflater;

        public MyPageAdapter(Context context) {
            mContext = context;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // The page count follows the English array, and the Hindi array is read at the same
            // indexes.
            return edata.length;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);
            TextView tvPager1 = itemView.findViewById(R.id.tv_pager_1);
            TextView tvPage2 = itemView.findViewById(R.id.tv_page_2);
            // Typefaces are loaded from the app's assets each time a page is created. kalam.ttf
            // styles the Hindi line and teen.ttf the English one.
            tvPager1.setTypeface(Typeface.createFromAsset(getAssets(), "kalam.ttf"));
            tvPager1.setText(hdata[position]);
            tvPage2.setTypeface(Typeface.createFromAsset(getAssets(), "teen.ttf"));
            tvPage2.setText(edata[position]);
            // The page is added to the container here and removed in destroyItem. The returned
            // view also serves as the key checked in isViewFromObject.
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            // The cast requires the pager_item layout's root view to be a RelativeLayout.
            container.removeView((RelativeLayout) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
