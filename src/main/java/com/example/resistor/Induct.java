/*
 * Inductive reactance calculator built on XL = 2πfL, where each quantity is kept as a number plus
 * a unit index, so the real value is number × 10^exponents[unit]. Tapping the inductance or
 * frequency button opens a dialog whose OK parses the text, stores the number and spinner unit,
 * and calls perform() to recompute reactance. Tapping the reactance view opens the same dialog,
 * then a chooser that decides whether inductance or frequency is solved from the new reactance.
 * Results are rescaled into a display unit and written back with that unit's index, and the
 * numbers and labels are saved and restored across state changes.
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

import com.electrobuddy.R;

public class Induct extends Activity {

	/**
	 * Starting at 1 H and 1 Hz makes the starting reactance 2π ≈ 6.28 Ω, which matches the initial
	 * reactanceValue below.
	 */
	double inductance = 1, frequency = 1, spareValue = 1;
	/**
	 * Scratch result shared by perform() and frequencyFromReactance(); after each call it holds
	 * the value rescaled into its display unit.
	 */
	double scaledValue;
	/**
	 * Unit indexes point into the unit arrays and into exponents; 0 is the base unit.
	 */
	int inductanceUnit = 0, frequencyUnit = 0, spareUnit = 0;
	double reactanceValue = 6.28;
	int reactanceUnit = 0;
	Button inductanceButton, frequencyButton;
	/**
	 * codepop and popspin are reassigned each time any input dialog is inflated, and the OK
	 * handlers read them at click time, so they refer to the views of the most recently opened
	 * dialog.
	 */
	EditText codepop;
	
	Spinner popspin;

	String[] reactanceUnits = { "Ω", "nΩ", "µΩ", "mΩ", "kΩ", "MΩ", "gΩ" }; // 0,1,2,3,4,5,6
	String[] inductanceUnits = { "H", "nH", "µH", "mH", "kH", "MH", "gH" }; // 0,1,2,3,4,5,6
	String[] capacitanceUnits = { "F", "nF", "µF", "mF", "kF", "MF", "gF" }; // 0,1,2,3,4,5,6
	String[] frequencyUnits = { "Hz", "nHz", "µHz", "mHz", "kHz", "MHz", "gHz" }; // 0,1,2,3,4,5,6
	
	double spareGain = 1;
	/**
	 * Powers of ten for each unit index, in the same order as the unit arrays: base, nano, micro,
	 * milli, kilo, mega, giga. For example, index 3 scales by 10^-3.
	 */
	int[] exponents = { 0, -9, -6, -3, 3, 6, 9 };
	TextView reactanceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inducreact);
		
		// inductanceButton is bound to the view with id frequency, and frequencyButton to the view
		// with id timeperiod.
		inductanceButton = (Button) findViewById(R.id.frequency);
		
		frequencyButton = (Button) findViewById(R.id.timeperiod);
		
		reactanceView = (TextView) findViewById(R.id.rcf);

		

		// The inductance dialog lists units from the ohmindu array, and the selected spinner
		// position is used directly as inductanceUnit, so that array has to follow the order of
		// inductanceUnits and exponents.
		inductanceButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				LayoutInflater li = LayoutInflater.from(Induct.this);
				View pv = li.inflate(R.layout.popupfr, null, false);

				AlertDialog.Builder adb = new AlertDialog.Builder(
						Induct.this);

				codepop = (EditText) pv.findViewById(R.id.editpopce);

				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);

				ArrayAdapter<CharSequence> adapt = ArrayAdapter
						.createFromResource(Induct.this,
								R.array.ohmindu,
								android.R.layout.simple_spinner_item);

				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);


				
				popspin.setAdapter(adapt);

				adb.setView(pv);

				// Back and outside touches do not close the dialog; only OK or CANCEL do.
				adb.setCancelable(false);

				adb.setPositiveButton("OK", new DialogInterface.OnClickListener(){

					public void onClick(DialogInterface arg0,
							int arg1) {

						String le =codepop.getText().toString();
						// An empty field, or text that is not a number, leaves the value and unit
						// unchanged.
						if(le.compareTo("")!= 0){
							try{
							inductance = Double
									.parseDouble(le);
							}catch(NumberFormatException e){
							return;
							}
		
							inductanceUnit = popspin.getSelectedItemPosition();
												
							inductanceButton.setText("Inductance(L)\n "
									+ inductance
									+ inductanceUnits[inductanceUnit]);
							
							// Reactance is recomputed from the new inductance and the current
							// frequency; for example, 10 mH at 1 kHz gives 62.83 Ω.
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

		

		// Same flow as the inductance dialog, but units come from the ohmfreq array, whose order
		// has to match frequencyUnits and exponents.
		frequencyButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				LayoutInflater li = LayoutInflater.from(Induct.this);

				View pv = li.inflate(R.layout.popupfr, null, false);

				AlertDialog.Builder adb = new AlertDialog.Builder(
						Induct.this);

				codepop = (EditText) pv.findViewById(R.id.editpopce);
				
				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);

				ArrayAdapter<CharSequence> adapt = ArrayAdapter
						.createFromResource(Induct.this, 
								R.array.ohmfreq,
								android.R.layout.simple_spinner_item);

				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);


				
				popspin.setAdapter(adapt);
				
				

				adb.setView(pv);

				adb.setCancelable(false);

				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface arg0,
							int arg1) {

						String le =codepop.getText().toString();
						// An empty field or unparseable text closes the dialog with frequency and
						// its unit unchanged.
						if(le.compareTo("")!= 0){
							try{
							frequency = Double
									.parseDouble(le);
							}catch(NumberFormatException e){
							return;
							}
		
							frequencyUnit = popspin.getSelectedItemPosition();
												
							frequencyButton.setText("Frequency(F)\n "
									+ frequency
									+ frequencyUnits[frequencyUnit]);
							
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

		// Reactance input runs in two steps. OK here only opens a chooser, and the typed text and
		// spinner unit are read only when an item is picked there, so cancelling the chooser
		// changes nothing.
		reactanceView.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				LayoutInflater li = LayoutInflater.from(Induct.this);

				View pv = li.inflate(R.layout.popupfr, null, false);

				AlertDialog.Builder adb = new AlertDialog.Builder(
						Induct.this);

				
				codepop = (EditText) pv.findViewById(R.id.editpopce);
				
				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);

				ArrayAdapter<CharSequence> adapt = ArrayAdapter
						.createFromResource(Induct.this, 
								R.array.ohmresistance,
								android.R.layout.simple_spinner_item);

				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);

				
				popspin.setAdapter(adapt);
				
				adb.setView(pv);

				adb.setCancelable(false);

				adb.setPositiveButton("OK", new DialogInterface.OnClickListener(){

					public void onClick(DialogInterface arg0, int arg1) {

						AlertDialog.Builder builderSingle = new AlertDialog.Builder(
							    Induct.this);

							builderSingle.setTitle("Select value to calculate");
							final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
							    Induct.this, android.R.layout.select_dialog_singlechoice);

							arrayAdapter.add("Inductance");
							arrayAdapter.add("Frequency");
							
							
						builderSingle.setNegativeButton("cancel",new DialogInterface.OnClickListener() { 
								public void onClick(DialogInterface arg0,int arg1) { 
									 
									
									arg0.dismiss();
							 		
								} 
								});
						
							// arg1 is the picked row position: 0 for Inductance and 1 for
							// Frequency, in the order the rows were added above.
							builderSingle.setAdapter(arrayAdapter,new DialogInterface.OnClickListener(){

										public void onClick(DialogInterface arg0,int arg1) {

											String le =codepop.getText().toString();
											if(le.compareTo("")!= 0){
												
												try{
												reactanceValue = Double.parseDouble(le);
												}catch(NumberFormatException e){
												return;
												}
											
												reactanceUnit = popspin.getSelectedItemPosition();
												
												// The label shows the typed number and unit as
												// entered; the reactance is not rescaled here.
												reactanceView.setText("Inductive Reactance(XL)\n" + reactanceValue + reactanceUnits[reactanceUnit]);
												
												// Only the chosen quantity is recalculated; the
												// other keeps its value and unit and feeds the
												// formula.
												if (arg1 == 0)
												{
													inductanceFromReactance();
													Log.e("I am here","here");
												}
												else if(arg1 ==1){
													
													frequencyFromReactance();
										
												}
								
											}
								
										}
								
								});
								builderSingle.show();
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
	
}
	
	

	/**
	 * Computes XL = 2πfL in ohms from both values converted by their exponents, then picks a
	 * display unit by magnitude. The rescaled number and its index are stored back in
	 * reactanceValue and reactanceUnit, so the reverse solvers read reactance in that unit. For
	 * example, 1 Hz and 1 H give 6.283, which lands in the ohm range and shows as 6.28Ω.
	 */
	void perform() {

		scaledValue = 2 * Math.PI * frequency * inductance * Math.pow(10, exponents[frequencyUnit]) 
						* Math.pow(10, exponents[inductanceUnit]);

		// Ranges are tested in order: up to 9e-9, then (9e-9, 9e-6], (9e-6, 9e-3] and (9e-3, 9].
		// For example, 0.005 Ω falls in the milli range and shows as 5.00mΩ. Zero and negative
		// results fall into this first branch.
		if (scaledValue <= Math.pow(10, -9) * 9) {

			scaledValue = scaledValue * Math.pow(10, 9);
			reactanceView.setText("Inductive Reactance(XL)\n" + String.format("%.2f", scaledValue) + "nΩ");
			reactanceValue = scaledValue;
			reactanceUnit = 1;
		}

		else if (scaledValue <= Math.pow(10, -6) * 9
				&& scaledValue > Math.pow(10, -9) * 9) {

			scaledValue = scaledValue * Math.pow(10, 6);
			reactanceView.setText("Inductive Reactance(XL)\n " + String.format("%.2f", scaledValue) + "µΩ");
			reactanceValue = scaledValue;
			reactanceUnit = 2;
		} else if (scaledValue <= Math.pow(10, -3) * 9
				&& scaledValue > Math.pow(10, -6) * 9) {

			scaledValue = scaledValue * Math.pow(10, 3);
			reactanceView.setText("Inductive Reactance(XL)\n" + String.format("%.2f", scaledValue) + "mΩ");
			reactanceValue = scaledValue;
			reactanceUnit = 3;

		} else if (scaledValue <= Math.pow(10, 0) * 9
				&& scaledValue > Math.pow(10, -3) * 9) {

			scaledValue = scaledValue * Math.pow(10, 0);
			reactanceView.setText("Inductive Reactance(XL)\n" + String.format("%.2f", scaledValue) + "Ω");
			reactanceValue = scaledValue;
			reactanceUnit = 0;

		} else if (scaledValue > Math.pow(10, 0) && scaledValue <= Math.pow(10, 3)) {

			scaledValue = scaledValue / Math.pow(10, 0);
			reactanceView.setText("Inductive Reactance(XL)\n" + String.format("%.2f", scaledValue) + "Ω");
			reactanceValue = scaledValue;
			reactanceUnit = 0;

		} else if (scaledValue > Math.pow(10, 3)
				&& scaledValue < Math.pow(10, 6)) {

			scaledValue = scaledValue / Math.pow(10, 3);
			// The kilo, mega and giga branches divide instead of multiply; for example, 10 kHz
			// with 1 H gives 62831.85 Ω, shown as 62.83 with unit 4.
			reactanceView.setText("Inductive Reactance(XL)\n" + String.format("%.2f", scaledValue) + "KΩ");
			reactanceValue = scaledValue;
			reactanceUnit = 4;

		} else if (scaledValue >= Math.pow(10, 6) 
				    && scaledValue < Math.pow(10, 9)) {

			scaledValue = scaledValue / Math.pow(10, 6);
			reactanceView.setText("Inductive Reactance(XL)\n" + String.format("%.2f", scaledValue) + "MΩ");
			reactanceValue = scaledValue;
			reactanceUnit = 5;
		} 

		else if (scaledValue >= Math.pow(10, 9)) {

			scaledValue = scaledValue / Math.pow(10, 9);
			reactanceView.setText("Inductive Reactance(XL)\n" + String.format("%.2f", scaledValue) + "GΩ");
			reactanceValue = scaledValue;
			reactanceUnit = 6;
		}
	}
	
	/**
	 * Solves L = XL / (2πf) in henries from the stored reactance and frequency with their
	 * exponents. It then rescales into the same ranges as perform() and writes the number and
	 * index to inductance and inductanceUnit, shown with three decimals. For example, 6.283 Ω at 1
	 * kHz gives 0.001 H, which falls in (9e-6, 9e-3] and becomes 1.000 mH with unit 3.
	 */
	void inductanceFromReactance(){
		// A zero frequency with nonzero reactance gives infinity, which lands in the last branch.
		// Zero over zero gives NaN, which matches no branch, so the button text stays as it was
		// while inductance holds NaN.
		inductance = (reactanceValue * Math.pow(10, exponents[reactanceUnit]))/(2*Math.PI*frequency*Math.pow(10, exponents[frequencyUnit]));
		
		if (inductance <= Math.pow(10, -9) * 9) {

			inductance = inductance * Math.pow(10, 9);
			inductanceButton.setText("Inductance(L)\n" + String.format("%.3f", inductance) + inductanceUnits[1]); 
			inductanceUnit = 1;
		}

		else if (inductance <= Math.pow(10, -6) * 9
				&& inductance > Math.pow(10, -9) * 9) {

			inductance = inductance * Math.pow(10, 6);
			inductanceButton.setText("Inductance(L)\n" + String.format("%.3f", inductance) + inductanceUnits[2]); 
			inductanceUnit = 2;
		} 
		
		else if (inductance <= Math.pow(10, -3) * 9
				&& inductance > Math.pow(10, -6) * 9) {

			inductance = inductance * Math.pow(10, 3);
			inductanceButton.setText("Inductance(L)\n" + String.format("%.3f", inductance) + inductanceUnits[3]); 
			inductanceUnit = 3;

		} else if (inductance <= Math.pow(10, 0) * 9
				&& inductance > Math.pow(10, -3) * 9) {

			// Values just above 0.009 up to 9 stay in henries; for example, 0.01 H shows as
			// 0.010H, not 10.000mH.
			inductance = inductance * Math.pow(10, 0);
			inductanceButton.setText("Inductance(L)\n" + String.format("%.3f", inductance) + inductanceUnits[0]); 
			inductanceUnit = 0;

		} else if (inductance > Math.pow(10, 0) && inductance <= Math.pow(10, 3)) {

			inductance = inductance / Math.pow(10, 0);
			inductanceButton.setText("Inductance(L)\n" + String.format("%.3f", inductance) + inductanceUnits[0]); 
			inductanceUnit = 0;

		} else if (inductance > Math.pow(10, 3)
				&& inductance < Math.pow(10, 6)) {

			inductance = inductance/ Math.pow(10, 3);
			inductanceButton.setText("Inductance(L)\n" + String.format("%.3f", inductance) + inductanceUnits[4]); 
			inductanceUnit = 4;

		} else if (inductance >= Math.pow(10, 6)
				&& inductance < Math.pow(10, 9)) {

			inductance = inductance / Math.pow(10, 6);
			inductanceButton.setText("Inductance(L)\n" + String.format("%.3f", inductance) + inductanceUnits[5]); 
			inductanceUnit = 5;
		} 

		else if (inductance >= Math.pow(10, 9)) {

			inductance = inductance / Math.pow(10, 9);
			inductanceButton.setText("Inductance(L)\n" + String.format("%.3f", inductance) + inductanceUnits[6]); 
			inductanceUnit = 6;
		}
	}
	
	
	/**
	 * Solves f = XL / (2πL) in hertz from the stored reactance and inductance with their
	 * exponents, then rescales into the same ranges as perform(). For example, 6.283 Ω with 1 mH
	 * gives 1000 Hz, which falls in the range above 9 up to 1e3 and shows as 1000.00Hz with unit
	 * 0.
	 */
	void frequencyFromReactance(){
		frequency = reactanceValue * Math.pow(10, exponents[reactanceUnit])/(2*Math.PI*inductance*Math.pow(10, exponents[inductanceUnit]));
	
		// The scaled frequency and its unit index are written back into frequency and
		// frequencyUnit, as inductanceFromReactance() does for inductance.
		scaledValue = frequency;
		
		if (scaledValue <= Math.pow(10, -9) * 9) {

			// Only the nano branch shows three decimals; the others show two.
			scaledValue = scaledValue * Math.pow(10, 9);
			frequencyButton.setText("Frequency(F)\n" + String.format("%.3f", scaledValue) + "nHz");
			frequency = scaledValue;
			frequencyUnit = 1;
		}

		else if (scaledValue <= Math.pow(10, -6) * 9
				&& scaledValue > Math.pow(10, -9) * 9) {

			scaledValue = scaledValue * Math.pow(10, 6);
			frequencyButton.setText("Frequency(F)\n" + String.format("%.2f", scaledValue) + "µHz");
			frequency = scaledValue;
			frequencyUnit = 2;
		} else if (scaledValue <= Math.pow(10, -3) * 9
				&& scaledValue > Math.pow(10, -6) * 9) {

			scaledValue = scaledValue * Math.pow(10, 3);
			frequencyButton.setText("Frequency(F)\n" + String.format("%.2f", scaledValue) + " mHz");
			frequency = scaledValue;
			frequencyUnit = 3;

		} else if (scaledValue <= Math.pow(10, 0) * 9
				&& scaledValue > Math.pow(10, -3) * 9) {

			scaledValue = scaledValue * Math.pow(10, 0);
			frequencyButton.setText("Frequency(F)\n" + String.format("%.2f", scaledValue) + "Hz");
			frequency = scaledValue;
			frequencyUnit = 0;

		} else if (scaledValue > Math.pow(10, 0) && scaledValue <= Math.pow(10, 3)) {

			scaledValue = scaledValue / Math.pow(10, 0);
			frequencyButton.setText("Frequency(F)\n" + String.format("%.2f", scaledValue) + "Hz");
			frequency = scaledValue;
			frequencyUnit = 0;

		} else if (scaledValue > Math.pow(10, 3)
				&& scaledValue < Math.pow(10, 6)) {

			scaledValue = scaledValue / Math.pow(10, 3);
			frequencyButton.setText("Frequency(F)\n" + String.format("%.2f", scaledValue) + "KHz");
			frequency = scaledValue;
			frequencyUnit = 4;

		} else if (scaledValue >= Math.pow(10, 6) && scaledValue < Math.pow(10, 9)) {

			scaledValue = scaledValue / Math.pow(10, 6);
			frequencyButton.setText("Frequency(F)\n" + String.format("%.2f", scaledValue)+ "MHz");
			frequency = scaledValue;
			frequencyUnit = 5;
		} 

		else if (scaledValue >= Math.pow(10, 9)) {

			scaledValue = scaledValue / Math.pow(10, 9);
			frequencyButton.setText("Frequency(F)\n" + String.format("%.2f", scaledValue) + "GHz");
			frequency = scaledValue;
			frequencyUnit = 6;
		}
	}
	
	
	    /**
	     * Saves the three label texts and each value with its unit index, so a restore brings back
	     * both the display and the numbers the next calculation uses, without recomputing.
	     */
	    protected void onSaveInstanceState(Bundle outState) {

		
		outState.putString("V", inductanceButton.getText().toString());
		outState.putString("I", frequencyButton.getText().toString());
		outState.putString("R", reactanceView.getText().toString());
		outState.putDouble("cu",inductance);
		outState.putInt("cuu", inductanceUnit);
		outState.putDouble("vo",frequency);
		outState.putInt("vou", frequencyUnit);
		outState.putDouble("re",reactanceValue);
		outState.putInt("reu", reactanceUnit);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Runs after onCreate has bound the views, so the labels can be set directly from the keys
	 * written by onSaveInstanceState.
	 */
	protected void onRestoreInstanceState(Bundle savedInstanceState){

	
		String sv = savedInstanceState.getString("V");
		String si = savedInstanceState.getString("I");
		String sr = savedInstanceState.getString("R");
		inductance = savedInstanceState.getDouble("cu");
		inductanceUnit = savedInstanceState.getInt("cuu");
		frequency = savedInstanceState.getDouble("vo");
		frequencyUnit = savedInstanceState.getInt("vou");
		reactanceValue = savedInstanceState.getDouble("re");
		reactanceUnit = savedInstanceState.getInt("reu");


		inductanceButton.setText(sv);
		frequencyButton.setText(si);
		reactanceView.setText(sr);
		
		super.onRestoreInstanceState(savedInstanceState);
	}
	
	}
