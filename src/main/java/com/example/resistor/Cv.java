/*
 * Decodes a numeric capacitor code into a capacitance. The code button opens a dialog, and on OK
 * the digits are split into significant figures and a power-of-ten multiplier. The result in pF is
 * shown with an nF, µF or mF prefix when it is large enough, and the entered code and parsed
 * number are echoed on two other buttons. Two spinners, one filled from ctol and one from ctolv,
 * are kept on the same position. Saving and restoring carry the three labels and one spinner
 * position.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.electrobuddy.R;

public class Cv extends Activity {

	Spinner pspin, spin;
	Button value, figuresButton, code;
	EditText codepop;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.c_v1);
		code = (Button) findViewById(R.id.vc);
		figuresButton = (Button) findViewById(R.id.er);
		spin = (Spinner) findViewById(R.id.spinc);
		pspin = (Spinner) findViewById(R.id.spince);
		value = (Button) findViewById(R.id.vb);

		ArrayAdapter<CharSequence> letters = ArrayAdapter.createFromResource(
				this, R.array.ctol, android.R.layout.simple_spinner_item);
		letters.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		pspin.setAdapter(letters);

		ArrayAdapter<CharSequence> tolerances = ArrayAdapter.createFromResource(
				this, R.array.ctolv, android.R.layout.simple_spinner_item);
		tolerances.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		spin.setAdapter(tolerances);

		// Keep both spinners on the same position
		pspin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// Passing false skips the selection animation; the other spinner's listener does
				// the same in reverse, so a pick on either one moves both.
				spin.setSelection(arg2, false);

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				pspin.setSelection(arg2, false);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		code.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                LayoutInflater li = LayoutInflater.from(Cv.this);
                View pv = li.inflate(R.layout.popup, null, false);
                AlertDialog.Builder adb = new AlertDialog.Builder(
                        Cv.this);
                // The field is replaced on each click, so the OK handler reads the text of the
                // latest dialog.
                codepop = (EditText) pv.findViewById(R.id.editpop);
                adb.setView(pv);
                adb.setCancelable(false);
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface arg0, int arg1) {

                                // A code that does not parse (more than nine digits) is ignored
                                // and changes nothing.
                                int x = 0;
                                // A parse failure on an empty field continues with x = 0, so only
                                // the code label is reset. Any other unparsable text, such as
                                // letters or more digits than an int holds, returns with nothing
                                // changed.
                                try {
                                    x = Integer.parseInt(codepop.getText().toString());
                                } catch (NumberFormatException e) {
                                    if (codepop.getText().toString().compareTo("") != 0) {
                                        return;
                                    }
                                }
                                // This label repeats the raw text, while the figures button shows
                                // the parsed int, so "0104" appears here as typed but as 104
                                // there.
                                code.setText("Enter Capacitor Code\n" + codepop.getText().toString());

                                if (codepop.getText().toString().compareTo("") != 0) {
                                    // Last digit is the multiplier exponent, the rest the significant figures
                                    // For example, 104 gives the digits 10 and the exponent 4: 10
                                    // * 10^4 = 100000 pF, which displays as 100 nF.
                                    int y = x % 10;
                                    int z = x / 10;
                                    figuresButton.setText(x + "\n\n\n\n");
                                    // A last digit 8 or 9 means x0.01 or x0.1, and a two-digit
                                    // code is the value itself in pF.
                                    double picofarads = x < 100 ? x : y == 8 ? z / 100.0 : y == 9 ? z / 10.0 : z * Math.pow(10, y);
                                    // Bands on the pF value: 1000 up to 10^6 shows in nF, up to
                                    // 10^9 in µF, and beyond that in mF. Anything smaller,
                                    // including codes below 100 and the 8 and 9 fractions, stays
                                    // in pF. For 475, 47 × 10^5 = 4.7 × 10^6 pF gives 4.7µF.
                                    if (picofarads >= 1000 && picofarads < 1000000) {
                                        // Plain double concatenation prints at least one decimal,
                                        // e.g. 100000 / 1000 shows as 100.0.
                                        value.setText("Value\n" + (picofarads / 1000) + "nF");
                                    } else if (picofarads >= 1000000
                                            && picofarads < 1000000000) {
                                        value.setText("Capacitor Value\n" + (picofarads / 1000000) + "\u00b5F");
                                    } else if (picofarads >= 1000000000) {
                                        value.setText("Capacitor Value\n" + (picofarads / 1000000000) + "mF");
                                    } else {
                                        value.setText("Capacitor Value\n" + picofarads + "pF");
                                    }
                                }

                            }
                        });
                adb.setNegativeButton("CANCEL", new AlertDialog.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                adb.create();
                adb.show();

            }

        });

	}
	
	/**
	 * Stores the three button labels and pspin's position. The position of spin is not written; it
	 * relies on the mirroring listener to follow pspin.
	 */
	protected void onSaveInstanceState(Bundle outState) {

		String sv = code.getText().toString();
		outState.putString("V", sv);
		outState.putInt("io", pspin.getSelectedItemPosition());
		String si = figuresButton.getText().toString();
		outState.putString("fig",si);
		String sr = value.getText().toString();
		outState.putString("vas", sr);
		
		super.onSaveInstanceState(outState);
	}

	protected void onRestoreInstanceState(Bundle savedInstanceState) {

		String sv = savedInstanceState.getString("V");
		String si = savedInstanceState.getString("fig");
		String sr = savedInstanceState.getString("vas");
		// The labels come straight from the saved text, so no code is decoded again.
		pspin.setSelection(savedInstanceState.getInt("io"));
		code.setText(sv);
		figuresButton.setText(si);
		value.setText(sr);
		super.onRestoreInstanceState(savedInstanceState);
	}
}
