/*
 * Wires the home screen's four buttons to fixed screens: onCreate must inflate the layout before
 * calling open, because open looks each button up by id, and open then gives that button a
 * listener that starts an Intent built once in onCreate.
 */
package grs.Learn_English_speaking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Home screen: opens the lessons, the phrase practice, the quiz setup and the privacy policy,
 * which LearnActivity shows for the "Policy" key.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        open(R.id.btn_learn, new Intent(this, LearnCatagaryActivity.class));
        open(R.id.btn_practice, new Intent(this, PractCatagaryActivity.class));
        open(R.id.btn_quiz, new Intent(this, QuizMainActivity.class));
        open(R.id.btn_policy, new Intent(this, LearnActivity.class).putExtra("Key", "Policy"));
    }

    /**
     * Each listener keeps the Intent it was given and starts that same object on every tap, extras
     * included.
     */
    private void open(int id, final Intent i) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(i);
            }
        });
    }
}
