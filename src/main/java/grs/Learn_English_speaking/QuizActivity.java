/*
 * Runs one multiple-choice round of ten questions on the topic picked in QuizMainActivity, reading
 * that screen's static st and its sound, timer and negative-marking flags. The topic number
 * selects five parallel string arrays: question text, correct answer and three option texts, plus
 * a fourth choice for leaving the question blank. Each Next press scores the checked option into
 * static counters, advances iv and refills the radio buttons. After the tenth question, or when
 * the optional five-minute timer ends, marks is computed and ResultActivity is opened with the
 * topic name. QuizMainActivity resets the counters before each launch.
 */
package grs.Learn_English_speaking;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import java.util.concurrent.TimeUnit;

public class QuizActivity extends AppCompatActivity {
    /**
     * These are shared across activities as statics. correct, wrong and unans tally answers, count
     * tracks questions answered, and marks holds the score set when the round ends.
     */
    public static int marks, topicNumber, wrong, correct, unans, count;
    private AdView adView;
    TextView tvq, txt;
    Button btnNext;
    RadioGroup rg;
    RadioButton rb1, rb2, rb3, rb4;
    private String[] data, ans, ans1, ans2, ans3;
    /**
     * Index of the current question. It is reset to zero both by QuizMainActivity and by the
     * constructor.
     */
    public static int iv = 0;
    String topic;
    private CountDownTimer timer;
    MediaPlayer mp, mp1, mpc, mpw;

