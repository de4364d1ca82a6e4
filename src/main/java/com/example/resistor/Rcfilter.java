/*
 * Computes an RC filter's cutoff frequency with f = 1/(2πRC), or solves the same formula for R or
 * C when a frequency is entered. Three buttons each open an input dialog with a number field and a
 * unit spinner. Entering R or C recomputes the frequency. Entering a frequency opens a second
 * dialog asking which of R or C to solve for. Each quantity is held as a scaled number plus a unit
 * index, whose exponent in val turns it back into base units. Results go into the button labels,
 * and the labels and value pairs are saved and restored across recreation.
 */
package com.example.resistor;

import static java.lang.Math.PI;
import static java.lang.Math.pow;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.electrobuddy.R;

//R=1/2*PI*f*C
public class Rcfilter extends Activity{
	Button resistanceButton, capacitanceButton, resultButton;
	/**
	 * Each quantity's base-unit value is the field times 10^val[unit]. Before any entry, the
	 * defaults act as 1 Ω, 1 F and 0.15 Hz. computedFrequency is scratch space that is always
	 * rewritten before it is read.
	 */
	double computedFrequency=0, resistance=1, capacitance=1, frequency=0.15;
	/**
	 * resistanceUnit has no initializer, so it starts at 0 (ohms). Every unit index comes straight
	 * from a spinner position and is used against val and the label arrays, so each spinner
	 * array's order has to match val's order.
	 */
	int frequencyUnit=0, resistanceUnit, capacitanceUnit=0;
	/**
	 * Each dialog reassigns these two fields when it opens, and every OK handler reads whichever
	 * views were inflated last.
	 */
	EditText codepop;
	Spinner popspin;
	//power-of-ten exponent for each unit index of the spinners
	int[] val={0,-9,-6,-3,3,6,9};
	/**
	 * The label arrays run parallel to val: the label at index i belongs to exponent val[i], so
	 * index 4 pairs kΩ with 3.
	 */
	String[] resis={"Ω", "nΩ", "µΩ", "mΩ", "kΩ", "MΩ", "gΩ"};
    String[] capacitanceUnits={"F", "nF", "µF", "mF", "kF", "MF", "gF"};
    String[] frequencyUnits={"Hz", "nHz", "µHz", "mHz", "kHz", "MHz", "gHz"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.rcfilter);
		
		// The three buttons are both the dialog triggers and the output displays, since every
		// result is written into their text.
		resistanceButton =(Button)findViewById(R.id.frequency);
		capacitanceButton=(Button)findViewById(R.id.timeperiod);
		resultButton=(Button)findViewById(R.id.rcf);
		
		resistanceButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				LayoutInflater popInflater = LayoutInflater.from(Rcfilter.this);
				// A fresh popup view is inflated on each click, so the field and spinner always
				// start empty and at position 0.
				final View pv = popInflater.inflate(R.layout.popupfr, (ViewGroup)null, false);
				AlertDialog.Builder adb= new AlertDialog.Builder(Rcfilter.this);
				
				codepop = (EditText)pv.findViewById(R.id.editpopce);
				popspin = (Spinner)pv.findViewById(R.id.spinner1ce);
				
