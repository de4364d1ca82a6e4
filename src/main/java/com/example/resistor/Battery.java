/*
 * Computes a battery's average current draw and running time from a capacity and three
 * current/duration pairs (run, standby and idle). Each of the seven input buttons opens a dialog
 * with a number field and a unit spinner. Pressing OK parses the number, stores it and the spinner
 * position in fields, relabels the button and calls perform. perform converts every stored value
 * to amperes and seconds through the exponent tables, then writes the results to the two output
 * buttons. The field values and button labels are saved and restored across activity recreation.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.electrobuddy.R;

/**
 * The number fields and unit-index fields are shared state. perform reads all of them on every
 * call, so editing one input recomputes the results from the latest values of all the others.
 */
public class Battery extends Activity {
	/**
	 * The first seven buttons take input through a dialog. averageCurrentButton and
	 * runningTimeButton only show what perform writes.
	 */
	Button capacityButton,runCurrentButton,standbyCurrentButton,runTimeButton,standbyTimeButton,idleCurrentButton,idleTimeButton,
	       averageCurrentButton,runningTimeButton;
	/**
	 * These point at the views of the most recently inflated popup. Each OK listener reads them
	 * when it is pressed, not when the dialog is built.
	 */
	EditText codepop;
	Spinner popspin;
	/**
	 * Every input starts at 1 with unit index 0 (A, Ah or s), and the initial labels written in
	 * onCreate match these values. minutes is recomputed on each perform call and is not saved.
	 */
	double capacity=1,runTime=1,standbyCurrent=1,standbyTime=1,idleCurrent=1,idleTime=1,minutes,runCurrent=1;
	/**
	 * Each index is a spinner position. It selects the suffix from batt, curr or tim and the
	 * exponent from val or vale at the same position.
	 */
	int idleTimeUnit=0,standbyTimeUnit,standbyCurrentUnit,runTimeUnit,runCurrentUnit,capacityUnit,idleCurrentUnit ;
	// powers of ten for each spinner position: val for current/capacity units, vale for time units
	int[] val = {0,-9,-6,-3,3,6,9},vale={0,-12,-9,-6,-3};
	/**
	 * These suffix arrays run parallel to val and vale. The spinner resource arrays must list
	 * units in this same order and have no more entries than these arrays, or the label or
	 * exponent lookup throws ArrayIndexOutOfBoundsException.
	 */
	String batt[]={"Ah","nAh","µAh","mAh","kAh","MAh","GAh"},
	       curr[]={"A","nA","µA","mA","kA","MA","GA"},
	       tim[]={"s","ps","ns","µs","ms"};
	
