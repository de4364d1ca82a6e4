/*
 * Each of four buttons opens a non-cancelable dialog with a number field and a unit spinner. On OK
 * the number is parsed, rescaled by its digit count into a value and unit-index pair, and shown on
 * the button; perform() then turns every pair into base units through val and rewrites the pulse
 * and duty labels. The duty button instead opens a chooser that solves R1 or R2 first. All
 * handlers share the value, index and dialog-view fields, and the save and restore callbacks carry
 * both the label texts and the numeric pairs.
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
import android.widget.TextView;
import android.widget.Toast;

import com.electrobuddy.R;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;

/**
 * Collects R1, R2 and C through pop-up dialogs and shows the duty cycle and the period
 * (R1 + 2·R2)·C / 1.44. Alternatively, it solves R1 or R2 for an entered duty cycle.
 */
public class Bistable extends Activity {
	/**
	 * Opens the duty dialog and also shows the duty cycle that perform() computes.
	 */
	Button dutyButton;
	Button r1Button;
	Button capButton;
	Button r2Button;
	TextView pulseLabel;
	/**
	 * These point at the widgets of the most recently opened dialog; every OK handler reads these
	 * fields rather than locals, so it sees whichever dialog was inflated last.
	 */
	Spinner popspin;
	EditText codepop;
	/**
	 * Each value pairs with a unit index, and the quantity in base units is value × 10^val[index];
	 * the 1.0 defaults at index 0 mean 1 Ω, 1 Ω and 1 F until edited.
	 */
	double r2Value = 1.0;
	double r1Value = 1.0;
	double capValue = 1.0;

	/**
	 * Indices 0 to 6 select an entry of val and of the matching unit-name array.
	 */
	int capUnitIndex = 0;
	int r2UnitIndex = 0;

	int r1UnitIndex = 0;

	/**
	 * A percentage; perform() overwrites it from the resistors on every call.
	 */
	double dutyCycle = 66.0;
	/**
	 * Position k names the unit whose exponent is val[k], so the two arrays must keep the same
	 * order.
	 */
	String[] resistanceUnits = { "Ω", "nΩ", "µΩ", "mΩ", "kΩ", "MΩ", "gΩ" };
	int[] valuee = { 0, -12, -9, -6, -3 };
	String[] resis = { "H", "nH", "µH", "mH", "kH", "MH", "gH" };
	String[] capacitanceUnits = { "F", "nF", "µF", "mF", "kF", "MF", "gF" };
	String[] time = { "s", "ns", "µs", "ms" };
	/**
	 * Decimal exponent per unit index: 0 for the base unit, then nano −9, micro −6, milli −3, kilo
	 * 3, mega 6, giga 9; index 4 scales by 10^3.
	 */
	int val[] = { 0, -9, -6, -3, 3, 6, 9 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bistable1);
		dutyButton = (Button) findViewById(R.id.button1);
		r1Button = (Button) findViewById(R.id.button2);
		capButton = (Button) findViewById(R.id.button3);
		r2Button = (Button) findViewById(R.id.button4);
		pulseLabel = (TextView) findViewById(R.id.duty);
		// Both ad calls run on every onCreate, including when the activity is recreated.
		AdBuddiz.cacheAds(this);
		AdBuddiz.showAd(this) ;

