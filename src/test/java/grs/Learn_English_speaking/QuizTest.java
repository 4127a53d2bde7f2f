/*
 * Drives the quiz flow end to end: start picks a topic and the negative-marking, sound and timer
 * toggles on a setup screen, presses Start and builds a QuizActivity from the Intent that Start
 * sent. answer and leaveBlank then step through the questions, and the checks cover the score
 * counters, ResultActivity, the answer browser, the countdown and the quit dialog. QuizActivity's
 * counters are static and outlive a round, so each test either sets them or expects them to start
 * from zero.
 */
package grs.Learn_English_speaking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Answer arrays in spinner order: topic n uses index n - 1, because spinner position 0 selects
     * no quiz, and Start then only shows a toast.
     */
    private static final int[] ANSWERS = {R.array.articles_ans, R.array.tense_ans, R.array.prepositions_ans,
            R.array.mixone_ans, R.array.mixtwo_ans, R.array.mixthree_ans, R.array.mixfour_ans};
    /**
     * radio3 is the Leave Blank choice; answer searches only the first three.
     */
    private static final int[] CHOICES = {R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3};

    @Before
    public void hostKnowsTheSounds() {
        // Every player that MediaPlayer.create builds gets a 300 ms duration and no preparation
        // delay, so the sounds a round starts can be seen playing at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Picks the topic and the toggles on a setup screen, presses Start and opens the round. */
    static ActivityController<QuizActivity> start(Activity setup, int topic, boolean negative, boolean sounds, boolean timer) {
        ((Spinner) setup.findViewById(R.id.spinner1)).setSelection(topic);
        // Lets the Spinner deliver its selection, which arrives through the main looper, before
        // the toggles are set and Start is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ((ToggleButton) setup.findViewById(R.id.toggleButton1)).setChecked(negative);
        ((ToggleButton) setup.findViewById(R.id.toggleButton2)).setChecked(sounds);
        ((ToggleButton) setup.findViewById(R.id.tbs)).setChecked(sounds);
        ((ToggleButton) setup.findViewById(R.id.togglett)).setChecked(timer);
        setup.findViewById(R.id.button1).performClick();
        // The Intent that Start sent is passed unchanged to a new QuizActivity, so the topic and
        // toggle settings reach the round the way they would on a device.
        return Robolectric.buildActivity(QuizActivity.class, shadowOf(setup).getNextStartedActivity()).setup();
    }

    static ActivityController<QuizActivity> start(int topic, boolean negative, boolean sounds, boolean timer) {
        return start(Robolectric.buildActivity(QuizMainActivity.class).setup().get(), topic, negative, sounds, timer);
    }

    /** Chooses the first choice whose text equals (or, with right false, differs from) the answer. */
    static void answer(QuizActivity quiz, String answer, boolean right) {
        // Tries only radio0 to radio2: with right true it picks the choice equal to the answer,
        // with right false the first choice that differs, and it throws when no choice fits.
        for (int i = 0; i < 3; i++) {
            RadioButton choice = quiz.findViewById(CHOICES[i]);
            if (choice.getText().toString().equals(answer) == right) {
                choice.setChecked(true);
                quiz.findViewById(R.id.nxt).performClick();
                return;
            }
        }
        throw new AssertionError("no such choice for " + answer);
    }

    static void leaveBlank(QuizActivity quiz) {
        ((RadioButton) quiz.findViewById(R.id.radio3)).setChecked(true);
        quiz.findViewById(R.id.nxt).performClick();
    }

    @Test
    public void everyTopicRunsARoundToItsResultAndAnswers() {
        for (int topic = 1; topic <= 7; topic++) {
            // Odd topics play with negative marking, so topics 1, 3, 5 and 7 expect a score of 23
            // below and the others 24; only topic 1 has sounds on, and no topic uses the timer.
            boolean negative = topic % 2 == 1;
            QuizActivity quiz = start(topic, negative, topic == 1, false).get();
            String[] answers = quiz.getResources().getStringArray(ANSWERS[topic - 1]);
            // Sets how mpw's shadow handles calls made in a state the player does not allow,
            // before the wrong answer reaches that player.
            shadowOf(quiz.mpw).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            assertEquals("Leave Blank", text(quiz, R.id.radio3));
            answer(quiz, answers[0], true);
            if (topic == 1) {
                // With sounds on, a right answer must leave mp1, mp and mpc all playing.
                assertTrue(quiz.mp1.isPlaying() && quiz.mp.isPlaying() && quiz.mpc.isPlaying());
            }
            answer(quiz, answers[1], false);
            leaveBlank(quiz);
            // mpw plays after the wrong and blank answers only when sounds are on.
            assertEquals(topic == 1, quiz.mpw.isPlaying());
            for (int i = 3; i < 10; i++) {
                answer(quiz, answers[i], true);
            }
            // Ten questions: one right, one wrong, one blank, then seven right, which gives 8, 1
            // and 1. The next pass expects the same counts, so starting a round must zero these
            // static counters.
            assertEquals(8, QuizActivity.correct);
            assertEquals(1, QuizActivity.wrong);
            assertEquals(1, QuizActivity.unans);

            ResultActivity result = open(ResultActivity.class, shadowOf(quiz).getNextStartedActivity());
            assertEquals("Total questions shown: 10", text(result, R.id.totalq));
            // Both figures fit 3 marks for each of the 8 right answers, which gives 24, less one
            // mark for the single wrong answer under negative marking, which gives 23.
            assertEquals("Your Final Score: " + (negative ? 23 : 24), text(result, R.id.scr));
            result.findViewById(R.id.cont).performClick();
            AnsActivity answersScreen = open(AnsActivity.class, shadowOf(result).getNextStartedActivity());
            assertEquals("Ans : " + answers[0], text(answersScreen, R.id.textView1));
        }
    }

    @Test
    public void startAndNextAskForAChoiceFirst() {
        QuizMainActivity setup = Robolectric.buildActivity(QuizMainActivity.class).setup().get();
        setup.findViewById(R.id.button1).performClick();
        assertEquals("Plaese Select Quiz", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(setup).getNextStartedActivity());

        QuizActivity quiz = start(setup, 2, false, false, false).get();
        quiz.findViewById(R.id.nxt).performClick();
        assertEquals("Please Select atleast one", ShadowToast.getTextOfLatestToast());
        assertEquals(0, QuizActivity.count);
        // The refused Next leaves the count at 0 and the first tense question on screen; topic 2
        // is tense, matching ANSWERS[1].
        assertEquals(quiz.getResources().getStringArray(R.array.tense_qns)[0], text(quiz, R.id.qst));
    }

    @Test
    public void timerCountsDownAndOpensTheResultAtZero() {
        QuizActivity quiz = start(3, false, false, true).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The countdown starts near five minutes, so one second in the label shows a value of the
        // form 04:5x, depending on tick timing.
        assertTrue(text(quiz, R.id.tim).startsWith("Time Remaining : 04:5"));
        assertNull(shadowOf(quiz).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(ResultActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Time is up", text(quiz, R.id.tim));
    }

    @Test
    public void restartZeroesTheCounters() {
        QuizActivity.correct = 5;
        QuizActivity.wrong = 2;
        QuizActivity.marks = 13;
        // ResultActivity reads the static counters set above, so it shows 5 correct answers.
        ResultActivity result = open(ResultActivity.class, new Intent().putExtra("topic1", "tense"));
        assertEquals("Your Correct Ans: 5", text(result, R.id.crt));
        MainActivityTest.click(result, R.id.button1, QuizMainActivity.class);
        // Returning to the setup screen from the result must reset all three counters.
        assertEquals(0, QuizActivity.correct + QuizActivity.wrong + QuizActivity.marks);
    }

    @Test
    public void answersBrowserStopsAtItsEndsSharesAndGoesHome() {
        AnsActivity answers = open(AnsActivity.class, new Intent().putExtra("topic3", "tense"));
        String[] questions = answers.getResources().getStringArray(R.array.tense_qns);
        String[] replies = answers.getResources().getStringArray(R.array.tense_ans);
        assertEquals("Qns : " + questions[0], text(answers, R.id.txtq));
        answers.findViewById(R.id.imageView1).performClick();
        assertEquals("This is First Qns Shown", ShadowToast.getTextOfLatestToast());
        // Nine Next taps reach the tenth question; the tenth tap must show the last-question toast
        // and leave the counter at 10/10.
        for (int i = 0; i < 10; i++) {
            answers.findViewById(R.id.imageView2).performClick();
        }
        assertEquals("This is Last Qns Shown", ShadowToast.getTextOfLatestToast());
        assertEquals("10/10", text(answers, R.id.textView2));
        answers.findViewById(R.id.imageView3).performClick();
        Intent share = shadowOf(answers).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text joins the tenth question and its answer in the form "question. Ans :
        // answer."
        assertEquals(questions[9] + ". Ans : " + replies[9] + ".", share.getStringExtra(Intent.EXTRA_TEXT));

        assertTrue((answers.getSupportActionBar().getDisplayOptions() & android.support.v7.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(answers).clickMenuItem(android.R.id.home);
        answers.onBackPressed();
        // The Up item and the back key must each start MainActivity on a fresh task; the two
        // Intents are read in the order they were sent.
        for (int i = 0; i < 2; i++) {
            Intent home = shadowOf(answers).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        }
    }

    @Test
    public void backAsksBeforeQuitting() {
        ActivityController<QuizActivity> round = start(4, false, false, true);
        QuizActivity quiz = round.get();
        quiz.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the dialog's dismissal and any posted work before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(quiz.isFinishing());
        quiz.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(quiz.isFinishing());
        // After the round is destroyed, five minutes of clock must not start ResultActivity, so
        // the countdown must not fire once the activity is gone.
        round.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertNull(shadowOf(quiz).getNextStartedActivity());
    }

    @Test
    public void olderQuizMenuStartsARoundOfItsTopic() {
        // st is static on QuizMainActivity, so the test sets it here instead of relying on
        // whatever an earlier test stored.
        QuizMainActivity.st = 0;
        QuizActivity quiz = start(Robolectric.buildActivity(MnActivity.class).setup().get(), 6, false, false, false).get();
        // On MnActivity, spinner position 6 gives the mixthree questions, just as index 5 of
        // ANSWERS is mixthree_ans, and radio1 shows the first entry of mixthree_opt2.
        assertEquals(quiz.getResources().getStringArray(R.array.mixthree_qns)[0], text(quiz, R.id.qst));
        assertEquals(quiz.getResources().getStringArray(R.array.mixthree_opt2)[0], text(quiz, R.id.radio1));
    }
}