	/**
	 * Binds the views, writes the starting labels and installs one listener per input button.
	 * perform is not called here, so the capacity and result buttons keep their layout text until
	 * the first OK.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.battery);
		
		capacityButton = (Button)findViewById(R.id.batterycap);
		runCurrentButton = (Button)findViewById(R.id.v);
		runTimeButton = (Button)findViewById(R.id.i);
		standbyCurrentButton = (Button)findViewById(R.id.pf);
		standbyTimeButton = (Button)findViewById(R.id.ang);
		idleCurrentButton = (Button)findViewById(R.id.pf1);
		idleTimeButton = (Button)findViewById(R.id.ang1);
		averageCurrentButton = (Button)findViewById(R.id.avgcurrent);
		runningTimeButton = (Button)findViewById(R.id.batterytime);
		
		
		// The literal "1A" matches runCurrent = 1 with unit 0. The other labels are built from the
		// fields, so their text follows the field initialisers.
		runCurrentButton.setText(Html.fromHtml("I<sub>run</sub><br/>1A"));
		runTimeButton.setText(Html.fromHtml("T<sub>run</sub><br/>"+runTime+tim[runTimeUnit]));
		standbyCurrentButton.setText(Html.fromHtml("I<sub>standby</sub><br/>"+standbyCurrent+curr[standbyCurrentUnit]));
		standbyTimeButton.setText(Html.fromHtml("T<sub>standby</sub><br/>"+standbyTime+tim[standbyTimeUnit]));
		idleCurrentButton.setText(Html.fromHtml("I<sub>idle</sub><br/>"+idleCurrent+curr[idleCurrentUnit]));
		idleTimeButton.setText(Html.fromHtml("T<sub>idle</sub><br/>"+idleTime+tim[idleTimeUnit]));
		
		// All seven input listeners follow this pattern and differ only in the unit array, the
		// fields written and the label format.
		capacityButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A fresh popup is inflated on each click, and codepop and popspin are rebound to
				// it before the OK listener can run.
				View pv = LayoutInflater.from(Battery.this).inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Battery.this);
				
				codepop = (EditText) pv.findViewById(R.id.editpopce);
				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				// The batterycapunit positions index into batt and val.
				ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Battery.this,R.array.batterycapunit, android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);		
				popspin.setAdapter(adapt);
				
				adb.setView(pv);
				// Back presses and outside touches do not dismiss the dialog, so only OK or CANCEL
				// closes it.
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						// The empty-string check skips an OK with no text, and the parse skips text
						// that is not a number, so the stored value and unit stay as they were.
						String le = codepop.getText().toString();	
				         
						if(le.compareTo("")!=0){ 
							try{
								capacity = Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							// The unit is read only after a successful parse, so a rejected entry
							// leaves both the number and the unit unchanged. Double.parseDouble
							// also accepts signed and exponent forms such as -2 or 1e3.
							capacityUnit = popspin.getSelectedItemPosition();
							// Unlike the other labels, this one is plain text with a newline
							// rather than Html.
							capacityButton.setText("Battery Capacity\n"+capacity+batt[capacityUnit]);
							// Every accepted input triggers a full recomputation of both results.
							perform();
					    }
				    }
				});
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// CANCEL stores nothing, so the fields and labels keep their previous
						// values.
						dialog.cancel();
					} 
				});
				adb.create();
				adb.show();
			}
		});
		
		runCurrentButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				View pv = LayoutInflater.from(Battery.this).inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Battery.this);
				
				codepop = (EditText) pv.findViewById(R.id.editpopce);
				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				// The ohmcurrent positions index into curr and val, so 3 means mA (10^-3 A).
				ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Battery.this,R.array.ohmcurrent, android.R.layout.simple_spinner_item);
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
								runCurrent = Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							// Read after the parse succeeds, as in the capacity dialog.
							runCurrentUnit = popspin.getSelectedItemPosition();
							runCurrentButton.setText(Html.fromHtml("I<sub>run</sub><br/>"+runCurrent+curr[runCurrentUnit]));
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
		
		runTimeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				View pv = LayoutInflater.from(Battery.this).inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Battery.this);
				
				codepop = (EditText) pv.findViewById(R.id.editpopce);
				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				// The batttime positions index into tim and vale, so every duration is converted
				// to seconds.
				ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Battery.this,R.array.batttime, android.R.layout.simple_spinner_item);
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
								runTime = Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							// Time units only need to agree with one another, because they cancel
							// when perform divides charge by total time.
							runTimeUnit = popspin.getSelectedItemPosition();
							runTimeButton.setText(Html.fromHtml("T<sub>run</sub><br/>"+runTime+tim[runTimeUnit]));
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
		
		standbyCurrentButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				View pv = LayoutInflater.from(Battery.this).inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Battery.this);
				
				codepop = (EditText) pv.findViewById(R.id.editpopce);
				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				// This uses the same current units as the run current, so standbyCurrentUnit maps
				// through curr and val.
				ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Battery.this,R.array.ohmcurrent, android.R.layout.simple_spinner_item);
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
								standbyCurrent = Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							standbyCurrentUnit = popspin.getSelectedItemPosition();
							standbyCurrentButton.setText(Html.fromHtml("I<sub>standby</sub><br/>"+standbyCurrent+curr[standbyCurrentUnit]));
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
		
		standbyTimeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				View pv = LayoutInflater.from(Battery.this).inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Battery.this);
				
				codepop = (EditText) pv.findViewById(R.id.editpopce);
				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				// The standby duration uses the same time table, vale.
				ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Battery.this,R.array.batttime, android.R.layout.simple_spinner_item);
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
								standbyTime = Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							standbyTimeUnit = popspin.getSelectedItemPosition();
							standbyTimeButton.setText(Html.fromHtml("T<sub>standby</sub><br/>"+standbyTime+tim[standbyTimeUnit]));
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
		
		idleCurrentButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				View pv = LayoutInflater.from(Battery.this).inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Battery.this);
				
				codepop = (EditText) pv.findViewById(R.id.editpopce);
				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				// The idle current shares the ohmcurrent list and the val exponents.
				ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Battery.this,R.array.ohmcurrent, android.R.layout.simple_spinner_item);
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
								idleCurrent = Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							idleCurrentUnit = popspin.getSelectedItemPosition();
							idleCurrentButton.setText(Html.fromHtml("I<sub>idle</sub><br/>"+idleCurrent+curr[idleCurrentUnit]));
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
		
		idleTimeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				View pv = LayoutInflater.from(Battery.this).inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Battery.this);
				
				codepop = (EditText) pv.findViewById(R.id.editpopce);
				popspin = (Spinner) pv.findViewById(R.id.spinner1ce);
				// The idle duration is converted through vale like the other two durations.
				ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(Battery.this,R.array.batttime, android.R.layout.simple_spinner_item);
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
								idleTime = Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							// After this, perform sees the new idle time together with the
							// unchanged run and standby values.
							idleTimeUnit = popspin.getSelectedItemPosition();
							idleTimeButton.setText(Html.fromHtml("T<sub>idle</sub><br/>"+idleTime+tim[idleTimeUnit]));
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
	}
	
	/**
	 * Uses the stored fields only, with no parameters and no return value. It writes text to
	 * averageCurrentButton and runningTimeButton. Any edit to one input must be followed by a call
	 * here for the results to stay current.
	 */
	public void perform(){
		
		// totalCharge is in ampere-seconds, averageCurrent is in amperes and runningTime is in
		// hours.
		double totalCharge = 0,averageCurrent=0,runningTime=0;
		
		// time-weighted average of the run, standby and idle currents
		totalCharge = (runCurrent*Math.pow(10, val[runCurrentUnit])*runTime*Math.pow(10, vale[runTimeUnit]))+(standbyCurrent*Math.pow(10, val[standbyCurrentUnit])*standbyTime*Math.pow(10, vale[standbyTimeUnit]))+(idleCurrent*Math.pow(10, val[idleCurrentUnit])*idleTime*Math.pow(10, vale[idleTimeUnit]));
		// Example: 100 mA for 10 s, 1 mA for 980 s and 10 µA for 10 s give 1 + 0.98 + 0.0001 =
		// 1.9801 A·s over 1000 s, so the average is 0.0019801 A. If all three durations are zero,
		// 0/0 gives NaN, every range test below is false, and the label keeps its old text.
		averageCurrent = (totalCharge)/((runTime*Math.pow(10, vale[runTimeUnit]))+(standbyTime*Math.pow(10, vale[standbyTimeUnit]))+(idleTime*Math.pow(10, vale[idleTimeUnit])));
		// The unscaled value in amperes is kept because averageCurrent is rescaled for display, and the
		// running time needs the value in A.
		double averageCurrentRaw=averageCurrent;
		// Picks a display prefix by magnitude and scales averageCurrent so the shown number carries that
		// suffix. The ranges are tested in order from smallest to largest.
		if(averageCurrent<=9*Math.pow(10, -9)){
			// This first branch also catches zero and negative averages, since the only test is an
			// upper bound.
			averageCurrent=averageCurrent*Math.pow(10, 9);			
			averageCurrentButton.setText("Average current\n"+String.format("%.3f", averageCurrent)+"nA");
		}else if(averageCurrent<=9*Math.pow(10, -6) && averageCurrent>9*Math.pow(10, -9)){
			averageCurrent=averageCurrent*Math.pow(10, 6);
			averageCurrentButton.setText("Average current\n"+String.format("%.3f", averageCurrent)+"µA");
		}else if(averageCurrent<=9*Math.pow(10, -3) && averageCurrent>9*Math.pow(10, -6)){
			averageCurrent=averageCurrent*Math.pow(10, 3);
			// In the example, 0.0019801 A lies between 9 µA and 9 mA, so it is multiplied by 1000
			// and shown as 1.980mA.
			averageCurrentButton.setText("Average current\n"+String.format("%.3f", averageCurrent)+"mA");
		}else if(averageCurrent<=9*Math.pow(10,0) && averageCurrent>9*Math.pow(10, -3)){
			// This branch covers values above 9 mA up to 9 A. Values from 1 A to 9 A stop here, so
			// the next branch in practice starts above 9 A.
			averageCurrent=averageCurrent*Math.pow(10, 0);
			averageCurrentButton.setText("Average current\n"+String.format("%.3f", averageCurrent)+"A");
		}else if(averageCurrent>Math.pow(10,0) && averageCurrent<=Math.pow(10, 3)){
			// Division by 10^0 leaves the value unchanged, so the number is still shown in
			// amperes.
			averageCurrent=averageCurrent/Math.pow(10,0);
			averageCurrentButton.setText("Average current\n"+String.format("%.3f", averageCurrent)+"A");
		}else if(averageCurrent>Math.pow(10,3) && averageCurrent<Math.pow(10,6)){
			averageCurrent=averageCurrent/Math.pow(10,3);
			// This covers more than 1000 A and less than 10^6 A, shown in thousands with a "KA"
			// suffix.
			averageCurrentButton.setText("Average current\n"+String.format("%.3f", averageCurrent)+"KA");
		}else if(averageCurrent>=Math.pow(10,6) && averageCurrent<Math.pow(10,9)){
			averageCurrent=averageCurrent/Math.pow(10,6);
			// The value 10^6 itself goes here because this bound uses >=.
			averageCurrentButton.setText("Average current\n"+String.format("%.3f", averageCurrent)+"MA");
		}else if(averageCurrent>=Math.pow(10,9)){
			averageCurrent=averageCurrent/Math.pow(10,9);
			// This covers everything from 10^9 A up, including Infinity.
			averageCurrentButton.setText("Average current\n"+String.format("%.3f", averageCurrent)+"GA");
		}
		
		// running time in hours = capacity (Ah) / average current (A)
		runningTime = (capacity*Math.pow(10, val[capacityUnit]))/averageCurrentRaw;
		// The day/hour/minute split starts from the unscaled hours, because runningTime itself is
		// rescaled in the branches below.
		double runningTimeRaw=runningTime,left;
		// The int cast truncates toward zero. Example: 50.5 h gives days = 2, left = 2.5, hrs = 2
		// and minutes = 30.00.
		int days=(int) (runningTimeRaw/24),hrs;
		left=runningTimeRaw-(days*24);
		hrs=(int) (left);
		
		// minutes holds the fractional hour, in minutes.
		minutes = (left-hrs)*60;
		
		// Each branch scales runningTime to one SI prefix of hours and appends the days/hours/minutes
		// split from above. The split always uses the unscaled runningTimeRaw.
		if(runningTime<=9*Math.pow(10, -9)){
			runningTime=runningTime*Math.pow(10, 9);			
			// A zero capacity gives 0 hours and lands here, shown as 0.000 nanohour.
			runningTimeButton.setText("Running time is\n"+String.format("%.3f", runningTime)+"nanohour\n"+days+"day,"+hrs+"hours,"+String.format("%.2f", minutes)+"minutes");
		}else if(runningTime<=9*Math.pow(10, -6) && runningTime>9*Math.pow(10, -9)){
			runningTime=runningTime*Math.pow(10, 6);
			runningTimeButton.setText("Running time is\n"+String.format("%.3f", runningTime)+"microhour\n"+days+"day,"+hrs+"hours,"+String.format("%.2f", minutes)+"minutes");
		}else if(runningTime<=9*Math.pow(10, -3) && runningTime>9*Math.pow(10, -6)){
			runningTime=runningTime*Math.pow(10, 3);
			runningTimeButton.setText("Running time is\n"+String.format("%.3f", runningTime)+"millihour\n"+days+"day,"+hrs+"hours,"+String.format("%.2f", minutes)+"minutes");
		}else if(runningTime<=9*Math.pow(10,0) && runningTime>9*Math.pow(10, -3)){
			runningTime=runningTime*Math.pow(10, 0);
			// This covers more than 0.009 h up to 9 h, shown unscaled in hours.
			runningTimeButton.setText("Running time is\n"+String.format("%.3f", runningTime)+"hour\n"+days+"day,"+hrs+"hours,"+String.format("%.2f", minutes)+"minutes");
		}else if(runningTime>Math.pow(10,0) && runningTime<=Math.pow(10, 3)){
			runningTime=runningTime/Math.pow(10,0);
			// This branch takes more than 9 h up to 1000 h, since earlier branches catch
			// everything at or below 9 h.
			runningTimeButton.setText("Running time is\n"+String.format("%.3f", runningTime)+"hour\n"+days+"day,"+hrs+"hours,"+String.format("%.2f", minutes)+"minutes");
		}else if(runningTime>Math.pow(10,3) && runningTime<Math.pow(10,6)){
			runningTime=runningTime/Math.pow(10,3);
			// In the example, 2 Ah / 0.0019801 A is about 1010.05 h. That shows as 1.010 kilohour,
			// and 1010.05 / 24 splits into 42 day, 2 hours, 3.00 minutes.
			runningTimeButton.setText("Running time is\n"+String.format("%.3f", runningTime)+"kilohour\n"+days+"day,"+hrs+"hours,"+String.format("%.2f", minutes)+"minutes");
		}else if(runningTime>=Math.pow(10,6) && runningTime<Math.pow(10,9)){
			runningTime=runningTime/Math.pow(10,6);
			// The value 10^6 hours itself is shown here as 1.000 Megahour.
			runningTimeButton.setText("Running time is\n"+String.format("%.3f", runningTime)+"Megahour\n"+days+"day,"+hrs+"hours,"+String.format("%.2f", minutes)+"minutes");
		}else if(runningTime>=Math.pow(10,9)){
			runningTime=runningTime/Math.pow(10,9);
			// Only this branch starts the label with "Battery Life Span". A zero average current
			// with a positive capacity divides to Infinity and lands here.
			runningTimeButton.setText("Battery Life Span\n"+String.format("%.3f", runningTime)+"Gigahour\n"+days+"day,"+hrs+"hours,"+String.format("%.2f", minutes)+"minutes");
		}
		
	}
	
