/*
 * Shows the outcome of a finished quiz by reading the static tallies that QuizActivity keeps, with
 * a banner ad loaded at the top of the screen. The restart button zeroes those shared counters
 * before opening QuizMainActivity, so the next round starts from nothing. The answer button
 * forwards the quiz topic to AnsActivity. Pressing back starts MainActivity in a freshly cleared
 * task.
 */
package grs.Learn_English_speaking;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class ResultActivity extends AppCompatActivity {
    /**
     * Topic received under the "topic1" extra and passed on to AnsActivity under "topic3"; it is
     * null if the launching intent carried no such extra.
     */
    String topic2;
    Button answerButton;
    TextView totalText;
    TextView correctText;
    TextView wrongText;
    TextView unansText;
    TextView scoreText;
    int totalqn;
    String totalqns;
    Button restartButton;
    /**
     * Shared static counter that the restart button resets to 0 along with QuizActivity's
     * counters.
     */
    public static int ivv;
    /**
     * Kept as a field so onDestroy can release the banner.
     */
    private AdView adView;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        /*BANNER ADS*/
        AudienceNetworkAds.initialize(this);
        // The layout must be set before findViewById looks up banner_container, or the lookup
        // returns null and addView fails.
        setContentView(R.layout.activity_result);
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the banner Ad to the Ad Container
        adContainer.addView(adView);

        // Requesr for an Ad
        adView.loadAd();
        /*END ADS*/


        topic2 = getIntent().getStringExtra("topic1");
        totalText = findViewById(R.id.totalq);
        correctText = findViewById(R.id.crt);
        wrongText = findViewById(R.id.wrg);
        unansText = findViewById(R.id.uns);
        scoreText = findViewById(R.id.scr);
        restartButton = findViewById(R.id.button1);
        answerButton = findViewById(R.id.cont);



        // The total is derived rather than stored: for example 6 correct, 3 wrong and 1 unanswered
        // gives 10 shown. Marks are displayed as QuizActivity holds them, not recomputed here.
        totalqn = QuizActivity.correct+QuizActivity.wrong+QuizActivity.unans;
        totalqns = String.valueOf(totalqn);
        String correct = String.valueOf(QuizActivity.correct);
        String wrong = String.valueOf(QuizActivity.wrong);
        String unans = String.valueOf(QuizActivity.unans);
        String marks = String.valueOf(QuizActivity.marks);


        totalText.setText("Total questions shown: "+totalqns);
        correctText.setText("Your Correct Ans: "+correct);
        wrongText.setText("Your wrong Ans: "+wrong);
        unansText.setText("Your unattempted qns: "+unans);
        scoreText.setText("Your Final Score: "+marks);



        restartButton.setOnClickListener(new View.OnClickListener() {
                                             public void onClick(View view) {
                                                 // Every shared counter is zeroed before the new quiz
                                                 // starts; without this, the next result screen would
                                                 // add onto the previous round's tallies.
                                                 QuizActivity.iv=0;
                                                 ResultActivity.ivv=0;
                                                 QuizActivity.marks=0;
                                                 QuizActivity.wrong =0;
                                                 QuizActivity.correct=0;
                                                 QuizActivity.unans=0;
                                                 QuizActivity.count=0;
                                                 Intent i = new Intent( ResultActivity.this , QuizMainActivity.class);
                                                 startActivity(i);
                                             }
                                         });

        answerButton.setOnClickListener( new View.OnClickListener(){
            public void onClick(View view) {
                Intent i = new Intent( ResultActivity.this , AnsActivity.class);
                i.putExtra("topic3", topic2);
                startActivity(i);
            }
        });
    }

    public void onBackPressed()
    {
        Intent i = new Intent( this , MainActivity.class);
        // Clearing the task removes the quiz and result screens from the back stack, so back from
        // MainActivity cannot return to a stale result.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override
    protected void onDestroy() {
        // Guards against adView never having been created if onCreate stopped early.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
