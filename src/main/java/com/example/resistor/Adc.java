/*
 * Calculates figures for an analog-to-digital converter from three inputs: the bit count and the
 * low and high reference voltages. Each input button opens a dialog with a text field and a unit
 * spinner. Pressing OK parses and checks the entry, stores it in fields, relabels the button and
 * calls perform(). perform() recomputes the voltage step, quantization levels and SQNR into the
 * output buttons. Inputs and every button label are saved and restored across instance-state
 * cycles, so restore needs no recalculation.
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
import android.widget.Toast;

import com.electrobuddy.R;

/**
 * ********
 *
 * ADC main
 *
 **********
 */

public class Adc extends Activity {

	Button resolutionButton, lowRefButton, highRefButton, valueButton,
			quantButton, sqnrButton, resoButton;
	EditText codepop;
	Spinner popspin;
	/**
	 * Power-of-ten exponent for each unit index. The spinner position indexes both this and
	 * voltag, so index 3 means mV and a factor of 10^-3.
	 */
	int[] val = { 0, -9, -6, -3, 3, 6, 9 };
	/**
	 * Defaults are 1 bit and 0 V to 1 V, both at unit index 0 (plain volts, factor 10^0).
	 */
	int resolutionBits = 1;
	double lowRefVoltage = 0.0, highRefVoltage = 1;
	int lowRefUnitIndex = 0, highRefUnitIndex = 0;
	String[] voltag = { "V", "nV", "\u00b5V", "mV", "kV", "MV", "gV" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.adc);

		resolutionButton = (Button) findViewById(R.id.frequency);
		lowRefButton = (Button) findViewById(R.id.timeperiod);
		highRefButton = (Button) findViewById(R.id.wavelength);
		valueButton = (Button) findViewById(R.id.textView2);
		quantButton = (Button) findViewById(R.id.textView3);
		sqnrButton = (Button) findViewById(R.id.textView4);
		resoButton = (Button) findViewById(R.id.adcreso);

		resolutionButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				// popup layout
				View pv = LayoutInflater.from(Adc.this).inflate(
						R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Adc.this);
				// codepop and popspin are shared fields that every dialog overwrites. The OK
				// handler reads them when it runs, so it sees the views of the most recently
				// opened dialog.
				codepop = (EditText) pv.findViewById(R.id.editpopce);
				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapt = ArrayAdapter
						.createFromResource(Adc.this, R.array.bit,
								android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);

