/*
 * Computes a monostable timer's pulse width with T = 1.1·R·C and shows pulse time, resistance and
 * capacitance on three buttons. Each button opens a dialog with a number field and a unit spinner.
 * Its OK handler stores the value as a mantissa plus a unit index into the power tables val or
 * valt, then recomputes a dependent value and rescales it into a readable unit. Entering
 * resistance recomputes the pulse time, entering pulse time recomputes resistance, and entering
 * capacitance asks which of those two to recompute. The six value fields and the button captions
 * survive activity recreation through the saved-instance bundle.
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

public class Monostable extends Activity {

	/**
	 * Each button shows its value with its unit and also opens the dialog for entering that value.
	 * The dialog handlers and the calculate methods rewrite these captions.
	 */
	Button pulseButton;
	Button resistanceButton;
	Button capacitanceButton;

	/**
	 * Reassigned on every button click to the views of the dialog just inflated. The OK handlers
	 * read these fields rather than locals, so they see the entry and spinner of the most recently
	 * opened dialog.
	 */
	EditText codepop;
	Spinner popspin;


	/**
	 * Display suffixes indexed by resistanceUnitIndex. The order base, n, µ, m, k, M, g matches
	 * the exponents in val, so index i means the mantissa times 10^val[i].
	 */
	String[] resistanceUnits = {"\u03a9","n\u03a9","\u00b5\u03a9","m\u03a9","k\u03a9","M\u03a9","g\u03a9",};
	String[] resis = {"H","nH","\u00b5H","mH","kH","MH","gH",};
	/**
	 * Capacitance labels indexed by capacitanceUnitIndex, in the same order as val.
	 */
	String[] capacitanceUnits = {"F","nF","\u00b5F","mF","kF","MF","gF",};
	/**
	 * Labels indexed by pulseUnitIndex, in the same order as valt.
	 */
	String[] time = {"s","ns","\u00b5s","ms",};
	// powers of ten for the resistance and capacitance unit spinners
	int[] val = {0,-9,-6,-3,3,6,9,};
	// powers of ten for the time unit spinner
	int[] valt = {0,-9,-6,-3,};
	
	
	/**
	 * Each quantity is kept as a scaled mantissa plus a unit index, so its SI value is mantissa ×
	 * 10^table[index]. The defaults all sit at index 0 and agree: 1.1 × 1 Ω × 1 F = 1.1 s.
	 */
	double pulseTime=1.1;
	double resistance = 1;
	double capacitance = 1;
	/**
	 * The capacitance and resistance indices point into val and their label arrays. pulseUnitIndex
	 * points into valt and time, so it stays within 0..3.
	 */
	int capacitanceUnitIndex = 0;
	int pulseUnitIndex = 0;
	int resistanceUnitIndex = 0;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.monostable);

		// The ids button1 to button3 map to pulse, resistance and capacitance in that order, and
		// each listener below is attached to the matching field.
		pulseButton = (Button) findViewById(R.id.button1);
		resistanceButton = (Button) findViewById(R.id.button2);
		capacitanceButton = (Button) findViewById(R.id.button3);




		// Resistance entry: shows the popup with resistance units, and on OK stores the value and
		// recomputes the pulse time from it and the current capacitance.
		resistanceButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LayoutInflater lay = LayoutInflater.from(Monostable.this);
				// The popup is inflated fresh on every click, so each dialog has its own EditText
				// and Spinner.
				View pv = lay.inflate(R.layout.popupfr,null,false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Monostable.this);


				codepop = (EditText) pv.findViewById(R.id.editpopce);

				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);


				// Spinner positions from the ohmresistance array are used directly as
				// resistanceUnitIndex, so its entries must follow the order of resistanceUnits and
				// val.
				ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Monostable.this,
						R.array.ohmresistance,android.R.layout.simple_spinner_item);

				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt); 



				adb.setView(pv);
				// Back or an outside touch cannot close the dialog; only OK or CANCEL dismiss it.
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener(){


					@Override
					public void onClick(DialogInterface dialog, int which) {      // converts the entered resistance and recalculates the pulse time




						String le = codepop.getText().toString();
						// An empty entry, or text that is not a number, leaves every value unchanged.
						if(le.compareTo("")!=0){
							// Counts the characters before the first decimal point. Appending a
							// point makes input without one count its full length, so "2500" gives
							// 4 and "12.5" gives 2; a leading sign is counted too.
							int len = (le + ".").indexOf('.');  
							try{
							resistance = Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							// The unit is read only after a successful parse, so the mantissa and
							// the index are updated together.
							resistanceUnitIndex = popspin.getSelectedItemPosition();


							// Inputs with more than five characters before the point are rescaled
							// into the next unit up, so 123456 Ω becomes 123.46 kΩ; the
							// index is moved in step so the value and the unit still agree.
							if((len>5 && len<7) && resistanceUnitIndex!=6  || (len>5) && resistanceUnitIndex==5 ){
								resistance = resistance/1000;
								// Index 0 is the base unit and index 4 is kilo in the unit tables,
								// so base units jump to 4 rather than 1, and milli (3) steps up to base (0).
								if(resistanceUnitIndex ==0 ) {
									resistanceUnitIndex =4;
								}
								else{
									resistanceUnitIndex = resistanceUnitIndex==3 ? 0 : resistanceUnitIndex+1;
								}
							}
							else if(len>=7 && resistanceUnitIndex!=6 && resistanceUnitIndex !=5) {
								resistance = resistance/1000000;
								if(resistanceUnitIndex ==0 ){
									resistanceUnitIndex =5;
								}
								else{
									resistanceUnitIndex = resistanceUnitIndex==2 ? 0 : resistanceUnitIndex==3 ? 4 : resistanceUnitIndex+2;
								}
							}
							// Rounding to two decimals affects only the caption; the field keeps
							// full precision for the pulse calculation.
							resistanceButton.setText("R"+"\n"+ String.format("%.2f", resistance) + resistanceUnits[resistanceUnitIndex]);


							// Converts both mantissas to SI before multiplying. For example, 10 kΩ
							// (10, index 4) with 100 nF (100, index 1) gives 1.1 × 10×10^3 ×
							// 100×10^-9 = 1.1×10^-3 s.
							pulseTime=   (1.1)*   resistance*Math.pow(10, val[resistanceUnitIndex])*capacitance*Math.pow(10, val[capacitanceUnitIndex]);    


							// Picks the display unit by bands bounded at 9 times a power of ten:
							// ns up to 9 ns, µs up to 9 µs, ms up to 9 ms, and seconds above that.
							// The 1.1×10^-3 s example shows as 1.10ms with pulseUnitIndex 3. Zero
							// falls in the first band as 0.00ns.
							if(pulseTime<=9*Math.pow(10,-9)){
								pulseTime= pulseTime*Math.pow(10,9);
								pulseButton.setText("Pulse Time"+"\n"+ String.format("%.2f", pulseTime)+ "ns");
								pulseUnitIndex = 1;
							}

							else if(pulseTime<=9*Math.pow(10,-6) && pulseTime>9*Math.pow(10,-9) ){
								pulseTime= pulseTime*Math.pow(10,6);
								pulseButton.setText("Pulse Time"+"\n"+ String.format("%.2f", pulseTime)+ "\u00b5s");
								pulseUnitIndex = 2;
							}
							else if(pulseTime<=9*Math.pow(10,-3) && pulseTime>9*Math.pow(10,-6) ){
								pulseTime= pulseTime*Math.pow(10,3);
								pulseButton.setText("Pulse Time"+"\n"+ String.format("%.2f", pulseTime)+ "ms");
								pulseUnitIndex = 3;
							}
							else if(pulseTime>9*Math.pow(10,-3)){
								// Multiplying by 10^0 keeps the value in seconds, which pairs with
								// valt[0] = 0.
								pulseTime= pulseTime*Math.pow(10,0);
								pulseButton.setText("Pulse Time"+"\n"+ String.format("%.2f", pulseTime)+ "s");
								pulseUnitIndex = 0;
							}
						}                 															


					}

				});
				// CANCEL closes the dialog without touching any stored value.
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

		// Pulse-time entry: the same popup filled from the Time array. On OK it stores the time
		// and solves R = T / (1.1·C) for the resistance.
		pulseButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LayoutInflater lay = LayoutInflater.from(Monostable.this);
				View pv = lay.inflate(R.layout.popupfr,null,false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Monostable.this);





				codepop = (EditText) pv.findViewById(R.id.editpopce);

				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);


				ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Monostable.this,
						R.array.Time,android.R.layout.simple_spinner_item);

				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt); 



				adb.setView(pv);
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener(){


					@Override
					public void onClick(DialogInterface dialog, int which) {      // takes the entered pulse time and recalculates the resistance




						String le = codepop.getText().toString();
						if(le.compareTo("")!=0){
							int len = le.length();  
							try{
							pulseTime = Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							// Unlike resistance and capacitance, the typed pulse time is stored
							// and shown as entered, with no rescaling by digit count.
							pulseUnitIndex = popspin.getSelectedItemPosition();

							// pulseUnitIndex indexes both time and valt, so the spinner entries
							// must stay in the same order as those tables.
							pulseButton.setText("Pulse Time"+"\n "+ String.format("%.2f", pulseTime) + time[pulseUnitIndex]);


							// Divides the SI pulse time by 1.1 times the SI capacitance. With 1.1
							// ms (1.1, index 3) and 100 nF this gives 1.1×10^-3 / 1.1×10^-7 = 10^4
							// Ω.
							double newResistance = pulseTime*Math.pow(10, valt[pulseUnitIndex])/((1.1)*Math.pow(10, val[capacitanceUnitIndex])*capacitance); 


							// Resistance bands: nΩ through 9 nΩ, µΩ through 9 µΩ, mΩ through 9 mΩ,
							// ohms up to 1000, kΩ below 10^6, MΩ below 10^9, and GΩ beyond. So
							// 10^4 shows as 10.00kΩ with index 4. Each branch writes the scaled
							// mantissa back to resistance to match the new index.
							if(newResistance<=9*Math.pow(10,-9)){
								newResistance= newResistance*Math.pow(10,9);
								resistanceButton.setText("R"+"\n"+String.format("%.2f", newResistance)+ "n\u03a9");
								resistance = newResistance;
								resistanceUnitIndex = 1;
							}

							else if(newResistance<=9*Math.pow(10,-6) && newResistance>9*Math.pow(10,-9) ){
								newResistance= newResistance*Math.pow(10,6);
								resistanceButton.setText("R"+"\n"+String.format("%.2f", newResistance)+ "\u00b5\u03a9");
								resistance = newResistance;
								resistanceUnitIndex = 2;
							}
							else if(newResistance<=9*Math.pow(10,-3) && newResistance>9*Math.pow(10,-6) ){
								newResistance= newResistance*Math.pow(10,3);
								resistanceButton.setText("R"+"\n"+String.format("%.2f", newResistance)+ "m\u03a9");
								resistance = newResistance;
								resistanceUnitIndex = 3;
							}


							else if(newResistance<=9*Math.pow(10,0) && newResistance>9*Math.pow(10,-3)){
								newResistance= newResistance*Math.pow(10,0);
								resistanceButton.setText("R"+"\n"+String.format("%.2f", newResistance)+ "\u03a9");
								resistance = newResistance;
								resistanceUnitIndex = 0;
							}

							else if(newResistance>Math.pow(10,0) && newResistance<=Math.pow(10,3)){
								newResistance= newResistance/Math.pow(10,0);
								resistanceButton.setText("R"+"\n"+String.format("%.2f", newResistance)+ "\u03a9");
								resistance = newResistance;
								resistanceUnitIndex = 0;
							}
							else if(newResistance>Math.pow(10,3) && newResistance<Math.pow(10,6) ){
								newResistance= newResistance/Math.pow(10,3);
								resistanceButton.setText("R"+"\n"+String.format("%.2f", newResistance)+ "k\u03a9");
								resistance = newResistance;
								resistanceUnitIndex = 4;
							}
							else if(newResistance>=Math.pow(10,6) && newResistance<Math.pow(10,9) ){
								newResistance= newResistance/Math.pow(10,6);
								resistanceButton.setText("R"+"\n"+String.format("%.2f", newResistance)+ "M\u03a9");
								resistance = newResistance;
								resistanceUnitIndex = 5;
							}
							else if(newResistance>=Math.pow(10,9)){
								newResistance= newResistance/Math.pow(10,9);
								resistanceButton.setText("R"+"\n"+String.format("%.2f", newResistance)+ "G\u03a9");
								resistance = newResistance;
								resistanceUnitIndex = 6;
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

				adb.create();
				adb.show();
			}
		});
		
		
		// Capacitance entry: OK does not store anything yet. It opens a second list dialog that
		// asks whether to recompute resistance or pulse time.
		capacitanceButton.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {

				LayoutInflater lay = LayoutInflater.from(Monostable.this);
				View pv = lay.inflate(R.layout.popupfr,null,false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Monostable.this);



				codepop = (EditText) pv.findViewById(R.id.editpopce);

				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);


				// Spinner positions from the ohmcapa array become capacitanceUnitIndex, so its
				// entries must follow the order of capacitanceUnits and val.
				ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Monostable.this,
						R.array.ohmcapa,android.R.layout.simple_spinner_item);

				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt); 



				adb.setView(pv);
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener(){


					@Override
					public void onClick(DialogInterface dialog, int which) {      // asks which value to recalculate from the entered capacitance

						// The chooser is built after the first dialog's OK. The entry is read
						// later through the shared codepop and popspin fields, which still point
						// at that first dialog's views.
						AlertDialog.Builder builderSingle = new AlertDialog.Builder(Monostable.this);
						builderSingle.setTitle("Select value to calculate");
						final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Monostable.this, android.R.layout.select_dialog_singlechoice);
						arrayAdapter.add("Resistance");
						arrayAdapter.add("Pulse Time");


						// Cancelling the chooser discards the entered capacitance, because parsing
						// only happens in the item handler.
						builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});

						builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, final int which) {

								// Parsed only once an item is chosen, using the same empty-input,
								// non-numeric and digit-count rules as the resistance entry.
								String le = codepop.getText().toString();
								if(le.compareTo("")!=0){
									int len = (le + ".").indexOf('.');  
									try{
									capacitance = Double.parseDouble(le);
									}catch(NumberFormatException e){
										return;
									}
									capacitanceUnitIndex = popspin.getSelectedItemPosition();


									if((len>5 && len<7) && capacitanceUnitIndex!=6  || (len>5) && capacitanceUnitIndex==5 ){
										capacitance = capacitance/1000;
										if(capacitanceUnitIndex ==0 ) {
											capacitanceUnitIndex =4;
										}
										else{
											capacitanceUnitIndex = capacitanceUnitIndex==3 ? 0 : capacitanceUnitIndex+1;
										}
									}
									else if(len>=7 && capacitanceUnitIndex!=6 && capacitanceUnitIndex !=5) {
										capacitance = capacitance/1000000;
										if(capacitanceUnitIndex ==0 ){
											capacitanceUnitIndex =5;
										}
										else{
											capacitanceUnitIndex = capacitanceUnitIndex==2 ? 0 : capacitanceUnitIndex==3 ? 4 : capacitanceUnitIndex+2;
										}
									}
									capacitanceButton.setText("C"+"\n"+ String.format("%.2f", capacitance) + capacitanceUnits[capacitanceUnitIndex]);



									// which is the clicked list position: 0 is Resistance and 1 is
									// Pulse Time, the order the items were added. The quantity not
									// chosen keeps its stored value.
									if(which==0){
										calculateResistance();
										Log.e("I am here", "here");
									}
									else if(which==1){
										calculatePulseTime();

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
	
	

	// recalculates the resistance from the pulse time and capacitance
	void calculateResistance(){
	
		
		// Same R = T / (1.1·C) solve and bands as the pulse dialog's handler, using the stored
		// pulse time. For example, 1.1 ms with a newly entered 220 nF gives 1.1×10^-3 / (1.1 ×
		// 220×10^-9) ≈ 4545 Ω, shown as 4.55kΩ with index 4.
		double newResistance = pulseTime*Math.pow(10, valt[pulseUnitIndex])/((1.1)*Math.pow(10, val[capacitanceUnitIndex])*capacitance); 


		// A capacitance of zero with a positive pulse time makes the quotient infinite, which
		// takes the GΩ branch.
		if(newResistance<=9*Math.pow(10,-9)){
			newResistance= newResistance*Math.pow(10,9);
			resistanceButton.setText("R"+"\n"+String.format("%.2f", newResistance)+ "n\u03a9");
			resistance = newResistance;
			resistanceUnitIndex = 1;
		}

		else if(newResistance<=9*Math.pow(10,-6) && newResistance>9*Math.pow(10,-9) ){
			newResistance= newResistance*Math.pow(10,6);
			resistanceButton.setText("R"+"\n"+String.format("%.2f", newResistance)+ "\u00b5\u03a9");
			resistance = newResistance;
			resistanceUnitIndex = 2;
		}
		else if(newResistance<=9*Math.pow(10,-3) && newResistance>9*Math.pow(10,-6) ){
			newResistance= newResistance*Math.pow(10,3);
			resistanceButton.setText("R"+"\n"+String.format("%.2f", newResistance)+ "m\u03a9");
			resistance = newResistance;
			resistanceUnitIndex = 3;
		}


		else if(newResistance<=9*Math.pow(10,0) && newResistance>9*Math.pow(10,-3)){
			newResistance= newResistance*Math.pow(10,0);
			resistanceButton.setText("R"+"\n"+String.format("%.2f", newResistance)+ "\u03a9");
			resistance = newResistance;
			resistanceUnitIndex = 0;
		}

		else if(newResistance>Math.pow(10,0) && newResistance<=Math.pow(10,3)){
			newResistance= newResistance/Math.pow(10,0);
			resistanceButton.setText("R"+"\n"+String.format("%.2f", newResistance)+ "\u03a9");
			resistance = newResistance;
			resistanceUnitIndex = 0;
		}
		else if(newResistance>Math.pow(10,3) && newResistance<Math.pow(10,6) ){
			newResistance= newResistance/Math.pow(10,3);
			resistanceButton.setText("R"+"\n"+String.format("%.2f", newResistance)+ "k\u03a9");
			resistance = newResistance;
			resistanceUnitIndex = 4;
		}
		else if(newResistance>=Math.pow(10,6) && newResistance<Math.pow(10,9) ){
			newResistance= newResistance/Math.pow(10,6);
			resistanceButton.setText("R"+"\n"+String.format("%.2f", newResistance)+ "M\u03a9");
			resistance = newResistance;
			resistanceUnitIndex = 5;
		}
		else if(newResistance>=Math.pow(10,9)){
			newResistance= newResistance/Math.pow(10,9);
			resistanceButton.setText("R"+"\n"+String.format("%.2f", newResistance)+ "G\u03a9");
			resistance = newResistance;
			resistanceUnitIndex = 6;
		}
	
		
	}
	
	// recalculates the pulse time from the resistance and capacitance
	void calculatePulseTime(){
		
		// For example, 4.7 kΩ with 10 µF gives 1.1 × 4.7×10^3 × 10×10^-6 ≈ 0.0517 s. That is above
		// 9 ms, so it shows as 0.05s with index 0.
		pulseTime=   1.1*resistance*Math.pow(10, val[resistanceUnitIndex])*capacitance*Math.pow(10, val[capacitanceUnitIndex]);    


		// Updating pulseUnitIndex with the mantissa keeps valt converting the pulse time correctly
		// on the next resistance solve.
		if(pulseTime<=9*Math.pow(10,-9)){
			pulseTime= pulseTime*Math.pow(10,9);
			pulseButton.setText("Pulse Time"+"\n"+ String.format("%.2f", pulseTime)+ "ns");
			pulseUnitIndex = 1;
		}

		else if(pulseTime<=9*Math.pow(10,-6) && pulseTime>9*Math.pow(10,-9) ){
			pulseTime= pulseTime*Math.pow(10,6);
			pulseButton.setText("Pulse Time"+"\n"+ String.format("%.2f", pulseTime)+ "\u00b5s");
			pulseUnitIndex = 2;
		}
		else if(pulseTime<=9*Math.pow(10,-3) && pulseTime>9*Math.pow(10,-6) ){
			pulseTime= pulseTime*Math.pow(10,3);
			pulseButton.setText("Pulse Time"+"\n"+ String.format("%.2f", pulseTime)+ "ms");
			pulseUnitIndex = 3;
		}
		else if(pulseTime>9*Math.pow(10,-3)){
			pulseTime= pulseTime*Math.pow(10,0);
			pulseButton.setText("Pulse Time"+"\n"+ String.format("%.2f", pulseTime)+ "s");
			pulseUnitIndex = 0;
		}		
		
	}
	
	 
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Saves the three captions and each mantissa with its unit index. These short keys are
		// read back in onRestoreInstanceState and must match there.
		outState.putString("V",pulseButton.getText().toString());
		outState.putString("I",resistanceButton.getText().toString());
		outState.putString("R",capacitanceButton.getText().toString());
		
		
		outState.putDouble("cu",pulseTime);
		outState.putInt("cuu",pulseUnitIndex);
		
		outState.putDouble("vo",resistance);
		outState.putInt("vou",resistanceUnitIndex);
		
		outState.putDouble("po",capacitance);
		outState.putInt("pou",capacitanceUnitIndex);
		

		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		String sv = savedInstanceState.getString("V");
		String si = savedInstanceState.getString("I");
		String sr = savedInstanceState.getString("R");

        // Mantissas and indices are restored in pairs, so later recalculations use the same SI
        // values as before recreation.
        pulseTime =savedInstanceState.getDouble("cu");
        pulseUnitIndex =savedInstanceState.getInt("cuu");
        resistance =savedInstanceState.getDouble("vo");
        resistanceUnitIndex =savedInstanceState.getInt("vou");
        capacitance =savedInstanceState.getDouble("po");
        capacitanceUnitIndex =savedInstanceState.getInt("pou");
       
        
        // Captions are restored as saved text rather than rebuilt, so they show exactly what was
        // on screen. The buttons were already bound in onCreate, which runs before this callback.
        pulseButton.setText(sv);
		resistanceButton.setText(si);
		capacitanceButton.setText(sr);

		super.onRestoreInstanceState(savedInstanceState);
	}

}
