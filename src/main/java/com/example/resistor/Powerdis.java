/*
 * Works out thermal power dissipation from ambient temperature, junction temperature and thermal
 * resistance, or solves any one of those three from a given power. Each of four buttons opens a
 * dialog with a number field and a unit spinner. Confirming stores the number in a shared field,
 * writes it onto the button and usually calls perform(), which sets powerValue to (junction −
 * ambient) / resistance and shows it with a scaled unit. The power dialog instead asks which
 * quantity to solve and calls ambient(), junction() or thermal(). Button labels and the five
 * numeric fields are carried across recreation through the saved-instance bundle.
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

public class Powerdis extends Activity {

	Button ambientTempButton, junctionTempButton, thermalResistanceButton, powerButton;
	/**
	 * Rebound to the field and spinner of each newly inflated dialog, so every OK handler reads
	 * the dialog that was opened last.
	 */
	EditText codepop;
	Spinner popspin;
	/**
	 * All four start at 1, so the first perform() gives (1 − 1) / 1 = 0 and shows 0.000 nW.
	 */
	double ambientTemp = 1, junctionTemp = 1, thermalResistance = 1,
			powerValue = 1;
	/**
	 * Power-of-ten exponents indexed by the power spinner position: index 3 gives 10^-3. The
	 * powerdissi array must not have more than seven entries, or the lookups here and in
	 * powerUnits overflow.
	 */
	int val[] = { 0, -9, -6, -3, 3, 6, 9 };
	/**
	 * Unit labels in the same order as val, appended to the power button after a value is entered.
	 */
	String powerUnits[] = { "watt", "nwatt", "µwatt", "mwatt", "kwatt", "Mwatt",
			"Gwatt" };
	/**
	 * Position picked in the power dialog's spinner; 0 (plain watts) unless set there or restored
	 * from the bundle.
	 */
	int powerUnitIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pdissi);
		ambientTempButton = (Button) findViewById(R.id.v);
		junctionTempButton = (Button) findViewById(R.id.i);
		thermalResistanceButton = (Button) findViewById(R.id.pf);
		powerButton = (Button) findViewById(R.id.power);

		ambientTempButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LayoutInflater pop = LayoutInflater.from(Powerdis.this);
				View pv = pop.inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(
						Powerdis.this);

				codepop = (EditText) pv.findViewById(R.id.editpopce);
				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapt = ArrayAdapter
						.createFromResource(
								Powerdis.this,
								R.array.celsius,
								android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(pv);
				// Not cancelable, so it closes only through OK or CANCEL.
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						// Empty text leaves everything unchanged; non-numeric text returns early,
						// also leaving the value, label and power untouched.
						String le = codepop.getText().toString();
						if (le.compareTo("") == 0) {
						} else {
							try {
								ambientTemp = Double.parseDouble(codepop.getText()
										.toString());
							} catch (NumberFormatException e) {
								return;
							}
								// The spinner's label is appended as text only; the stored number
								// is not converted by the chosen unit.
								ambientTempButton.setText("T ambient\n"
										+ ambientTemp
										+ popspin.getSelectedItem().toString());
							perform();
						}

					}
				});
				adb.setNegativeButton("CANCEL",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.cancel();
							}
						});
				adb.create();
				adb.show();
			}
		});

		// Same dialog flow as the ambient button, writing junctionTemp instead.
		junctionTempButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LayoutInflater pop = LayoutInflater.from(Powerdis.this);
				View pv = pop.inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(
						Powerdis.this);

				codepop = (EditText) pv.findViewById(R.id.editpopce);
				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapt = ArrayAdapter
						.createFromResource(
								Powerdis.this,
								R.array.celsius,
								android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(pv);
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						String le = codepop.getText().toString();
						if (le.compareTo("") == 0) {
						} else {

							try {
								junctionTemp = Double.parseDouble(codepop.getText()
										.toString());
							} catch (NumberFormatException e) {
								return;
							}
								junctionTempButton.setText("T junction\n"
										+ junctionTemp
										+ popspin.getSelectedItem().toString());
							perform();
						}
					}
				});
				adb.setNegativeButton("CANCEL",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.cancel();
							}
						});
				adb.create();
				adb.show();
			}
		});

		// Same flow again, with the celsiuswatt unit list and writing thermalResistance.
		thermalResistanceButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LayoutInflater pop = LayoutInflater.from(Powerdis.this);
				View pv = pop.inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(
						Powerdis.this);

				codepop = (EditText) pv.findViewById(R.id.editpopce);
				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapt = ArrayAdapter
						.createFromResource(
								Powerdis.this,
								R.array.celsiuswatt,
								android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(pv);
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						String le = codepop.getText().toString();
						if (le.compareTo("") == 0) {
						} else {
							try {
								thermalResistance = Double.parseDouble(codepop
										.getText().toString());
							} catch (NumberFormatException e) {
								return;
							}
							thermalResistanceButton.setText("Thermal Resistance\n"
									+ thermalResistance
									+ popspin.getSelectedItem().toString());
							perform();
						}

					}
				});
				adb.setNegativeButton("CANCEL",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.cancel();
							}
						});
				adb.create();
				adb.show();
			}
		});

		// Power entry takes two steps: OK on this dialog opens a chooser, and the entered power is
		// only parsed once an item is picked there.
		powerButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LayoutInflater pop = LayoutInflater.from(Powerdis.this);
				View pv = pop.inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(
						Powerdis.this);

				codepop = (EditText) pv.findViewById(R.id.editpopce);
				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapt = ArrayAdapter
						.createFromResource(
								Powerdis.this,
								R.array.powerdissi,
								android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(pv);
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						// Chooser positions 0, 1 and 2 map to solving ambient temperature,
						// junction temperature and thermal resistance.
						AlertDialog.Builder builderSingle = new AlertDialog.Builder(
								Powerdis.this);
						builderSingle.setTitle("Select value to calculate");
						final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
								Powerdis.this,
								android.R.layout.select_dialog_singlechoice);
						arrayAdapter.add("Ambient temperature");
						arrayAdapter.add("Junction temperature");
						arrayAdapter.add("Thermal Resistance");
						builderSingle.setNegativeButton("cancel",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						builderSingle.setAdapter(arrayAdapter,
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {

										// codepop still refers to this power dialog's field, since
										// no other dialog was inflated in between.
										String le = codepop.getText()
												.toString();
										if (le.compareTo("") == 0) {
										} else {

											try {
												powerValue = Double
														.parseDouble(le);
											} catch (NumberFormatException e) {
												return;
											}
											// Here powerValue keeps the number as typed in the
											// chosen unit, not watts; the solver methods apply
											// 10^val[powerUnitIndex] themselves.
											powerUnitIndex = popspin
													.getSelectedItemPosition();
											powerButton
													.setText("Power\n"
															+ powerValue
															+ powerUnits[powerUnitIndex]);
											if (which == 0) {
												ambient();
												Log.e("I am here", "here");
												Log.e(powerValue + "", "Power");
											} else if (which == 1) {
												junction();
											} else if (which == 2) {
												thermal();
											}
										}
									}
								});
						builderSingle.show();

						// show() does not wait for a choice, so perform() runs first with the
						// current temperatures and resistance, overwriting powerValue and the
						// power label before the chooser's handler sets them.
						perform();
					}
				});
				adb.setNegativeButton("CANCEL",
						new DialogInterface.OnClickListener() {

							@Override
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
		// A resistance of 0 gives Infinity or NaN rather than an exception; NaN matches none of
		// the branches below, so the label keeps its old text.
		powerValue = (junctionTemp - ambientTemp) / (thermalResistance);
		// scaled copy for display only; powerValue itself stays in watts
		double displayValue = powerValue;
		// Ranges are tested from the smallest up, with breakpoints at 9 × 10^-9, 9 × 10^-6 and 9 ×
		// 10^-3; zero and negative results fall into this nW branch. For example Tj 30, Ta 25 and
		// resistance 1000 give 0.005, which lands in the mW branch as 5.000 mW.
		if (displayValue <= (Math.pow(10, -9) * 9)) {
			displayValue *= Math.pow(10, 9);
			powerButton.setText("Power\n"
					+ ((String.format("%.3f", displayValue)) + " nW"));
		} else if ((displayValue <= (Math.pow(10, -6) * 9))
				&& (displayValue > (Math.pow(10, -9) * 9))) {
			displayValue = displayValue * (Math.pow(10, 6));
			powerButton.setText("Power\n"
					+ ((String.format("%.3f", displayValue)) + " µW"));
		} else if ((displayValue <= (Math.pow(10, -3) * 9))
				&& (displayValue > (Math.pow(10, -6) * 9))) {
			displayValue *= Math.pow(10, 3);
			powerButton.setText("Power\n"
					+ ((String.format("%.3f", displayValue)) + " mW"));
		} else if ((displayValue <= (Math.pow(10, 0) * 9))
				&& (displayValue > (Math.pow(10, -3) * 9))) {
			displayValue = displayValue * (Math.pow(10, 0));
			powerButton.setText("Power\n"
					+ ((String.format("%.3f", displayValue)) + " W"));
		} else if ((displayValue > (Math.pow(10, 0)))
				&& (displayValue <= (Math.pow(10, 3)))) {
			// Values in (1, 9] are already taken by the branch above, so this one only receives
			// (9, 1000]; for example (85 − 25) / 4 shows as 15.000 W.
			displayValue /= (Math.pow(10, 0));
			powerButton.setText("Power\n"
					+ ((String.format("%.3f", displayValue)) + " W"));
		} else if ((displayValue > (Math.pow(10, 3)))
				&& (displayValue < (Math.pow(10, 6)))) {
			// The upper bands step by 1000 with no 9× offset: exactly 1000 still shows as W,
			// anything above it as KW.
			displayValue /= Math.pow(10, 3);
			powerButton.setText("Power\n"
					+ ((String.format("%.3f", displayValue)) + " KW"));
		} else if ((displayValue >= (Math.pow(10, 6)))
				&& (displayValue < (Math.pow(10, 9)))) {
			displayValue /= Math.pow(10, 6);
			powerButton.setText("Power\n"
					+ ((String.format("%.3f", displayValue)) + " MW"));
		} else if ((displayValue) >= (Math.pow(10, 9))) {
			displayValue /= Math.pow(10, 9);
			powerButton.setText("Power\n"
					+ ((String.format("%.3f", displayValue)) + " GW"));
		}
	}

	void ambient() {
		// Power is scaled to watts by 10^val[powerUnitIndex] before use. For example 500 mwatt
		// (index 3) with resistance 40 and Tj 100 gives 100 − 40 × 0.5 = 80.000°C. perform() is
		// not called afterwards.
		ambientTemp = junctionTemp - (thermalResistance * powerValue)
				* Math.pow(10, val[powerUnitIndex]);
		ambientTempButton.setText("T ambient\n"
				+ ((String.format("%.3f", ambientTemp)) + "°C"));
	}

	void junction() {
		// Mirror of ambient(): with Ta 25 the same inputs give 25 + 40 × 0.5 = 45.000°C.
		junctionTemp = ambientTemp + (thermalResistance * powerValue)
				* Math.pow(10, val[powerUnitIndex]);
		junctionTempButton.setText("T junction\n"
				+ ((String.format("%.3f", junctionTemp)) + "°C"));
	}

	void thermal() {
		// Temperature rise over power in watts; a power of 0 gives Infinity or NaN instead of an
		// exception.
		thermalResistance = (junctionTemp - ambientTemp)
				/ ((powerValue) * Math.pow(10, val[powerUnitIndex]));
		thermalResistanceButton.setText("Thermal Resistance\n"
				+ ((String.format("%.3f", thermalResistance)) + "°C/w"));
	}

	@Override
	protected void onResume() {
		ActivitySwitcher
				.animationIn(findViewById(R.id.container), getWindowManager());
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Button texts and raw values are saved separately so the restored screen shows exactly
		// what was displayed, units included, without recomputing.
		outState.putString("V", ambientTempButton.getText().toString());
		outState.putString("I", junctionTempButton.getText().toString());
		outState.putString("R", thermalResistanceButton.getText().toString());
		outState.putString("P", powerButton.getText().toString());

		outState.putDouble("cu", ambientTemp);
		outState.putDouble("vo", junctionTemp);
		outState.putDouble("re", thermalResistance);
		outState.putDouble("po", powerValue);
		outState.putInt("pou", powerUnitIndex);

		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// Keys must match those written in onSaveInstanceState; this runs after onCreate, so the
		// buttons already exist.
		String sv = savedInstanceState.getString("V");
		String si = savedInstanceState.getString("I");
		String sr = savedInstanceState.getString("R");
		String sp = savedInstanceState.getString("P");
		ambientTemp = savedInstanceState.getDouble("cu");
		junctionTemp = savedInstanceState.getDouble("vo");
		thermalResistance = savedInstanceState.getDouble("re");
		powerValue = savedInstanceState.getDouble("po");
		powerUnitIndex = savedInstanceState.getInt("pou");

		ambientTempButton.setText(sv);
		junctionTempButton.setText(si);
		thermalResistanceButton.setText(sr);
		powerButton.setText(sp);
		super.onRestoreInstanceState(savedInstanceState);
	}

}
