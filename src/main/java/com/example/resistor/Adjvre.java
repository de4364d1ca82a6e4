/*
 * Calculates R2 from three user entries, Vref, Vout and R1, each typed into the same popup of a
 * number field plus a unit spinner. Each OK handler parses the text and stores a mantissa and unit
 * index in shared fields. It then moves long entries to a larger prefix, redraws its button and
 * calls perform. perform converts all three values to base units with the exponents table,
 * computes R2 = (Vout - Vref) * R1 / Vref and writes it with a chosen prefix into resultText. The
 * mantissa and unit fields, along with the button and result texts, are saved and restored when
 * the activity is recreated.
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
import android.widget.TextView;

import com.electrobuddy.R;

/**
 * Works out the adjustable resistor R2 from Vref, Vout and R1 using R2 = (Vout - Vref) / Vref * R1.
 * Each value is kept as a mantissa plus a unit index into the arrays below.
 */
public class Adjvre extends Activity {
	/**
	 * Each button opens the entry dialog for its value and afterwards shows that value as a label,
	 * a two-decimal mantissa and a unit.
	 */
	Button inputVoltageButton, outputVoltageButton, resistanceButton;
	TextView resultText;
	/**
	 * Reassigned every time a dialog is inflated, so an OK handler reads the field and spinner of
	 * the dialog opened last.
	 */
	EditText valueInput;
	Spinner unitSpinner;
	/**
	 * Mantissas start at 1.0, so perform has a non-zero Vref before the user enters anything; each
	 * is read together with the unit index of the same prefix.
	 */
	double inputValue = 1.0, outputValue = 1.0, resistanceValue = 1.0;
	/**
	 * Spinner positions are used as indexes into both the unit name arrays and exponents, so all
	 * of these arrays must keep the same order.
	 */
	int inputUnit = 0, outputUnit = 0, resistanceUnit = 0;
	/**
	 * After perform this holds the rescaled display mantissa, not the value in ohms.
	 */
	double resultValue = 0.0;
	String[] resistanceUnits = { "Ω", "nΩ", "µΩ", "mΩ", "kΩ", "MΩ", "GΩ" };
	String[] voltageUnits = { "V", "nV", "µV", "mV", "kV", "MV", "GV" };
	// Powers of ten matching the unit spinner positions
	int[] exponents = { 0, -9, -6, -3, 3, 6, 9 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout ids frequency, timeperiod and wavelength are bound here to the Vref, Vout and
		// R1 buttons.
		setContentView(R.layout.adjvre1);
		inputVoltageButton = (Button) findViewById(R.id.frequency);
		outputVoltageButton = (Button) findViewById(R.id.timeperiod);
		resistanceButton = (Button) findViewById(R.id.wavelength);
		resultText = (TextView) findViewById(R.id.textView2);
		inputVoltageButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Inflated with a null parent because the view is handed to the dialog builder,
				// which attaches it.
				LayoutInflater li = LayoutInflater.from(Adjvre.this);
				View customDialogView = li.inflate(R.layout.popupfr, null,
						false);
				AlertDialog.Builder customDialog = new AlertDialog.Builder(
						Adjvre.this);
				valueInput = (EditText) customDialogView.findViewById(R.id.editpopce);
				unitSpinner = (Spinner) customDialogView
						.findViewById(R.id.spinner1ce);
				// Unit choices come from the ohmvolt array resource; its item order must match
				// voltageUnits and exponents, because the selected position indexes both.
				ArrayAdapter<CharSequence> adapter = ArrayAdapter
						.createFromResource(Adjvre.this, R.array.ohmvolt,
								android.R.layout.simple_spinner_item);
				adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				unitSpinner.setAdapter(adapter);
				customDialog.setView(customDialogView);
				// Not cancelable, so the dialog closes only through OK or CANCEL.
				customDialog.setCancelable(false);
				customDialog.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
								String temp = valueInput.getText().toString();
								// An empty field leaves the stored value, unit and button text
								// untouched.
								if (temp.compareTo("") != 0) {
									// Appending a dot guarantees that indexOf finds one, so len is
									// the count of characters before the first dot: "123456" gives
									// 6 and "12.5" gives 2. A sign or exponent counts too, so
									// "1e7" gives 3 and is not rescaled.
									int len = (temp + ".").indexOf('.');
									try {
										// A parse failure returns before any field changes, so the
										// old value and unit stay, while the dialog still closes.
										inputValue = Double.parseDouble(temp);
									} catch (NumberFormatException e) {
										return;
									}
									inputUnit = unitSpinner
											.getSelectedItemPosition();

									// Long entries are moved to a larger prefix so the button text
									// stays short. For example, "123456" in V (6 characters)
									// becomes 123.456 kV. Index 0 jumps to kV (index 4), milli to the base
									// unit, and other indexes move to the next array slot. Length counts the
									// characters before the dot.
									if ((len > 5 && len < 7 && inputUnit != 6)

											|| (len > 5 && inputUnit == 5)) {
										// Dividing by 1000 pairs with a one-step prefix rise: nano
										// to micro, micro to milli, kilo to mega, mega to giga.
										// Six-character giga entries stay as typed. Mega entries
										// of seven or more characters also take this branch, so
										// "1234567" MV becomes 1234.57GV.
										inputValue = inputValue / 1000;
										if (inputUnit == 0) {
											inputUnit = 4;
										} else
											inputUnit = (inputUnit == 3) ? 0 : inputUnit + 1;
									} else if ((len >= 7 && inputUnit != 6 && inputUnit != 5)) {
										// Seven or more characters divide by a million with a
										// two-step rise: base to mega, nano to milli, micro to
										// base, milli to kilo, kilo to giga. For example "1234567"
										// V becomes 1.23MV.
										inputValue = (inputValue / 1000000);
										if (inputUnit == 0) {
											inputUnit = 5;
										} else
											inputUnit = (inputUnit == 2) ? 0 : (inputUnit == 3) ? 4 : inputUnit + 2;
									}
									// %.2f rounds only the label: 123.456 shows as 123.46, while
									// the field keeps the full value for perform.
									inputVoltageButton.setText("Vref\n"
											+ String.format("%.2f", inputValue)
											+ voltageUnits[inputUnit]);
									// Recomputes R2 after every accepted entry, using the other
									// two values as last stored or their 1.0 defaults.
									perform();
								}
							}
						});

				customDialog.setNegativeButton("CANCEL",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
								dialog.cancel();
							}
						});
				customDialog.create();
				customDialog.show();
			}

		});
		outputVoltageButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LayoutInflater li = LayoutInflater.from(Adjvre.this);
				View customDialogView = li.inflate(R.layout.popupfr, null,
						false);
				AlertDialog.Builder customDialog = new AlertDialog.Builder(
						Adjvre.this);
				valueInput = (EditText) customDialogView.findViewById(R.id.editpopce);
				unitSpinner = (Spinner) customDialogView
						.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapter = ArrayAdapter
						.createFromResource(Adjvre.this, R.array.ohmvolt,
								android.R.layout.simple_spinner_item);
				adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				unitSpinner.setAdapter(adapter);
				customDialog.setView(customDialogView);
				customDialog.setCancelable(false);
				customDialog.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
								String temp = valueInput.getText().toString();
								if (temp.compareTo("") != 0) {
									// Uses the same length measure and prefix rescaling as the
									// Vref dialog, applied to outputValue and outputUnit.
									int len = (temp + ".").indexOf('.');
									try {
										outputValue = Double.parseDouble(temp);
									} catch (NumberFormatException e) {
										return;
									}
									outputUnit = unitSpinner
											.getSelectedItemPosition();

									if ((len > 5 && len < 7 && outputUnit != 6)

											|| (len > 5 && outputUnit == 5)) {
										outputValue = outputValue / 1000;
										if (outputUnit == 0) {
											outputUnit = 4;
										} else
											outputUnit = (outputUnit == 3) ? 0 : outputUnit + 1;
									} else if ((len >= 7 && outputUnit != 6 && outputUnit != 5)) {
										outputValue = (outputValue / 1000000);
										if (outputUnit == 0) {
											outputUnit = 5;
										} else
											outputUnit = (outputUnit == 2) ? 0 : (outputUnit == 3) ? 4 : outputUnit + 2;
									}
									outputVoltageButton.setText("Vout\n"
											+ String.format("%.2f", outputValue)
											+ voltageUnits[outputUnit]);
									perform();
								}
							}
						});

				customDialog.setNegativeButton("CANCEL",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
								dialog.cancel();
							}
						});
				customDialog.create();
				customDialog.show();
			}
		});

		resistanceButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LayoutInflater li = LayoutInflater.from(Adjvre.this);
				View customDialogView = li.inflate(R.layout.popupfr, null,
						false);
				AlertDialog.Builder customDialog = new AlertDialog.Builder(
						Adjvre.this);
				valueInput = (EditText) customDialogView.findViewById(R.id.editpopce);
				unitSpinner = (Spinner) customDialogView
						.findViewById(R.id.spinner1ce);
				// R1 uses the ohmresistance array, whose order must match resistanceUnits and
				// exponents.
				ArrayAdapter<CharSequence> adapter = ArrayAdapter
						.createFromResource(Adjvre.this, R.array.ohmresistance,
								android.R.layout.simple_spinner_item);
				adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				unitSpinner.setAdapter(adapter);
				customDialog.setView(customDialogView);
				customDialog.setCancelable(false);
				customDialog.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
								String temp = valueInput.getText().toString();
								if (temp.compareTo("") != 0) {
									int len = (temp + ".").indexOf('.');
									try {
										resistanceValue = Double.parseDouble(temp);
									} catch (NumberFormatException e) {
										return;
									}
									resistanceUnit = unitSpinner
											.getSelectedItemPosition();

									// Applies the same rescaling rules as for the voltages to
									// resistanceValue and resistanceUnit.
									if ((len > 5 && len < 7 && resistanceUnit != 6)

											|| (len > 5 && resistanceUnit == 5)) {
										resistanceValue = resistanceValue / 1000;
										if (resistanceUnit == 0) {
											resistanceUnit = 4;
										} else
											resistanceUnit = (resistanceUnit == 3) ? 0 : resistanceUnit + 1;
									} else if ((len >= 7 && resistanceUnit != 6 && resistanceUnit != 5)) {
										resistanceValue = (resistanceValue / 1000000);
										if (resistanceUnit == 0) {
											resistanceUnit = 5;
										} else
											resistanceUnit = (resistanceUnit == 2) ? 0 : (resistanceUnit == 3) ? 4 : resistanceUnit + 2;
									}
									resistanceButton.setText("R1\n"
											+ String.format("%.2f", resistanceValue)
											+ resistanceUnits[resistanceUnit]);
									perform();
								}
							}
						});

				customDialog.setNegativeButton("CANCEL",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
								dialog.cancel();
							}
						});
				customDialog.create();
				customDialog.show();
			}
		});

	}