    /**
     * Runs for every new instance, so a fresh activity starts from the first question even if iv
     * was left at a higher value.
     */
    public QuizActivity() {
        iv = 0;
        topicNumber = QuizMainActivity.st;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudienceNetworkAds.initialize(this);
        setContentView(R.layout.activity_quiz);
        adView = new AdView(this, "YOUR_QUIZ_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        // mp plays on Next, mp1 on an option change, mpc for a right answer and mpw for a wrong or
        // blank one. All four are released in onDestroy.
        mp = MediaPlayer.create(this, R.raw.next);
        mp1 = MediaPlayer.create(this, R.raw.tin);
        mpc = MediaPlayer.create(this, R.raw.right);
        mpw = MediaPlayer.create(this, R.raw.wrong);
        txt = findViewById(R.id.tim);
        final Resources res = getResources();

        // Only values 1 to 7 load arrays. Each block sets all five arrays and the topic name sent
        // to ResultActivity.
        if (QuizMainActivity.st == 1) {
            data = res.getStringArray(R.array.aricles_qns);
            ans = res.getStringArray(R.array.articles_ans);
            ans1 = res.getStringArray(R.array.article_opt1);
            ans2 = res.getStringArray(R.array.articles_opt2);
            ans3 = res.getStringArray(R.array.articles_opt3);
            topic = "article";
        }
        if (QuizMainActivity.st == 2) {
            data = res.getStringArray(R.array.tense_qns);
            ans = res.getStringArray(R.array.tense_ans);
            ans1 = res.getStringArray(R.array.tense_opt1);
            ans2 = res.getStringArray(R.array.tense_opt2);
            ans3 = res.getStringArray(R.array.tense_opt3);
            topic = "tense";
        }
        if (QuizMainActivity.st == 3) {
            data = res.getStringArray(R.array.prepositions_qns);
            ans = res.getStringArray(R.array.prepositions_ans);
            ans1 = res.getStringArray(R.array.prepositions_opt1);
            ans2 = res.getStringArray(R.array.prepositons_opt2);
            ans3 = res.getStringArray(R.array.prepositions_opt3);
            topic = "prepositions";
        }
        if (QuizMainActivity.st == 4) {
            data = res.getStringArray(R.array.mixone_qns);
            ans = res.getStringArray(R.array.mixone_ans);
            ans1 = res.getStringArray(R.array.mixone_opt1);
            ans2 = res.getStringArray(R.array.mixone_opt2);
            ans3 = res.getStringArray(R.array.mixone_opt3);
            topic = "mixone";
        }
        if (QuizMainActivity.st == 5) {
            data = res.getStringArray(R.array.mixtwo_qns);
            ans = res.getStringArray(R.array.mixtwo_ans);
            ans1 = res.getStringArray(R.array.mixtwo_opt1);
            ans2 = res.getStringArray(R.array.mixtwo_opt2);
            ans3 = res.getStringArray(R.array.mixtwo_opt3);
            topic = "mixtwo";
        }
        if (QuizMainActivity.st == 6) {
            data = res.getStringArray(R.array.mixthree_qns);
            ans = res.getStringArray(R.array.mixthree_ans);
            ans1 = res.getStringArray(R.array.mixthree_opt1);
            ans2 = res.getStringArray(R.array.mixthree_opt2);
            ans3 = res.getStringArray(R.array.mixthree_opt3);
            topic = "mixthree";
        }
        if (QuizMainActivity.st == 7) {
            data = res.getStringArray(R.array.mixfour_qns);
            ans = res.getStringArray(R.array.mixfour_ans);
            ans1 = res.getStringArray(R.array.mixfour_opt1);
            ans2 = res.getStringArray(R.array.mixfour_opt2);
            ans3 = res.getStringArray(R.array.mixfour_opt3);
            topic = "mixfour";
        }

        tvq = findViewById(R.id.qst);
        btnNext = findViewById(R.id.nxt);
        rg = findViewById(R.id.radioGroup1);
        rb1 = findViewById(R.id.radio0);
        rb2 = findViewById(R.id.radio1);
        rb3 = findViewById(R.id.radio2);
        rb4 = findViewById(R.id.radio3);

        // Question 0 is shown immediately. Every topic's arrays need at least ten entries, because
        // the round runs until iv reaches 10.
        tvq.setText(data[iv]);
        rb1.setText(ans1[iv]);
        rb2.setText(ans2[iv]);
        rb3.setText(ans3[iv]);
        rb4.setText(R.string.leave_blank);

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Fires on every change of the checked button, including the clearCheck call made
                // when moving to the next question.
                if (QuizMainActivity.soundflag) {
                    mp1.start();
                }
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (QuizMainActivity.soundflag) {
                    mp.start();
                }
                // With nothing checked, the press is rejected and iv does not move.
                if (rg.getCheckedRadioButtonId() == View.NO_ID) {
                    Toast.makeText(getApplicationContext(), "Please Select atleast one", Toast.LENGTH_LONG).show();
                } else {
                    RadioButton radioButton = findViewById(rg.getCheckedRadioButtonId());
                    String selectedvalue = radioButton.getText().toString();
                    // Scoring compares the displayed option text, not its position, with the
                    // answer string, ignoring case.
                    if (selectedvalue.equalsIgnoreCase(ans[iv])) {
                        if (QuizMainActivity.srflag) {
                            mpc.start();
                        }
                        Toast.makeText(getApplicationContext(), "Correct ans", Toast.LENGTH_SHORT).show();
                        correct++;
                    } else {
                        // The fourth button counts as unanswered only if its text equals "Leave
                        // Blank" ignoring case; any other text lands in wrong.
                        if (selectedvalue.equalsIgnoreCase("Leave Blank")) {
                            unans++;
                            // Rewinds the wrong-answer sound to its start before it may be played
                            // below.
                            mpw.seekTo(0);
                        } else {
                            wrong++;
                        }
                        if (QuizMainActivity.srflag) {
                            mpw.start();
                        }
                        Toast.makeText(getApplicationContext(), "Wrong ans", Toast.LENGTH_SHORT).show();
                    }
                    iv++;
                    count++;

                    // A round has ten questions: after the tenth answer iv is 10 and the else
                    // branch ends the quiz.
                    if (iv < 10) {
                        rg.clearCheck();
                        tvq.setText(data[iv]);
                        rb1.setText(ans1[iv]);
                        rb2.setText(ans2[iv]);
                        rb3.setText(ans3[iv]);
                        rb4.setText(R.string.leave_blank);
                    } else {
                        if (QuizMainActivity.tbflag) {
                            // With negative marking, each correct answer is worth 3 and each wrong
                            // one costs 1, while blanks cost nothing. For 7 correct, 2 wrong and 1
                            // blank this gives 21 - 2 = 19, or 21 without negative marking.
                            marks = (correct * 3) - wrong;
                        } else {
                            marks = (correct * 3);
                        }
                        // The timer is stopped so that onFinish cannot open a second
                        // ResultActivity.
                        timer.cancel();
                        Intent i = new Intent(QuizActivity.this, ResultActivity.class);
                        i.putExtra("topic1", topic);
                        startActivity(i);
                    }
                }
            }
        });
        int minutes = 5;
        // Five minutes is 300000 ms, with one tick each second.
        timer = new CountDownTimer(minutes * 60 * 1000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Formats the remaining time as minutes within the hour and seconds within the
                // minute. For example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown
                // as "02:05".
                String st = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                System.out.println(st);
                txt.setText("Time Remaining : " + st);
            }

            @Override
            public void onFinish() {
                // Uses the same score rule as the tenth-answer path. Questions still unanswered at
                // timeout are not added to any counter.
                if (QuizMainActivity.tbflag) {
                    marks = (correct * 3) - wrong;
                } else {
                    marks = (correct * 3);
                }
                Intent i = new Intent(QuizActivity.this, ResultActivity.class);
                i.putExtra("topic1", topic);
                startActivity(i);
                txt.setText(R.string.timedone);
            }
        };
        // The countdown runs only when the timer toggle was on. Without it, the round ends only
        // after the tenth answer.
        if (QuizMainActivity.ttflag) {
            timer.start();
        }
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(QuizActivity.this);
        // setCancelable(false) stops the dialog from being dismissed by back or an outside touch,
        // so the user must choose. Yes finishes the activity, which leads to onDestroy.
        builder.setMessage("Do you want to quit this QUIZ ?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                QuizActivity.this.finish();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    protected void onDestroy() {
        // A quit round must not open ResultActivity when its time would have run out.
        timer.cancel();
        // Frees the four players created in onCreate.
        mp.release();
        mp1.release();
        mpc.release();
        mpw.release();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
