/*
 * Provides an LC resonance calculator screen with three buttons, each opening a popup that holds a
 * number field and a unit spinner. Entering a capacitance or an inductance recomputes the resonant
 * frequency f = 1/(2π√(LC)) through perform(). Entering a frequency first asks whether to solve
 * for capacitance or inductance. Each computed value is rescaled to a readable unit, and the
 * scaled number and its unit index are written back into the shared fields, so later calculations
 * convert them to base units through val. Button labels and values are carried across activity
 * recreation through the saved instance state.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.electrobuddy.R;

public class Resonance extends Activity {
	Button capacitanceButton;
	Button inductanceButton;
	Button resonanceButton;
	
	/**
	 * Scratch result shared by perform() and inductanceFromFrequency(); it has no meaning between calls.
	 */
	double workValue;
	
	/**
	 * These point to the views of whichever popup was opened most recently, and each OK handler
	 * reads the input through these fields rather than through locals.
	 */
	EditText codepop;
	Spinner popspin;
	
	/**
	 * Each magnitude is held in the unit named by its matching unit index, not in base units, and
	 * multiplying by 10^val[unit] gives farads, henries or hertz.
	 */
	double capacitance=1;
	double inductance=1;
	double spareDouble=1;
	int capacitanceUnit=0;
	int inductanceUnit=0;
	int spareInt=0;
	double frequency=.15;
	int frequencyUnit=0;
	int spareIntCe=0;
	
	String resis[]= {"Ω", "nΩ", "µΩ", "mΩ", "kΩ", "MΩ", "gΩ"};
	String inductanceUnits[]= {"H", "nH", "µH", "mH", "kH", "MH", "gH"};
	String capacitanceUnits[]= {"F", "nF", "µF", "mF", "kF", "MF", "gF"};
	String frequencyUnits[] = {"Hz" , "nHz" , "µHz" , "mHz", "kHz" , "MHz", "gHz" };
	
	/**
	 * Gives the power of ten for each unit index, in the same order as the unit arrays, so index 4
	 * (kilo) gives 10^3 and index 1 (nano) gives 10^-9.
	 */
	int val[]= {0,-9,-6,-3,3,6,9};


	double spareGain=1;
	int spareIntR;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.resonance);
		// The button fields are bound here before any listener or onRestoreInstanceState touches
		// them.
		capacitanceButton=(Button)findViewById(R.id.frequency);
		inductanceButton=(Button)findViewById(R.id.timeperiod);
		resonanceButton=(Button)findViewById(R.id.rcf);
		
		capacitanceButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				LayoutInflater li = LayoutInflater.from(Resonance.this); // Inflate the popup layout
                View pv = li.inflate(R.layout.popupfr, null, false);
                AlertDialog.Builder adb = new AlertDialog.Builder(Resonance.this);  // Create the Dialog here
                codepop=(EditText)pv.findViewById(R.id.editpopce);
                popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
                
                // The spinner position is later used directly as an index into val and the unit
                // arrays, so the entries of this array resource must follow that same order.
                ArrayAdapter<CharSequence> adapt= ArrayAdapter.createFromResource(Resonance.this, R.array.ohmcapa, android.R.layout.simple_spinner_item);
                
                adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                popspin.setAdapter(adapt);
                
                adb.setView(pv); // show popup in dialog
                // With cancelling turned off, the popup closes only through OK or CANCEL.
                adb.setCancelable(false);
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String le=codepop.getText().toString();
                        // Pressing OK on a blank field, or on text that is not a number, is a
                        // no-op.
                        if(le.compareTo("")!=0) {
                      	  try{
                      	  // The value is stored before the unit is read, and a parse failure
                      	  // returns before either field changes, so the earlier capacitance and
                      	  // unit stay in place.
                      	  capacitance=Double.parseDouble(le);
                      	  }catch(NumberFormatException e){
                      	  return;
                      	  }
                      	  capacitanceUnit=popspin.getSelectedItemPosition();
                      	capacitanceButton.setText("Capacitance(C)\n " + capacitance + capacitanceUnits[capacitanceUnit]);
                  			// Recomputes the frequency from the new capacitance and whatever
                  			// inductance is currently stored.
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
		
		// Follows the same flow as the capacitance button, but writes inductance and
		// inductanceUnit instead.
		inductanceButton.setOnClickListener(new OnClickListener() {	
			@Override
			public void onClick(View arg0) {
				LayoutInflater li = LayoutInflater.from(Resonance.this); // Inflate the popup layout
                View pv = li.inflate(R.layout.popupfr, null, false);
                AlertDialog.Builder adb = new AlertDialog.Builder(Resonance.this);  // Create the Dialog here
             
                codepop=(EditText)pv.findViewById(R.id.editpopce);
                popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
                
                ArrayAdapter<CharSequence> adapt= ArrayAdapter.createFromResource(Resonance.this, R.array.ohmindu, android.R.layout.simple_spinner_item);
                
                adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                popspin.setAdapter(adapt);
                
                adb.setView(pv); // show popup in dialog
                adb.setCancelable(false);
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                @Override
                    public void onClick(DialogInterface dialog, int which) {
                	  String le=codepop.getText().toString();
                      if(le.compareTo("")!=0) {
                    	  try{
                    	  inductance=Double.parseDouble(le);
                    	  }catch(NumberFormatException e){
                    	  return;
                    	  }
                    	  inductanceUnit=popspin.getSelectedItemPosition();
                    	  inductanceButton.setText("Inductance(L)\n " + inductance + inductanceUnits[inductanceUnit]);
                			// Recomputes the frequency from the stored capacitance and the new
                			// inductance.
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
		
		// A frequency entry takes two dialogs: this popup collects the number and unit, and its OK
		// opens a chooser for which quantity to solve.
		resonanceButton.setOnClickListener(new OnClickListener() {
	
			@Override
			public void onClick(View arg0) {
				LayoutInflater li = LayoutInflater.from(Resonance.this); // Inflate the popup layout
	            View pv = li.inflate(R.layout.popupfr, null, false);
	            AlertDialog.Builder adb = new AlertDialog.Builder(Resonance.this);  // Create the Dialog here
	            codepop=(EditText)pv.findViewById(R.id.editpopce);
	            popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
	             
	            ArrayAdapter<CharSequence> adapt= ArrayAdapter.createFromResource(Resonance.this, R.array.ohmfreq, android.R.layout.simple_spinner_item);
	             
	            adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
	            popspin.setAdapter(adapt);
	             
	            adb.setView(pv); // show popup in dialog
	            adb.setCancelable(false);
	            adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	
	            @Override
	                public void onClick(DialogInterface dialog, int which) {
					    // The frequency text is not parsed here; it is read only once a choice is
					    // made, so cancelling the chooser leaves frequency and its label
					    // unchanged.
					    AlertDialog.Builder builderSingle = new AlertDialog.Builder(Resonance.this);
	
				        builderSingle.setTitle("Select value to calculate");
	
				        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Resonance.this, android.R.layout.select_dialog_singlechoice);
				        arrayAdapter.add("Capacitance");
				        arrayAdapter.add("Inductance");
	
				        builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
				            @Override
				            public void onClick(DialogInterface dialog, int which) {
				                dialog.dismiss();
				            }
				        });
				
				        // Chooser position 0 is Capacitance and position 1 is Inductance, matching
				        // the order of the add calls above.
				        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
				            @Override
				            public void onClick(DialogInterface dialog, int which) {
				            	
				                // The popup has already closed by now, but codepop still refers to
				                // its EditText, so the text entered there is still readable.
				                String le=codepop.getText().toString();
			                    if(le.compareTo("")!=0) {
			                  	  try{
			                  	  frequency=Double.parseDouble(le);
			                  	  }catch(NumberFormatException e){
			                  	  return;
			                  	  }
			                  	  frequencyUnit=popspin.getSelectedItemPosition();
			                  	resonanceButton.setText("Resonant Frequency(fo)\n" + frequency + frequencyUnits[frequencyUnit]);
			                
			                // The solve step sits inside the non-blank check, so a blank or
			                // invalid frequency computes nothing.
			                if(which==0) 
			                {
			                	capacitanceFromFrequency();
			        			Log.e("I am here","here");
			        		}
			        		else if(which==1) 
			                {
			        			inductanceFromFrequency();
			                }
			        	 }} 
				        });
				        // show alert dialog after positive button of popup is clicked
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
	 * Converts both stored values to base units, computes the resonant frequency in hertz, and
	 * then picks a display unit by magnitude, with the first matching branch winning.
	 */
	void perform() {
		
		// Worked example: C = 1 with unit 2 (µF, 10^-6) and L = 1 with unit 3 (mH, 10^-3) gives
		// sqrt(1e-9) ≈ 3.162e-5.
		double rootLC = Math.sqrt(capacitance*inductance* Math.pow(10,val[inductanceUnit]) * Math.pow(10,val[capacitanceUnit]));
		
		
		// Continuing that example, 1/(2π·3.162e-5) ≈ 5033 Hz, which the kHz branch below turns
		// into 5.03 kHz with frequencyUnit 4.
		workValue= (1/(2*Math.PI*rootLC));
		
		
		// Each branch keeps frequency and frequencyUnit in step, so a later capacitanceFromFrequency() or
		// inductanceFromFrequency() call scales frequency back to hertz through val.
		if(workValue<=9*Math.pow(10, -9))
		{
			
			workValue=workValue*Math.pow(10,9);
			resonanceButton.setText("Resonant Frequency(fo)\n" + String.format("%.2f" , workValue ) + "nHz" );
			frequency=workValue;
			frequencyUnit =1;
	
		}
	
		
		else if(workValue<=9*Math.pow(10,-6) && workValue>9*Math.pow(10,-9))
		{
			
			workValue=workValue*Math.pow(10,6);
			resonanceButton.setText("Resonant Frequency(fo)\n" + String.format("%.2f" , workValue ) + "µHz" );
			frequency=workValue;
			frequencyUnit =2;
	 
		}
		else if(workValue<=9*Math.pow(10,-3) && workValue>9*Math.pow(10,-6))
		{
			
			workValue=workValue*Math.pow(10,3);
			resonanceButton.setText("Resonant Frequency(fo)\n" + String.format("%.2f" , workValue ) + "mHz" );
			frequency=workValue;
			frequencyUnit =3;

		}
		else if(workValue<=9*Math.pow(10,0) && workValue>9*Math.pow(10,-3))
		{
			
			workValue=workValue*Math.pow(10,0);
			resonanceButton.setText("Resonant Frequency(fo)\n" + String.format("%.2f" , workValue ) + "Hz" );
			frequency=workValue;
			frequencyUnit =0;
	

		}
		else if(workValue>Math.pow(10,0) && workValue<=Math.pow(10,3))
		{
			
			// Values from 1 to 9 Hz are already taken by the branch above, so this branch only
			// handles values above 9 and up to 1000 Hz; both branches display plain Hz with unit
			// 0.
			workValue=workValue/Math.pow(10,0);
			resonanceButton.setText("Resonant Frequency(fo)\n" + String.format("%.2f" , workValue ) + "Hz" );
			frequency=workValue;
			frequencyUnit =0;
		}
		else if(workValue>Math.pow(10,3) && workValue<Math.pow(10,6))
		{
			
			workValue=workValue/Math.pow(10,3);
			resonanceButton.setText("Resonant Frequency(fo)\n" + String.format("%.2f" , workValue ) + "kHz" );
			frequency=workValue;
			frequencyUnit =4;
	
		}
		else if(workValue>=Math.pow(10,6) && workValue<Math.pow(10,9))
		{
			
			workValue=workValue/Math.pow(10,6);
			resonanceButton.setText("Resonant Frequency(fo)\n" + String.format("%.2f" , workValue ) + "MHz" );
			frequency=workValue;
			frequencyUnit =5;

		}
		else if(workValue>=Math.pow(10,9) )
		{
			
			// After division, frequency holds giga-units and unit 6 maps back through val[6] = 9.
			workValue=workValue/Math.pow(10,9);
			resonanceButton.setText("Resonant Frequency(fo)\n" + String.format("%.2f" , workValue ) + "GHz" );
			frequency=workValue;
			frequencyUnit =6;

		}
		
	}
	
	/**
	 * Solves C = 1/(4π²f²L), where 39.47841760435743 is 4π², using the stored frequency and
	 * inductance, each converted to base units through val. The result is then rescaled into
	 * capacitance and capacitanceUnit using the same thresholds as perform().
	 */
	void capacitanceFromFrequency() {
		
		// Worked example: f = 5.033 with unit 4 (kHz) and L = 1 with unit 3 (mH) gives 39.478 ×
		// 5033² × 1e-3 ≈ 1.0e6, so capacitance is about 1e-6 F.
		double denominator=39.47841760435743*frequency*Math.pow(10, val[frequencyUnit])*frequency*Math.pow(10, val[frequencyUnit])*inductance*Math.pow(10, val[inductanceUnit]);
		
		
		
		capacitance=1/denominator;
		
		
		// That 1e-6 F falls in the second branch and becomes 1.000 with unit 2 (µF). Unlike
		// perform(), each branch rescales capacitance itself rather than a separate work value.
		if(capacitance<=9*Math.pow(10, -9))
		{
			
			capacitance=capacitance*Math.pow(10,9);
			capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f" , capacitance ) + capacitanceUnits[1] );
			capacitanceUnit =1;
	
		}
	
		
		else if(capacitance<=9*Math.pow(10,-6) && capacitance>9*Math.pow(10,-9))
		{
			
			capacitance=capacitance*Math.pow(10,6);
			capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f" , capacitance ) + capacitanceUnits[2] );
			capacitanceUnit =2;
	 
		}
		else if(capacitance<=9*Math.pow(10,-3) && capacitance>9*Math.pow(10,-6))
		{
			
			capacitance=capacitance*Math.pow(10,3);
			capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f" , capacitance ) + capacitanceUnits[3] );
			capacitanceUnit =3;

		}
		else if(capacitance<=9*Math.pow(10,0) && capacitance>9*Math.pow(10,-3))
		{
			
			capacitance=capacitance*Math.pow(10,0);
			capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f" , capacitance ) + capacitanceUnits[0] );
			capacitanceUnit =0;
	

		}
		else if(capacitance>Math.pow(10,0) && capacitance<=Math.pow(10,3))
		{
			
			capacitance=capacitance/Math.pow(10,0);
			capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f" , capacitance ) + capacitanceUnits[0] );
			capacitanceUnit =0;
		}
		else if(capacitance>Math.pow(10,3) && capacitance<Math.pow(10,6))
		{
			
			capacitance=capacitance/Math.pow(10,3);
			capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f" , capacitance ) + capacitanceUnits[4] );
			capacitanceUnit =4;
	
		}
		else if(capacitance>=Math.pow(10,6) && capacitance<Math.pow(10,9))
		{
			
			capacitance=capacitance/Math.pow(10,6);
			capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f" , capacitance ) + capacitanceUnits[5] );
			capacitanceUnit =5;

		}
		else if(capacitance>=Math.pow(10,9) )
		{
			
			capacitance=capacitance/Math.pow(10,9);
			capacitanceButton.setText("Capacitance(C)\n" + String.format("%.3f" , capacitance ) + capacitanceUnits[6] );
			capacitanceUnit =6;

		}
		
	}
	
	
	/**
	 * Solves L = 1/(4π²f²C) with the stored frequency and capacitance, then normalises the result
	 * like capacitanceFromFrequency().
	 */
	void inductanceFromFrequency() {
		
		// The frequency factor is applied twice because f is squared; capacitance comes in through
		// its own unit exponent.
		double denominator=39.47841760435743*frequency*Math.pow(10, val[frequencyUnit])*frequency*Math.pow(10, val[frequencyUnit])*capacitance*Math.pow(10, val[capacitanceUnit]);
		
		
		
		inductance=1/denominator;
		
		// The unscaled henry value is copied into workValue so that each branch can rescale it and
		// then assign the result back to inductance with its unit index.
		workValue = inductance;
		
		if(workValue<=9*Math.pow(10, -9))
		{
			
			 workValue = workValue * Math.pow(10,9);
			 inductanceButton.setText("Inductance(L)\n" + String.format("%.3f" , workValue  ) + inductanceUnits[1] );
			inductance=  workValue ;
			inductanceUnit = 1 ;
	
		}
	
		
		else if( workValue <= 9*Math.pow(10,-6) && workValue >9*Math.pow(10,-9))
		{
			
			workValue=workValue*Math.pow(10,6);
			inductanceButton.setText("Inductance(L)\n" + String.format("%.2f" , workValue  ) + inductanceUnits[2]);
			inductance= workValue ;
			inductanceUnit = 2;
	 
		}
		else if( workValue  <= 9*Math.pow(10,-3) && workValue >9*Math.pow(10,-6))
		{
			
			 workValue = workValue*Math.pow(10,3);
			 inductanceButton.setText("Inductance(L)\n" + String.format("%.2f" , workValue  ) + " "+ inductanceUnits[3]);
			inductance= workValue ;
			inductanceUnit = 3;

		}
		else if( workValue  <= 9*Math.pow(10,0) && workValue >9*Math.pow(10,-3))
		{
			
			 workValue = workValue*Math.pow(10,0);
			 inductanceButton.setText("Inductance(L)\n" + String.format("%.2f" , workValue ) + inductanceUnits[0]);
			inductance= workValue ;
			inductanceUnit = 0 ;
	

		}
		else if( workValue > Math.pow(10,0) && workValue <=Math.pow(10,3))
		{
			
			 workValue=workValue/Math.pow(10,0);
			 inductanceButton.setText("Inductance(L)\n" + String.format("%.2f" ,  workValue ) + inductanceUnits[0] );
			inductance= workValue ;
			inductanceUnit = 0;
		}
		else if( workValue  > Math.pow(10,3) && workValue <Math.pow(10,6))
		{
			
			 workValue= workValue /Math.pow(10,3);
			 inductanceButton.setText("Inductance(L)\n" + String.format("%.2f" , workValue ) + "KH" );
			inductance= workValue ;
			inductanceUnit =4;
	
		}
		else if( workValue  >=Math.pow(10,6) && workValue <Math.pow(10,9))
		{
			
			workValue=workValue/Math.pow(10,6);
			inductanceButton.setText("Inductance(L)\n" + String.format("%.2f" , workValue ) + inductanceUnits[5] );
			inductance= workValue ;
			inductanceUnit =5;

		}
		else if( workValue  >= Math.pow(10,9) )
		{
			
			 workValue = workValue/Math.pow(10,9);
			 inductanceButton.setText("Inductance(L)\n" + String.format("%.2f" , workValue ) + "GH" );
			inductance = workValue ;
			inductanceUnit = 6;

		}
		
	}
	
	
	/**
	 * Saves both the visible labels and the numeric values with their unit indices; labels are not
	 * rebuilt from the numbers on restore, so both must be kept.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putString("V", capacitanceButton.getText().toString());
		outState.putString("I", inductanceButton.getText().toString());
		outState.putString("R", resonanceButton.getText().toString());
		
		outState.putDouble("cu", capacitance);
		outState.putInt("cuu", capacitanceUnit);
		outState.putDouble("vo", inductance);
		outState.putInt("vou", inductanceUnit);
		outState.putDouble("re", frequency);
		outState.putInt("reu", frequencyUnit);
		
		super.onSaveInstanceState(outState);
	}
	
	
	/**
	 * Runs after onCreate has bound the buttons, so the saved labels can be put straight back onto
	 * them.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		String sv;
		String si;
		String sr;
		
		sv=savedInstanceState.getString("V");
		si=savedInstanceState.getString("I");
		sr=savedInstanceState.getString("R");
		
		capacitance=savedInstanceState.getDouble("cu");
		capacitanceUnit=savedInstanceState.getInt("cuu");
		
		inductance=savedInstanceState.getDouble("vo");
		inductanceUnit=savedInstanceState.getInt("vou");
		
		frequency=savedInstanceState.getDouble("re");
		frequencyUnit=savedInstanceState.getInt("reu");
		
		// Restores the labels exactly as saved, which keeps them matching the restored value and
		// unit fields without calling perform().
		capacitanceButton.setText(sv);
		inductanceButton.setText(si);
		resonanceButton.setText(sr);
		
		super.onRestoreInstanceState(savedInstanceState);
	}

}
