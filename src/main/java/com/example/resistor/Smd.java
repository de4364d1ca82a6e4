/*
 * Decodes a numeric resistor code: all digits but the last form the value and the last digit is
 * the power-of-ten multiplier. The button reads the field, computes ohms and writes the result
 * with a unit from ohm to gigaohm. Only that result text is saved and restored across recreation.
 */
package com.example.resistor;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.electrobuddy.R;

public class Smd extends Activity {
    EditText codeInput;
    Button decodeButton;
    TextView resultText, secondResultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smd);

        codeInput = (EditText) findViewById(R.id.smd);
        decodeButton = (Button) findViewById(R.id.buttonsmd);
        resultText = (TextView) findViewById(R.id.textViewsmd);

        decodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String s = codeInput.getText().toString();
                int l = s.length();
                if (l != 0) {
                    // A code that does not parse (letters, a decimal marker, more than nine
                    // digits) is ignored like an empty field.
                    int x;
                    try {
                        x = Integer.parseInt(s);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Integer division splits off the last digit: "472" gives y = 47 and xe = 2,
                    // so z = 47 × 10² = 4700. A one-digit code leaves y at 0, so "5" gives 0.0.
                    int y = x / 10;
                    int xe = x % 10;
                    double z = y * Math.pow(10, xe);
                    // Divides by the largest unit z reaches and appends the double in its default
                    // text form, so 4700 shows "4.7 kiloohm" and "100" shows "10.0 ohm".
                    if (z < 1000) {
                        resultText.setText(z + " ohm");
                    } else if (z >= 1000 && z < 1000000) {
                        z /= 1000;
                        resultText.setText(z + " kiloohm");
                    } else if (z >= 1000000 && z < 1000000000) {
                        z /= 1000000;
                        resultText.setText(z + " megaohm");
                    } else if (z >= 1000000000) {
                        z /= 1000000000;
                        resultText.setText(z + " gigaohm");
                    }
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the displayed result goes into the bundle, under the key V that
        // onRestoreInstanceState reads back.
        outState.putString("V", resultText.getText().toString());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        String sv = savedInstanceState.getString("V");
        resultText.setText(sv);
        super.onRestoreInstanceState(savedInstanceState);
    }
}
