/*
 * Checks the lesson screens: each row of the lesson list opens LearnActivity with the row's label
 * as its Key, every lesson page and the privacy policy load an HTML file the app ships in its
 * assets, the older SecondActivity does the same from a product extra, and back from the list
 * returns home on a fresh task.
 */
package grs.Learn_English_speaking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class LearnTest {

    /** The page a WebView of the activity loaded, after checking that the app holds it. */
    static String loadedPage(android.app.Activity activity, int webViewId) throws IOException {
        String url = shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
        String page = url.substring("file:///android_asset/".length());
        activity.getAssets().open(page).close();
        return page;
    }

    @Test
    public void eachLessonOfTheListOpensItsPage() throws IOException {
        LearnCatagaryActivity list = Robolectric.buildActivity(LearnCatagaryActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.list_learn_cat);
        String[] labels = list.getResources().getStringArray(R.array.catagary);
        assertEquals(14, rows.getCount());
        // The first tap opens the lesson when the interstitial is dismissed, later taps directly.
        for (int position = 0; position < labels.length; position++) {
            // The clicked view is null and the row id equals the position; getNextStartedActivity
            // then returns the Intent that this tap started and removes it from the queue.
            rows.performItemClick(null, position, position);
            Intent lesson = shadowOf(list).getNextStartedActivity();
            assertEquals(labels[position], lesson.getStringExtra("Key"));
            LearnActivity page = Robolectric.buildActivity(LearnActivity.class, lesson).setup().get();
            loadedPage(page, R.id.web_view_learn);
        }
        // Label 3 of the catagary array must map to www/has.html.
        assertEquals("www/has.html", loadedPage(Robolectric.buildActivity(LearnActivity.class,
                new Intent().putExtra("Key", labels[3])).setup().get(), R.id.web_view_learn));

        list.onBackPressed();
        Intent home = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Compared with equals, so the Intent must carry exactly these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
    }

    @Test
    public void policyKeyShowsThePrivacyPolicy() throws IOException {
        LearnActivity page = Robolectric.buildActivity(LearnActivity.class,
                new Intent().putExtra("Key", "Policy")).setup().get();
        assertEquals("www/privacy_policy.html", loadedPage(page, R.id.web_view_learn));
    }

    @Test
    public void olderLessonScreenLoadsThePageOfItsProduct() throws IOException {
        SecondActivity page = Robolectric.buildActivity(SecondActivity.class,
                new Intent().putExtra("product", "Tense(काल)")).setup().get();
        assertEquals("www/tense.html", loadedPage(page, R.id.webView1));
    }
}
