/*
 * Converts between the frequency, period, wavelength and speed of a wave. Each of the four values
 * has a button that opens an input dialog, and a spinner offers fixed preset velocities. Each
 * value is kept as a number in its current unit plus a unit index; the index picks both a label
 * from the string arrays and a power of ten from val (or valt for period). Entering a frequency or
 * a period leads to wavelength(), which works out wavelength as velocity over frequency and then
 * the period. Entering a wavelength or a velocity, or choosing a preset, leads to frequency(),
 * which works out frequency as velocity over wavelength and then the period. Both methods rescale
 * their results into a unit band and rewrite the button labels, so the fields hold the number that
 * is shown, not base-unit values.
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

public class Frequency1 extends Activity{

	Spinner unitSpinner, popspin;
	Button frequencyButton, periodButton, wavelengthButton, halfWavelengthButton, speedButton;
	/**
	 * Each value is in the unit chosen by its matching index below, not in base units. The
	 * defaults of 1 stand until the user enters a value or a preset sets the velocity.
	 */
	double frequency=1, period=1, wavelength=1, waveVelocity=1;
	/**
	 * Label arrays share their order with val: position k in freq, len or speed pairs with
	 * exponent val[k], so "MHz" at index 5 goes with 6. The time labels pair the same way with
	 * valt.
	 */
	String[] freq={"Hz", "nHz", "µHz", "mHz", "KHz", "MHz", "GHz"},
			time={"s", "ns", "µs", "ms"},
			len={"m", "nm", "µm", "mm", "km", "Mm", "Gm"},
			speed={"m/s", "nm/s", "µm/s", "mm/s", "km/s", "Mm/s", "Gm/s"};
	/**
	 * A stored number times 10^val[unit] gives its base-unit value. valt does the same for period,
	 * which runs only from nanoseconds to seconds, so periodUnit stays in 0..3.
	 */
	int[] val={0, -9, -6, -3, 3, 6, 9}, valt={0, -9, -6, -3};
	/**
	 * frequency() and wavelength() read these indices to turn stored numbers into base units, so
	 * an index must change whenever its value field is rescaled.
	 */
	int frequencyUnit=0, periodUnit=0, wavelengthUnit=0, speedUnit=0;
	/**
	 * Each button click points these two fields at the widgets of its new popup, and the OK
	 * handlers read them through the fields.
	 */
	EditText codepop;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frequency1);

		//Finding id's
		frequencyButton= (Button) findViewById(R.id.frequency);
		periodButton= (Button) findViewById(R.id.timeperiod);
		wavelengthButton=(Button) findViewById(R.id.wavelength);
		speedButton= (Button) findViewById(R.id.speed);
		halfWavelengthButton=(Button) findViewById(R.id.vb);
		unitSpinner= (Spinner) findViewById(R.id.spinner1);

		// The entries of this preset list map to the positions 0..4 handled by the selection
		// listener further down.
		ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(this, R.array.lo, android.R.layout.simple_spinner_dropdown_item);
		adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		unitSpinner.setAdapter(adapt);

		// The frequency dialog stores the typed number and its unit, then derives wavelength and
		// period from it.
		frequencyButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LayoutInflater li= LayoutInflater.from(Frequency1.this);
				View pv= li.inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb= new AlertDialog.Builder(Frequency1.this);
				codepop= (EditText) pv.findViewById(R.id.editpopce);
				popspin= (Spinner) pv.findViewById(R.id.spinner1ce);
				// The selected position of this spinner is used directly as an index into freq and
				// val, so the order of this array resource is assumed to match theirs.
				ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Frequency1.this, R.array.ohmfreq, android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(pv);
				// With cancelling turned off, the dialog closes only through OK or CANCEL.
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int i) {
						String le= codepop.getText().toString();
						// An empty field, or text that is not a number, leaves every value
						// unchanged.
						if(le.compareTo("")!=0){
							try{
							frequency=Double.parseDouble(le);
							}catch(NumberFormatException e){
							return;
							}
							// The typed value is kept as entered, and the label shows the double
							// without formatting.
							frequencyUnit=popspin.getSelectedItemPosition();
							frequencyButton.setText("Frequency\n " + frequency + freq[frequencyUnit]);
							// wavelength() combines the current velocity with this frequency and
							// also rewrites the period button.
							wavelength();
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
		periodButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LayoutInflater li= LayoutInflater.from(Frequency1.this);
				View pv= li.inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb= new AlertDialog.Builder(Frequency1.this);
				codepop= (EditText) pv.findViewById(R.id.editpopce);
				popspin= (Spinner) pv.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Frequency1.this, R.array.timep, android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(pv);
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int i) {
						String le= codepop.getText().toString();
						if(le.compareTo("")!=0){
							try{
							period=Double.parseDouble(le);
							}catch(NumberFormatException e){
							return;
							}
							periodUnit=popspin.getSelectedItemPosition();
							periodButton.setText("Period\n " + period + time[periodUnit]);
							// The period is turned into seconds before inverting: 2 ms gives
							// 2×10^-3 s, so frequency = 500 Hz.
							frequency=1.0/(period*Math.pow(10, valt[periodUnit]));
							// Bands are tested from small to large. Zero or negative results fall
							// into this first branch, and a period of 0 gives Infinity, which
							// lands in the GHz branch.
							if(frequency<=9*Math.pow(10, -9)){
								frequency*=Math.pow(10, 9);
								frequencyButton.setText("Frequency\n" + String.format("%.3f", frequency)+" nHz");
								frequencyUnit=1;
							}
							else if(frequency<=9*Math.pow(10, -6) && frequency>9*Math.pow(10, -9)){
								frequency*=Math.pow(10, 6);
								frequencyButton.setText("Frequency\n" + String.format("%.3f", frequency)+"µHz");
								frequencyUnit=2;
							}
							else if(frequency<=9*Math.pow(10, -3) && frequency>9*Math.pow(10, -6)){
								frequency*=Math.pow(10, 3);
								frequencyButton.setText("Frequency\n" + String.format("%.3f", frequency)+"mHz");
								frequencyUnit=3;
							}
							else if(frequency<=9*Math.pow(10, 0) && frequency>9*Math.pow(10, -3)){
								frequency*=Math.pow(10, 0);
								frequencyButton.setText("Frequency\n" + String.format("%.3f", frequency)+" Hz");
								frequencyUnit=0;
							}

							else if(frequency> Math.pow(10,0) && frequency<=Math.pow(10,3)){
								frequency/=Math.pow(10, 0);
								frequencyButton.setText("Frequency\n" + String.format("%.3f", frequency)+" Hz");
								frequencyUnit=0;
							}
							else if(frequency> Math.pow(10,3) && frequency<Math.pow(10,6)){
								frequency/=Math.pow(10, 3);
								frequencyButton.setText("Frequency\n" + String.format("%.3f", frequency)+" KHz");
								frequencyUnit=4;
							}
							else if(frequency>=Math.pow(10,6) && frequency<Math.pow(10,9)){
								frequency/=Math.pow(10, 6);
								frequencyButton.setText("Frequency\n" + String.format("%.3f", frequency)+" MHz");
								frequencyUnit=5;
							}
							else if(frequency>=Math.pow(10,9)){
								frequency/=Math.pow(10, 9);
								frequencyButton.setText("Frequency\n" + String.format("%.3f", frequency)+" GHz");
								frequencyUnit=6;
							}
							// wavelength() rebuilds the period from the rescaled frequency, so the
							// label just set is replaced by its rescaled form, such as "2.000 ms"
							// for the 2 ms example.
							wavelength();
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
		// The wavelength dialog stores the typed number and unit, then derives frequency and
		// period from it.
		wavelengthButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LayoutInflater li= LayoutInflater.from(Frequency1.this);
				View pv= li.inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb= new AlertDialog.Builder(Frequency1.this);
				codepop= (EditText) pv.findViewById(R.id.editpopce);
				popspin= (Spinner) pv.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Frequency1.this, R.array.meter, android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(pv);
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int i) {
						String le= codepop.getText().toString();
						if(le.compareTo("")!=0){
							try{
							wavelength=Double.parseDouble(le);
							}catch(NumberFormatException e){
							return;
							}
							wavelengthUnit=popspin.getSelectedItemPosition();
							wavelengthButton.setText("Wavelength\n " + wavelength + len[wavelengthUnit]);
							// The fractions use the number as entered. λ/2 has three decimals and
							// λ/4 and λ/8 have two, with the unit added only once at the end.
							halfWavelengthButton.setText("Λ/2=" +  String.format("%.3f", (wavelength/2.0)) + "\nΛ/4=" +  String.format("%.2f", (wavelength/4.0)) + "\nΛ/8=" +  String.format("%.2f", (wavelength/8.0)) + len[wavelengthUnit]);
							// frequency() keeps this wavelength and derives frequency and period
							// from the current velocity.
							frequency();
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
		// Presets 0 to 3 make this button unclickable, so this dialog can only be opened while
		// preset 4 is selected.
		speedButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LayoutInflater li= LayoutInflater.from(Frequency1.this);
				View pv= li.inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb= new AlertDialog.Builder(Frequency1.this);
				codepop= (EditText) pv.findViewById(R.id.editpopce);
				popspin= (Spinner) pv.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Frequency1.this, R.array.meterse, android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(pv);
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int i) {
						String le= codepop.getText().toString();
						if(le.compareTo("")!=0){
							try{
							waveVelocity=Double.parseDouble(le);
							}catch(NumberFormatException e){
							return;
							}
							speedUnit=popspin.getSelectedItemPosition();
							speedButton.setText("Wave Velocity\n " + waveVelocity + speed[speedUnit]);
							// Only frequency and period change, and the entered wavelength is
							// kept.
							frequency();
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
		// Each preset position sets a fixed velocity and unit, then recalculates frequency and
		// period against the current wavelength.
		unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
				switch (position){
					case 0:
						// With speedUnit 5 (exponent 6), 300 here means 300×10^6 in base units.
						// Making the button unclickable keeps the dialog from replacing the
						// preset.
						waveVelocity=300.0;
						speedUnit=5;
						speedButton.setClickable(false);
						speedButton.setText("Wave Velocity\n" + waveVelocity+"Mm/s");
						frequency();
						break;
					case 1:
						waveVelocity=225.0;
						speedUnit=5;
						speedButton.setClickable(false);
						speedButton.setText("Wave Velocity\n" + waveVelocity+"Mm/s");
						frequency();
						break;
					case 2:
						waveVelocity=343.0;
						speedUnit=0;
						speedButton.setClickable(false);
						speedButton.setText("Wave Velocity\n" + waveVelocity+"m/s");
						frequency();
						break;
					case 3:
						waveVelocity=1.6;
						speedUnit=4;
						speedButton.setClickable(false);
						speedButton.setText("Wave Velocity\n" + waveVelocity+"Km/s");
						frequency();
						break;
					// Position 4 re-enables manual entry and keeps whatever velocity and unit are
					// current, either the last preset or the last typed value.
					case 4:
						speedButton.setClickable(true);
						speedButton.setText("Wave Velocity\n" + waveVelocity+speed[speedUnit]);
						frequency();
						break;
				}
			}

			// No-selection events change nothing, so the previous velocity stays in effect.
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
	}
	/**
	 * Derives frequency in base units from velocity over wavelength, then rescales. For example,
	 * 300 Mm/s over 1 m gives 3×10^8 Hz, which shows as 300.000 MHz with unit 5. The period
	 * 1/(3×10^8) ≈ 3.333×10^-9 s then shows as 3.333 ns with unit 1.
	 */
	void frequency(){
		frequency=waveVelocity*Math.pow(10, val[speedUnit])/(wavelength*Math.pow(10, val[wavelengthUnit]));
		// A NaN result matches none of the branches, so the label and frequencyUnit keep their
		// previous values.
		if(frequency<=Math.pow(10, -9)*9){
			frequency*=Math.pow(10, 9);
			frequencyButton.setText("Frequency\n" + String.format("%.3f", frequency)+" nHz");
			frequencyUnit=1;
		}
		else if(frequency<=Math.pow(10, -6)*9 && frequency>Math.pow(10, -9)*9){
			frequency*=Math.pow(10, 6);
			frequencyButton.setText("Frequency\n" + String.format("%.3f", frequency)+"µHz");
			frequencyUnit=2;
		}
		else if(frequency<=Math.pow(10, -3)*9 && frequency>Math.pow(10, -6)*9){
			frequency*=Math.pow(10, 3);
			frequencyButton.setText("Frequency\n" + String.format("%.3f", frequency)+"mHz");
			frequencyUnit=3;
		}
		else if(frequency<=Math.pow(10, 0)*9 && frequency>Math.pow(10, -3)*9){
			frequency*=Math.pow(10, 0);
			frequencyButton.setText("Frequency\n" + String.format("%.3f", frequency)+" Hz");
			frequencyUnit=0;
		}
		else if(frequency> Math.pow(10,0) && frequency<=Math.pow(10,3)){
			frequency/=Math.pow(10, 0);
			frequencyButton.setText("Frequency\n" + String.format("%.3f", frequency)+" Hz");
			frequencyUnit=0;
		}
		else if(frequency> Math.pow(10,3) && frequency<Math.pow(10,6)){
			frequency/=Math.pow(10, 3);
			frequencyButton.setText("Frequency\n" + String.format("%.3f", frequency)+" KHz");
			frequencyUnit=4;
		}
		else if(frequency>=Math.pow(10,6) && frequency<Math.pow(10,9)){
			frequency/=Math.pow(10, 6);
			frequencyButton.setText("Frequency\n" + String.format("%.3f", frequency)+" MHz");
			frequencyUnit=5;
		}
		else if(frequency>=Math.pow(10,9)){
			frequency/=Math.pow(10, 9);
			frequencyButton.setText("Frequency\n" + String.format("%.3f", frequency)+" GHz");
			frequencyUnit=6;
		}
		// The rescaled frequency is multiplied back by its exponent, so the period is computed
		// from the base-unit frequency.
		period=1/(frequency*Math.pow(10, val[frequencyUnit]));
		if(period<=Math.pow(10, -9)*9){
			period*=Math.pow(10, 9);
			periodButton.setText("Period\n" + String.format("%.3f", period)+" ns");
			periodUnit=1;
		}
		else if(period<=Math.pow(10, -6)*9 && period>Math.pow(10, -9)*9){
			period*=Math.pow(10, 6);
			periodButton.setText("Period\n" + String.format("%.3f", period)+"µs");
			periodUnit=2;
		}
		else if(period<=Math.pow(10, -3)*9 && period>Math.pow(10, -6)*9){
			period*=Math.pow(10, 3);
			periodButton.setText("Period\n" + String.format("%.3f", period)+"ms");
			periodUnit=3;
		}
		else if(period<=Math.pow(10, 0)*9 && period>Math.pow(10, -3)*9){
			period*=Math.pow(10, 0);
			periodButton.setText("Period\n" + String.format("%.3f", period)+" s");
			periodUnit=0;
		}
		else if(period> Math.pow(10,0)){
			period/=Math.pow(10, 0);
			periodButton.setText("Period\n" + String.format("%.3f", period)+" s");
			periodUnit=0;
		}

	}
	/**
	 * Derives wavelength in base units from velocity over frequency, then rescales. For example,
	 * 343 m/s at 1 KHz gives 343/10^3 = 0.343, which falls in (0.009, 9] and shows as 0.343 m with
	 * unit 0. The period 1/10^3 = 0.001 s then shows as 1.000 ms with unit 3.
	 */
	void wavelength(){
		wavelength=waveVelocity*Math.pow(10, val[speedUnit])/(frequency*Math.pow(10, val[frequencyUnit]));
		if(wavelength<=9*Math.pow(10, -9)){
			wavelength*=Math.pow(10, 9);
			wavelengthButton.setText("Wavelength\n" + String.format("%.3f", wavelength)+" nm");
			// Both labels are rewritten in the same branch, so the fractions always use the same
			// unit as the wavelength label.
			halfWavelengthButton.setText("Λ/2=" +  String.format("%.3f", (wavelength/2.0)) + "\nΛ/4=" +  String.format("%.2f", (wavelength/4.0)) + "\nΛ/8=" +  String.format("%.2f", (wavelength/8.0)) + "nm");
			wavelengthUnit=1;
		}
		else if(wavelength<=9*Math.pow(10, -6) && wavelength>9*Math.pow(10, -9)){
			wavelength*=Math.pow(10, 6);
			wavelengthButton.setText("Wavelength\n" + String.format("%.3f", wavelength)+"µm");
			halfWavelengthButton.setText("Λ/2=" +  String.format("%.3f", (wavelength/2.0)) + "\nΛ/4=" +  String.format("%.2f", (wavelength/4.0)) + "\nΛ/8=" +  String.format("%.2f", (wavelength/8.0)) + "µm");
			wavelengthUnit=2;
		}
		else if(wavelength<=9*Math.pow(10, -3) && wavelength>9*Math.pow(10, -6)){
			wavelength*=Math.pow(10, 3);
			wavelengthButton.setText("Wavelength\n" + String.format("%.3f", wavelength)+"mm");
			halfWavelengthButton.setText("Λ/2=" +  String.format("%.3f", (wavelength/2.0)) + "\nΛ/4=" +  String.format("%.2f", (wavelength/4.0)) + "\nΛ/8=" +  String.format("%.2f", (wavelength/8.0)) + "mm");
			wavelengthUnit=3;
		}
		else if(wavelength<=9*Math.pow(10, 0) && wavelength>9*Math.pow(10, -3)){
			wavelength*=Math.pow(10, 0);
			wavelengthButton.setText("Wavelength\n" + String.format("%.3f", wavelength)+" m");
			halfWavelengthButton.setText("Λ/2=" +  String.format("%.3f", (wavelength/2.0)) + "\nΛ/4=" +  String.format("%.2f", (wavelength/4.0)) + "\nΛ/8=" +  String.format("%.2f", (wavelength/8.0)) + "m");
			wavelengthUnit=0;
		}
		else if(wavelength> Math.pow(10,0) && wavelength<=Math.pow(10,3)){
			wavelength/=Math.pow(10, 0);
			wavelengthButton.setText("Wavelength\n" + String.format("%.3f", wavelength)+" m");
			halfWavelengthButton.setText("Λ/2=" +  String.format("%.3f", (wavelength/2.0)) + "\nΛ/4=" +  String.format("%.2f", (wavelength/4.0)) + "\nΛ/8=" +  String.format("%.2f", (wavelength/8.0)) + "m");
			wavelengthUnit=0;
		}
		else if(wavelength> Math.pow(10,3) && wavelength<Math.pow(10,6)){
			wavelength/=Math.pow(10, 3);
			wavelengthButton.setText("Wavelength\n" + String.format("%.3f", wavelength)+" Km");
			halfWavelengthButton.setText("Λ/2=" +  String.format("%.3f", (wavelength/2.0)) + "\nΛ/4=" +  String.format("%.2f", (wavelength/4.0)) + "\nΛ/8=" +  String.format("%.2f", (wavelength/8.0)) + "km");
			wavelengthUnit=4;
		}
		else if(wavelength>=Math.pow(10,6) && wavelength<Math.pow(10,9)){
			wavelength/=Math.pow(10, 6);
			wavelengthButton.setText("Wavelength\n" + String.format("%.3f", wavelength)+" Mm");
			halfWavelengthButton.setText("Λ/2=" +  String.format("%.3f", (wavelength/2.0)) + "\nΛ/4=" +  String.format("%.2f", (wavelength/4.0)) + "\nΛ/8=" +  String.format("%.2f", (wavelength/8.0)) + "Mm");
			wavelengthUnit=5;
		}
		else if(wavelength>=Math.pow(10,9)){
			wavelength/=Math.pow(10, 9);
			wavelengthButton.setText("Wavelength\n" + String.format("%.3f", wavelength)+"Gm");
			halfWavelengthButton.setText("Λ/2=" +  String.format("%.3f", (wavelength/2.0)) + "\nΛ/4=" +  String.format("%.2f", (wavelength/4.0)) + "\nΛ/8=" +  String.format("%.2f", (wavelength/8.0)) + "Gm");
			wavelengthUnit=6;
		}
		// The period is derived from frequency exactly as in frequency(), but the frequency label
		// is left as it is.
		period=1/(frequency*Math.pow(10, val[frequencyUnit]));
		if(period<=9*Math.pow(10, -9)){
			period*=Math.pow(10, 9);
			periodButton.setText("Period\n" + String.format("%.3f", period)+" ns");
			periodUnit=1;
		}
		else if(period<=9*Math.pow(10, -6) && period>9*Math.pow(10, -9)){
			period*=Math.pow(10, 6);
			periodButton.setText("Period\n" + String.format("%.3f", period)+"µs");
			periodUnit=2;
		}
		else if(period<=9*Math.pow(10, -3) && period>9*Math.pow(10, -6)){
			period*=Math.pow(10, 3);
			periodButton.setText("Period\n" + String.format("%.3f", period)+"ms");
			periodUnit=3;
		}
		else if(period<=9*Math.pow(10, 0) && period>9*Math.pow(10, -3)){
			period*=Math.pow(10, 0);
			periodButton.setText("Period\n" + String.format("%.3f", period)+" s");
			periodUnit=0;
		}
		else if(period> Math.pow(10,0)){
			period/=Math.pow(10, 0);
			periodButton.setText("Period\n" + String.format("%.3f", period)+" s");
			periodUnit=0;
		}
	}
	/**
	 * Only the wavelength, the wave velocity, their units, two button labels and the preset position
	 * are saved. Frequency and period go back to their field defaults after the activity is
	 * recreated.
	 */
	protected void onSaveInstanceState(final Bundle bundle){
		// Labels are saved as text, so the restored wavelength labels show what was on screen
		// without recalculating.
		bundle.putString("R", wavelengthButton.getText().toString());
		bundle.putString("P1", halfWavelengthButton.getText().toString());
		bundle.putInt("spin", unitSpinner.getSelectedItemPosition());
		bundle.putDouble("re", wavelength);
		bundle.putInt("reu", wavelengthUnit);
		bundle.putDouble("ve", waveVelocity);
		bundle.putInt("veu", speedUnit);
		super.onSaveInstanceState(bundle);
	}
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		String sr=savedInstanceState.getString("R");
		String sp= savedInstanceState.getString("P1");
		// The number fields and unit indices are restored before the spinner selection is set, so
		// the frequency() call from the listener uses the restored wavelength and velocity.
		wavelength=savedInstanceState.getDouble("re");
		wavelengthUnit=savedInstanceState.getInt("reu");
		waveVelocity=savedInstanceState.getDouble("ve");
		speedUnit=savedInstanceState.getInt("veu");
		wavelengthButton.setText(sr);
		halfWavelengthButton.setText(sp);
		// Restoring the spinner position can fire onItemSelected, which recalculates frequency
		// from the restored wavelength and the restored or preset velocity.
		unitSpinner.setSelection(savedInstanceState.getInt("spin"));
		super.onRestoreInstanceState(savedInstanceState);
	}
}