		r1Button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Inflated anew on each click, so earlier input does not carry over; the lookups
				// below must search pv because these widgets are not in the activity's own layout.
				View pv = LayoutInflater.from(Bistable.this).inflate(
						R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Bistable.this);
				codepop = (EditText) pv.findViewById(R.id.editpopce);
				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				// The spinner position is used directly as r1UnitIndex, so the entries of
				// R.array.ohmresistance must follow the val order.
				ArrayAdapter<CharSequence> adapt = ArrayAdapter
						.createFromResource(Bistable.this,
								R.array.ohmresistance,
								android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(pv);
				// With cancel disabled, only OK or CANCEL closes the dialog, so codepop and
				// popspin still refer to this dialog when OK reads them.
				adb.setCancelable(false);

				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						String le = codepop.getText().toString();
						// Empty input changes nothing.
						if (le.compareTo("") != 0) {
							// Counts the characters before the first '.', and the appended dot
							// covers entries without one: "12345" gives 5, "123.4" gives 3,
							// "-12345" gives 6 because the sign counts.
							int len = (le + ".").indexOf('.');
							// Text that does not parse returns before the unit index is read, so
							// the previous value and unit stay as they were.
							try {
							r1Value = Double.parseDouble(le);
							} catch (NumberFormatException e) {
								return;
							}
							r1UnitIndex = popspin.getSelectedItemPosition();

							// Long entries are rescaled by the characters before the decimal point,
							// not the numeric size. A 6-character entry is divided by 1000 and
							// moved up one unit; unit 0 jumps straight to k (index 4), m (3) to 0. For
							// example, "123456" Ω becomes 123.456 kΩ. Index 6 is excluded because
							// no larger unit exists.
							if ((len > 5 && len < 7 && r1UnitIndex != 6)
									|| (len > 5 && r1UnitIndex == 5)) {
								r1Value = r1Value / 1000;

								if (r1UnitIndex == 0) {
									r1UnitIndex = 4;

								} else {
									r1UnitIndex = r1UnitIndex == 3 ? 0 : r1UnitIndex + 1;
								}
							}
							else if (len >= 7 && r1UnitIndex != 6
									&& r1UnitIndex != 5) {
								// Seven or more characters: divide by 10^6 and raise the exponent
								// by 6, so index 0→5, 1→3, 2→0, 3→4, 4→6; "1234567" Ω becomes
								// 1.234567 MΩ. Index 5 never gets here because the first branch
								// takes it at any length, and index 6 is left unchanged.
								r1Value = r1Value / 1000000;
								if (r1UnitIndex == 0) {
									r1UnitIndex = 5;
								} else {
									r1UnitIndex = r1UnitIndex == 2 ? 0 : r1UnitIndex == 3 ? 4 : r1UnitIndex + 2;
								}
							}

							// The label rounds to one decimal, while r1Value keeps full precision
							// for perform().
							r1Button.setText("R1"+"\n"
									+ String.format("%.1f", r1Value)
									+ resistanceUnits[r1UnitIndex]);

							// Recomputes with the other current pairs, which are still their
							// defaults if never edited.
							perform();
						}

					}

				});
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
		               @Override
		               public void onClick(DialogInterface dialog, int which) {
		                   dialog.cancel();
		               }
		   });
				adb.create();
				adb.show();
			}

		});

		// Same flow as the R1 button, acting on r2Value and r2UnitIndex.
		r2Button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				View pv = LayoutInflater.from(Bistable.this).inflate(
						R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Bistable.this);
				codepop = (EditText) pv.findViewById(R.id.editpopce);
				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapt = ArrayAdapter
						.createFromResource(Bistable.this,
								R.array.ohmresistance,
								android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(pv);
				adb.setCancelable(false);

				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						String le = codepop.getText().toString();
						if (le.compareTo("") != 0) {
							int len = (le + ".").indexOf('.');
							try {
							r2Value = Double.parseDouble(le);
							} catch (NumberFormatException e) {
								return;
							}
							r2UnitIndex = popspin.getSelectedItemPosition();

							// Same length-based rescaling as for R1.
							if ((len > 5 && len < 7 && r2UnitIndex != 6)
									|| (len > 5 && r2UnitIndex == 5)) {
								r2Value = r2Value / 1000;

								if (r2UnitIndex == 0) {
									r2UnitIndex = 4;

								} else {
									r2UnitIndex = r2UnitIndex == 3 ? 0 : r2UnitIndex + 1;
								}
							}
							else if (len >= 7 && r2UnitIndex != 6
									&& r2UnitIndex != 5) {
								r2Value = r2Value / 1000000;
								if (r2UnitIndex == 0) {
									r2UnitIndex = 5;
								} else {
									r2UnitIndex = r2UnitIndex == 2 ? 0 : r2UnitIndex == 3 ? 4 : r2UnitIndex + 2;
								}
							}

							r2Button.setText("R2"+"\n"
									+ String.format("%.1f", r2Value)
									+ resistanceUnits[r2UnitIndex]);

							perform();
						}

					}

				});
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
		               @Override
		               public void onClick(DialogInterface dialog, int which) {
		                   dialog.cancel();
		               }
		   });
				adb.create();
				adb.show();
			}

		});

		// Same flow again for capValue; the positions of R.array.ohmcapa must follow the val and
		// capacitanceUnits order.
		capButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				View pv = LayoutInflater.from(Bistable.this).inflate(
						R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Bistable.this);
				codepop = (EditText) pv.findViewById(R.id.editpopce);
				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapt = ArrayAdapter
						.createFromResource(Bistable.this, R.array.ohmcapa,
								android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(pv);
				adb.setCancelable(false);

				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						String le = codepop.getText().toString();
						if (le.compareTo("") != 0) {
							int len = (le + ".").indexOf('.');
							try {
							capValue = Double.parseDouble(le);
							} catch (NumberFormatException e) {
								return;
							}
							capUnitIndex = popspin.getSelectedItemPosition();

							// Same length-based rescaling, with capacitor units in capacitanceUnits sharing
							// the val exponents.
							if ((len > 5 && len < 7 && capUnitIndex != 6)
									|| (len > 5 && capUnitIndex == 5)) {
								capValue = capValue / 1000;

								if (capUnitIndex == 0) {
									capUnitIndex = 4;

								} else {
									capUnitIndex = capUnitIndex == 3 ? 0 : capUnitIndex + 1;
								}
							}
							else if (len >= 7 && capUnitIndex != 6
									&& capUnitIndex != 5) {
								capValue = capValue / 1000000;
								if (capUnitIndex == 0) {
									capUnitIndex = 5;
								} else {
									capUnitIndex = capUnitIndex == 2 ? 0 : capUnitIndex == 3 ? 4 : capUnitIndex + 2;
								}
							}

							capButton.setText("C" + "\n"
									+ String.format("%.1f", capValue)
									+ capacitanceUnits[capUnitIndex]);

							perform();
						}

					}

				});
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
		               @Override
		               public void onClick(DialogInterface dialog, int which) {
		                   dialog.cancel();
		               }
		   });
				adb.create();
				adb.show();
			}

		});

		dutyButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				View pv = LayoutInflater.from(Bistable.this).inflate(
						R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Bistable.this);
				codepop = (EditText) pv.findViewById(R.id.editpopce);
				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapt = ArrayAdapter
						.createFromResource(Bistable.this, R.array.p,
								android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(pv);
				adb.setCancelable(false);

				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						// OK does not parse the entry; it opens a chooser, and the text is read
						// only when an item is picked, through codepop, which still holds this
						// dialog's field because nothing else was inflated in between.
						AlertDialog.Builder builderSingle = new AlertDialog.Builder(
								Bistable.this);
						builderSingle.setTitle("Select value to calculate");

						final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
								Bistable.this,
								android.R.layout.select_dialog_singlechoice);
						arrayAdapter.add("Resistance(R1)");
						arrayAdapter.add("Resistance(R2)");

						builderSingle.setNegativeButton("cancel",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface arg0, int arg1) {
										arg0.dismiss();
									}
								});

						// arg1 is the picked row, matching the add order above: 0 solves R1, 1
						// solves R2.
						builderSingle.setAdapter(arrayAdapter,
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(
											DialogInterface arg0, int arg1) {

										String le = codepop.getText()
												.toString();

										if (le.compareTo("") != 0) {

											try {
											dutyCycle = Double.parseDouble(le);
											} catch (NumberFormatException e) {
												return;
											}

											// Only an upper bound is checked; above 100 a toast is
											// shown and neither resistor is solved.
											if (dutyCycle > 100) {
												Toast.makeText(
														Bistable.this,
														"Enter duty cycle less than 100",
														Toast.LENGTH_SHORT)
														.show();
											} else {
												// perform() rewrites this label right after the
												// solve.
												dutyButton.setText("Duty Cycle"
														+ "\n" + dutyCycle + "%");
												// Solving first makes perform() use the new
												// resistor, and perform() then recomputes dutyCycle
												// from the resistors. Between 50% and 100% that
												// reproduces the entry: 75% gives R1 = 2·R2, and (2
												// + 1)/(2 + 2) = 75%.
												if (arg1 == 0) {
													calculateR1();
													perform();
													Log.e("I am here","here");
												} else if (arg1 == 1) {
													// calculateR2 reads R1's pair and the entered duty
													// cycle.
													calculateR2();
													perform();
											
												}

											}
										}

									}
								});
						builderSingle.show();

					}

				});
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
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

	/**
	 * Recomputes the outputs from the current R1, R2 and C in base units. chargeResistance =
	 * R1 + R2 and cycleResistance = R1 + 2·R2. With R1 = R2 = 1 kΩ and C = 1 µF: the duty cycle is
	 * 2000/3000 → 66.67%, and pulseTime = 3000·10^-6/1.44 = 0.00208, shown as "2.08ms".
	 */
	void perform() {
		Log.e(""+r1Value,"n");
		Log.e(""+r2Value,"m");
		// Each term scales a stored value by 10^val[index] to reach ohms. If both resistors are 0,
		// 0/0 gives NaN and the duty label reads "NaN%".
		double chargeResistance = r1Value * Math.pow(10, val[r1UnitIndex]) + r2Value
				* Math.pow(10, val[r2UnitIndex]);
		double cycleResistance = r1Value * Math.pow(10, val[r1UnitIndex]) + 2 * r2Value
				* Math.pow(10, val[r2UnitIndex]);

		// Equals cycleResistance times C in farads.
		double cycleRC = (r1Value * Math.pow(10, val[r1UnitIndex]) + 2
				* Math.pow(10, val[r2UnitIndex]) * r2Value) * capValue
				* Math.pow(10, val[capUnitIndex]);

		dutyCycle = (chargeResistance / cycleResistance) * 100;

		// A capacitance of 0 gives 0, which falls in the first band and shows "0.00ns".
		double pulseTime = (cycleRC) / (1.44);

		// Bands switch at 9 of each unit rather than at 1: 5·10^-6 s shows "5.00µs", 0.008 s shows
		// "8.00ms", and 0.05 s shows "0.05s". NaN satisfies no branch, so the label keeps its
		// previous text.
		if (pulseTime <= 9 * Math.pow(10, -9)) {
			pulseTime = pulseTime * Math.pow(10, 9);
			pulseLabel.setText("Pulse Time"+"\n" + String.format("%.2f", pulseTime) + "ns");
		} else if (pulseTime <= 9 * Math.pow(10, -6) && pulseTime > 9 * Math.pow(10, -9)) {
			pulseTime = pulseTime * Math.pow(10, 6);
			pulseLabel.setText("Pulse Time"+"\n" + String.format("%.2f", pulseTime) + "µs");
		} else if (pulseTime <= 9 * Math.pow(10, -3) && pulseTime > 9 * Math.pow(10, -6)) {
			pulseTime = pulseTime * Math.pow(10, 3);
			pulseLabel.setText("Pulse Time"+"\n" + String.format("%.2f", pulseTime) + "ms");

		} else if (pulseTime > 9 * Math.pow(10, -3)) {
			pulseTime = pulseTime * Math.pow(10, 0);
			pulseLabel.setText("Pulse Time"+"\n" + String.format("%.2f", pulseTime) + "s");
		}
		dutyButton.setText("Duty cycle"+"\n" + String.format("%.2f", dutyCycle) + "%");
	}

	/**
	 * Sets R1 = |R2·(1 − 2D)/(D − 1)| from dutyCycle, with D = dutyCycle/100. For R2 = 10 kΩ at
	 * 75%: 10 kΩ·(−0.5/−0.25) = 20 kΩ, stored as 20 at index 4 (kΩ). It is then
	 * rescaled into one of the unit bands, with the value and index updated together.
	 */
	void calculateR1() {
		// Uses R2 in base ohms, so the result is in ohms. At 50% the numerator is zero and R1
		// becomes 0, landing in the nano band as "0.00nΩ"; at 100% the divisor is zero, so
		// Math.abs yields Infinity in the ≥10^9 band.
		r1Value = Math.abs(r2Value * Math.pow(10, val[r2UnitIndex])
				* (1 - 2 * dutyCycle / 100)
				/ (dutyCycle / 100 - 1));
		double newR1 = r1Value;
		// Every branch sets the label, r1Value and r1UnitIndex together so that value ×
		// 10^val[index] still equals the ohm result; 0.005 Ω becomes 5 at index 3.
		if (newR1 <= 9 * Math.pow(10, -9)) {
			newR1 = newR1 * Math.pow(10, 9);
			r1Button.setText("R1"+"\n" + String.format("%.2f", newR1) + "nΩ");
			r1Value = newR1;
			r1UnitIndex = 1;
		} else if (newR1 <= 9 * Math.pow(10, -6) && newR1 > 9 * Math.pow(10, -9)) {
			newR1 = newR1 * Math.pow(10, 6);
			r1Button.setText("R1"+"\n" + String.format("%.2f", newR1) + "µΩ");
			r1Value = newR1;
			r1UnitIndex = 2;
		} else if (newR1 <= 9 * Math.pow(10, -3) && newR1 > 9 * Math.pow(10, -6)) {
			newR1 = newR1 * Math.pow(10, 3);
			r1Button.setText("R1"+"\n" + String.format("%.2f", newR1) + "mΩ");
			r1Value = newR1;
			r1UnitIndex = 3;
		} else if (newR1 <= 9 * Math.pow(10, 0) && newR1 > 9 * Math.pow(10, -3)) {
			newR1 = newR1 * Math.pow(10, 0);
			r1Button.setText("R1"+"\n" + String.format("%.2f", newR1) + "Ω");
			r1Value = newR1;
			r1UnitIndex = 0;
		}
		 else if (newR1 > Math.pow(10, 0) && newR1 <= Math.pow(10, 3)) {
				// Only (9, 1000] reaches here because values up to 9 matched above; exactly 1000
				// stays "1000.00Ω" since the kilo band starts above it, while exactly 10^6 goes to
				// mega.
				newR1 = newR1 / Math.pow(10, 0);
				r1Button.setText("R1"+"\n" + String.format("%.2f", newR1) + "Ω");
				r1Value = newR1;
				r1UnitIndex = 0;
			} 
		 else if (newR1 > Math.pow(10, 3) && newR1 < Math.pow(10, 6)) {
				newR1 = newR1 / Math.pow(10, 3);
				r1Button.setText("R1"+"\n" + String.format("%.2f", newR1) + "kΩ");
				r1Value = newR1;
				r1UnitIndex = 4;
			}
		 else if (newR1 >= Math.pow(10, 6)&& newR1 < Math.pow(10, 9)) {
				newR1 = newR1 / Math.pow(10, 6);
				r1Button.setText("R1"+"\n" + String.format("%.2f", newR1) + "MΩ");
				r1Value = newR1;
				r1UnitIndex = 5;
			}
		 else if (newR1 >= Math.pow(10, 9)) {
				// Infinity also lands here and stays Infinity after the division.
				newR1 = newR1 / Math.pow(10, 9);
				r1Button.setText("R1"+"\n" + String.format("%.2f", newR1) + "GΩ");
				r1Value = newR1;
				r1UnitIndex = 6;
			}
	}

	/**
	 * Sets R2 = |R1·(1 − D)/(2D − 1)| from dutyCycle. For R1 = 10 kΩ at 75%: 10 kΩ·0.25/0.5 = 5 kΩ.
	 * At D = 50% the divisor is zero, and Math.abs gives Infinity, which lands in the ≥10^9 band.
	 */
	void calculateR2() {
		// Uses R1 in base ohms. At 100% the numerator is zero, so R2 becomes 0 and shows "0.00nΩ".
		r2Value = Math.abs(r1Value * Math.pow(10, val[r1UnitIndex])
				* (1 - dutyCycle / 100)
				/ (2
						* dutyCycle / 100 - 1));
		double newR2 = r2Value;
		// Same banding as calculateR1, keeping r2Value and r2UnitIndex consistent.
		if (newR2 <= 9 * Math.pow(10, -9)) {
			newR2 = newR2 * Math.pow(10, 9);
			r2Button.setText("R2"+"\n" + String.format("%.2f", newR2) + "nΩ");
			r2Value = newR2;
			r2UnitIndex = 1;
		} else if (newR2 <= 9 * Math.pow(10, -6) && newR2 > 9 * Math.pow(10, -9)) {
			newR2 = newR2 * Math.pow(10, 6);
			r2Button.setText("R2"+"\n" + String.format("%.2f", newR2) + "µΩ");
			r2Value = newR2;
			r2UnitIndex = 2;
		} else if (newR2 <= 9 * Math.pow(10, -3) && newR2 > 9 * Math.pow(10, -6)) {
			newR2 = newR2 * Math.pow(10, 3);
			r2Button.setText("R2"+"\n" + String.format("%.2f", newR2) + "mΩ");
			r2Value = newR2;
			r2UnitIndex = 3;
		} else if (newR2 <= 9 * Math.pow(10, 0) && newR2 > 9 * Math.pow(10, -3)) {
			newR2 = newR2 * Math.pow(10, 0);
			r2Button.setText("R2"+"\n" + String.format("%.2f", newR2) + "Ω");
			r2Value = newR2;
			r2UnitIndex = 0;
		} else if (newR2 > Math.pow(10, 0) && newR2 <= Math.pow(10, 3)) {
			newR2 = newR2 / Math.pow(10, 0);
			r2Button.setText("R2"+"\n" + String.format("%.2f", newR2) + "Ω");
			r2Value = newR2;
			r2UnitIndex = 0;
		} else if (newR2 > Math.pow(10, 3) && newR2 < Math.pow(10, 6)) {
			newR2 = newR2 / Math.pow(10, 3);
			r2Button.setText("R2"+"\n" + String.format("%.2f", newR2) + "kΩ");
			r2Value = newR2;
			r2UnitIndex = 4;
		}
		else if (newR2 >= Math.pow(10, 6)&& newR2 < Math.pow(10, 9)) {
			newR2 = newR2 / Math.pow(10, 6);
			r2Button.setText("R2"+"\n" + String.format("%.2f", newR2) + "MΩ");
			r2Value = newR2;
			r2UnitIndex = 5;
		}
	 else if (newR2 >= Math.pow(10, 9)) {
			newR2 = newR2 / Math.pow(10, 9);
			r2Button.setText("R2"+"\n" + String.format("%.2f", newR2) + "GΩ");
			r2Value = newR2;
			r2UnitIndex = 6;
		}

	}
	/**
	 * Both the label texts and the numeric pairs are saved: the texts redisplay as they were, and
	 * the pairs keep later perform() calls on the same base values. Each key must match one read
	 * in onRestoreInstanceState.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		String r1Text = r1Button.getText().toString();
		String capText = capButton.getText().toString();
		String r2Text = r2Button.getText().toString();
		String dutyText = dutyButton.getText().toString();
		String pulseText=pulseLabel.getText().toString();
		
		
		outState.putString("V", r1Text);
		outState.putString("I", capText);
		outState.putString("R", r2Text);
		outState.putString("P", dutyText);
		outState.putString("Pmn", pulseText);

		outState.putDouble("cu", r2Value);
		outState.putInt("cuu", r2UnitIndex);
		outState.putDouble("vo", r1Value);
		outState.putInt("vou", r1UnitIndex);
		
		outState.putDouble("re", dutyCycle);
		outState.putDouble("po", capValue);
		outState.putInt("pou", capUnitIndex);

		super.onSaveInstanceState(outState);

	}

	/**
	 * Runs after onCreate, so the views are already bound. perform() is not called; the labels
	 * show the saved text and the fields take the saved numbers.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		String sv = savedInstanceState.getString("V");
		String si = savedInstanceState.getString("I");
		String sr = savedInstanceState.getString("R");
		String sp = savedInstanceState.getString("P");

		r2Value = savedInstanceState.getDouble("cu");
		r2UnitIndex = savedInstanceState.getInt("cuu");
		r1Value = savedInstanceState.getDouble("vo");
		r1UnitIndex = savedInstanceState.getInt("vou");

		dutyCycle = savedInstanceState.getDouble("re");
		capValue = savedInstanceState.getDouble("po");
		capUnitIndex = savedInstanceState.getInt("pou");

		r1Button.setText(sv);
		capButton.setText(si);
		r2Button.setText(sr);
		dutyButton.setText(sp);
		pulseLabel.setText(savedInstanceState.getString("Pmn"));


		super.onRestoreInstanceState(savedInstanceState);
	}
}
