/*
 * Checks that each home button starts the screen it is wired to, and that the policy button tells
 * LearnActivity what to show through its Key extra.
 */
package grs.Learn_English_speaking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Clicks a view and returns the screen it opened, checking that screen's class. */
    static Intent click(Activity activity, int id, Class<?> opened) {
        activity.findViewById(id).performClick();
        // Takes the oldest started Intent off the queue, so each call checks only what this click
        // started; it is null if the click started nothing, and the next line then throws.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(opened.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(home, R.id.btn_learn, LearnCatagaryActivity.class);
        click(home, R.id.btn_practice, PractCatagaryActivity.class);
        click(home, R.id.btn_quiz, QuizMainActivity.class);
        assertEquals("Policy", click(home, R.id.btn_policy, LearnActivity.class).getStringExtra("Key"));
    }
}
