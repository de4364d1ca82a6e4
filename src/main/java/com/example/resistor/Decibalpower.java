/*
 * Calculates decibel power gain, input power, output power and power ratio, letting the user set
 * any one of them through a dialog and recomputing the others. Each button opens an AlertDialog,
 * and its OK handler parses the text, updates the shared fields gainDb, inputPower, outputPower,
 * powerRatio and the two unit indexes, then rewrites the button labels. Powers are kept as a
 * number plus an index into val, so value × 10^val[index] is the power in watts, and each formula
 * converts to watts before comparing or dividing. Setting the gain calls perform, while the other
 * dialogs do their own arithmetic. Fields and labels are saved and restored when the activity is
 * recreated.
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

public class Decibalpower  extends Activity{
	/**
	 * Set afresh each time a dialog opens, so an OK handler reads the views of the dialog that was
	 * just shown.
	 */
	EditText codepop;
	Spinner popspin;
	Button gainButton,inputPowerButton,outputPowerButton,spareButton,powerRatioButton;
	/**
	 * The defaults agree with one another: 1 dB on 1 W gives a ratio of 10^0.1 ≈ 1.259 and an
	 * output of 1.259 W.
	 */
	double gainDb = 1.0, inputPower = 1.0, powerRatio = 1.259, outputPower = 1.259;
	/**
	 * Indexes into val and powerUnits giving the units of inputPower and outputPower; 0 means
	 * watts.
	 */
	int inputUnitIndex = 0, outputUnitIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.decibalpower);
		
		gainButton=(Button)findViewById(R.id.frequency);
		inputPowerButton=(Button)findViewById(R.id.timeperiod);
		outputPowerButton=(Button)findViewById(R.id.wavelength);
		powerRatioButton=(Button)findViewById(R.id.textView2);
		gainButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LayoutInflater layoutInflaterAndroid = LayoutInflater.from(Decibalpower.this);
				View pv = layoutInflaterAndroid.inflate(R.layout.popupfr,null,false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Decibalpower.this);
				codepop=(EditText)pv.findViewById(R.id.editpopce);
				popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Decibalpower.this, R.array.decibal, android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(pv);
				// Not cancelable, so the back key or a touch outside does not close it; only OK or
				// CANCEL does.
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						String le = codepop.getText().toString();
						// Empty input, or text that is not a number, is ignored, and the stored
						// values are left as they were.
						if(le.compareTo("")!=0){
							try{
								gainDb = Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							// The label shows the parsed number as typed, without the
							// three-decimal format the other dialogs use for the gain.
							gainButton.setText("Decibel Power Gain(A)\n" + gainDb + "db");
							// perform keeps the input fixed and derives output power and ratio
							// from the new gain.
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
				// create alert dialog
		        adb.create();
		 
		        // show it
		        adb.show();
			}
		});
		
		inputPowerButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LayoutInflater layoutInflaterAndroid = LayoutInflater.from(Decibalpower.this);
				View pv = layoutInflaterAndroid.inflate(R.layout.popupfr,null,false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Decibalpower.this);
				codepop=(EditText)pv.findViewById(R.id.editpopce);
				popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
				
				ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Decibalpower.this, R.array.powerdissi, android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(pv);
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						String le = codepop.getText().toString();
						if(le.compareTo("")!=0){
							double entered;
							try{
								entered = Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							// The spinner position is used directly as the unit index, so it must
							// line up with val and powerUnits.
							int enteredUnit = popspin.getSelectedItemPosition();
							// Both sides are converted to watts before log10, and the entry is
							// rejected when it is not below the stored output, which keeps the
							// gain positive. For example 1 mW (index 3) against 1.259 W compares
							// -3 with about 0.1, so it is accepted.
							if(Math.log10(entered * Math.pow(10, val[enteredUnit])) >= Math.log10(outputPower * (Math.pow(10, val[outputUnitIndex])))){
								// Error message
								Toast.makeText(Decibalpower.this, "output power should be greater than input power", Toast.LENGTH_SHORT).show();
							}else{
								// Value and unit are stored only after the check, so a rejected
								// entry leaves every field and label unchanged.
								inputPower = entered; inputUnitIndex = enteredUnit;
								inputPowerButton.setText("Input Power(P1)\n"+String.format("%.2f", inputPower)+powerUnits[inputUnitIndex]);
								// Gain is 10 × (log10 P2 − log10 P1) with both in watts; with 1 mW
								// in and 1.259 W out this is 10 × (0.1 + 3) = 31 dB.
								gainDb = (Math.log10(outputPower * (Math.pow(10, val[outputUnitIndex]))) - Math.log10(inputPower * (Math.pow(10, val[inputUnitIndex]))))*10;
								gainButton.setText("Decibel Power Gain(A)\n" + String.format("%.3f", gainDb) + "db");
								// The ratio divides watts by watts, so it does not depend on the
								// chosen units: 1.259 / 0.001 = 1259.
								powerRatio = (outputPower *((Math.pow(10, val[outputUnitIndex])))/(inputPower * (Math.pow(10, val[inputUnitIndex]))));
								powerRatioButton.setText("Power ratio(P2/P1)\n"+String.format("%.3f", powerRatio));
							}
						}
					}
				});
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				// create alert dialog
		        adb.create();
		 
		        // show it
		        adb.show();
			}
		});
		
		outputPowerButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LayoutInflater layoutInflaterAndroid = LayoutInflater.from(Decibalpower.this);
				View pv = layoutInflaterAndroid.inflate(R.layout.popupfr,null,false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Decibalpower.this);
				codepop=(EditText)pv.findViewById(R.id.editpopce);
				popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
				
				ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Decibalpower.this, R.array.powerdissi, android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(pv);
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						String le = codepop.getText().toString();
						if(le.compareTo("")!=0){
							double entered;
							try{
								entered = Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							int enteredUnit = popspin.getSelectedItemPosition();
							// This runs the same check as the input dialog, but against the newly
							// entered output, which is stored only when accepted.
							if(Math.log10(inputPower * (Math.pow(10, val[inputUnitIndex]))) >= Math.log10(entered * Math.pow(10, val[enteredUnit]))){
								// Error message
								Toast.makeText(Decibalpower.this, "output power should be greater than input power", Toast.LENGTH_SHORT).show();
							}else{
								// Gain and ratio then follow from the same formulas as in the
								// input dialog, now using the new output.
								outputPower = entered; outputUnitIndex = enteredUnit;
								outputPowerButton.setText(" Output Power(P2)\n"+String.format("%.2f", outputPower)+powerUnits[outputUnitIndex]);
								gainDb = (Math.log10(outputPower * (Math.pow(10, val[outputUnitIndex]))) - Math.log10(inputPower * (Math.pow(10, val[inputUnitIndex]))))*10;
								gainButton.setText("Decibel Power Gain(A)\n" + String.format("%.3f", gainDb) + "db");
								powerRatio = (outputPower *((Math.pow(10, val[outputUnitIndex])))/(inputPower * (Math.pow(10, val[inputUnitIndex]))));
								powerRatioButton.setText("Power ratio(P2/P1)\n"+String.format("%.3f", powerRatio));
							}
						}
					}
				});
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				// create alert dialog
		        adb.create();
		 
		        // show it
		        adb.show();
			}
		});
		
		powerRatioButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				LayoutInflater layoutInflaterAndroid = LayoutInflater.from(Decibalpower.this);
				// This layout has a text field and no spinner, since the ratio has no unit.
				View pv = layoutInflaterAndroid.inflate(R.layout.not,null,false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Decibalpower.this);
				codepop=(EditText)pv.findViewById(R.id.editpop);
				
				adb.setView(pv);
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						String le = codepop.getText().toString();
						if(le.compareTo("")!=0){
							
							try{
								powerRatio = Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							powerRatioButton.setText("Power ratio(P2/P1)\n"+powerRatio);
							// gain
							gainDb = (10)*Math.log10(powerRatio);
							gainButton.setText("Decibel Power Gain(A)\n" + String.format("%.3f", gainDb) + "db");
							//output
							double tempPower = powerRatio * (Math.pow(10, val[inputUnitIndex])) * inputPower;
							// The chain picks a display unit from the size in watts. The lower
							// bands end at 9 × 10^k, so 0.005 W shows as 5.000 mW but 0.01 W shows
							// as 0.010 W, and the 0.1 W above lands in the W band.
							if(tempPower <= 9 * (Math.pow(10, -9))){
								tempPower = tempPower * Math.pow(10, 9);
								outputPowerButton.setText("Output Power(P2)\n"+String.format("%.3f", tempPower)+" nW");
								outputPower = tempPower;
								// Each branch stores the scaled number with the index whose
								// exponent undoes the scaling, here × 10^9 with val[1] = -9, so
								// value × 10^val[index] is still the power in watts.
								outputUnitIndex = 1;
							}else if(tempPower <= 9 * (Math.pow(10, -6)) && tempPower > 9 * (Math.pow(10, -9))){
								tempPower = tempPower * Math.pow(10, 6);
								outputPowerButton.setText("Output Power(P2)\n"+String.format("%.3f", tempPower)+" \u00b5W");
								outputPower = tempPower;
								outputUnitIndex = 2;
							}else if(tempPower <= 9 * (Math.pow(10, -3)) && tempPower > 9 * (Math.pow(10, -6))){
								tempPower = tempPower * Math.pow(10, 3);
								outputPowerButton.setText("Output Power(P2)\n"+String.format("%.3f", tempPower)+" mW");
								outputPower = tempPower;
								outputUnitIndex = 3;
							}else if(tempPower <= 9 * (Math.pow(10, 0)) && tempPower > 9 * (Math.pow(10, -3))){
								tempPower = tempPower * Math.pow(10, 0);
								outputPowerButton.setText("Output Power(P2)\n"+String.format("%.3f", tempPower)+" W");
								outputPower = tempPower;
								outputUnitIndex = 0;
							}else if(tempPower > Math.pow(10, 0) && tempPower <= Math.pow(10, 3)){
								tempPower = tempPower / Math.pow(10, 0);
								outputPowerButton.setText("Output Power(P2)\n"+String.format("%.3f", tempPower)+" W");
								outputPower = tempPower;
								outputUnitIndex = 0;
							}else if(tempPower > Math.pow(10, 3) && tempPower < Math.pow(10, 6)){
								tempPower = tempPower / Math.pow(10, 3);
								// The "KW" label here differs from the "kW" entry in powerUnits. Both
								// mean index 4.
								outputPowerButton.setText("Output Power(P2)\n"+String.format("%.3f", tempPower)+" KW");
								outputPower = tempPower;
								outputUnitIndex = 4;
							}else if(tempPower >= Math.pow(10, 6) && tempPower < Math.pow(10, 9)){
								tempPower = tempPower / Math.pow(10, 6);
								outputPowerButton.setText("Output Power(P2)\n"+String.format("%.3f", tempPower)+" MW");
								outputPower = tempPower;
								outputUnitIndex = 5;
							}else if(tempPower >= Math.pow(10, 9)){
								tempPower = tempPower / Math.pow(10, 9);
								outputPowerButton.setText("Output Power(P2)\n"+String.format("%.3f", tempPower)+" GW");
								outputPower = tempPower;
								outputUnitIndex = 6;
							}
						}
					}
				});
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				// create alert dialog
		        adb.create();
		 
		        // show it
		        adb.show();
			}

	});
}
	/**
	 * Index i pairs the exponent val[i] with the suffix powerUnits[i]: 0 is W, 1 nW, 2 µW, 3 mW, 4 kW,
	 * 5 MW, 6 GW. The spinner position is used directly as the index, so the powerdissi array
	 * order must match this table.
	 */
	int[] val = {0, -9, -6, -3, 3, 6, 9};
	String[] powerUnits = {"W","nW","\u00b5W","mW","kW","MW","gW"};
	/**
	 * This recomputes output power and ratio from gainDb and the current input, and stores them
	 * (the output in watts). With 3 dB on 1 W, pRatio is 10^0.3 ≈ 1.995 and the output shows as
	 * 1.995 W.
	 */
	void perform(){
		//calculate output power
		double tempPower = Math.pow(10, gainDb/10.0) * inputPower * (Math.pow(10, val[inputUnitIndex]));
		// The ratio depends on the gain alone: 10^(gainDb/10).
		double pRatio = Math.pow(10, gainDb/10.0);
		// Stored in watts with index 0 even when the label below shows a scaled unit, because
		// value × 10^val[0] is then the watt value the other dialogs read.
		outputPower = tempPower; outputUnitIndex = 0; powerRatio = pRatio;
		//perform outputPower and powerRatio
		if(tempPower <= 9 * (Math.pow(10, -9))){
			tempPower = tempPower * Math.pow(10, 9);
			outputPowerButton.setText("Output Power(P2)\n"+String.format("%.3f", tempPower)+" nW");
		}else if(tempPower <= 9 * (Math.pow(10, -6)) && tempPower > 9 * (Math.pow(10, -9))){
			tempPower = tempPower * Math.pow(10, 6);
			outputPowerButton.setText("Output Power(P2)\n"+String.format("%.3f", tempPower)+" \u00b5W");
		}else if(tempPower <= 9 * (Math.pow(10, -3)) && tempPower > 9 * (Math.pow(10, -6))){
			tempPower = tempPower * Math.pow(10, 3);
			outputPowerButton.setText("Output Power(P2)\n"+String.format("%.3f", tempPower)+" mW");
		}else if(tempPower <= 9 * (Math.pow(10, 0)) && tempPower > 9 * (Math.pow(10, -3))){
			tempPower = tempPower * Math.pow(10, 0);
			outputPowerButton.setText("Output Power(P2)\n"+String.format("%.3f", tempPower)+" W");
		}else if(tempPower > Math.pow(10, 0) && tempPower <= Math.pow(10, 3)){
			tempPower = tempPower / Math.pow(10, 0);
			outputPowerButton.setText("Output Power(P2)\n"+String.format("%.3f", tempPower)+" W");
		}else if(tempPower > Math.pow(10, 3) && tempPower < Math.pow(10, 6)){
			tempPower = tempPower / Math.pow(10, 3);
			outputPowerButton.setText("Output Power(P2)\n"+String.format("%.3f", tempPower)+" KW");
		}else if(tempPower >= Math.pow(10, 6) && tempPower < Math.pow(10, 9)){
			tempPower = tempPower / Math.pow(10, 6);
			outputPowerButton.setText("Output Power(P2)\n"+String.format("%.3f", tempPower)+" MW");
		}else if(tempPower >= Math.pow(10, 9)){
			tempPower = tempPower / Math.pow(10, 9);
			outputPowerButton.setText("Output Power(P2)\n"+String.format("%.3f", tempPower)+" GW");
		}
		
		powerRatioButton.setText("Power Ratio(P2/P1)\n"+String.format("%.3f", pRatio));
	}

	@Override
    protected void onResume() {
        ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
        super.onResume();
    }
	
	@Override
    public void onBackPressed() {
        super.onBackPressed();
    }
	 @Override
		protected void onSaveInstanceState(Bundle outState) {
			// Button labels are saved as text and the numeric fields are saved separately, so
			// restoring needs no recalculation. Each key must match the one read in
			// onRestoreInstanceState.
			outState.putString("V", gainButton.getText().toString());
			outState.putString("I", inputPowerButton.getText().toString());
			outState.putString("R", outputPowerButton.getText().toString());
			outState.putString("P", powerRatioButton.getText().toString());
			outState.putDouble("cu", gainDb);
			outState.putDouble("vo", inputPower);
			outState.putInt("vou", inputUnitIndex);
			outState.putDouble("re", powerRatio);
			outState.putDouble("po", outputPower);
			outState.putInt("pou", outputUnitIndex);
			super.onSaveInstanceState(outState);
		}
		
		@Override
		protected void onRestoreInstanceState(Bundle savedInstanceState) {
			String sv,si,sr,sp;
			sv = savedInstanceState.getString("V");
			si = savedInstanceState.getString("I");
			sr = savedInstanceState.getString("R");
			sp = savedInstanceState.getString("P");
			// Each unit index is restored together with its value, which keeps value ×
			// 10^val[index] in watts as it was before recreation.
			gainDb = savedInstanceState.getDouble("cu");
			inputPower = savedInstanceState.getDouble("vo");
			inputUnitIndex = savedInstanceState.getInt("vou");
			powerRatio = savedInstanceState.getDouble("re");
			outputPower = savedInstanceState.getDouble("po");
			outputUnitIndex = savedInstanceState.getInt("pou");
			gainButton.setText(sv);
			inputPowerButton.setText(si);
			outputPowerButton.setText(sr);
			powerRatioButton.setText(sp);
			super.onRestoreInstanceState(savedInstanceState);
		}
}
