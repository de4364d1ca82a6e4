/*
 * Calculates capacitive reactance with X = 1/(2πfC), or works back from an entered reactance to
 * either capacitance or frequency. Each of the three buttons opens a dialog with a number field
 * and a unit spinner. OK parses the entry, stores the number and the spinner position, relabels
 * the button and recalculates. Every quantity is kept as a mantissa plus an index into the unit
 * arrays and exponents, and each calculation writes its result back in that form, so the next
 * calculation reads it directly. Button labels and all three value/index pairs are carried across
 * activity recreation through the saved-instance bundle.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.electrobuddy.R;

public class Reactance extends Activity {
	Button capacitanceButton;
	Button frequencyButton;
	Button reactanceButton;
	EditText codeInput;
	Spinner unitSpinner;
	/**
	 * capacitance and frequency hold mantissas only; the real value is mantissa ×
	 * 10^exponents[matching unit index]. scaledValue is scratch space shared by perform() and
	 * frequencyFromReactance().
	 */
	double capacitance = 1, frequency = 1, tolerance = 1, scaledValue;
	int capacitanceUnitIndex = 0, frequencyUnitIndex = 0,
			voltageUnitIndex = 0;
	/**
	 * Mantissa of the reactance, read together with reactanceUnitIndex. It is overwritten by
	 * perform() and by a reactance entry.
	 */
	double reactance = 0.15;
	int reactanceUnitIndex = 0, resistanceUnitIndex, currentUnitIndex = 0;
	String[] resistanceUnits = { "Ω", "nΩ", "µΩ", "mΩ", "kΩ", "MΩ", "gΩ" };
	String[] inductanceUnits={"H","nH","µH","mH","kH","MH","gH"};
	String[] capacitanceUnits = { "F", "nF", "µF", "mF", "kF", "MF", "gF" };
	String[] frequencyUnits={"Hz","nHz","µHz","mHz","kHz","MHz","gHz"};
	// powers of ten matching the unit arrays' order
	int exponents[] = { 0, -9, -6, -3, 3, 6, 9 };
	double voltage = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reactance);
		capacitanceButton = (Button) findViewById(R.id.frequency);
		frequencyButton = (Button) findViewById(R.id.timeperiod);
		reactanceButton = (Button) findViewById(R.id.rcf);
		// Entering a capacitance always recomputes the reactance from it and the current
		// frequency.
		capacitanceButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				View pv = LayoutInflater.from(Reactance.this).inflate(
						R.layout.popupfr, null,false);
				final AlertDialog.Builder adb = new AlertDialog.Builder(Reactance.this);
				// These fields are reassigned on every dialog, so the OK handler reads the views
				// of the dialog that was opened most recently.
				codeInput = (EditText) pv.findViewById(R.id.editpopce);
				unitSpinner = (Spinner) pv.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapt = ArrayAdapter
						.createFromResource(Reactance.this, R.array.ohmcapa,
								android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				unitSpinner.setAdapter(adapt);
				adb.setView(pv);
				// The dialog can only be closed through OK or CANCEL, so the shared input fields
				// cannot be replaced while it is open.
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						String le = codeInput.getText().toString();
						// An empty entry leaves the previous value in place and skips
						// recalculation, and so does any other non-numeric text.
						if (le.compareTo("") != 0) {
							try {
								capacitance= Double.parseDouble(le);
							} catch (NumberFormatException e) {
								return;
							}
							// This position indexes both capacitanceUnits and exponents, so the
							// spinner's resource array has to list units in that same order.
							capacitanceUnitIndex = unitSpinner
									.getSelectedItemPosition();
							capacitanceButton.setText("Capacitance(C)\n "
									+ capacitance
									+ capacitanceUnits[capacitanceUnitIndex]);
							// perform() must run after the mantissa and index are both stored,
							// because it reads both fields.
							perform();
						}
					}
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
		// Works the same way as the capacitance dialog but with frequency units, and it also ends
		// by recomputing the reactance.
		frequencyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				View pv = LayoutInflater.from(Reactance.this).inflate(R.layout.popupfr, null,false);
				final AlertDialog.Builder adb = new AlertDialog.Builder(Reactance.this);
				codeInput = (EditText) pv.findViewById(R.id.editpopce);
				unitSpinner = (Spinner) pv.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Reactance.this, R.array.ohmfreq,android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				unitSpinner.setAdapter(adapt);
				adb.setView(pv);
				adb.setCancelable(false);
				adb.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						String le = codeInput.getText().toString();
						if (le.compareTo("") != 0) {
							try {
								frequency = Double.parseDouble(le);
							} catch (NumberFormatException e) {
								return;
							}
							frequencyUnitIndex = unitSpinner.getSelectedItemPosition();
							frequencyButton.setText("Frequency(F)\n "+ frequency+ frequencyUnits[frequencyUnitIndex]);
							perform();
						}
					}
				});
				adb.setNegativeButton("CANCEL",new DialogInterface.OnClickListener() {
					  public void onClick(DialogInterface dialog, int which) {
					        dialog.cancel();
					  }
				});
				adb.create();
				adb.show();
			}
		});
		reactanceButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				View pv = LayoutInflater.from(Reactance.this).inflate(R.layout.popupfr, null,false);
				final AlertDialog.Builder adb =new AlertDialog.Builder(Reactance.this); 
				codeInput = (EditText) pv.findViewById(R.id.editpopce);
				unitSpinner = (Spinner) pv.findViewById(R.id.spinner1ce);
				// The reactance dialog offers resistance units, and its OK handler does not
				// calculate anything itself; it opens a second dialog asking which quantity to
				// solve for.
				ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Reactance.this,R.array.ohmresistance,android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				unitSpinner.setAdapter(adapt);
				adb.setView(pv);
				adb.setCancelable(false);
				adb.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						// The entered reactance is parsed only when an item in this list is
						// chosen, so cancelling here discards what was typed and leaves the stored
						// reactance unchanged.
						AlertDialog.Builder builderSingle = new AlertDialog.Builder(Reactance.this);
						builderSingle.setTitle("Select value to calculate");
						final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Reactance.this,android.R.layout.select_dialog_singlechoice);
						arrayAdapter.add("Capacitance");
						arrayAdapter.add("Frequency");
						builderSingle.setNegativeButton("cancel",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface arg0, int arg1) {
								arg0.dismiss();
							}
						});
						builderSingle.setAdapter(arrayAdapter,new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								String le = codeInput.getText().toString();
								if (le.compareTo("") != 0) {
									try {
										reactance = Double.parseDouble(le);
									} catch (NumberFormatException e) {
										return;
									}
									reactanceUnitIndex = unitSpinner
											.getSelectedItemPosition();
									reactanceButton.setText("Capacitative Reactance(XC)\n"
											+ reactance
											+ resistanceUnits[reactanceUnitIndex]);
									// arg1 is the position of the chosen list item: 0
									// ("Capacitance") solves for C using the current frequency,
									// and 1 ("Frequency") solves for f using the current
									// capacitance.
									if (arg1 == 0) {
										capacitanceFromReactance();
										Log.e("I am here", "here");
									} else if (arg1 == 1) {
										frequencyFromReactance();
									}
								}
							}
						});
						builderSingle.show();
					}
				});
				adb.setNegativeButton("CANCEL",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				adb.create();
				adb.show();
			}
		});
	}

	void perform() {
		// Converts both mantissas to base units before dividing. For example, 1 µF (index 2,
		// 10^-6) at 1 kHz (index 4, 10^3) gives 1/(2π·1000·0.000001) ≈ 159.15 Ω.
		scaledValue = 1 / (2 * Math.PI * frequency * (Math.pow(10,exponents[frequencyUnitIndex])) * capacitance * (Math.pow(10,exponents[capacitanceUnitIndex])));
		// The branches pick a display unit. Below 1 Ω the cut-offs are 9×10^k, so 0.005 Ω shows as
		// "5.00mΩ" but 0.05 Ω stays "0.05Ω". Above 1 Ω they are powers of ten, so 159.15 stays in
		// ohms and 1500 becomes "1.50kΩ".
		if (scaledValue <= 9 * (Math.pow(10, -9))) {
			scaledValue = scaledValue * (Math.pow(10, 9));
			reactanceButton.setText("Capacitative Reactance(XC)\n"+ String.format("%.2f", scaledValue) + "nΩ");
			// Stores the rescaled mantissa together with its unit index, so that capacitanceFromReactance() and
			// frequencyFromReactance() can rebuild the base value from reactance × 10^exponents[index].
			reactance = scaledValue;
			reactanceUnitIndex = 1;
		} else if (scaledValue <= 9 * (Math.pow(10, -6))
				&& scaledValue > 9 * (Math.pow(10, -9))) {
			scaledValue = scaledValue * (Math.pow(10, 6));
			reactanceButton.setText("Capacitative Reactance(XC)\n"+ String.format("%.2f", scaledValue) + "µΩ");
			reactance = scaledValue;
			reactanceUnitIndex = 2;
		} else if (scaledValue <= 9 * (Math.pow(10, -3))
				&& scaledValue > 9 * (Math.pow(10, -6))) {
			scaledValue = scaledValue * (Math.pow(10, 3));
			reactanceButton.setText("Capacitative Reactance(XC)\n"+ String.format("%.2f", scaledValue) + "mΩ");
			reactance = scaledValue;
			reactanceUnitIndex = 3;
		} else if (scaledValue <= 9 * (Math.pow(10, 0))&& scaledValue > 9 * (Math.pow(10, -3))) {
			scaledValue = scaledValue * (Math.pow(10, 0));
			reactanceButton.setText("Capacitative Reactance(XC)\n"+ String.format("%.2f", scaledValue) + "Ω");
			reactance= scaledValue;
			reactanceUnitIndex = 0;
		} else if (scaledValue > (Math.pow(10, 0)) && scaledValue <= Math.pow(10,3)) {
			scaledValue = scaledValue / (Math.pow(10, 0));
			reactanceButton.setText("Capacitative Reactance(XC)\n"+ String.format("%.2f", scaledValue) + "Ω");
			reactance= scaledValue;
			reactanceUnitIndex = 0;
		} else if (scaledValue > (Math.pow(10, 3)) && scaledValue < Math.pow(10,6)) {
			scaledValue = scaledValue / (Math.pow(10, 3));
			reactanceButton.setText("Capacitative Reactance(XC)\n"+ String.format("%.2f", scaledValue) + "kΩ");
			reactance = scaledValue;
			reactanceUnitIndex = 4;
		} else if (scaledValue >= (Math.pow(10, 6))&& scaledValue < Math.pow(10, 9)) {
			scaledValue = scaledValue / (Math.pow(10, 6));
			reactanceButton.setText("Capacitative Reactance(XC)\n"+ String.format("%.2f", scaledValue) + "MΩ");
			reactance = scaledValue;
			reactanceUnitIndex = 5;
		} else if (scaledValue >= (Math.pow(10, 9))) {
			scaledValue = scaledValue / (Math.pow(10, 9));
			reactanceButton.setText("Capacitative Reactance(XC)\n"+ String.format("%.2f", scaledValue) + "GΩ");
			reactance= scaledValue;
			reactanceUnitIndex = 6;
		}
	}

	void capacitanceFromReactance() {
		// Solves C = 1/(2πXf) in base units. For example, 159.15 Ω at 1 kHz gives about 0.000001
		// F, which the branches below turn into "1.000µF" with capacitanceUnitIndex 2.
		capacitance = (1 / (2 * Math.PI * reactance * (Math.pow(10,exponents[reactanceUnitIndex])) * frequency * (Math.pow(10,exponents[frequencyUnitIndex]))));
		// Uses the same unit cut-offs as perform() and formats with three decimals. Only the
		// mantissa and index are replaced, so a later perform() reads the new capacitance
		// correctly.
		if (capacitance <= 9 * (Math.pow(10, -9))) {
			capacitance = capacitance * (Math.pow(10, 9));
			capacitanceButton.setText("Capacitance(C)\n"+ String.format("%.3f", capacitance)+ capacitanceUnits[1]);
			capacitanceUnitIndex =1;
		} else if (capacitance <= 9 * (Math.pow(10, -6))&& capacitance > 9 * (Math.pow(10, -9))) {
			capacitance = capacitance * (Math.pow(10, 6));
			capacitanceButton.setText("Capacitance(C)\n"+ String.format("%.3f", capacitance)+ capacitanceUnits[2]);
			capacitanceUnitIndex = 2;
		} else if (capacitance <= 9 * (Math.pow(10, -3))&& capacitance > 9 * (Math.pow(10, -6))) {
			capacitance = capacitance * (Math.pow(10, 3));
			capacitanceButton.setText("Capacitance(C)\n"+ String.format("%.3f", capacitance)+ capacitanceUnits[3]);
			capacitanceUnitIndex = 3;
		} else if (capacitance <= 9 * (Math.pow(10, 0))&& capacitance > 9 * (Math.pow(10, -3))) {
			capacitance = capacitance * (Math.pow(10, 0));
			capacitanceButton.setText("Capacitance(C)\n"+ String.format("%.3f", capacitance)+ capacitanceUnits[0]);
			capacitanceUnitIndex = 0;
		} else if (capacitance > (Math.pow(10, 0))&& capacitance <= Math.pow(10, 3)) {
			capacitance = capacitance / (Math.pow(10, 0));
			capacitanceButton.setText("Capacitance(C)\n"+ String.format("%.3f", capacitance)+ capacitanceUnits[0]);
			capacitanceUnitIndex = 0;
		} else if (capacitance > (Math.pow(10, 3))&& capacitance < Math.pow(10, 6)) {
			capacitance = capacitance / (Math.pow(10, 3));
			capacitanceButton.setText("Capacitance(C)\n"+ String.format("%.3f", capacitance)+ capacitanceUnits[4]);
			capacitanceUnitIndex = 4;
		} else if (capacitance >= (Math.pow(10, 6))&& capacitance < Math.pow(10, 9)) {
			capacitance = capacitance / (Math.pow(10, 6));
			capacitanceButton.setText("Capacitance(C)\n"+ String.format("%.3f", capacitance)+ capacitanceUnits[5]);
			capacitanceUnitIndex = 5;
		} else if (capacitance >= (Math.pow(10, 9))) {
			capacitance = capacitance / (Math.pow(10, 9));
			capacitanceButton.setText("Capacitance(C)\n"+ String.format("%.3f", capacitance)+ capacitanceUnits[6]);
			capacitanceUnitIndex = 6;
		}
	}

	void frequencyFromReactance() {
		// Solves f = 1/(2πXC) in base units. For example, 15.915 Ω with 1 µF gives about 10000 Hz,
		// which falls in the kilohertz branch and is shown as "10.00KHz" with frequencyUnitIndex
		// 4.
		frequency = 1 / (2 * Math.PI * reactance * (Math.pow(10,exponents[reactanceUnitIndex])) * capacitance * (Math.pow(10,exponents[capacitanceUnitIndex])));
		// The result is rescaled in scaledValue and then copied back into frequency together with
		// its unit index, which keeps the mantissa-plus-index form.
		scaledValue=frequency;
		if (scaledValue <= 9 * (Math.pow(10, -9))) {
			scaledValue = scaledValue * (Math.pow(10, 9));
			frequencyButton.setText("Frequency(F)\n"+ String.format("%.3f", scaledValue)+ "nHz");
			frequency = scaledValue;
			frequencyUnitIndex =1;
		} else if (scaledValue <= 9 * (Math.pow(10, -6))&& scaledValue > 9 * (Math.pow(10, -9))) {
			scaledValue = scaledValue * (Math.pow(10, 6));
			frequencyButton.setText("Frequency(F)\n"+ String.format("%.2f", scaledValue)+ "µHz");
			frequency = scaledValue;
			frequencyUnitIndex = 2;
		} else if (scaledValue <= 9 * (Math.pow(10, -3))&& scaledValue > 9 * (Math.pow(10, -6))) {
			scaledValue = scaledValue * (Math.pow(10, 3));
			frequencyButton.setText("Frequency(F)\n"+ String.format("%.2f", scaledValue)+ " mHz");
			frequency = scaledValue;
			frequencyUnitIndex =3;
		} else if (scaledValue <= 9 * (Math.pow(10, 0))&& scaledValue > 9 * (Math.pow(10, -3))) {
			scaledValue = scaledValue * (Math.pow(10, 0));
			frequencyButton.setText("Frequency(F)\n"+ String.format("%.2f", scaledValue)+ "Hz");
			frequency = scaledValue;
			frequencyUnitIndex = 0;
		} else if (scaledValue > (Math.pow(10, 0))&& scaledValue <= Math.pow(10, 3)) {
			scaledValue = scaledValue / (Math.pow(10, 0));
			frequencyButton.setText("Frequency(F)\n"+ String.format("%.2f", scaledValue)+ "Hz");
			frequency = scaledValue;
			frequencyUnitIndex= 0;
		} else if (scaledValue > (Math.pow(10, 3))&& scaledValue < Math.pow(10, 6)) {
			scaledValue = scaledValue / (Math.pow(10, 3));
			frequencyButton.setText("Frequency(F)\n"+ String.format("%.2f", scaledValue)+ "KHz");
			frequency = scaledValue;
			frequencyUnitIndex = 4;
		} else if (scaledValue >= (Math.pow(10, 6))&& scaledValue < Math.pow(10, 9)) {
			scaledValue = scaledValue / (Math.pow(10, 6));
			frequencyButton.setText("Frequency(F)\n"+ String.format("%.2f", scaledValue)+ "MHz");
			frequency = scaledValue;
			frequencyUnitIndex= 5;
		} else if (scaledValue >= (Math.pow(10, 9))) {
			scaledValue = scaledValue / (Math.pow(10, 9));
			frequencyButton.setText("Frequency(F)\n"+ String.format("%.2f", scaledValue)+ "GHz");
			frequency = scaledValue;
			frequencyUnitIndex= 6;
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Saves the label texts and the three value/index pairs. scaledValue is not saved because
		// every calculation recomputes it.
		outState.putString("V", capacitanceButton.getText().toString());
		outState.putString("I", frequencyButton.getText().toString());
		outState.putString("R", reactanceButton.getText().toString());
		outState.putDouble("cu", capacitance);
		outState.putInt("cuu", capacitanceUnitIndex);
		outState.putDouble("vo", frequency);
		outState.putInt("vou", frequencyUnitIndex);
		outState.putDouble("re", reactance);
		outState.putInt("reu", reactanceUnitIndex);
		super.onSaveInstanceState(outState);
	}
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// Runs after onCreate, so the buttons already exist. Restoring the numbers as well as the
		// labels means the next calculation continues from the values that were shown.
		String sv = savedInstanceState.getString("V");
		String si = savedInstanceState.getString("I");
		String sr = savedInstanceState.getString("R");
		capacitance = savedInstanceState.getDouble("cu");
		capacitanceUnitIndex = savedInstanceState.getInt("cuu");
		frequency = savedInstanceState.getDouble("vo");
		frequencyUnitIndex = savedInstanceState.getInt("vou");
		reactance = savedInstanceState.getDouble("re");
		reactanceUnitIndex = savedInstanceState.getInt("reu");
		capacitanceButton.setText(sv);
		frequencyButton.setText(si);
		reactanceButton.setText(sr);
		super.onRestoreInstanceState(savedInstanceState);
	}
}
