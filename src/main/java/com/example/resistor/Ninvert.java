/*
 * Computes the output voltage Vin·(R2+R1)/R1 and the voltage gain from three user-entered
 * quantities, each held as a number plus a unit-prefix index. Tapping a button opens a dialog with
 * a text field and a unit spinner. OK parses the text, rescales long entries to a larger prefix,
 * relabels the button and calls perform. perform converts all three quantities to base units
 * through the val exponent table, computes the result and gain, and writes them with a prefix
 * chosen by size. Labels, raw values and unit indexes are saved in the instance state and put back
 * on restore.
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
 * Activity whose input state lives in fields shared by the three dialog handlers and perform.
 */
public class Ninvert extends Activity{

	/**
	 * Each button opens its own input dialog and also shows the current value with its unit as its
	 * label.
	 */
	Button vinButton,resistor1Button,resistor2Button;
	/**
	 * Reassigned each time a dialog is built, so an OK handler reads the field and spinner of the
	 * dialog opened most recently.
	 */
	EditText codepop;
	TextView  headerText,unusedText1,unusedText2,unusedText3,outputText,gainText;
	Spinner popspin;
	
	/**
	 * Values as typed, in the unit picked by the matching index on the next line; perform needs
	 * both to get base units. After perform, outputVolts holds the scaled number that was
	 * displayed, not volts.
	 */
	double vinValue=1.0,resistor1Value=1.0,resistor2Value=1.0,outputVolts;
	/**
	 * Spinner positions, used directly as indexes into val, resis and voltag.
	 */
	int vinUnitIndex=0,resistor1UnitIndex=0,resistor2UnitIndex=0;
	/**
	 * Power-of-ten exponent for each unit index: base, nano, micro, milli, kilo, mega, giga. For
	 * example, index 4 with value 2.2 means 2.2·10^3.
	 */
	int val[]={0,-9,-6,-3,3,6,9};
	/**
	 * Labels in the same index order as val; resis is used for R1 and R2, voltag for Vin.
	 */
	String resis[]={"\u03a9","n\u03a9","\u00B5\u03a9","m\u03a9","k\u03a9","M\u03a9","g\u03a9"};
	String voltag[]={"V","nV","\u00B5V","mV","kV","MV","gV"};
	double voltageGain=1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noninverting);
		
		//Initializing Texviews and Buttons
		vinButton=(Button) findViewById(R.id.textView4);
		resistor1Button=(Button) findViewById(R.id.diffr1);
		resistor2Button=(Button) findViewById(R.id.textView3);
		// These two views are written by perform and by onRestoreInstanceState.
		gainText=(TextView) findViewById(R.id.volgaina);
	    outputText=(TextView) findViewById(R.id.textView5);
		
		
       //Vin button on click listener
		vinButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			    	LayoutInflater li = LayoutInflater.from(Ninvert.this);
					// Inflated with no parent; the dialog takes it over through setView.
					View promptsView = li.inflate(R.layout.popupfr, null, false);
					AlertDialog.Builder adb = new AlertDialog.Builder(Ninvert.this);
					codepop  = (EditText) promptsView.findViewById(R.id.editpopce);
					popspin = (Spinner) promptsView.findViewById(R.id.spinner1ce);
					// The Vin dialog fills its spinner from ohmvolt, while both resistor dialogs
					// use ohmresistance; the chosen position indexes voltag and val.
					ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Ninvert.this, R.array.ohmvolt, android.R.layout.simple_spinner_item);
					adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
					popspin.setAdapter(adapt);
            	
					adb.setView(promptsView);
					// Not cancelable, so back or an outside tap does not close it; only OK or
					// CANCEL does.
					adb.setCancelable(false);
				
					adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
						String le=codepop.getText().toString();
						// An empty entry, or text that is not a number, leaves the value, unit and
						// result unchanged.
						if(le.compareTo("")!=0){
							// Appending a point makes indexOf return the full length when the text
							// has none, so len counts the characters before the first point. For
							// example, "-12.5" gives 3 and "250000" gives 6.
							int len=(le+".").indexOf('.');
						    try{
						    // If parsing fails, the handler returns before the unit index or the
						    // label is touched.
						    vinValue=Double.parseDouble(le);
						    }catch(NumberFormatException e){
						    return;
						    }
						    vinUnitIndex=popspin.getSelectedItemPosition();
						    // The length counts the characters before the decimal point, a sign
						    // included. A six-character entry is divided by 1000 and moved up one
						    // unit, with base jumping to kilo. A mega entry longer than five
						    // characters is also divided by 1000 and moved to giga. For example,
						    // "250000" in the base unit becomes 250.00 kV.
						    if((len>5 && len<7 && vinUnitIndex!=6)||((len>5 && vinUnitIndex==5))){
						      vinValue/=1000;
						      if(vinUnitIndex==0){vinUnitIndex=4;}
								else{vinUnitIndex = (vinUnitIndex == 3) ? 0 : vinUnitIndex + 1;}
						    } else if(len>=7 && vinUnitIndex!=6 && vinUnitIndex!=5){vinValue/=1000000;
						      if(vinUnitIndex==0) {vinUnitIndex=5;}
								else{vinUnitIndex = (vinUnitIndex == 2) ? 0 : (vinUnitIndex == 3) ? 4 : vinUnitIndex + 2;}
						    }
						// The label shows two decimals, so the displayed value is rounded while
						// vinValue keeps full precision.
						vinButton.setText("Vin\n"+String.format("%.2f", vinValue)+voltag[vinUnitIndex]);
						// perform reads all three stored values, so the result refreshes after
						// each OK, using 1.0 in the base unit for any quantity not yet entered.
						perform();} } });
            	
					adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,int id) {
						// Cancelling leaves all fields and labels as they were.
						dialog.cancel(); } });
            	
					adb.create();
					adb.show();
			}
		});
		
		//Resistor value dialog for Resistor1 button
		    resistor1Button.setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View view) {
		            //Inflate custom popup layout
		            LayoutInflater li = LayoutInflater.from(Ninvert.this);
		            View promptsView = li.inflate(R.layout.popupfr, null, false);
		            AlertDialog.Builder adb = new AlertDialog.Builder(Ninvert.this);
		            codepop  = (EditText) promptsView.findViewById(R.id.editpopce);
		            popspin = (Spinner) promptsView.findViewById(R.id.spinner1ce);
		            
		            //Using array to custom fill in spinner
		            ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Ninvert.this, R.array.ohmresistance, android.R.layout.simple_spinner_item);
		            adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		            popspin.setAdapter(adapt);
		            adb.setView(promptsView);
		            adb.setCancelable(false);

		            adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		                @Override
		                public void onClick(DialogInterface dialog, int id) {
		                    //Obtain input data
		                    String le=codepop.getText().toString();
		                    if(le.compareTo("")!=0){
		                        int len=(le+".").indexOf('.');
		                        try{
		                        resistor1Value=Double.parseDouble(le);
		                        }catch(NumberFormatException e){
		                        return;
		                        }
		                        resistor1UnitIndex=popspin.getSelectedItemPosition();
		                        //Inputs with more than 5 characters before the point are scaled down and shown with a larger unit
		                        if((len>5 && len<7 && resistor1UnitIndex!=6)||((len>5 && resistor1UnitIndex==5))){
		                            resistor1Value/=1000;
		                            if(resistor1UnitIndex==0){
		                                resistor1UnitIndex=4;
		                            }
		                            else{resistor1UnitIndex = (resistor1UnitIndex == 3) ? 0 : resistor1UnitIndex + 1;}
		                        } else if(len>=7 && resistor1UnitIndex!=6 && resistor1UnitIndex!=5){resistor1Value/=1000000;
		                            if(resistor1UnitIndex==0) {resistor1UnitIndex=5;}
		                            else{resistor1UnitIndex = (resistor1UnitIndex == 2) ? 0 : (resistor1UnitIndex == 3) ? 4 : resistor1UnitIndex + 2;}
		                        }
		                        resistor1Button.setText("R1\n"+String.format("%.2f", resistor1Value)+resis[resistor1UnitIndex]);
		                        perform();} } });

		            adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
		                @Override
		                public void onClick(DialogInterface dialog,int id) {
		                    dialog.cancel(); } });

		            adb.create();
		            adb.show();
		        }
		    });
		    
		    //Resistor value dialog for Resistor2 button
			resistor2Button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					//Inflate custom popup layout
					LayoutInflater li = LayoutInflater.from(Ninvert.this);
					View promptsView = li.inflate(R.layout.popupfr, null, false);
					AlertDialog.Builder adb = new AlertDialog.Builder(Ninvert.this);
					codepop  = (EditText) promptsView.findViewById(R.id.editpopce);
					popspin = (Spinner) promptsView.findViewById(R.id.spinner1ce);

					//Using array to custom fill in spinner
					ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Ninvert.this, R.array.ohmresistance, android.R.layout.simple_spinner_item);
					adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
					popspin.setAdapter(adapt);
					adb.setView(promptsView);
					adb.setCancelable(false);

					adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							//Obtain input data
							String le=codepop.getText().toString();
							if(le.compareTo("")!=0){
								int len=(le+".").indexOf('.');
								try{
								resistor2Value=Double.parseDouble(le);
								}catch(NumberFormatException e){
								return;
								}
								resistor2UnitIndex=popspin.getSelectedItemPosition();
								//Inputs with more than 5 characters before the point are scaled down and shown with a larger unit
								if((len>5 && len<7 && resistor2UnitIndex!=6)||((len>5 && resistor2UnitIndex==5))){
									resistor2Value/=1000;
									if(resistor2UnitIndex==0){
										resistor2UnitIndex=4;
									}
									else{resistor2UnitIndex = (resistor2UnitIndex == 3) ? 0 : resistor2UnitIndex + 1;}
								} else if(len>=7 && resistor2UnitIndex!=6 && resistor2UnitIndex!=5){resistor2Value/=1000000;
									if(resistor2UnitIndex==0) {resistor2UnitIndex=5;}
									else{resistor2UnitIndex = (resistor2UnitIndex == 2) ? 0 : (resistor2UnitIndex == 3) ? 4 : resistor2UnitIndex + 2;}
								}
								// onSaveInstanceState stores this label under key "R".
								resistor2Button.setText("R2\n"+String.format("%.2f", resistor2Value)+resis[resistor2UnitIndex]);
								perform();} } });

					adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,int id) {
							dialog.cancel(); } });

					adb.create();
					adb.show();
				}
			});
	}
	
	//perform method
    void perform(){
        //Output Voltage        Vout=Vin*(R2+R1)/R1
        outputVolts=(vinValue*Math.pow(10,val[vinUnitIndex]))*((resistor2Value*Math.pow(10,val[resistor2UnitIndex]))+(resistor1Value*Math.pow(10,val[resistor1UnitIndex])))/(resistor1Value*Math.pow(10,val[resistor1UnitIndex]));
        // Dividing by Vin in volts cancels the input, so the gain equals (R2+R1)/R1 in base units
        // whatever Vin's prefix. For example, R1 1 kΩ and R2 9 kΩ give 10.
        voltageGain=outputVolts/(vinValue*Math.pow(10,val[vinUnitIndex]));
        // The display ranges are tested in order on the result's size, using upper bounds of
        // 9·10^n, so a negative result gets the prefix of its size. A zero result falls into the
        // nano branch.
        double size=Math.abs(outputVolts);
        // Worked case: Vin 2 V, R1 1 kΩ and R2 9 kΩ give 2·(9000+1000)/1000 = 20 V. Size 20 fails
        // the first four tests and lands in the 1-to-1000 branch, shown as "20.00 V" with gain
        // "10.000".
        if(size<=9*Math.pow(10, -9)){
            outputVolts=outputVolts*Math.pow(10, 9);
            outputText.setText("Vout\n"+String.format("%.2f", outputVolts)+" nV");
        }
        else if(size<=9*Math.pow(10, -6) && size>9*Math.pow(10, -9)){
            outputVolts=outputVolts*Math.pow(10, 6);
            outputText.setText("Vout\n"+String.format("%.2f", outputVolts)+" \u00B5V");
        }
        else if(size<=9*Math.pow(10, -3) && size>9*Math.pow(10, -6)){outputVolts=outputVolts*Math.pow(10, 3);
            outputText.setText("Vout\n"+String.format("%.2f", outputVolts)+" mV");
        }

        else if(size<=9*Math.pow(10, 0) && size>9*Math.pow(10, -3)){outputVolts=outputVolts*Math.pow(10, 0);
            outputText.setText("Vout\n"+String.format("%.2f", outputVolts)+" V");
        }

        else if(size>Math.pow(10, 0) && size<=Math.pow(10, 3) ){outputVolts=outputVolts/Math.pow(10, 0);
            outputText.setText("Vout\n"+String.format("%.2f", outputVolts)+" V");
        }
        else if(size>Math.pow(10, 3) && size<Math.pow(10, 6)){outputVolts=outputVolts/Math.pow(10, 3);
            outputText.setText("Vout\n"+String.format("%.2f", outputVolts)+" Kv");
        }
        else if(size>=Math.pow(10, 6) && size<Math.pow(10,9) ){outputVolts=outputVolts/Math.pow(10, 6);
            outputText.setText("Vout\n"+String.format("%.2f", outputVolts)+" Mv");
        }
        else if(size>=Math.pow(10, 9)){outputVolts=outputVolts/Math.pow(10, 9);
            outputText.setText("Vout\n"+String.format("%.2f", outputVolts)+" Gv");
        }

        // The gain gets three decimals, against two for the voltages.
        gainText.setText("Voltage Gain \n"+String.format("%.3f", voltageGain));
    }	
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The label texts are stored so the screen reappears as it was without rerunning perform.
		outState.putString("V", vinButton.getText().toString());
		outState.putString("I", resistor1Button.getText().toString());
		outState.putString("R", resistor2Button.getText().toString());
		outState.putString("P", outputText.getText().toString());
		outState.putString("P1", gainText.getText().toString());
		
		//values
		outState.putDouble("cu", vinValue);
		outState.putInt("cuu", vinUnitIndex);
		outState.putDouble("vo", resistor1Value);
		outState.putInt("vou", resistor1UnitIndex);
		outState.putDouble("po", resistor2Value);
		outState.putInt("pou", resistor2UnitIndex);
		
		super.onSaveInstanceState(outState);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// Reads the keys written in onSaveInstanceState. This runs after onCreate, so the view
		// fields are already set.
		String sv=savedInstanceState.getString("V");
		String si=savedInstanceState.getString("I");
		String sr=savedInstanceState.getString("R");
		String sp=savedInstanceState.getString("P");

        /* Restore the stored values and units */
		vinValue=savedInstanceState.getDouble("cu");
		vinUnitIndex=savedInstanceState.getInt("cuu");
		resistor1Value=savedInstanceState.getDouble("vo");
		resistor1UnitIndex=savedInstanceState.getInt("vou");
		resistor2Value=savedInstanceState.getDouble("po");
		resistor2UnitIndex=savedInstanceState.getInt("pou");
		
		vinButton.setText(sv);
		resistor1Button.setText(si);
		resistor2Button.setText(sr);
		outputText.setText(sp);
		gainText.setText(savedInstanceState.getString("P1"));
		
		super.onRestoreInstanceState(savedInstanceState);
	} 

}
