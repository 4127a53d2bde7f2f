/*
 * Checks the phrase practice: the list opens PracticeActivity with the tapped topic as its Key,
 * the pager pairs each Hindi text with its English line, the previous and next buttons move one
 * page and stop at either end, a 1-based counter follows the page, and Share sends the English
 * text of the current page.
 */
package grs.Learn_English_speaking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

    static PracticeActivity open(String topic) {
        return Robolectric.buildActivity(PracticeActivity.class, new Intent().putExtra("Key", topic)).setup().get();
    }

    static String text(android.view.View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void topicOpensItsPagesWithCounterAndShare() {
        PractCatagaryActivity list = Robolectric.buildActivity(PractCatagaryActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.list_learn_cat);
        String[] topics = list.getResources().getStringArray(R.array.plist);
        assertEquals(10, rows.getCount());
        // Row 2 is the third topic, and its Key must be that exact label.
        rows.performItemClick(null, 2, 2);
        Intent topic = shadowOf(list).getNextStartedActivity();
        assertEquals("घर में बातचीत", topic.getStringExtra("Key"));

        PracticeActivity practice = open(topics[2]);
        String[] english = practice.getResources().getStringArray(R.array.home_eng);
        ViewPager pager = practice.findViewById(R.id.vp_check);
        assertEquals("खाना तैयार है।", text(pager.getChildAt(0), R.id.tv_pager_1));
        assertEquals(english[0], text(pager.getChildAt(0), R.id.tv_page_2));

        practice.findViewById(R.id.nxtbtn_check).performClick();
        assertEquals(1, pager.getCurrentItem());
        // The counter is 1-based: after one Next the pager is at index 1 and the counter shows 2
        // over the number of English lines.
        assertEquals("2/" + english.length, text(practice.getWindow().getDecorView(), R.id.txt_count_p));

        practice.findViewById(R.id.btn_share_check).performClick();
        Intent chooser = shadowOf(practice).getNextStartedActivity();
        // Share goes through a chooser, so the share Intent is carried inside the chooser as its
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(english[1], share.getStringExtra(Intent.EXTRA_TEXT));

        // Every topic of the list has its pages.
        for (String label : topics) {
            PracticeActivity pages = open(label);
            // Every topic must have as many Hindi lines as English ones, so that each page has
            // both texts.
            assertEquals(pages.edata.length, pages.hdata.length);
        }
    }

    @Test
    public void pageStaysAtEitherEnd() {
        PracticeActivity practice = open("सामान्य वार्तालाप");
        ViewPager pager = practice.findViewById(R.id.vp_check);
        practice.findViewById(R.id.prebtn_check).performClick();
        assertEquals(0, pager.getCurrentItem());
        // This is one click more than the moves needed: with 5 lines, four clicks reach index 4,
        // the fifth must leave it there, and the counter reads 5/5.
        for (int i = 0; i < practice.edata.length; i++) {
            practice.findViewById(R.id.nxtbtn_check).performClick();
        }
        assertEquals(practice.edata.length - 1, pager.getCurrentItem());
        assertEquals(practice.edata.length + "/" + practice.edata.length,
                text(practice.getWindow().getDecorView(), R.id.txt_count_p));
    }
}
