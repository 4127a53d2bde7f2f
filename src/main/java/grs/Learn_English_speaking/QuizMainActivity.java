/*
 * Lets the user pick a quiz topic from a spinner and set four toggles, then starts QuizActivity.
 * The chosen position and the toggles are kept in public statics that QuizActivity reads instead
 * of intent extras. The start button zeroes QuizActivity's static score counters, so each round
 * begins from zero.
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

public class QuizMainActivity extends AppCompatActivity {
    ToggleButton tbr, tbs, tb, tt;
    /**
     * As QuizActivity uses them, srflag enables right/wrong sounds, tbflag negative marking,
     * soundflag click sounds and ttflag the five-minute timer.
     */
    public static boolean srflag, tbflag, soundflag, ttflag;
    Button stat;
    public static int st;
    Spinner sp;
    String[] list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_main);
        tt = findViewById(R.id.togglett);
        tb = findViewById(R.id.toggleButton1);
        tbs = findViewById(R.id.tbs);
        tbr = findViewById(R.id.toggleButton2);
        stat = findViewById(R.id.button1);
        sp = findViewById(R.id.spinner1);

        list = getResources().getStringArray(R.array.list);
        ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list);
        sp.setAdapter(aa);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The position maps directly onto QuizActivity's topic numbers, so the order of
                // R.array.list decides which topic each entry opens. Position 0 is treated as no
                // choice.
                st = parent.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                st = 10;
            }
        });

        stat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flags are copied from the toggles only at start time, so toggle changes made
                // later do not affect a running quiz.
                if (st == 0) {
                    Toast.makeText(getApplicationContext(), "Plaese Select Quiz", Toast.LENGTH_LONG).show();
                } else {
                    srflag = tbr.isChecked();
                    tbflag = tb.isChecked();
                    soundflag = tbs.isChecked();
                    ttflag = tt.isChecked();
                    QuizActivity.iv = 0;
                    QuizActivity.marks = 0;
                    QuizActivity.wrong = 0;
                    QuizActivity.correct = 0;
                    QuizActivity.unans = 0;
                    QuizActivity.count = 0;

                    Intent i = new Intent(QuizMainActivity.this, QuizActivity.class);
                    startActivity(i);
                }
            }
        });
    }
}