				// The order of the entries in the ohmresistance array decides which exponent each
				// spinner choice maps to through val.
				ArrayAdapter<CharSequence> adapt =ArrayAdapter.createFromResource
						(Rcfilter.this, R.array.ohmresistance, android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
			
				popspin.setAdapter(adapt);
				
				adb.setView(pv);
				// With cancelable set to false, the back key and outside taps do not close the
				// dialog; only OK or CANCEL does.
				adb.setCancelable(false);
				
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						String le = codepop.getText().toString();
						
						// Empty or non-numeric input leaves every field unchanged.
						if(le.compareTo("")!=0){
							try{
							resistance = Double.parseDouble(le);
							}catch(NumberFormatException e){
							return;
							}
							// The unit is read only after a successful parse, so a rejected entry
							// keeps the previous unit as well as the previous value.
							resistanceUnit = popspin.getSelectedItemPosition();
					
							// The formula uses the current capacitance pair. For example, 1 kΩ
							// (index 4, exponent 3) with 1 µF (index 2, exponent -6) gives
							// 1/(2π·10^-3) ≈ 159.15 Hz, which lands in the (1, 1000] band and
							// shows "159.15Hz" with frequencyUnit 0.
							computedFrequency = 1/(resistance*capacitance*2*PI* 
								pow(10,val[resistanceUnit])*pow(10,val[capacitanceUnit]));
							// The label echoes the value and unit as typed; it is not normalized
							// the way the frequency is.
							resistanceButton.setText("Resistance\n"+String.format("%.2f", resistance)+" "+resis[resistanceUnit]);
							
							// The bands pick a display unit and rescale computedFrequency into it;
							// frequency and frequencyUnit keep that rescaled pair so resistanceFromFrequency() and
							// capacitanceFromFrequency() can reuse it. The bands split at 9*10^n below 1 Hz but at
							// 10^n above it, so values from 9 to 1000 all stay in Hz.
							if(computedFrequency<=9*pow(10, -9)){
								// Multiplying by 10^9 and storing unit 1 (exponent -9) keeps
								// frequency·10^val[frequencyUnit] equal to the value in Hz. Every
								// branch below keeps that same rule.
								computedFrequency*=pow(10,9);
								resultButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"nHz");
								frequency=computedFrequency;
								frequencyUnit=1;
							}
							else if(computedFrequency<=9*pow(10, -6) && computedFrequency>9*pow(10,-9)){
								computedFrequency*=pow(10,6);
								resultButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"µHz");
								frequency=computedFrequency;
								frequencyUnit=2;
							}
							else if(computedFrequency<=9*pow(10, -3) && computedFrequency>9*pow(10,-6)){
								computedFrequency*=pow(10,3);
								resultButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"mHz");
								frequency=computedFrequency;
								frequencyUnit=3;
							}
							else if(computedFrequency<=9*pow(10, 0) && computedFrequency>9*pow(10,-3)){
								computedFrequency*=pow(10,0);
								resultButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"Hz");
								frequency=computedFrequency;
								frequencyUnit=0;
							}
							else if(computedFrequency>pow(10, 0) && computedFrequency<=pow(10,3)){
								computedFrequency/=pow(10,0);
								resultButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"Hz");
								frequency=computedFrequency;
								frequencyUnit=0;
							}
							else if(computedFrequency>pow(10, 3) && computedFrequency<pow(10,6)){
								computedFrequency/=pow(10,3);
								resultButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"KHz");
								frequency=computedFrequency;
								frequencyUnit=4;
							}
							else if(computedFrequency>=pow(10, 6) && computedFrequency<pow(10,9)){
								computedFrequency/=pow(10,6);
								resultButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"MHz");
								frequency=computedFrequency;
								frequencyUnit=5;
							}
							else if(computedFrequency>=pow(10, 9)){
								computedFrequency/=pow(10,9);
								resultButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"GHz");
								frequency=computedFrequency;
								frequencyUnit=6;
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
		
		// This follows the same flow as the resistance dialog but replaces the capacitance pair,
		// then recomputes the frequency with whatever resistance pair is current.
		capacitanceButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				LayoutInflater popInflater = LayoutInflater.from(Rcfilter.this);
				final View pv = popInflater.inflate(R.layout.popupfr, (ViewGroup)null, false);
				AlertDialog.Builder adb= new AlertDialog.Builder(Rcfilter.this);
				
				codepop = (EditText)pv.findViewById(R.id.editpopce);
				popspin = (Spinner)pv.findViewById(R.id.spinner1ce);
				
				ArrayAdapter<CharSequence> adapt =ArrayAdapter.createFromResource
						(Rcfilter.this, R.array.ohmcapa, android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
			
				popspin.setAdapter(adapt);
				
				adb.setView(pv);
				adb.setCancelable(false);
				
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						String le = codepop.getText().toString();
						
						if(le.compareTo("")!=0){
							try{
							capacitance = Double.parseDouble(le);
							}catch(NumberFormatException e){
							return;
							}
							capacitanceUnit = popspin.getSelectedItemPosition();
					
							// With the default 1 Ω and an entry of 10 nF (index 1), this gives
							// 1/(2π·10^-8) ≈ 1.59·10^7 Hz. That falls in the [10^6, 10^9) band,
							// shows "15.92MHz" and stores frequencyUnit 5.
							computedFrequency = 1/(resistance*capacitance*2*PI* 
								pow(10,val[resistanceUnit])*pow(10,val[capacitanceUnit]));
							capacitanceButton.setText("Capacitance\n"+String.format("%.2f", capacitance)+" "+capacitanceUnits[capacitanceUnit]);
							
							if(computedFrequency<=9*pow(10, -9)){
								computedFrequency*=pow(10,9);
								resultButton.setText("Frequency is\n"+String.format("%.3f", computedFrequency)+"nHz");
								frequency=computedFrequency;
								frequencyUnit=1;
							}
							else if(computedFrequency<=9*pow(10, -6) && computedFrequency>9*pow(10,-9)){
								computedFrequency*=pow(10,6);
								resultButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"µHz");
								frequency=computedFrequency;
								frequencyUnit=2;
							}
							else if(computedFrequency<=9*pow(10, -3) && computedFrequency>9*pow(10,-6)){
								computedFrequency*=pow(10,3);
								resultButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+" mHz");
								frequency=computedFrequency;
								frequencyUnit=3;
							}
							else if(computedFrequency<=9*pow(10, 0) && computedFrequency>9*pow(10,-3)){
								computedFrequency*=pow(10,0);
								resultButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"Hz");
								frequency=computedFrequency;
								frequencyUnit=0;
							}
							else if(computedFrequency>pow(10, 0) && computedFrequency<=pow(10,3)){
								computedFrequency/=pow(10,0);
								resultButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"Hz");
								frequency=computedFrequency;
								frequencyUnit=0;
							}
							else if(computedFrequency>pow(10, 3) && computedFrequency<pow(10,6)){
								computedFrequency/=pow(10,3);
								resultButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"KHz");
								frequency=computedFrequency;
								frequencyUnit=4;
							}
							else if(computedFrequency>=pow(10, 6) && computedFrequency<pow(10,9)){
								computedFrequency/=pow(10,6);
								resultButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"MHz");
								frequency=computedFrequency;
								frequencyUnit=5;
							}
							else if(computedFrequency>=pow(10, 9)){
								computedFrequency/=pow(10,9);
								resultButton.setText("Frequency is\n"+String.format("%.2f", computedFrequency)+"GHz");
								frequency=computedFrequency;
								frequencyUnit=6;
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
		
		
		// Takes a frequency, then asks whether to solve for resistance or capacitance, keeping the
		// other quantity's stored pair fixed.
		resultButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {				
				LayoutInflater popInflater = LayoutInflater.from(Rcfilter.this);
				final View pv = popInflater.inflate(R.layout.popupfr, (ViewGroup)null, false);
				AlertDialog.Builder adb= new AlertDialog.Builder(Rcfilter.this);
				
				codepop = (EditText)pv.findViewById(R.id.editpopce);
				popspin = (Spinner)pv.findViewById(R.id.spinner1ce);
				
				ArrayAdapter<CharSequence> adapt =ArrayAdapter.createFromResource
						(Rcfilter.this, R.array.ohmfreq, android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				
				adb.setView(pv);
				adb.setCancelable(false);
				
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						
	        		// The choice dialog is built inside the OK handler, so it opens only after the
	        		// frequency dialog has closed.
	        		AlertDialog.Builder builderSingle = new AlertDialog.Builder(Rcfilter.this);
	         		builderSingle.setTitle("Select value to calculate");						         
	        			final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Rcfilter.this, android.R.layout.select_dialog_singlechoice);
	        			arrayAdapter.add("Resistance");
	        			arrayAdapter.add("Capacitance");
	         
	        			builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
	        				
	        				@Override
	        				public void onClick(DialogInterface arg0, int arg1) {
	        					arg0.dismiss();					
	        				}
	        			});
	         
	        			// arg1 is the position in the list, so 0 means Resistance and 1 means
	        			// Capacitance, following the order of the add calls above.
	        			builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {					
	        				@Override
	        				public void onClick(DialogInterface arg0, int arg1) {
	        						
										// codepop still points at the frequency dialog's field,
										// because no other popup was inflated in between. The
										// input is parsed only after a choice is made, so
										// cancelling the choice dialog leaves frequency and
										// frequencyUnit unchanged.
										String le = codepop.getText().toString();
										
										if(le.compareTo("")!=0){
											try{
											frequency = Double.parseDouble(le);
											}catch(NumberFormatException e){
											return;
											}
											frequencyUnit = popspin.getSelectedItemPosition();
											// The raw double is concatenated without %.2f, so an
											// entry of 1 with kHz shows as "1.0kHz".
											resultButton.setText("Frequency\n"+frequency+frequencyUnits[frequencyUnit]);
											if(arg1==0){
												resistanceFromFrequency();
												Log.e("I am here", "here");
											}
											else if(arg1==1)
												capacitanceFromFrequency();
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
	 * Solves R = 1/(2πfC) from the frequency and capacitance pairs, then scales it into a display
	 * unit using the same bands as the frequency, printed with three decimals. It stores the
	 * scaled value with its matching resistanceUnit, so later calculations get the right base
	 * value back. Only the resistance label changes.
	 */
	void  resistanceFromFrequency() 
	{    
		
		// For example, 1 kHz (index 4) with 1 µF (index 2) gives 1/(2π·10^3·10^-6) ≈ 159.155,
		// which shows as "159.155Ω" with unit 0. A zero frequency or capacitance makes this
		// Infinity, which lands in the 10^9 band.
		resistance = 1/(2 * PI * frequency * capacitance * pow(10, val[frequencyUnit]) * pow(10, val[capacitanceUnit]));
		//pick a display unit for the resistance
			if(resistance <= pow(10, -9) * 9){
				resistance *= pow(10, 9);
				resistanceButton.setText("Resistance\n"+String.format("%.3f", resistance)+resis[1]);
				resistanceUnit=1;
			}else if (resistance <= pow(10, -6) * 9 && resistance > pow(10, -9) * 9){
				resistance*=pow(10,6);
				resistanceButton.setText("Resistance\n"+String.format("%.3f", resistance)+resis[2]);
				resistanceUnit=2;
			}
			else if (resistance <= pow(10, -3) * 9 && resistance > pow(10, -6) * 9)
			{
				resistance*=pow(10,3);
				resistanceButton.setText("Resistance\n"+String.format("%.3f", resistance)+resis[3]);
				resistanceUnit=3;
			}
			else if (resistance <= pow(10, 0) * 9 && resistance > pow(10, -3) * 9)
			{
				resistance*=pow(10,0);
				resistanceButton.setText("Resistance\n"+String.format("%.3f", resistance)+resis[0]);
				resistanceUnit=0;
			}
			else if(resistance > pow(10, 0) && resistance <= pow(10, 3))
			{
				resistance/=pow(10,0);
				resistanceButton.setText("Resistance\n"+String.format("%.3f", resistance)+resis[0]);
				resistanceUnit=0;
			}
			else if(resistance > pow(10, 3) && resistance < pow(10, 6))
			{
				resistance/=pow(10,3);
				resistanceButton.setText("Resistance\n"+String.format("%.3f", resistance)+resis[4]);
				resistanceUnit=4;
			}
			else if(resistance >= pow(10, 6) && resistance < pow(10, 9)){
				resistance/=pow(10,6);
				resistanceButton.setText("Resistance\n"+String.format("%.3f", resistance)+resis[5]);
				resistanceUnit=5;
			}
			else if(resistance >= pow(10, 9)){
				resistance/=pow(10,9);
				resistanceButton.setText("Resistance\n"+String.format("%.3f", resistance)+resis[6]);
				resistanceUnit=6;
			 }
		
	}
/**
 * Mirrors resistanceFromFrequency for C = 1/(2πRf). It updates only the capacitance pair and its
 * label, leaving resistance and frequency as the inputs that were used.
 */
void capacitanceFromFrequency ()
	{    
		// For example, 1 kΩ (index 4) with 159.15 Hz (index 0) gives about 1.000·10^-6. That lands
		// in the (9·10^-9, 9·10^-6] band, is scaled by 10^6 and shows "1.000µF" with unit 2.
		capacitance = 1/(2 * PI * resistance * frequency * pow(10, val[resistanceUnit]) * pow(10, val[frequencyUnit]));
		//pick a display unit for the capacitance
			if(capacitance <= pow(10, -9) * 9){
				capacitance *= pow(10, 9);
				capacitanceButton.setText("Capacitance\n"+String.format("%.3f", capacitance)+capacitanceUnits[1]);
				capacitanceUnit=1;
			}else if (capacitance <= pow(10, -6) * 9 && capacitance > pow(10, -9) * 9){
				capacitance*=pow(10,6);
				capacitanceButton.setText("Capacitance\n"+String.format("%.3f", capacitance)+capacitanceUnits[2]);
				capacitanceUnit=2;
			}
			else if (capacitance <= pow(10, -3) * 9 && capacitance > pow(10, -6) * 9)
			{
				capacitance*=pow(10,3);
				capacitanceButton.setText("Capacitance\n"+String.format("%.3f", capacitance)+capacitanceUnits[3]);
				capacitanceUnit=3;
			}
			else if (capacitance <= pow(10, 0) * 9 && capacitance > pow(10, -3) * 9)
			{
				capacitance*=pow(10,0);
				capacitanceButton.setText("Capacitance\n"+String.format("%.3f", capacitance)+capacitanceUnits[0]);
				capacitanceUnit=0;
			}
			else if(capacitance > pow(10, 0) && capacitance <= pow(10, 3))
			{
				capacitance/=pow(10,0);
				capacitanceButton.setText("Capacitance\n"+String.format("%.3f", capacitance)+capacitanceUnits[0]);
				capacitanceUnit=0;
			}
			else if(capacitance > pow(10, 3) && capacitance < pow(10, 6))
			{
				capacitance/=pow(10,3);
				capacitanceButton.setText("Capacitance\n"+String.format("%.3f", capacitance)+capacitanceUnits[4]);
				capacitanceUnit=4;
			}
			else if(capacitance >= pow(10, 6) && capacitance < pow(10, 9)){
				capacitance/=pow(10,6);
				capacitanceButton.setText("Capacitance\n"+String.format("%.3f", capacitance)+capacitanceUnits[5]);
				capacitanceUnit=5;
			}
			else if(capacitance >= pow(10, 9)){
				capacitance/=pow(10,9);
				capacitanceButton.setText("Capacitance\n"+String.format("%.3f", capacitance)+capacitanceUnits[6]);
				capacitanceUnit=6;
			 }
		
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The local names differ from the buttons they read: si holds the capacitance label, and
		// sv holds the resistance label under key "V".
		String si=capacitanceButton.getText().toString();
		String sv=resistanceButton.getText().toString();
		String sr = resultButton.getText().toString();
		outState.putString("V", sv);
		outState.putString("I", si);
		outState.putString("R", sr);
		// The value/unit pairs are saved next to the labels so that calculations after recreation
		// use the shown numbers instead of the field defaults. computedFrequency is left out
		// because every use recomputes it first.
		outState.putDouble("cu", resistance);
		outState.putInt("cuu", resistanceUnit);
		outState.putDouble("vo", capacitance);
		outState.putInt("vou", capacitanceUnit);
		outState.putDouble("re", frequency);
		outState.putInt("reu", frequencyUnit);
		super.onSaveInstanceState(outState);
	}
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// This runs after onCreate has rebuilt the buttons and listeners, so the labels go onto
		// the new views. The keys must match the ones written in onSaveInstanceState.
		String sv = savedInstanceState.getString("V");
		String si = savedInstanceState.getString("I");
		String sr = savedInstanceState.getString("R");
		resistance = savedInstanceState.getDouble("cu");
		resistanceUnit=savedInstanceState.getInt("cuu");
		capacitance = savedInstanceState.getDouble("vo");
		capacitanceUnit=savedInstanceState.getInt("vou");
		frequency = savedInstanceState.getDouble("re");
		frequencyUnit=savedInstanceState.getInt("reu");
		resistanceButton.setText(sv);
		capacitanceButton.setText(si);
		resultButton.setText(sr);

		super.onRestoreInstanceState(savedInstanceState);
	}
}
