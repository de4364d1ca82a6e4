/*
 * Calculates DC power, voltage and resistance with Ohm's law from values typed into pop-up
 * dialogs. The current, voltage and resistance buttons each open a dialog with a number field and
 * a unit spinner. Confirming a dialog stores the number and the spinner position in that
 * quantity's scaled/unit field pair and relabels its button. A current or voltage entry rederives
 * resistance and power. A resistance entry rederives voltage and power. The results are written
 * back into the same shared pairs and labels, and onSaveInstanceState carries the pairs and labels
 * across a recreation.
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

public class Dcpower extends Activity {
	double power;
	Button voltageButton;
	Button currentButton;
	/**
	 * Point at the number field and spinner of the most recently opened dialog. Each OK handler
	 * reads them at click time, so they must still refer to the dialog being confirmed.
	 */
	EditText codepop;
	Spinner popspin;
	Button resistanceButton;
	Button powerButton;
	/**
	 * Each quantity is a number plus a unit index, and its base-unit value is scaled ×
	 * 10^magnitudeExponents[unit]. For example, 2 with index 3 is 2 × 10^-3 = 0.002 A. The
	 * defaults 1 and 0 mean 1 A, and the voltage, power and resistance pairs below follow the same
	 * rule.
	 */
	double currentScaled = 1;
	int currentUnit = 0;
	double voltageScaled = 1;
	int voltageUnit = 0;
	double powerScaled = 1;
	int powerUnit = 0;
	double resistanceScaled = 1;
	int resistanceUnit = 0;
	int spareUnit;
	int spareCount = 0;
	/**
	 * The label arrays share one index order with magnitudeExponents: 0 is the base unit, then
	 * nano, micro, milli, kilo, mega and finally the 10^9 prefix, shown as g.
	 */
	String[] resistanceLabels = { "Ω", "nΩ", "µΩ", "mΩ", "kΩ", "MΩ", "gΩ" };
	String[] energyLabels = { "J", "nJ", "µJ", "mJ", "kJ", "MJ", "gJ" };
	String[] currentLabels = { "A", "nA", "µA", "mA", "kA", "MA", "gA" };
	String[] voltageLabels = { "V", "nV", "µV", "mV", "kV", "MV", "gV" };
	// Power-of-ten exponent for each spinner unit position
	int[] magnitudeExponents={0, -9, -6, -3, 3, 6, 9};
	double spareGain = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dcpower);
		// These ids do not match the field names: current uses frequency, voltage uses timeperiod,
		// and resistance and power use rcf and rcf1. Any layout change must keep these pairings.
		currentButton = (Button) findViewById(R.id.frequency);
		voltageButton = (Button) findViewById(R.id.timeperiod);
		resistanceButton = (Button) findViewById(R.id.rcf);
		powerButton = (Button) findViewById(R.id.rcf1);
		currentButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				View newview = LayoutInflater.from(Dcpower.this).inflate(
						R.layout.popupfr, null, false);

				AlertDialog.Builder dialog = new AlertDialog.Builder(
						Dcpower.this);
				codepop = (EditText) newview.findViewById(R.id.editpopce);
				popspin = (Spinner) newview.findViewById(R.id.spinner1ce);

				// The spinner position indexes both currentLabels and magnitudeExponents, so the
				// ohmcurrent array must list its units in that same order and have at most seven
				// entries.
				final ArrayAdapter<CharSequence> adap = ArrayAdapter
						.createFromResource(Dcpower.this, R.array.ohmcurrent,
								android.R.layout.simple_spinner_item);
				adap.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adap);

				dialog.setView(newview);
				// With cancelable off, the back key and outside taps do not dismiss the dialog;
				// only OK or CANCEL close it.
				dialog.setCancelable(false);
				dialog.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								String le = codepop.getText().toString();

								// Empty input, or text that is not a number, leaves the stored
								// value and the button text unchanged.
								if (le.compareTo("") != 0) {
									try {
										// parseDouble also accepts signs and exponent forms such
										// as 1e3. Any other text returns early, before the unit or
										// the label is touched.
										currentScaled = Double.parseDouble(le);
									} catch (NumberFormatException e) {
										return;
									}
									// The unit is read only after a successful parse, so a failed
									// entry leaves the earlier number and unit paired together.
									currentUnit = popspin
											.getSelectedItemPosition();
									// The label shows the number as Java prints a double, such as
									// 2.0mA, not in the two-decimal form that perform and perform1
									// write.
									currentButton.setText("Current(I)\n " + currentScaled
											+ currentLabels[currentUnit]);
									// Current changed, so resistance and power are rederived from
									// it and the stored voltage.
									perform();
								}
							}
						});
				dialog.setNegativeButton("CANCEL",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
				dialog.create();
				dialog.show();
			}
		});
		// Uses the same dialog flow as the current button, but the spinner is filled from ohmvolt,
		// whose order must also match voltageLabels and magnitudeExponents.
		voltageButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				View newview1 = LayoutInflater.from(Dcpower.this).inflate(
						R.layout.popupfr, null, false);
				AlertDialog.Builder dialog = new AlertDialog.Builder(
						Dcpower.this);
				codepop = (EditText) newview1.findViewById(R.id.editpopce);
				popspin = (Spinner) newview1.findViewById(R.id.spinner1ce);
				final ArrayAdapter<CharSequence> adapter1 = ArrayAdapter
						.createFromResource(Dcpower.this, R.array.ohmvolt,
								android.R.layout.simple_spinner_item);
				adapter1.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapter1);
				dialog.setView(newview1);
				dialog.setCancelable(false);
				dialog.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

								String le = codepop.getText().toString();
								if (le.compareTo("") != 0) {
									try {
										voltageScaled  = Double.parseDouble(le);
									} catch (NumberFormatException e) {
										return;
									}
									voltageUnit = popspin.getSelectedItemPosition();
									voltageButton.setText("Voltage(V)\n " + voltageScaled
											+ voltageLabels[voltageUnit]);
									// With the default 1 A, entering 12 V gives R = 12 / 1, shown
									// as 12.00Ω, and P = 12, shown as 12.00W.
									perform();
								}
							}
						});
				dialog.setNegativeButton("CANCEL",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
				dialog.create();
				dialog.show();
			}
		});
		// Uses the same dialog flow, filled from ohmresistance, but OK calls perform1. Here
		// voltage is the derived value, and it replaces whatever voltage was entered before.
		resistanceButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				View newview2 = LayoutInflater.from(Dcpower.this).inflate(
						R.layout.popupfr, null, false);
				AlertDialog.Builder dialog = new AlertDialog.Builder(
						Dcpower.this);
				codepop = (EditText) newview2.findViewById(R.id.editpopce);
				popspin = (Spinner) newview2.findViewById(R.id.spinner1ce);
				final ArrayAdapter<CharSequence> adapter2 = ArrayAdapter
						.createFromResource(Dcpower.this,
								R.array.ohmresistance,
								android.R.layout.simple_spinner_item);
				adapter2.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapter2);
				dialog.setView(newview2);
				dialog.setCancelable(false);
				dialog.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								String le = codepop.getText().toString();
								if (le.compareTo("") != 0) {
									try {
										resistanceScaled = Double.parseDouble(le);
									} catch (NumberFormatException e) {
										return;
									}
									resistanceUnit = popspin.getSelectedItemPosition();
									resistanceButton.setText("Resistance(R)\n"
											+ resistanceScaled
											+ resistanceLabels[resistanceUnit]);
									perform1();
								}
							}
						});
				dialog.setNegativeButton("CANCEL",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
				dialog.create();
				dialog.show();
			}
		});
	}

	void perform() {

		// Zero current with a nonzero voltage gives Infinity, which lands in the last branch. Zero
		// over zero gives NaN, which matches no branch, so the resistance label and fields keep
		// their earlier values.
		double resistance =  voltageScaled* Math.pow(10, magnitudeExponents[voltageUnit])/(currentScaled * Math.pow(10,
				magnitudeExponents[currentUnit]));
		power = currentScaled * Math.pow(10, magnitudeExponents[currentUnit])
				* voltageScaled * Math.pow(10, magnitudeExponents[voltageUnit]);
		// The branches are tried in order and overlaps go to the first match. Results up to 9
		// nano-units show in n, up to 9 micro in µ, and up to 9 milli in m. Anything above 0.009
		// up to 1000 shows in the base unit, then k, M and g follow. Zero and negative results
		// fall into this first branch, so 0 shows as 0.00nW. String.format uses the default locale
		// for the decimal mark.
		if (power <= 9 * Math.pow(10, -9)) {
			power = power * Math.pow(10, 9);
			powerButton.setText("Power(P)\n" + String.format("%.2f", power)
					+ "nW");
			powerScaled = power;
			powerUnit = 1;
		} else if ((power <= 9 * Math.pow(10, -6))
				&& (power > 9 * Math.pow(10, -9))) {
			power = power * Math.pow(10, 6);
			powerButton.setText("Power(P)\n" + String.format("%.2f", power)
					+ "µW");
			powerScaled = power;
			powerUnit = 2;
		} else if ((power <= 9 * Math.pow(10, -3))
				&& (power > 9 * Math.pow(10, -6))) {
			power = power * Math.pow(10, 3);
			powerButton.setText("Power(P)\n" + String.format("%.2f", power)
					+ "mW");
			powerScaled = power;
			powerUnit = 3;
		} else if ((power <= 9 * Math.pow(10, 0))
				&& (power > 9 * Math.pow(10, -3))) {
			power = power * Math.pow(10, 0);
			powerButton.setText("Power(P)\n" + String.format("%.2f", power)
					+ "W");
			powerScaled = power;
			powerUnit = 0;
		} else if ((power > Math.pow(10, 0)) && (power <= Math.pow(10, 3))) {
			power = power / Math.pow(10, 0);
			powerButton.setText("Power(P)\n" + String.format("%.2f", power)
					+ "W");
			powerScaled = power;
			powerUnit = 0;
		}

		else if (((power > Math.pow(10, 3)) && (power < Math.pow(10, 6)))) {

			power = power / Math.pow(10, 3);
			powerButton
					.setText("Power(P)\n" + String.format("%.2f", power) + "kW");
			powerScaled = power;
			powerUnit = 4;
		} else if ((power >= Math.pow(10, 6)) && (power < Math.pow(10, 9))) {

			power = power / Math.pow(10, 6);
			powerButton
					.setText("Power(P)\n" + String.format("%.2f", power) + "MW");
			powerScaled = power;
			powerUnit = 5;
		} else if ((power >= Math.pow(10, 9))) {

			power = power / Math.pow(10, 9);
			powerButton
					.setText("Power(P)\n" + String.format("%.2f", power) + "gW");
			powerScaled = power;
			powerUnit = 6;
		}

		// Resistance uses the same thresholds as power. For example, 2500 Ω is above 1000 and
		// below 10^6, so it is divided by 10^3.
		if (resistance <= 9 * Math.pow(10, -9)) {

			resistance = resistance * Math.pow(10, 9);
			resistanceButton.setText("Resistance(R)\n"
					+ String.format("%.2f", resistance) + "nΩ");
			// Storing the rescaled number with its index keeps a later perform1 working from this
			// derived resistance. For example, 2.5 with index 4 rebuilds 2.5 × 10^3 = 2500 Ω.
			resistanceScaled = resistance;
			resistanceUnit = 1;
		} else if ((resistance <= 9 * Math.pow(10, -6))
				&& (resistance > 9 * Math.pow(10, -9))) {

			resistance = resistance * Math.pow(10, 6);
			resistanceButton.setText("Resistance(R)\n"
					+ String.format("%.2f", resistance) + "µΩ");
			resistanceScaled = resistance;
			resistanceUnit = 2;
		} else if ((resistance <= 9 * Math.pow(10, -3))
				&& (resistance > 9 * Math.pow(10, -6))) {

			resistance = resistance * Math.pow(10, 3);
			resistanceButton.setText("Resistance(R)\n"
					+ String.format("%.2f", resistance) + "mΩ");
			resistanceScaled = resistance;
			resistanceUnit = 3;
		} else if ((resistance <= 9 * Math.pow(10, 0))
				&& (resistance > 9 * Math.pow(10, -3))) {

			resistance = resistance * Math.pow(10, 0);
			resistanceButton.setText("Resistance(R)\n"
					+ String.format("%.2f", resistance) + "Ω");
			resistanceScaled = resistance;
			resistanceUnit = 0;
		} else if ((resistance > Math.pow(10, 0))
				&& (resistance <= Math.pow(10, 3))) {

			resistance = resistance / Math.pow(10, 0);
			resistanceButton.setText("Resistance(R)\n"
					+ String.format("%.2f", resistance) + "Ω");
			resistanceScaled = resistance;
			resistanceUnit = 0;
		} else if ((resistance > Math.pow(10, 3))
				&& (resistance < Math.pow(10, 6))) {

			resistance = resistance / Math.pow(10, 3);
			resistanceButton.setText("Resistance(R)\n"
					+ String.format("%.2f", resistance) + "kΩ");
			resistanceScaled = resistance;
			resistanceUnit = 4;
		} else if ((resistance >= Math.pow(10, 6))
				&& (resistance < Math.pow(10, 9))) {

			resistance = resistance / Math.pow(10, 6);
			resistanceButton.setText("Resistance(R)\n"
					+ String.format("%.2f", resistance) + "MΩ");
			resistanceScaled = resistance;
			resistanceUnit = 5;
		} else if (resistance >= Math.pow(10, 9)) {

			resistance = resistance / Math.pow(10, 9);
			resistanceButton.setText("Resistance(R)\n"
					+ String.format("%.2f", resistance) + "gΩ");
			resistanceScaled = resistance;
			resistanceUnit = 6;
		}
	}

	/**
	 * Derives P = I² × R and V = I × R from the stored current and resistance, then buckets each
	 * one like perform. For example, 2 mA and 2.5 kΩ give P = 0.002² × 2500 = 0.01 W, shown as
	 * 0.01W. They also give V = 5, shown as 5.00V with voltageUnit 0.
	 */
	void perform1() {
		// The current's power of ten is applied twice because current is squared.
		power = currentScaled * currentScaled
				* Math.pow(10, magnitudeExponents[currentUnit])
				* Math.pow(10, magnitudeExponents[currentUnit]) * resistanceScaled * Math.pow(10,
				magnitudeExponents[resistanceUnit]);
		double voltage = currentScaled * resistanceScaled
				* Math.pow(10, magnitudeExponents[currentUnit]) * Math.pow(10,
				magnitudeExponents[resistanceUnit]);
		if (power <= 9 * Math.pow(10, -9)) {
			power = power * Math.pow(10, 9);
			powerButton.setText("Power(P)\n" + String.format("%.2f", power)
					+ "nW");
			powerScaled = power;
			powerUnit = 1;
		} else if ((power <= 9 * Math.pow(10, -6))
				&& (power > 9 * Math.pow(10, -9))) {
			power = power * Math.pow(10, 6);
			powerButton.setText("Power(P)\n" + String.format("%.2f", power)
					+ "µW");
			powerScaled = power;
			powerUnit = 2;
		} else if ((power <= 9 * Math.pow(10, -3))
				&& (power > 9 * Math.pow(10, -6))) {
			power = power * Math.pow(10, 3);
			powerButton.setText("Power(P)\n" + String.format("%.2f", power)
					+ "mW");
			powerScaled = power;
			powerUnit = 3;
		} else if ((power <= 9 * Math.pow(10, 0))
				&& (power > 9 * Math.pow(10, -3))) {
			power = power * Math.pow(10, 0);
			powerButton.setText("Power(P)\n" + String.format("%.2f", power)
					+ "W");
			powerScaled = power;
			powerUnit = 0;
		} else if ((power > Math.pow(10, 0)) && (power <= Math.pow(10, 3))) {
			power = power / Math.pow(10, 0);
			powerButton.setText("Power(P)\n" + String.format("%.2f", power)
					+ "W");
			powerScaled = power;
			powerUnit = 0;
		}

		else if (((power > Math.pow(10, 3)) && (power < Math.pow(10, 6)))) {

			power = power / Math.pow(10, 3);
			powerButton
					.setText("Power(P)\n" + String.format("%.2f", power) + "kW");
			powerScaled = power;
			powerUnit = 4;
		} else if ((power >= Math.pow(10, 6)) && (power < Math.pow(10, 9))) {

			power = power / Math.pow(10, 6);
			powerButton
					.setText("Power(P)\n" + String.format("%.2f", power) + "MW");
			powerScaled = power;
			powerUnit = 5;
		} else if ((power >= Math.pow(10, 9))) {

			power = power / Math.pow(10, 9);
			powerButton
					.setText("Power(P)\n" + String.format("%.2f", power) + "gW");
			powerScaled = power;
			powerUnit = 6;
		}

		// Zero current gives 0 V, which lands in this first branch and shows 0.00nV.
		if (voltage <= 9 * Math.pow(10, -9)) {

			voltage = voltage * Math.pow(10, 9);
			voltageButton.setText("Voltage(V)\n"
					+ String.format("%.2f", voltage) + "nV");
			voltageScaled = voltage;
			voltageUnit = 1;
		} else if ((voltage <= 9 * Math.pow(10, -6))
				&& (voltage > 9 * Math.pow(10, -9))) {

			voltage = voltage * Math.pow(10, 6);
			voltageButton.setText("Voltage(V)\n"
					+ String.format("%.2f", voltage) + "µV");
			voltageScaled = voltage;
			voltageUnit = 2;
		} else if ((voltage <= 9 * Math.pow(10, -3))
				&& (voltage > 9 * Math.pow(10, -6))) {

			voltage = voltage * Math.pow(10, 3);
			voltageButton.setText("Voltage(V)\n"
					+ String.format("%.2f", voltage) + "mV");
			voltageScaled = voltage;
			voltageUnit = 3;
		} else if ((voltage <= 9 * Math.pow(10, 0))
				&& (voltage > 9 * Math.pow(10, -3))) {

			voltage = voltage * Math.pow(10, 0);
			voltageButton.setText("Voltage(V)\n"
					+ String.format("%.2f", voltage) + "V");
			voltageScaled = voltage;
			voltageUnit = 0;
		} else if ((voltage > Math.pow(10, 0))
				&& (voltage <= Math.pow(10, 3))) {

			voltage = voltage / Math.pow(10, 0);
			voltageButton.setText("Voltage(V)\n"
					+ String.format("%.2f", voltage) + "V");
			voltageScaled = voltage;
			voltageUnit = 0;
		} else if ((voltage > Math.pow(10, 3))
				&& (voltage < Math.pow(10, 6))) {

			voltage = voltage / Math.pow(10, 3);
			voltageButton.setText("Voltage(V)\n"
					+ String.format("%.2f", voltage) + "kV");
			voltageScaled = voltage;
			voltageUnit = 4;
		} else if ((voltage >= Math.pow(10, 6))
				&& (voltage < Math.pow(10, 9))) {

			voltage = voltage / Math.pow(10, 6);
			voltageButton.setText("Voltage(V)\n"
					+ String.format("%.2f", voltage) + "MV");
			voltageScaled = voltage;
			voltageUnit = 5;
		} else if (voltage >= Math.pow(10, 9)) {

			voltage = voltage / Math.pow(10, 9);
			voltageButton.setText("Voltage(V)\n"
					+ String.format("%.2f", voltage) + "gV");
			voltageScaled = voltage;
			voltageUnit = 6;
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

		outState.putString("V", currentButton.getText().toString());
		outState.putString("I", voltageButton.getText().toString());
		outState.putString("R", resistanceButton.getText().toString());
		outState.putString("P", powerButton.getText().toString());

		outState.putDouble("cu", currentScaled);
		outState.putInt("cuu", currentUnit);
		outState.putDouble("vo", voltageScaled);
		outState.putInt("vou", voltageUnit);
		outState.putDouble("re", resistanceScaled);
		outState.putInt("reu", resistanceUnit);
		outState.putDouble("po", powerScaled);
		outState.putInt("pou", powerUnit);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Runs after onCreate has found the buttons. Keys missing from the bundle come back as 0 from
	 * getDouble and getInt and null from getString.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {

		String sv = savedInstanceState.getString("V");
		String si = savedInstanceState.getString("I");
		String sr = savedInstanceState.getString("R");
		String sp = savedInstanceState.getString("P");
		currentScaled = savedInstanceState.getDouble("cu");
		currentUnit = savedInstanceState.getInt("cuu");
		voltageScaled = savedInstanceState.getDouble("vo");
		voltageUnit = savedInstanceState.getInt("vou");
		resistanceScaled = savedInstanceState.getDouble("re");
		resistanceUnit = savedInstanceState.getInt("reu");
		powerScaled = savedInstanceState.getDouble("po");
		powerUnit = savedInstanceState.getInt("pou");
		currentButton.setText(sv);
		voltageButton.setText(si);
		resistanceButton.setText(sr);
		powerButton.setText(sp);
		super.onRestoreInstanceState(savedInstanceState);

	}


}