/**
 * Converts each mantissa to base units by multiplying it by 10 raised to the exponent of its unit,
 * computes (Vout - Vref) * R1 / Vref in ohms and shows it with a fitting prefix. For example Vref
 * 1.25 V, Vout 5 V and R1 240 Ω give 3.75 * 240 / 1.25 = 720, shown as 720.00Ω.
 */
void perform()
{
	// A zero Vref makes the divisor zero: a positive numerator then gives Infinity, which lands in
	// the GΩ branch, while 0/0 gives NaN, which matches no branch, so resultText keeps its
	// previous text.
	resultValue=((outputValue*(Math.pow(10, exponents[outputUnit])))-(inputValue*(Math.pow(10, exponents[inputUnit]))))*(Math.pow(10, exponents[resistanceUnit]))*resistanceValue/((Math.pow(10, exponents[inputUnit]))*inputValue);
	
	// With R1 and Vref positive, R2 is zero or negative exactly when Vout is not above Vref; both
	// a popup and resultText report it, and resultValue stays unscaled.
	if(resultValue<=0.0){
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(Adjvre.this);
		alertDialog.setMessage("pls select ouput voltage greater than reference voltage!!");
		alertDialog.setCancelable(true);
		
		resultText.setText("Select Vout greater than Vref first!!");
		alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		alertDialog.create();
		alertDialog.show();
		
	}
	else if (resultValue <=9* (Math.pow(10, -9))) {
		// Each band ends at 9 times a power of ten, so 0.005 Ω falls in the milli band as 5.00mΩ,
		// while 0.01 Ω moves up and shows as 0.01Ω.
		resultValue = (resultValue * Math.pow(10, 9));
		resultText.setText("Adjustable Resistance(R2)\n"+ String.format("%.2f", resultValue) + "nΩ");
	} else if (resultValue <=9*(Math.pow(10, -6)) && resultValue > 9* (Math.pow(10, -9)) ) {
		resultValue = (resultValue * Math.pow(10, 6));
		resultText.setText("Adjustable Resistance(R2)\n"+ String.format("%.2f", resultValue) + "µΩ");
	} else if (resultValue <= 9 * (Math.pow(10, -3)) && resultValue > 9* (Math.pow(10, -6)))
	{
		resultValue = (resultValue * Math.pow(10, 3));
		resultText.setText("Adjustable Resistance(R2)\n"+ String.format("%.2f", resultValue) + "mΩ");
	} else if (resultValue <= 9 * (Math.pow(10, 0)) && resultValue > 9* (Math.pow(10, -3)))
	{
		// Values above 9 mΩ up to 9 Ω are shown in ohms unchanged; the next branch also covers 1
		// to 9 Ω but is reached only above 9.
		resultValue = (resultValue * Math.pow(10, 0));
		resultText.setText("Adjustable Resistance(R2)\n"+ String.format("%.2f", resultValue) + "Ω");
	} else if (resultValue > (Math.pow(10, 0)) && resultValue <= (Math.pow(10, 3)))
	{
		// This band includes exactly 1000, so 1000 shows as 1000.00Ω rather than 1.00KΩ.
		resultValue = (resultValue /(Math.pow(10, 0)));
		resultText.setText("Adjustable Resistance(R2)\n"+ String.format("%.2f", resultValue) + "Ω");
	} else if (resultValue > (Math.pow(10, 3)) && resultValue < Math.pow(10, 6))
	{
		resultValue = (resultValue / (Math.pow(10, 3)));
		// For example 4700 Ω divides to 4.70KΩ; exactly 1e6 falls into the next band as 1.00MΩ.
		resultText.setText("Adjustable Resistance(R2)\n"+ String.format("%.2f", resultValue) + "KΩ");
	} else if (resultValue >= Math.pow(10, 6) && resultValue < Math.pow(10, 9))
	{
		resultValue = (resultValue / (Math.pow(10, 6)));
		resultText.setText("Adjustable Resistance(R2)\n"+ String.format("%.2f", resultValue) + "MΩ");
	} else if (resultValue >= Math.pow(10, 9))
	{
		// This band has no upper bound, so very large results keep growing as GΩ mantissas.
		resultValue = (resultValue / (Math.pow(10, 9)));
		resultText.setText("Adjustable Resistance(R2)\n"+ String.format("%.2f", resultValue) + "GΩ");
	}

	
}
	