	/**
	 * Saves each button label plus every number and unit index. The keys written here must match
	 * those read in onRestoreInstanceState.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState){
		
		// toString keeps only the characters of each label, not the subscript styling from
		// Html.fromHtml.
		outState.putString("V", capacityButton.getText().toString());
		outState.putString("I", runCurrentButton.getText().toString());
		outState.putString("R", runTimeButton.getText().toString());
		outState.putString("P", standbyCurrentButton.getText().toString());
		outState.putString("P1", standbyTimeButton.getText().toString());
		outState.putString("P2", idleCurrentButton.getText().toString());
		outState.putString("P3", idleTimeButton.getText().toString());
		outState.putString("P4", averageCurrentButton.getText().toString());
		outState.putString("P5", runningTimeButton.getText().toString());
		// The numbers and unit indices are saved separately from the labels, so that perform and
		// later dialogs work from the restored values rather than parsing label text.
		outState.putDouble("cu", capacity);
		outState.putInt("cuu", capacityUnit);
		outState.putDouble("vo", runCurrent);
		outState.putInt("vou", runCurrentUnit);
		outState.putDouble("re", runTime);
		outState.putInt("reu", runTimeUnit);
		outState.putDouble("po", standbyCurrent);
		outState.putInt("pou", standbyCurrentUnit);
		outState.putDouble("po1", standbyTime);
		outState.putInt("pou1", standbyTimeUnit);
		outState.putDouble("po2", idleCurrent);
		outState.putInt("pou2", idleCurrentUnit);
		outState.putDouble("po3", idleTime);
		outState.putInt("pou3", idleTimeUnit);
		
		// The superclass call still runs, so the framework's own view state is saved as well.
		super.onSaveInstanceState(outState);
		
	}
	
	/**
	 * The platform calls this only when there is saved state, after onCreate has written the
	 * default labels. The values set here therefore replace those defaults.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState){
		
		String sv=savedInstanceState.getString("V");
		String  si=savedInstanceState.getString("I");
		String  sr=savedInstanceState.getString("R");
		String  sp=savedInstanceState.getString("P");
		    
		// Each number is restored together with its unit index, so a later perform call uses the
		// same exponents as before.
		capacity=savedInstanceState.getDouble("cu");
		capacityUnit=savedInstanceState.getInt("cuu");
		runCurrent=savedInstanceState.getDouble("vo");
		runCurrentUnit=savedInstanceState.getInt("vou");
		runTime=savedInstanceState.getDouble("re");
		runTimeUnit=savedInstanceState.getInt("reu");
		standbyCurrent=savedInstanceState.getDouble("po");
		standbyCurrentUnit=savedInstanceState.getInt("pou");
		standbyTime=savedInstanceState.getDouble("po1");
		standbyTimeUnit=savedInstanceState.getInt("pou1");
		idleCurrent=savedInstanceState.getDouble("po2");
		idleCurrentUnit=savedInstanceState.getInt("pou2");
		idleTime=savedInstanceState.getDouble("po3");
		idleTimeUnit=savedInstanceState.getInt("pou3");
		
		// The labels are set from the saved strings directly, and perform is not called. The
		// result buttons therefore show exactly the text they had when the state was saved.
		capacityButton.setText(sv);
		runCurrentButton.setText(si);
		runTimeButton.setText(sr);
		standbyCurrentButton.setText(sp);
		standbyTimeButton.setText(savedInstanceState.getString("P1"));
		idleCurrentButton.setText(savedInstanceState.getString("P2"));
		idleTimeButton.setText(savedInstanceState.getString("P3"));
		averageCurrentButton.setText((savedInstanceState.getString("P4")));	
		runningTimeButton.setText((savedInstanceState.getString("P5")));	
		
		
		// The superclass restore runs after the fields and labels have been set.
		super.onRestoreInstanceState(savedInstanceState);
	}

}
