/*
 * Relates a resistor value to an output current through the fixed relation current = 1.25 /
 * resistance, and shows the power I²R dissipated in the resistor. Each of the two value buttons
 * opens a dialog with a number field and a unit spinner. On OK the entered value is parsed,
 * shifted to a larger prefix if it has many digits, and the other quantity is derived and
 * auto-ranged into its own prefix. Both quantities are kept as a displayed number plus a unit
 * index into val, and perform() reads all four fields, so it must run after both pairs are
 * updated.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.electrobuddy.R;

public class Currentregulator extends Activity {

	Button resistanceButton, currentButton, powerButton;
	EditText codepop;
	Spinner popspin;
	/**
	 * Power-of-ten exponent for each unit index, shared by resis and currentUnits: 0 is the base
	 * unit, 1 to 3 are n, µ and m (-9, -6, -3), and 4 to 6 are k, M and G (3, 6, 9).
	 */
	int[] val = { 0, -9, -6, -3, 3, 6, 9 };
	/**
	 * The starting values agree with the relation used below: 1.25 / 1 Ω = 1.25 A. The cast makes
	 * 5 / 4 a floating division; integer division would give 1.
	 */
	double resistance = 1, current = (double)5 / 4;
	int resistanceUnit = 0, currentUnit = 0;

	/**
	 * Indexed the same way as val, so resis[i] names the unit whose exponent is val[i].
	 */
	String[] resis = { "\u03A9", "n\u03A9", "\u00b5\u03A9", "m\u03A9",
			"k\u03A9", "M\u03A9", "G\u03A9" };
	String[] currentUnits = { "A", "nA", "\u00b5A", "mA", "kA", "MA", "GA" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.currentregu);
		resistanceButton = (Button) findViewById(R.id.button1);
		currentButton = (Button) findViewById(R.id.button2);
		powerButton = (Button) findViewById(R.id.button3);
		resistanceButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				LayoutInflater li = LayoutInflater.from(Currentregulator.this);
				View pv = li.inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(
						Currentregulator.this);
				// The dialog's views go into fields that are replaced on every click, so the OK
				// handler reads them from the most recently inflated dialog.
				codepop = (EditText) pv.findViewById(R.id.editpopce);

				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapt = ArrayAdapter
						.createFromResource(Currentregulator.this,
								R.array.ohmresistance,
								android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(pv);
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface arg0, int arg1) {

								String le = codepop.getText().toString();

								// An empty field, or text that is not a number, leaves every value
								// unchanged.
								if (le.compareTo("") != 0) {
									// The length counts the characters before the decimal point,
									// a sign included.
									int len = (le + ".").indexOf('.');

									// len was taken from the raw text, so "12.5" gives 2 and
									// "250000" gives 6, and a form such as "1e3", which
									// parseDouble accepts, gives 3 and is never rescaled.
									try {
										resistance = Double.parseDouble(le);
									} catch (NumberFormatException e) {
										return;
									}
									 // The spinner position is used directly as an index into
									 // resis and val, so the ohmresistance array has to list its
									 // units in that same 0 to 6 order.
									 resistanceUnit = popspin.getSelectedItemPosition();

									// Long inputs are rescaled to a larger unit
									if ((len > 5 && len < 7 && resistanceUnit != 6)
											|| (len > 5 && resistanceUnit == 5)) {
										// A six-digit integer part divides by 1000 and moves one
										// prefix up: base to k, m to base, and n, µ, k and M each
										// to the next one. Unit 5 also takes this branch for any
										// longer input, becoming G, and unit 6 is never shifted.
										// For example 250000 Ω becomes 250 kΩ.
										resistance = resistance / 1000;
										if (resistanceUnit == 0)
											resistanceUnit = 4;
										else
											resistanceUnit = (resistanceUnit == 3) ? 0 : resistanceUnit + 1;
									} else if (len >= 7 && resistanceUnit != 6
											&& resistanceUnit != 5) {
										// Seven or more digits divide by 1,000,000 and move two
										// prefixes up: base to M, µ to base, m to k, n to m and k
										// to G. For example 1500000 Ω becomes 1.5 MΩ.
										resistance = resistance / 1000000;
										if (resistanceUnit == 0)
											resistanceUnit = 5;
										else
											resistanceUnit = (resistanceUnit == 2) ? 0 : (resistanceUnit == 3) ? 4 : resistanceUnit + 2;
									}
									
									resistanceButton.setText("R1\n"
											+ String.format("%.2f",
													resistance)
											+ resis[resistanceUnit]);
									// The resistance is converted to ohms through val before
									// dividing, e.g. 250 kΩ is 250 × 10^3 Ω, giving 1.25 / 250000
									// = 5 × 10^-6 A. A resistance of 0 gives an infinite current.
									current = 1.25 / (resistance * Math.pow(10, val[resistanceUnit]));

									// The current in amperes is matched against bands in turn: at
									// most 9 × 10^-9 A shows in nA, at most 9 × 10^-6 A in µA, at
									// most 9 × 10^-3 A in mA, at most 1000 A in A (split over two
									// branches), below 10^6 A in kA, below 10^9 A in MA, and the
									// rest in GA. For 5 × 10^-6 A the µA band gives 5.00µA and
									// unit 2.
									double dr = current;

									// The bands pick a display prefix; the shown value is then
									// stored with its unit index.
									if (dr <= (Math.pow(10, -9) * 9)) {
										// Zero and negative currents also fall into this first
										// band.
										dr = dr * Math.pow(10, 9);
										currentButton.setText("Iout\n" + String.format("%.2f", dr) + "nA");
										currentUnit = 1;
									} else if (dr <= (Math.pow(10, -6) * 9)
											&& (dr > (Math.pow(10, -9) * 9))) {
										dr = dr * Math.pow(10, 6);
										currentButton.setText("Iout\n" + String.format("%.2f", dr) + "\u00b5A");
										currentUnit = 2;
									} else if (dr <= (Math.pow(10, -3) * 9)
											&& (dr > (Math.pow(10, -6) * 9))) {
										dr = dr * Math.pow(10, 3);
										currentButton.setText("Iout\n" + String.format("%.2f", dr) + "mA");
										currentUnit = 3;
									} else if (dr <= (Math.pow(10, 0) * 9)
											&& (dr > (Math.pow(10, -3) * 9))) {
										dr = dr * Math.pow(10, 0);
										currentButton.setText("Iout\n" + String.format("%.2f", dr) + "A");
										currentUnit = 0;
									} else if (dr > (Math.pow(10, 0))
											&& (dr <= (Math.pow(10, 3)))) {
										dr = dr / Math.pow(10, 0);
										currentButton.setText("Iout\n" + String.format("%.2f", dr) + "A");
										currentUnit = 0;
									} else if (dr > (Math.pow(10, 3))
											&& (dr < (Math.pow(10, 6)))) {
										dr = dr / Math.pow(10, 3);
										currentButton.setText("Iout\n" + String.format("%.2f", dr) + "kA");
										currentUnit = 4;
									} else if (dr >= (Math.pow(10, 6))
											&& (dr < (Math.pow(10, 9)))) {
										dr = dr / (Math.pow(10, 6));
										currentButton.setText("Iout\n" + String.format("%.2f", dr) + "MA");
										currentUnit = 5;
									} else if (dr >= (Math.pow(10, 9))) {
										dr = dr / (Math.pow(10, 9));
										// An infinite current, which comes from a zero resistance,
										// lands here and stays infinite after the division.
										currentButton.setText("Iout\n" + String.format("%.2f", dr) + "GA");
										currentUnit = 6;
									}
									// The scaled number replaces the value in amperes, so current
									// × 10^val[currentUnit] again gives amperes, the form
									// perform() expects.
									current = dr;
									// Runs only once both values and both unit indexes are set,
									// since the power uses all four.
									perform();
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
		
		// Mirrors the resistance dialog: the entered current is rescaled the same way, and the
		// resistance is derived from it.
		currentButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				LayoutInflater li = LayoutInflater.from(Currentregulator.this);
				View pv = li.inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(
						Currentregulator.this);
				codepop = (EditText) pv.findViewById(R.id.editpopce);

				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapt = ArrayAdapter
						.createFromResource(Currentregulator.this,
								R.array.ohmcurrent,
								android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(pv);
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface arg0, int arg1) {

								String le = codepop.getText().toString();
								if (le.compareTo("") != 0) {
									int len = (le + ".").indexOf('.');

									try {
										current = Double.parseDouble(le);
									} catch (NumberFormatException e) {
										return;
									}
									// The position indexes currentUnits and val directly, so the
									// ohmcurrent array needs the same unit order.
									currentUnit = popspin.getSelectedItemPosition();

									// Long inputs are rescaled to a larger unit
									if ((len > 5 && len < 7 && currentUnit != 6)
											|| (len > 5 && currentUnit == 5)) {
										// Same one- and two-prefix shifts as for resistance, e.g.
										// 250000 mA becomes 250 A.
										current = current / 1000;
										if (currentUnit == 0)
											currentUnit = 4;
										else
											currentUnit = (currentUnit == 3) ? 0 : currentUnit + 1;
									} else if (len >= 7 && currentUnit != 6
											&& currentUnit != 5) {
										current = current / 1000000;
										if (currentUnit == 0)
											currentUnit = 5;
										else
											currentUnit = (currentUnit == 2) ? 0 : (currentUnit == 3) ? 4 : currentUnit + 2;
									}
									
									
									
									currentButton.setText("Iout\n"
											+ String.format("%.2f",
													current)
											+ currentUnits[currentUnit]);
									// Resistance in ohms from the current in amperes, e.g. 10 mA
									// is 0.01 A, so 1.25 / 0.01 = 125 Ω. A zero current gives an
									// infinite resistance.
									resistance = 1.25 / (current * Math.pow(10, val[currentUnit]));

									// The same bands as for current, now in ohms: 125 Ω is above 9
									// and at most 1000, so it shows as 125.00Ω with unit 0.
									double dr = resistance;

									if (dr <= (Math.pow(10, -9) * 9)) {
										dr = dr * Math.pow(10, 9);
										resistanceButton.setText("R1\n" + String.format("%.2f", dr) + "n\u03A9");
										resistanceUnit = 1;
									} else if (dr <= (Math.pow(10, -6) * 9)
											&& (dr > (Math.pow(10, -9) * 9))) {
										dr = dr * Math.pow(10, 6);
										resistanceButton.setText("R1\n" + String.format("%.2f", dr) + "\u00b5\u03A9");
										resistanceUnit = 2;
									} else if (dr <= (Math.pow(10, -3) * 9)
											&& (dr > (Math.pow(10, -6) * 9))) {
										dr = dr * Math.pow(10, 3);
										resistanceButton.setText("R1\n" + String.format("%.2f", dr) + "m\u03A9");
										resistanceUnit = 3;
									} else if (dr <= (Math.pow(10, 0) * 9)
											&& (dr > (Math.pow(10, -3) * 9))) {
										dr = dr * Math.pow(10, 0);
										resistanceButton.setText("R1\n" + String.format("%.2f", dr) + "\u03A9");
										resistanceUnit = 0;
									} else if (dr > (Math.pow(10, 0))
											&& (dr <= (Math.pow(10, 3)))) {
										dr = dr / Math.pow(10, 0);
										resistanceButton.setText("R1\n" + String.format("%.2f", dr) + "\u03A9");
										resistanceUnit = 0;
									} else if (dr > (Math.pow(10, 3))
											&& (dr < (Math.pow(10, 6)))) {
										dr = dr / Math.pow(10, 3);
										resistanceButton.setText("R1\n" + String.format("%.2f", dr) + "k\u03A9");
										resistanceUnit = 4;
									} else if (dr >= (Math.pow(10, 6))
											&& (dr < (Math.pow(10, 9)))) {
										dr = dr / (Math.pow(10, 6));
										resistanceButton.setText("R1\n" + String.format("%.2f", dr) + "M\u03A9");
										resistanceUnit = 5;
									} else if (dr >= (Math.pow(10, 9))) {
										dr = dr / (Math.pow(10, 9));
										resistanceButton.setText("R1\n" + String.format("%.2f", dr) + "G\u03A9");
										resistanceUnit = 6;
									}
									// Storing the scaled number keeps resistance ×
									// 10^val[resistanceUnit] equal to ohms.
									resistance = dr;
									perform();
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
	 * Power in watts is I²R in base units. Both values are rebuilt from their number and exponent,
	 * then banded like current, e.g. 5 × 10^-6 A through 250000 Ω gives 2.5 × 10^-11 × 250000 =
	 * 6.25 × 10^-6 W, shown as 6.25µW. The result is written only to the power button, not kept in
	 * a field.
	 */
	void perform() {
		double dr = (( current * current ) * Math.pow(10, val[currentUnit]) * Math.pow(10, val[currentUnit])) * Math.pow(10, val[resistanceUnit]) * resistance;
		//(current*current)*10^currentUnit*10^currentUnit*10^resistorUnit
		if (dr <= (Math.pow(10, -9) * 9)) {
			dr = dr * Math.pow(10, 9);
			powerButton.setText("Power Dissipated\n" + String.format("%.2f", dr) + "nW");
		} else if (dr <= (Math.pow(10, -6) * 9)
				&& (dr > (Math.pow(10, -9) * 9))) {
			dr = dr * Math.pow(10, 6);
			powerButton.setText("Power Dissipated\n" + String.format("%.2f", dr) + "\u00b5W");
		} else if (dr <= (Math.pow(10, -3) * 9)
				&& (dr > (Math.pow(10, -6) * 9))) {
			dr = dr * Math.pow(10, 3);
			powerButton.setText("Power Dissipated\n" + String.format("%.2f", dr) + "mW");
		} else if (dr <= (Math.pow(10, 0) * 9)
				&& (dr > (Math.pow(10, -3) * 9))) {
			dr = dr * Math.pow(10, 0);
			powerButton.setText("Power Dissipated\n" + String.format("%.2f", dr) + "W");
		} else if (dr > (Math.pow(10, 0))
				&& (dr <= (Math.pow(10, 3)))) {
			dr = dr / Math.pow(10, 0);
			powerButton.setText("Power Dissipated\n" + String.format("%.2f", dr) + "W");
		} else if (dr > (Math.pow(10, 3))
				&& (dr < (Math.pow(10, 6)))) {
			dr = dr / Math.pow(10, 3);
			powerButton.setText("Power Dissipated\n" + String.format("%.2f", dr) + "kW");
		} else if (dr >= (Math.pow(10, 6))
				&& (dr < (Math.pow(10, 9)))) {
			dr = dr / (Math.pow(10, 6));
			powerButton.setText("Power Dissipated\n" + String.format("%.2f", dr) + "MW");
		} else if (dr >= (Math.pow(10, 9))) {
			dr = dr / (Math.pow(10, 9));
			powerButton.setText("Power Dissipated\n" + String.format("%.2f", dr) + "GW");
		}
	}

	/**
	 * Keeps both labels under "V" and "I", the resistance under "cu"/"cuu" and the current under
	 * "vo"/"vou", each as a number with its unit index.
	 */
	protected void onSaveInstanceState(Bundle outState) {

		String sv = resistanceButton.getText().toString();

		String si = currentButton.getText().toString();

		outState.putString("V", sv);
		outState.putString("I", si);
		outState.putDouble("cu", resistance);
		outState.putInt("cuu", resistanceUnit);

		outState.putDouble("vo", current);
		outState.putInt("vou", currentUnit);

		super.onSaveInstanceState(outState);
	}

	/**
	 * The four fields come back in the same number-plus-unit-index form, and the two labels are
	 * put back as saved text without being recomputed.
	 */
	protected void onRestoreInstanceState(Bundle savedInstanceState) {

		String sv = savedInstanceState.getString("V");

		String si = savedInstanceState.getString("I");

		resistance = savedInstanceState.getDouble("cu");
		resistanceUnit = savedInstanceState.getInt("cuu");

		current = savedInstanceState.getDouble("vo");
		currentUnit = savedInstanceState.getInt("vou");

		resistanceButton.setText(sv);
		currentButton.setText(si);

		super.onRestoreInstanceState(savedInstanceState);
	}
}