@Override
protected void onSaveInstanceState(Bundle save) {

	// Keys "V", "I", "R" and "P" hold the Vref button, Vout button, result and R1 button texts.
	// The mantissa and unit pairs follow under their own keys so that perform keeps working after
	// recreation.
	save.putString("V", inputVoltageButton.getText().toString());
	save.putString("I", outputVoltageButton.getText().toString());
	save.putString("R", resultText.getText().toString());
	save.putString("P", resistanceButton.getText().toString());
	save.putDouble("cu",inputValue);
	save.putInt("cuu", inputUnit);
	save.putDouble("vo",outputValue);
	save.putInt("vou", outputUnit);
	save.putDouble("po", resistanceValue);
	save.putInt("pou",resistanceUnit);
	super.onSaveInstanceState(save);
}/** Method is Called when Activity is Restored. All Backup's Are Restored. */

@Override
protected void onRestoreInstanceState(Bundle restore) {
	
	String sv, si, sr, sp;
	sv = restore.getString("V");
	si = restore.getString("I");
	sr = restore.getString("R");
	sp = restore.getString("P");
	// Restoring the pairs means the next perform uses these values for the two entries that are
	// not re-entered.
	inputValue=restore.getDouble("cu");
	inputUnit=restore.getInt("cuu");
	outputValue=restore.getDouble("vo");
	outputUnit=restore.getInt("vou");
	resistanceValue=restore.getDouble("po");
	resistanceUnit=restore.getInt("pou");
	// The labels and result are restored from the saved strings rather than by calling perform,
	// and resultValue itself is not restored.
	inputVoltageButton.setText(sv);
	outputVoltageButton.setText(si);
	resultText.setText(sr);
	resistanceButton.setText(sp);
	super.onRestoreInstanceState(restore);

}

}
