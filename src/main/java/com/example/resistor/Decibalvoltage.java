/*
 * Calculates decibel voltage gain from four linked quantities: gain in dB, input voltage V1,
 * output voltage V2 and the ratio V2/V1. Each of the four buttons opens a modal dialog, and its OK
 * handler parses the entry and recomputes the other quantities from the shared fields, using gain
 * = 20·log10(V2/V1). A voltage is held as a number plus a unit index into two parallel tables, and
 * is scaled to volts before any comparison or formula. Entering a gain or a ratio derives V2 and
 * picks its display unit; entering V1 or V2 derives the gain and the ratio. Button captions and
 * numeric state are saved and restored together when the activity is recreated.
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

public class Decibalvoltage extends Activity {

	/**
	 * Each button shows its quantity's current value in its caption and also opens the dialog that
	 * edits that value.
	 */
	Button gainButton, inputVoltageButton, outputVoltageButton, spareButton,
			ratioButton;
	/**
	 * Shared by all four dialogs and reassigned each time one opens, so an OK handler reads the
	 * views of the dialog inflated most recently.
	 */
	EditText popupEditText;
	/**
	 * The defaults agree with each other: a 1 dB gain on 1 V gives 10^(1/20) ≈ 1.122 V out, which
	 * is also the ratio.
	 */
	double gainDb = 1, inputVoltage = 1, voltageRatio = 1.122,
			outputVoltage = 1.122;
	Spinner popupUnitSpinner;
	/**
	 * Parallel to unitLabels: index i gives the power of ten and the suffix for unit i, so index 3
	 * means 10^-3 V, shown as mV. inputUnit and outputUnit hold such indexes, and perform() and
	 * the ratio handler assign them in this same order.
	 */
	int[] unitExponents = { 0, -9, -6, -3, 3, 6, 9 };
	String[] unitLabels = { "V", "nV", "µV", "mV", "kV", "MV", "gV" };
	/**
	 * Unit indexes for the two voltages. Every formula turns a voltage into volts as value ×
	 * 10^unitExponents[unit].
	 */
	int inputUnit = 0, outputUnit = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.decibalvoltage);
		gainButton = (Button) findViewById(R.id.frequency);
		inputVoltageButton = (Button) findViewById(R.id.timeperiod);
		outputVoltageButton = (Button) findViewById(R.id.wavelength);
		ratioButton = (Button) findViewById(R.id.textView2);
		// Gain dialog: a dB entry replaces gainDb, and perform() then derives V2 and the ratio
		// from it while V1 is kept.
		gainButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each click inflates a fresh dialog view, so no earlier entry carries over into
				// the new dialog.
				LayoutInflater layoutInflaterAndroid = LayoutInflater
						.from(Decibalvoltage.this);
				View mView = layoutInflaterAndroid.inflate(R.layout.popupfr,
						null, false);
				AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(
						Decibalvoltage.this);
				popupEditText = (EditText) mView.findViewById(R.id.editpopce);
				popupUnitSpinner = (Spinner) mView
						.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapter = ArrayAdapter
						.createFromResource(Decibalvoltage.this,
								R.array.decibal,
								android.R.layout.simple_spinner_item);
				adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popupUnitSpinner.setAdapter(adapter);
				alertDialogBuilderUserInput.setView(mView);
				// With cancelable set to false, only the OK or CANCEL button closes the dialog; a
				// back press or an outside touch does not.
				alertDialogBuilderUserInput.setCancelable(false);
				alertDialogBuilderUserInput.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogBox,
									int id) {
								String value = popupEditText.getText()
										.toString();
								// An empty field, or text that is not a number, leaves every value
								// unchanged.
								if (value.compareTo("") != 0) {
									try {
										gainDb = Double.parseDouble(value);
									} catch (NumberFormatException e) {
										return;
									}
									// This caption shows gainDb as parsed, without rounding.
									// perform() then rescales V2 to the new gain on the current
									// V1.
									gainButton
											.setText("Decibel Voltage Gain(A)\n"
													+ gainDb + "db");
									perform();
								}
							}
						});

				alertDialogBuilderUserInput.setNegativeButton("CANCEL",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialogBox,
									int id) {
								dialogBox.cancel();
							}
						});
				AlertDialog alertDialogAndroid = alertDialogBuilderUserInput
						.create();
				alertDialogAndroid.show();
			}
		});

		// Input-voltage dialog: takes a value and a unit, checks them against V2, and on success
		// recomputes the gain and the ratio from the two voltages.
		inputVoltageButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LayoutInflater layoutInflaterAndroid = LayoutInflater
						.from(Decibalvoltage.this);
				View mView = layoutInflaterAndroid.inflate(R.layout.popupfr,
						null, false);
				AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(
						Decibalvoltage.this);
				popupEditText = (EditText) mView.findViewById(R.id.editpopce);
				popupUnitSpinner = (Spinner) mView
						.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapter = ArrayAdapter
						.createFromResource(Decibalvoltage.this,
								R.array.ohmvolt,
								android.R.layout.simple_spinner_item);
				adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popupUnitSpinner.setAdapter(adapter);
				alertDialogBuilderUserInput.setView(mView);
				alertDialogBuilderUserInput.setCancelable(false);
				alertDialogBuilderUserInput.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogBox,
									int id) {

								String value = popupEditText.getText()
										.toString();
								if (value.compareTo("") != 0) {
									double entered;
									try {
										entered = Double.parseDouble(value);
									} catch (NumberFormatException e) {
										return;
									}
									// The spinner position is used directly as an index into
									// unitExponents, so the spinner's entries must follow the same
									// unit order.
									int enteredUnit = popupUnitSpinner
											.getSelectedItemPosition();
									// Both sides are scaled to volts before comparing. For
									// example, 500 mV in (0.5 V) against 1.122 V out passes.
									// Inputs that are equal or larger are rejected, which keeps
									// the gain above 0 dB; inputVoltage and inputUnit change only
									// when the entry is accepted.
									if (Math.log10(entered
											* Math.pow(10,
													unitExponents[enteredUnit])) >= Math
											.log10(outputVoltage
													* Math.pow(
															10,
															unitExponents[outputUnit])))
										Toast.makeText(
												Decibalvoltage.this,
												"output voltage should be greater than input voltage",
												Toast.LENGTH_SHORT).show();
									else {
										// The value and the unit are stored together, before the
										// formulas below read them.
										inputVoltage = entered; inputUnit = enteredUnit;
										inputVoltageButton
												.setText("Input Voltage(V1)\n"
														+ inputVoltage
														+ unitLabels[inputUnit]);
										// Gain from the two volt values. With 500 mV in and 1.122
										// V out, 20 × (log10 1.122 − log10 0.5) = 20 × (0.050 +
										// 0.301) ≈ 7.020 dB.
										gainDb = 20
												* ((Math.log10(outputVoltage
														* Math.pow(
																10,
																unitExponents[outputUnit])) - Math
														.log10(inputVoltage
																* Math.pow(
																		10,
																		unitExponents[inputUnit]))));
										gainButton
												.setText("Decibel Voltage Gain(A)\n"
														+ String.format("%.3f",
																gainDb) + "db");
										// Uses the same volt values as the gain, so the gain and
										// the ratio stay consistent: 1.122 / 0.5 ≈ 2.244 in the
										// example above.
										voltageRatio = (outputVoltage * Math
												.pow(10, unitExponents[outputUnit]))
												/ (inputVoltage * Math.pow(10,
														unitExponents[inputUnit]));
										ratioButton
												.setText("Voltage ratio(V2/V1)\n"
														+ String.format("%.3f",
																voltageRatio));

									}
								}

							}
						});

				alertDialogBuilderUserInput.setNegativeButton("CANCEL",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialogBox,
									int id) {
								dialogBox.cancel();
							}
						});
				AlertDialog alertDialogAndroid = alertDialogBuilderUserInput
						.create();
				alertDialogAndroid.show();
			}
		});

		// Output-voltage dialog: it mirrors the input dialog, with the new V2 checked against the
		// stored V1.
		outputVoltageButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LayoutInflater layoutInflaterAndroid = LayoutInflater
						.from(Decibalvoltage.this);
				View mView = layoutInflaterAndroid.inflate(R.layout.popupfr,
						null, false);
				AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(
						Decibalvoltage.this);
				popupEditText = (EditText) mView.findViewById(R.id.editpopce);
				popupUnitSpinner = (Spinner) mView
						.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapter = ArrayAdapter
						.createFromResource(Decibalvoltage.this,
								R.array.ohmvolt,
								android.R.layout.simple_spinner_item);
				adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popupUnitSpinner.setAdapter(adapter);
				alertDialogBuilderUserInput.setView(mView);
				alertDialogBuilderUserInput.setCancelable(false);
				alertDialogBuilderUserInput.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogBox,
									int id) {

								String value = popupEditText.getText()
										.toString();
								if (value.compareTo("") != 0) {
									// Like the input handler, the new output value and unit are
									// stored only when the entry is accepted.
									double entered;
									try {
										entered = Double.parseDouble(value);
									} catch (NumberFormatException e) {
										return;
									}
									int enteredUnit = popupUnitSpinner
											.getSelectedItemPosition();
									// Rejects an output that is not above the current input in
									// volts. For example, 900 mV out against a 1 V input shows the
									// toast and keeps the old V2.
									if (Math.log10(inputVoltage
											* Math.pow(10,
													unitExponents[inputUnit])) >= Math
											.log10(entered
													* Math.pow(
															10,
															unitExponents[enteredUnit])))
										Toast.makeText(
												Decibalvoltage.this,
												"output voltage should be greater than input voltage",
												Toast.LENGTH_SHORT).show();
									else {
										outputVoltage = entered; outputUnit = enteredUnit;
										// Unlike the input caption, this caption rounds the output
										// value to two decimals.
										outputVoltageButton
												.setText("Output Voltage(V2)\n"
														+ String.format("%.2f",
																outputVoltage)
														+ unitLabels[outputUnit]);
										// The gain and the ratio are recomputed exactly as in the
										// input handler, now with the new V2 and its unit.
										gainDb = 20
												* ((Math.log10(outputVoltage
														* Math.pow(
																10,
																unitExponents[outputUnit])) - Math
														.log10(inputVoltage
																* Math.pow(
																		10,
																		unitExponents[inputUnit]))));
										gainButton
												.setText("Decibel Voltage Gain(A)\n"
														+ String.format("%.3f",
																gainDb) + "db");
										voltageRatio = (outputVoltage * Math
												.pow(10, unitExponents[outputUnit]))
												/ (inputVoltage * Math.pow(10,
														unitExponents[inputUnit]));
										ratioButton
												.setText("Voltage ratio(V2/V1)\n"
														+ String.format("%.3f",
																voltageRatio));

									}
								}
							}
						});
				alertDialogBuilderUserInput.setNegativeButton("CANCEL",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialogBox,
									int id) {
								dialogBox.cancel();
							}
						});
				AlertDialog alertDialogAndroid = alertDialogBuilderUserInput
						.create();
				alertDialogAndroid.show();
			}
		});

		// Ratio dialog: sets V2/V1 directly, then derives the gain and a new V2 from the current
		// V1. V1 itself is not changed here.
		ratioButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LayoutInflater layoutInflaterAndroid = LayoutInflater
						.from(Decibalvoltage.this);
				View mView = layoutInflaterAndroid.inflate(R.layout.not, null,
						false);
				AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(
						Decibalvoltage.this);
				// This layout has no unit spinner, because a ratio is a plain number.
				popupEditText = (EditText) mView.findViewById(R.id.editpop);
				alertDialogBuilderUserInput.setView(mView);
				alertDialogBuilderUserInput.setCancelable(false);
				alertDialogBuilderUserInput.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogBox,
									int id) {

								String value = popupEditText.getText()
										.toString();
								if (value.compareTo("") != 0) {
									try {
										voltageRatio = Double.parseDouble(value);
									} catch (NumberFormatException e) {
										return;
									}
									// Nothing compares the ratio with 1 here, so a ratio of 1 or
									// below is accepted and gives a gain of 0 dB or less.
									ratioButton
											.setText("Voltage ratio(V2/V1)\n"
													+ voltageRatio);
									// For example, a ratio of 10 gives 20 × log10 10 = 20 dB.
									gainDb = 20 * Math.log10(voltageRatio);
									gainButton
											.setText("Decibel Voltage Gain(A)\n"
													+ String
															.format("%.3f",
																	gainDb)
													+ "db");

									// V2 in volts is the ratio times V1 scaled by its unit. A
									// ratio of 10 on 1 V gives 10 V, which the branches below show
									// as 10.000 V with unit 0.
									double dr = voltageRatio
											* Math.pow(
													10,
													unitExponents[inputUnit])
											* inputVoltage;
									// Picks a unit from the size in volts and stores V2 rescaled
									// to that unit, so outputVoltage and outputUnit stay a
									// matching pair for later formulas. The bands are the same as
									// in perform().
									if (dr <= 9 * Math.pow(10, -9)) {
										dr = dr * Math.pow(10, 9);
										outputVoltageButton
												.setText("Output Voltage(V2)\n"
														+ String.format("%.3f",
																dr) + " nV");
										outputVoltage = dr;
										outputUnit = 1;

									} else if (dr <= 9 * Math.pow(10, -6)
											&& dr > 9 * Math.pow(10, -9)) {
										dr = dr * Math.pow(10, 6);
										outputVoltageButton
												.setText("Output Voltage(V2)\n"
														+ String.format("%.3f",
																dr) + " µV");
										outputVoltage = dr;
										outputUnit = 2;

									} else if (dr <= 9 * Math.pow(10, -3)
											&& dr > 9 * Math.pow(10, -6)) {
										dr = dr * Math.pow(10, 3);
										outputVoltageButton
												.setText("Output Voltage(V2)\n"
														+ String.format("%.3f",
																dr) + " mV");
										outputVoltage = dr;
										outputUnit = 3;

									} else if (dr <= 9 * Math.pow(10, 0)
											&& dr > 9 * Math.pow(10, -3)) {
										dr = dr * Math.pow(10, 0);
										outputVoltageButton
												.setText("Output Voltage(V2)\n"
														+ String.format("%.3f",
																dr) + " V");
										outputVoltage = dr;
										outputUnit = 0;

									} else if (dr > Math.pow(10, 0)
											&& dr <= Math.pow(10, 3)) {
										dr = dr / Math.pow(10, 0);
										outputVoltageButton
												.setText("Output Voltage(V2)\n"
														+ String.format("%.3f",
																dr) + " V");
										outputVoltage = dr;
										outputUnit = 0;

									} else if (dr > Math.pow(10, 3)
											&& dr < Math.pow(10, 6)) {
										dr = dr / Math.pow(10, 3);
										outputVoltageButton
												.setText("Output Voltage(V2)\n"
														+ String.format("%.3f",
																dr) + " KV");
										outputVoltage = dr;
										outputUnit = 4;

									} else if (dr >= Math.pow(10, 6)
											&& dr < Math.pow(10, 9)) {
										dr = dr / Math.pow(10, 6);
										outputVoltageButton
												.setText("Output Voltage(V2)\n"
														+ String.format("%.3f",
																dr) + " MV");
										outputVoltage = dr;
										outputUnit = 5;

									} else if (dr >= Math.pow(10, 9)) {
										dr = dr / Math.pow(10, 9);
										outputVoltageButton
												.setText("Output Voltage(V2)\n"
														+ String.format("%.3f",
																dr) + " GV");
										outputVoltage = dr;
										outputUnit = 6;

									}

								}
							}
						});
				alertDialogBuilderUserInput.setNegativeButton("CANCEL",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialogBox,
									int id) {
								dialogBox.cancel();
							}
						});
				AlertDialog alertDialogAndroid = alertDialogBuilderUserInput
						.create();
				alertDialogAndroid.show();
			}
		});
	}

	// Derives the output voltage and ratio from the gain and input voltage
	void perform() {

		// V2 in volts is 10^(gain/20) times V1 scaled by its unit. With 6 dB on 500 mV, this is
		// 1.995 × 0.5 ≈ 0.998 V, which lands in the volt band.
		double dr = Math.pow(10, gainDb / 20) * inputVoltage
				* Math.pow(10, unitExponents[inputUnit]);
		// ratio is the voltage ratio for the current gain. For example, 6 dB gives 10^0.3 ≈ 1.995. It is
		// displayed but not stored in voltageRatio.
		double ratio = Math.pow(10, gainDb / 20);
		// Bands by volts: up to 9 nV gives nV, up to 9 µV gives µV, up to 9 mV gives mV, and up to
		// 9 V gives V. Above that, up to 1000 V still gives V, under 10^6 gives kV, under 10^9
		// gives MV, and anything larger gives GV. Because a band reaches 9 of the next unit up, 5
		// × 10^-5 V falls in the mV band and shows as 0.050 mV. Zero or a negative value falls
		// into the nV band. A NaN matches no band and leaves V2 as it was.
		if (dr <= 9 * Math.pow(10, -9)) {
			dr = dr * Math.pow(10, 9);
			outputVoltageButton.setText("Output Voltage(V2)\n"
					+ String.format("%.3f", dr) + " nV");
			// Every branch sets outputVoltage and outputUnit together, keeping the pair valid for
			// the comparisons in the input and output dialogs.
			outputVoltage = dr;
			outputUnit = 1;

		} else if (dr <= 9 * Math.pow(10, -6) && dr > 9 * Math.pow(10, -9)) {
			dr = dr * Math.pow(10, 6);
			outputVoltageButton.setText("Output Voltage(V2)\n"
					+ String.format("%.3f", dr) + " µV");
			outputVoltage = dr;
			outputUnit = 2;

		} else if (dr <= 9 * Math.pow(10, -3) && dr > 9 * Math.pow(10, -6)) {
			dr = dr * Math.pow(10, 3);
			outputVoltageButton.setText("Output Voltage(V2)\n"
					+ String.format("%.3f", dr) + " mV");
			outputVoltage = dr;
			outputUnit = 3;

		} else if (dr <= 9 * Math.pow(10, 0) && dr > 9 * Math.pow(10, -3)) {
			dr = dr * Math.pow(10, 0);
			outputVoltageButton.setText("Output Voltage(V2)\n"
					+ String.format("%.3f", dr) + " V");
			outputVoltage = dr;
			outputUnit = 0;

		} else if (dr > Math.pow(10, 0) && dr <= Math.pow(10, 3)) {
			dr = dr / Math.pow(10, 0);
			outputVoltageButton.setText("Output Voltage(V2)\n"
					+ String.format("%.3f", dr) + " V");
			outputVoltage = dr;
			outputUnit = 0;

		} else if (dr > Math.pow(10, 3) && dr < Math.pow(10, 6)) {
			dr = dr / Math.pow(10, 3);
			outputVoltageButton.setText("Output Voltage(V2)\n"
					+ String.format("%.3f", dr) + " KV");
			outputVoltage = dr;
			outputUnit = 4;

		} else if (dr >= Math.pow(10, 6) && dr < Math.pow(10, 9)) {
			dr = dr / Math.pow(10, 6);
			outputVoltageButton.setText("Output Voltage(V2)\n"
					+ String.format("%.3f", dr) + " MV");
			outputVoltage = dr;
			outputUnit = 5;

		} else if (dr >= Math.pow(10, 9)) {
			dr = dr / Math.pow(10, 9);
			outputVoltageButton.setText("Output Voltage(V2)\n"
					+ String.format("%.3f", dr) + " GV");
			outputVoltage = dr;
			outputUnit = 6;

		}
		ratioButton.setText("Voltage Ratio(v2/V1)\n" + String.format("%.3f", ratio));

	}

	@Override
	protected void onResume() {
		ActivitySwitcher.animationIn(findViewById(R.id.container),
				getWindowManager());
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/* OnSaveInstanceState */
	@Override
	protected void onSaveInstanceState(Bundle outState) {

		// Captions are saved exactly as shown, so they come back with the same formatting without
		// recomputing. Each key pairs with a read in onRestoreInstanceState.
		outState.putString("V", gainButton.getText().toString());
		outState.putString("I", inputVoltageButton.getText().toString());
		outState.putString("R", outputVoltageButton.getText().toString());
		outState.putString("P", ratioButton.getText().toString());

		// The numbers are saved as well, because the handlers compute from these fields and never
		// parse the captions.
		outState.putDouble("cu", gainDb);
		outState.putDouble("vo", inputVoltage);
		outState.putInt("vou", inputUnit);
		outState.putDouble("re", voltageRatio);
		outState.putDouble("po", outputVoltage);
		outState.putInt("pou", outputUnit);

		super.onSaveInstanceState(outState);
	}

	/* OnRestoreInstanceState */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		String sgain, sinput, sout, sratio;

		// Android calls this after onCreate, so the buttons are already bound when their captions
		// are reset below.
		sgain = savedInstanceState.getString("V");
		sinput = savedInstanceState.getString("I");
		sout = savedInstanceState.getString("R");
		sratio = savedInstanceState.getString("P");

		// Each key must match one written in onSaveInstanceState. getDouble and getInt return 0
		// for a key that is absent.
		gainDb = savedInstanceState.getDouble("cu");
		inputVoltage = savedInstanceState.getDouble("vo");
		inputUnit = savedInstanceState.getInt("vou");
		voltageRatio = savedInstanceState.getDouble("re");
		outputVoltage = savedInstanceState.getDouble("po");
		outputUnit = savedInstanceState.getInt("pou");

		gainButton.setText(sgain);
		inputVoltageButton.setText(sinput);
		outputVoltageButton.setText(sout);
		ratioButton.setText(sratio);

		super.onRestoreInstanceState(savedInstanceState);
	}

}
