/*
 * Computes the unknown resistance of a balanced bridge from three resistor values entered through
 * pop-up dialogs, and shows it on a result button in a unit picked by magnitude. Each resistor
 * button opens the same dialog layout. Its OK handler parses the number, reads the unit from a
 * spinner, moves long entries to a larger prefix, relabels the button and calls perform. Each
 * value is held as a number plus a unit index into exponents and resistanceUnits. Labels, values
 * and units go into the saved instance state and are read back on restore.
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
import com.purplebrain.adbuddiz.sdk.AdBuddiz;

public class Wseee extends Activity {
	
	Button r1Button;
	Button r2Button;
	Button r3Button;
	
	Button resultButton;
	
	TextView textR4; 
	TextView textR; 
	
	/**
	 * These are shared by all three dialogs and reassigned whenever one is built, so the OK
	 * handlers read whichever dialog was built last.
	 */
	EditText codePopup;
	Spinner popupSpinner;
	
	/**
	 * Each resistor starts at 1 Ω (value 1, unit 0), so entering only R3 = 470 Ω gives Rx = 470 ×
	 * 1 / 1 = 470 Ω.
	 */
	double r1Value = 1;
	double r2Value = 1;
	double r3Value = 1;
	
	/**
	 * Unit indices are spinner positions used directly into exponents and resistanceUnits, so the
	 * ohmresistance entries must follow the order Ω, nΩ, µΩ, mΩ, kΩ, MΩ, gΩ.
	 */
	int r1Unit = 0;
	int r2Unit = 0;
	int r3Unit = 0;
	
	double rxValue;
	
	double gain = 1;
	
	/**
	 * These are the powers of ten for each unit index. Index 4 (kΩ) maps to 3, so 2.2 kΩ becomes
	 * 2.2 × 10^3 = 2200 Ω in perform.
	 */
	int[] exponents = {0, -9, -6, -3, 3, 6, 9};
	
	String resistanceUnits[] = {"\u03A9", "n\u03A9", "\u00B5\u03A9", "m\u03A9", "k\u03A9", "M\u03A9", "g\u03A9"};
	
	String voltageUnits[] = {"V", "nV", "\u00B5V", "mV", "kV", "MV", "gV"};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
			super.onCreate(savedInstanceState);
			
			setContentView(R.layout.wsbridge);
			r1Button = (Button)findViewById(R.id.r1);
			r2Button = (Button)findViewById(R.id.r2);
			r3Button = (Button)findViewById(R.id.r3);
			resultButton = (Button)findViewById(R.id.yu);
			  
			
			// Both ad calls run in each onCreate, so they repeat whenever the activity is
			// recreated.
			AdBuddiz.cacheAds(this);
			
			AdBuddiz.showAd(this); 
			
	
		r1Button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {	
				LayoutInflater li = LayoutInflater.from(Wseee.this);
				View popupView = li.inflate(R.layout.popupfr, null, false);
				
				
				AlertDialog.Builder builder = new AlertDialog.Builder(Wseee.this);
				 
				
				
				codePopup = (EditText)popupView.findViewById(R.id.editpopce);
				popupSpinner = (Spinner)popupView.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(Wseee.this, R.array.ohmresistance, android.R.layout.simple_spinner_item);
				adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popupSpinner.setAdapter(adapter);	
				
				builder.setView(popupView);	
				
				// Back presses and taps outside do not dismiss the dialog; only OK or CANCEL
				// closes it.
				builder.setCancelable(false);
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {	
							String le = codePopup.getText().toString();
							// Empty or non-numeric input leaves the previous R1 and the result
							// unchanged.
							if(le.compareTo("")!=0){
								// The length counts the characters before the decimal point, a
								// sign included.
								int len = (le + ".").indexOf('.');
								try{
									r1Value = Double.parseDouble(le);
								}catch(NumberFormatException e){
									return;
								}
								r1Unit = popupSpinner.getSelectedItemPosition();
								
								// long entries are moved to a larger unit prefix
								if((len>5 && len<7 && r1Unit!=6) || (len>5 && r1Unit==5)){
									
									// This branch is taken when the integer part has exactly six
									// characters and the unit is not gΩ, or six or more with MΩ.
									// For example, 250000 Ω becomes 250 kΩ, and 1234567 MΩ moves
									// only one step to 1234.57 gΩ. A gΩ entry matches neither
									// branch and stays as typed.
									r1Value = r1Value/1000;
									
									// This steps up one prefix: Ω jumps to kΩ (index 4), mΩ drops
									// back to Ω (index 0), and nΩ, µΩ, kΩ and MΩ move to the next
									// index.
									if(r1Unit==0)
										r1Unit = 4;
									else
										r1Unit = r1Unit==3 ? 0 : r1Unit+1;									
								}
								else if (len>=7 && r1Unit!=6 && r1Unit!=5){
									
									// Seven or more integer characters with a unit below MΩ shift
									// by six powers of ten, so 1500000 Ω becomes 1.5 MΩ.
									r1Value = r1Value/1000000;
									
									// This moves two prefixes up: Ω goes to MΩ (5), µΩ to Ω (0),
									// mΩ to kΩ (4), and nΩ or kΩ advance by two, to mΩ or gΩ.
									if(r1Unit==0)
										r1Unit = 5;
									else
										r1Unit = r1Unit==2 ? 0 : r1Unit==3 ? 4 : r1Unit+2;	
								}
								
								// The label shows two decimals, so 0.004 in a unit appears as
								// 0.00, while perform still uses the exact stored value.
								r1Button.setText("R1\n" + String.format("%.2f", r1Value)+ resistanceUnits[r1Unit] );
								perform();
							}
					}
				});
				builder.setNegativeButton(
						"CANCEL",
						new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Cancelling leaves the stored value, the unit and every label
								// untouched.
								dialog.cancel();
							}
						}
						);
				builder.create();
				builder.show();
				
			}
		});
		
	
		
		r2Button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {	
				LayoutInflater li = LayoutInflater.from(Wseee.this);
				View popupView = li.inflate(R.layout.popupfr, null, false);
				
				
				AlertDialog.Builder builder = new AlertDialog.Builder(Wseee.this);
				
			
				codePopup = (EditText)popupView.findViewById(R.id.editpopce);
				popupSpinner = (Spinner)popupView.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(Wseee.this, R.array.ohmresistance, android.R.layout.simple_spinner_item);
				adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popupSpinner.setAdapter(adapter);	
				
				builder.setView(popupView);	
				
				builder.setCancelable(false);
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {	
									// This repeats the R1 handler's parsing and prefix rescaling,
									// writing r2Value and r2Unit instead.
									String le = codePopup.getText().toString();
							if(le.compareTo("")!=0){
									int len = (le + ".").indexOf('.');
									try{
										r2Value = Double.parseDouble(le);
									}catch(NumberFormatException e){
										return;
									}
									r2Unit = popupSpinner.getSelectedItemPosition();
								
								if((len>5 && len<7 && r2Unit!=6) || (len>5 && r2Unit==5)){
									
									r2Value = r2Value/1000;
									
									if(r2Unit==0)
										r2Unit = 4;
									else
										r2Unit = r2Unit==3 ? 0 : r2Unit+1;									
								}
								else if (len>=7 && r2Unit!=6 && r2Unit!=5){
									
									r2Value = r2Value/1000000;
									
									if(r2Unit==0)
										r2Unit = 5;
									else
										r2Unit = r2Unit==2 ? 0 : r2Unit==3 ? 4 : r2Unit+2;	
								}
								
								r2Button.setText("R2\n" + String.format("%.2f", r2Value)+ resistanceUnits[r2Unit] );
									perform();
							}
					}
				});
				
				builder.setNegativeButton(
						"CANCEL",
						new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.cancel();
							}
						}
						);
				builder.create();
				builder.show();
				
			}
		});
		
		
		r3Button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {	
				LayoutInflater li = LayoutInflater.from(Wseee.this);
				View popupView = li.inflate(R.layout.popupfr, null, false);
				
				
				AlertDialog.Builder builder = new AlertDialog.Builder(Wseee.this);
				
				
				codePopup = (EditText)popupView.findViewById(R.id.editpopce);
				popupSpinner = (Spinner)popupView.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(Wseee.this, R.array.ohmresistance, android.R.layout.simple_spinner_item);
				adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popupSpinner.setAdapter(adapter);	
				
				builder.setView(popupView);	
				
				builder.setCancelable(false);
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {	
									// This repeats the R1 handler's parsing and prefix rescaling,
									// writing r3Value and r3Unit instead.
									String le = codePopup.getText().toString();
							if(le.compareTo("")!=0){
									int len = (le + ".").indexOf('.');
									try{
										r3Value = Double.parseDouble(le);
									}catch(NumberFormatException e){
										return;
									}
									r3Unit = popupSpinner.getSelectedItemPosition();
								
								if((len>5 && len<7 && r3Unit!=6) || (len>5 && r3Unit==5)){
									
									r3Value = r3Value/1000;
									
									if(r3Unit==0)
										r3Unit = 4;
									else
										r3Unit = r3Unit==3 ? 0 : r3Unit+1;									
								}
								else if (len>=7 && r3Unit!=6 && r3Unit!=5){
									
									r3Value = r3Value/1000000;
									
									if(r3Unit==0)
										r3Unit = 5;
									else
										r3Unit = r3Unit==2 ? 0 : r3Unit==3 ? 4 : r3Unit+2;	
								}
								
								r3Button.setText("R3\n" + String.format("%.2f", r3Value)+ resistanceUnits[r3Unit] );
									perform();
							}
					}
				});
				
				builder.setNegativeButton(
						"CANCEL",
						new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.cancel();
							}
						}
						);
				builder.create();
				builder.show();
				
			}
		});
		
		
}
	

	/**
	 * Converts each stored value to ohms with its exponent and applies the balance formula. It
	 * then picks a display unit by magnitude, writes the text to resultButton and leaves rxValue
	 * holding the scaled number, not ohms. Example: R1 = 1 kΩ, R2 = 2.2 kΩ and R3 = 470 Ω give 470
	 * × 2200 / 1000 = 1034 Ω, shown as 1.03 kΩ.
	 */
	void perform(){
		 
		// bridge balance: Rx = R3 * R2 / R1
		rxValue = (r3Value*Math.pow(10, exponents[r3Unit]))*(r2Value*Math.pow(10, exponents[r2Unit]))/ (r1Value*Math.pow(10, exponents[r1Unit]));
		
		
		// Every result at or below 9 nΩ, zero and negative results included, is shown in nΩ with
		// three decimals.
		if(rxValue<=Math.pow(10, -9)*9){
			rxValue = rxValue*Math.pow(10, 9);
			resultButton.setText("Unknown resistance\nRx =" + String.format("%.3f",rxValue)+" n\u03A9");
			
		}else if(rxValue<=Math.pow(10, -6)*9 && rxValue>Math.pow(10, -9)*9){
			// Each lower band runs from 9 of one prefix to 9 of the next. For example, 0.005 Ω
			// lies in (9 µΩ, 9 mΩ] and shows as 5.00 mΩ.
			rxValue = rxValue*Math.pow(10, 6);
			resultButton.setText("Unknown resistance\nRx =" + String.format("%.2f",rxValue)+"\u00B5\u03A9");
			
		}else if(rxValue<=Math.pow(10, -3)*9 && rxValue>Math.pow(10, -6)*9){
			rxValue = rxValue*Math.pow(10, 3);
			resultButton.setText("Unknown resistance\nRx =" + String.format("%.2f",rxValue)+"m\u03A9");
			
		}else if(rxValue<=Math.pow(10, 0)*9 && rxValue>Math.pow(10, -3)*9){
			// Results from just above 9 mΩ up to 9 Ω print in Ω here. Larger ones fall to the next
			// branch, which also uses Ω up to 1000 inclusive, so 1000 Ω shows as 1000.00Ω.
			rxValue = rxValue*Math.pow(10, 0);
			resultButton.setText("Unknown resistance\nRx =" + String.format("%.2f",rxValue)+"\u03A9");
			
		}else if(rxValue>Math.pow(10, 0) && rxValue<=Math.pow(10, 3)){
			rxValue = rxValue/Math.pow(10, 0);
			resultButton.setText("Unknown resistance\nRx =" + String.format("%.2f",rxValue)+"\u03A9");
			
		}else if(rxValue>Math.pow(10, 3) && rxValue<Math.pow(10, 6)){
			// Results above 1000 and below a million ohms use kΩ, so 47000 Ω shows as 47.00 kΩ.
			rxValue = rxValue/Math.pow(10, 3);
			resultButton.setText("Unknown resistance\nRx =" + String.format("%.2f",rxValue)+"k\u03A9");
			
		}else if(rxValue>=Math.pow(10, 6) && rxValue<Math.pow(10, 9)){
			rxValue = rxValue/Math.pow(10, 6);
			resultButton.setText("Unknown resistance\nRx =" + String.format("%.2f",rxValue)+"M\u03A9");
			
		}
		else if(rxValue>=Math.pow(10, 9)){
			// A zero R1 with positive R2 and R3 makes the quotient infinite, and it lands here. A
			// 0/0 quotient gives NaN, which fails every comparison and leaves the previous result
			// text in place.
			rxValue = rxValue/Math.pow(10, 9);
			resultButton.setText("Unknown resistance\nRx =" + String.format("%.2f",rxValue)+"G\u03A9");
					
		}
	
	}
	
	 /**
	  * Stores the four labels alongside each value and unit pair, so the screen can be rebuilt
	  * without recomputing. rxValue is not saved because perform derives it again on the next
	  * entry.
	  */
	 @Override
	    protected void onSaveInstanceState(Bundle savedInstanceState) {
	        savedInstanceState.putString("V", r1Button.getText().toString());
	        savedInstanceState.putString("I", r2Button.getText().toString());
	        savedInstanceState.putString("R", r3Button.getText().toString());
	        savedInstanceState.putString("P", resultButton.getText().toString());	      	        
	        savedInstanceState.putDouble("cu", r1Value);
	        savedInstanceState.putInt("cuu", r1Unit);   	       
	        savedInstanceState.putDouble("vo", r2Value);
	        savedInstanceState.putInt("vou", r2Unit);
	        savedInstanceState.putDouble("po", r3Value);
	        savedInstanceState.putInt("pou", r3Unit);
	        super.onSaveInstanceState(savedInstanceState);
	    }

	    @Override
	    protected void onRestoreInstanceState(Bundle savedInstanceState) {
	        // Always call the superclass so it can restore the view hierarchy
	        String sv = savedInstanceState.getString("V");
	        String si = savedInstanceState.getString("I");
	        String sr = savedInstanceState.getString("R");
	        String sp = savedInstanceState.getString("P");
	        
	        // The numbers must come back with the labels, or the next perform would combine
	        // restored text with the default 1 Ω values.
	        r1Value = savedInstanceState.getDouble("cu");
	        r1Unit = savedInstanceState.getInt("cuu");
	        r2Value = savedInstanceState.getDouble("vo");
	        r2Unit = savedInstanceState.getInt("vou");
	        r3Value = savedInstanceState.getDouble("po");
	        r3Unit = savedInstanceState.getInt("pou");
	        
			
			// Keys V, I, R and P hold the R1, R2, R3 and result labels, as onSaveInstanceState
			// stored them.
			r1Button.setText(sv);
			r2Button.setText(si);
			r3Button.setText(sr);
			resultButton.setText(sp);

	        super.onRestoreInstanceState(savedInstanceState);
	    }
	
}