				adb.setView(pv); // layout
				// Not cancelable, so the dialog closes only through OK or CANCEL, not through back
				// or an outside tap.
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						String le = codepop.getText().toString();
						// An empty field, or text that is not an integer, leaves the state unchanged.
						if (le.compareTo("") != 0) {
							try {
								resolutionBits = Integer.parseInt(le);
							} catch (NumberFormatException e) {
								return;
							}

							resolutionButton.setText("Resolution in bits\n "
									+ resolutionBits + "bit");
							perform();

						}
					};
				});
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				adb.create();
				adb.show();
			}
		});

		lowRefButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				// popup layout
				View pv = LayoutInflater.from(Adc.this).inflate(
						R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Adc.this);
				codepop = (EditText) pv.findViewById(R.id.editpopce);
				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapt = ArrayAdapter
						.createFromResource(Adc.this, R.array.ohmvolt,
								android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);

				adb.setView(pv); // layout
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						// An empty field or a non-number leaves the low reference unchanged.
						String le = codepop.getText().toString();
						if (le.compareTo("") != 0) {
							double entered;
							try {
								entered = Double.parseDouble(le);
							} catch (NumberFormatException e) {
								return;
							}
							int enteredUnit = popspin
									.getSelectedItemPosition();
							// Both sides are converted to volts before comparing. With high 5 V
							// and an entry of 3000 mV, 5 < 3000 * 10^-3 = 3 is false, so the entry
							// is accepted. A low equal to the high is also accepted.
							if (highRefVoltage
									* Math.pow(10, val[highRefUnitIndex]) < entered
									* Math.pow(10, val[enteredUnit])) {
								Toast.makeText(
										Adc.this,
										"high reference voltage should be greater than low reference voltage",
										Toast.LENGTH_SHORT).show();
							} else {
								// Value and unit index are stored together because perform()
								// scales each value by its own unit.
								lowRefVoltage = entered; lowRefUnitIndex = enteredUnit;
								lowRefButton.setText("Low Reference Voltage\n "
										+ lowRefVoltage
										+ voltag[lowRefUnitIndex]);
								perform();

							}
						}
					};
				});
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				adb.create();
				adb.show();

			}
		});

		highRefButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				// popup layout
				View pv = LayoutInflater.from(Adc.this).inflate(
						R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Adc.this);
				codepop = (EditText) pv.findViewById(R.id.editpopce);
				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapt = ArrayAdapter
						.createFromResource(Adc.this, R.array.ohmvolt,
								android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);

				adb.setView(pv);
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						// An empty field or a non-number leaves the high reference unchanged.
						String le = codepop.getText().toString();
						if (le.compareTo("") != 0) {
							double entered;
							try {
								entered = Double.parseDouble(le);
							} catch (NumberFormatException e) {
								return;
							}
							int enteredUnit = popspin
									.getSelectedItemPosition();
							// Mirrors the low-reference check. A new high is rejected only when it
							// is below the stored low, after both are scaled to volts.
							if (entered
									* Math.pow(10, val[enteredUnit]) < lowRefVoltage
									* Math.pow(10, val[lowRefUnitIndex])) {
								Toast.makeText(
										Adc.this,
										"high reference voltage should be greater than low reference voltage",
										Toast.LENGTH_SHORT).show();
							} else {
								highRefVoltage = entered; highRefUnitIndex = enteredUnit;
								highRefButton.setText("High Reference Voltage\n "
										+ highRefVoltage
										+ voltag[highRefUnitIndex]);
								perform();

							}
						}
					};
				});
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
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
	 * Voltage step = (high − low, in volts) / 2^bits, shown with a prefix chosen by size. For 8
	 * bits over 0 V to 5 V: 5 / 256 ≈ 0.0195 V, which lands in the (9e-3, 9] branch and shows
	 * "0.02 V". For 12 bits over 0 V to 1 V: 1 / 4096 ≈ 0.000244 V, which shows "0.24 mV".
	 */
	void perform() {
		long quant = (long) Math.pow(2, resolutionBits);
		// SQNR is 6.02 dB per bit: 8 bits gives 6.02 * 8 = 48.16 dB.
		double sqr = 6.02 * resolutionBits;
		double delResolution = highRefVoltage * Math.pow(10, val[highRefUnitIndex])
				- lowRefVoltage * Math.pow(10, val[lowRefUnitIndex]);
		delResolution = (delResolution) / quant;
		// Each cut-off is 9 times a power of ten, so a step stays in the smaller unit up to 9000
		// of it. Equal references give a step of 0, which falls here and shows "0.00 nV".
		if (delResolution <= 9 * Math.pow(10, -9)) {
			delResolution = delResolution * Math.pow(10, 9);
			valueButton.setText("ADC Value\n"
					+ String.format("%.2f", delResolution) + " nV");
		} else if (delResolution <= 9 * Math.pow(10, -6) && delResolution > 9 * Math.pow(10, -9)) {

			delResolution = delResolution * Math.pow(10, 6);
			valueButton.setText("ADC Value\n"
					+ String.format("%.2f", delResolution) + " \u00b5V");

		} else if (delResolution <= 9 * Math.pow(10, -3) && delResolution > 9 * Math.pow(10, -6)) {
			delResolution = delResolution * Math.pow(10, 3);
			valueButton.setText("ADC Value\n"
					+ String.format("%.2f", delResolution) + " mV");

		} else if (delResolution <= 9 * Math.pow(10, 0) && delResolution > 9 * Math.pow(10, -3)) {
			delResolution = delResolution * Math.pow(10, 0);
			valueButton.setText("ADC Value\n"
					+ String.format("%.2f", delResolution) + " V");

		} else if (delResolution > Math.pow(10, 0) && delResolution <= Math.pow(10, 3)) {
			delResolution = delResolution / Math.pow(10, 0);
			valueButton.setText("ADC Value\n"
					+ String.format("%.2f", delResolution) + " V");

		} else if (delResolution > Math.pow(10, 3) && delResolution < Math.pow(10, 6)) {
			delResolution = delResolution / Math.pow(10, 3);
			valueButton.setText("ADC Value\n"
					+ String.format("%.2f", delResolution) + " Kv");

		} else if (delResolution >= Math.pow(10, 6) && delResolution < Math.pow(10, 9)) {
			delResolution = delResolution / Math.pow(10, 6);
			valueButton.setText("ADC Value\n"
					+ String.format("%.2f", delResolution) + " Mv");

		} else if (delResolution >= Math.pow(10, 9)) {
			delResolution = delResolution / Math.pow(10, 9);
			valueButton.setText("ADC Value\n"
					+ String.format("%.2f", delResolution) + " Gv");

		}
		// Quantization levels equal 2^bits, the same value used as the divisor above.
		quantButton.setText("Quantization levels" + "\n" + quant);
		sqnrButton.setText("SQNR" + "\n" + String.format("%.2f", sqr) + "db");
		// The resolution is 2^bits: 8 bits gives 256.
		resoButton.setText("ADC Resolution Value" + "\n"
				+ quant);
	}

	/**
	 * Saves the shown texts so the results reappear without a recalculation. Saves the numeric
	 * inputs so the next perform() agrees with the labels. "cu" holds the bits, "vo"/"vou" the low
	 * reference and its unit, "po"/"pou" the high reference and its unit.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putString("V", resolutionButton.getText().toString());
		outState.putString("I", lowRefButton.getText().toString());
		outState.putString("R", highRefButton.getText().toString());
		outState.putString("P", valueButton.getText().toString());
		outState.putString("P1", quantButton.getText().toString());
		outState.putString("P2", sqnrButton.getText().toString());
		outState.putString("P3", resoButton.getText().toString());
		outState.putInt("cu", resolutionBits);
		outState.putDouble("vo", lowRefVoltage);
		outState.putInt("vou", lowRefUnitIndex);
		outState.putDouble("po", highRefVoltage);
		outState.putInt("pou", highRefUnitIndex);

		super.onSaveInstanceState(outState);
	}

	/**
	 * Reads back the same keys written in onSaveInstanceState, so the two key lists must stay in
	 * step.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		String resolutionText = savedInstanceState.getString("V");
		String lowRefText = savedInstanceState.getString("I");
		String highRefText = savedInstanceState.getString("R");
		String valueText = savedInstanceState.getString("P");
		
		resolutionBits = savedInstanceState.getInt("cu");
		lowRefVoltage = savedInstanceState.getDouble("vo");
		lowRefUnitIndex = savedInstanceState.getInt("vou");
		highRefVoltage = savedInstanceState.getDouble("po");
		highRefUnitIndex = savedInstanceState.getInt("pou");
		resolutionButton.setText(resolutionText);
		lowRefButton.setText(lowRefText);
		highRefButton.setText(highRefText);
		valueButton.setText(valueText);
		quantButton.setText(savedInstanceState.getString("P1"));
		sqnrButton.setText(savedInstanceState.getString("P2"));
		resoButton.setText(savedInstanceState.getString("P3"));
		super.onRestoreInstanceState(savedInstanceState);
	}

}
