/*
 * Calculates the output voltage of a divider whose lower leg is R2 in parallel with a load RL,
 * from four values the user enters one at a time. Each of the four buttons opens a dialog with a
 * number field and a unit spinner. On OK the handler parses the number, moves long entries to a
 * larger unit prefix, relabels the button and calls perform(). perform() recomputes Vout from all
 * four stored value and unit-index pairs and writes it with a prefix. The dialog views sit in
 * shared fields that every dialog overwrites, and button labels, the result text and the raw
 * values are carried across recreation through the saved-instance bundle.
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

public class Volt extends Activity{

	/**
	 * Values as typed, in the unit given by the matching index; they start at 1 so perform() has
	 * numbers before any entry. After perform() runs, voltageResult holds the number shown,
	 * already scaled to its prefix, not volts.
	 */
	double firstValue=1,secondValue=1,loadValue=1,inputValue=1,voltageResult;
	/**
	 * Spinner positions after any rescaling; each is used directly to index val and either resis
	 * or voltag, so the spinner arrays must list units in that same order.
	 */
	int firstUnitIndex=0,secondUnitIndex=0,loadUnitIndex=0,inputUnitIndex=0;
	TextView resultView,bannerView,captionView;
	/**
	 * Reassigned by whichever dialog was built last; the OK handlers read the typed value and the
	 * chosen unit from these fields rather than from locals.
	 */
	EditText codepop;
	Spinner popspin;
	Button firstResistorButton,secondResistorButton,loadResistorButton,inputVoltageButton;
	double gain=1;
	// decimal exponent for each unit index of the spinners
	int[] val={0,-9,-6,-3,3,6,9};
	/**
	 * Unit labels for the resistor buttons, indexed the same way as val; voltag plays the same
	 * role for Vin.
	 */
	String[] resis={"Ω","nΩ","µΩ","mΩ","kΩ","MΩ","gΩ"};
	String[] voltag={"V","nV","µV","mV","kV","MV","gV"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Applies the enter animation pair as the activity starts, before its layout is set.
		overridePendingTransition(R.anim.from_middle, R.anim.to_middle);
		setContentView(R.layout.volt);
		// The layout ids do not follow the R1, R2, RL, Vin order: button3 is R1, button4 R2,
		// button1 RL and button2 Vin.
		firstResistorButton=(Button)findViewById(R.id.button3);
		secondResistorButton=(Button)findViewById(R.id.button4);
		loadResistorButton=(Button)findViewById(R.id.button1);
		inputVoltageButton=(Button)findViewById(R.id.button2);
		resultView=(TextView)findViewById(R.id.textView1);
		bannerView=(TextView)findViewById(R.id.textView5);
		captionView=(TextView)findViewById(R.id.textView2);
			// Builds a fresh dialog each time R1 is tapped; the three handlers below repeat this
			// flow for R2, RL and Vin, differing only in the field they fill, the label prefix
			// and, for Vin, the unit list.
			firstResistorButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					final LayoutInflater inflater=LayoutInflater.from(Volt.this);
					final View pv=inflater.inflate(R.layout.popupfr, null,false);
					final AlertDialog.Builder adb=new AlertDialog.Builder(Volt.this);
					codepop=(EditText)pv.findViewById(R.id.editpopce);
					popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
						ArrayAdapter<CharSequence> adapte =ArrayAdapter.createFromResource(Volt.this, R.array.ohmresistance, android.R.layout.simple_spinner_item);
					adapte.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
					popspin.setAdapter(adapte);
					adb.setView(pv);
					// Back presses and taps outside do not close the dialog, so it ends only
					// through OK or CANCEL.
					adb.setCancelable(false);
					adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							String le=codepop.getText().toString();
							// An empty field closes the dialog with nothing changed.
							if(le.compareTo("")!=0){
							
							// Shifting goes by the characters before the decimal point, so
							// "123456" is shifted and "1.2345" is not.
							int len=(le+".").indexOf('.');
							// On text that is not a number the handler returns before touching the
							// unit index, so the old value, unit, label and result all stay.
							try{
								firstValue=Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							firstUnitIndex=popspin.getSelectedItemPosition();
							// long entries are shifted to a larger unit prefix
							 if((len>5 && len<7) && firstUnitIndex!=6 || (len>5 && firstUnitIndex==5)){
							firstValue=firstValue/1000;
							if(firstUnitIndex==0){
							firstUnitIndex=4;
							}
							else
							{
								// Milli (index 3) steps to the plain unit (index 0); n, µ, k and M
								// each step to the next index.
								firstUnitIndex=firstUnitIndex==3?0:firstUnitIndex+1;
							}
						}
						else if( len>=7 && firstUnitIndex!=6 && firstUnitIndex!=5){
							firstValue=firstValue/1000000;
							if(firstUnitIndex==0){
								firstUnitIndex=5;
							}
							else
							{
								// The two-step map is µ to plain, m to k, n to m and k to g, each
								// a rise of 6 in the val exponent to match the division by a
								// million.
								firstUnitIndex=firstUnitIndex==2?0:firstUnitIndex==3?4:firstUnitIndex+2;
							}
						}
						
						// The label rounds to one decimal in the default locale, so 4.75 shows as
						// 4.8, while perform() still uses the unrounded firstValue.
						firstResistorButton.setText("R1\n"+String.format("%.1f", firstValue)+resis[firstUnitIndex]);
						
						// Recomputes with the current values of all four inputs, so Vout updates
						// after every accepted entry.
						perform();
							
							}
							}
					});
					adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int arg1) {
							dialog.cancel();
						}
					});
					adb.create();adb.show();
					
		}
	});
			
	// Same dialog flow for R2, whose value feeds the parallel lower leg in perform().
	secondResistorButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					final LayoutInflater inflater=LayoutInflater.from(Volt.this);
					final View pv=inflater.inflate(R.layout.popupfr, null,false);
					final AlertDialog.Builder adb=new AlertDialog.Builder(Volt.this);
					codepop=(EditText)pv.findViewById(R.id.editpopce);
					popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
						ArrayAdapter<CharSequence> adapte =ArrayAdapter.createFromResource(Volt.this, R.array.ohmresistance, android.R.layout.simple_spinner_item);
					adapte.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
					popspin.setAdapter(adapte);
					adb.setView(pv);
					adb.setCancelable(false);
					adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							String le=codepop.getText().toString();
							if(le.compareTo("")!=0){
							
							int len=(le+".").indexOf('.');
							try{
								secondValue=Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							secondUnitIndex=popspin.getSelectedItemPosition();
							 if((len>5 && len<7) && secondUnitIndex!=6 || (len>5 && secondUnitIndex==5)){
							secondValue=secondValue/1000;
							if(secondUnitIndex==0){
							secondUnitIndex=4;
							}
							else
							{
								secondUnitIndex=secondUnitIndex==3?0:secondUnitIndex+1;
							}
						}
						else if( len>=7 && secondUnitIndex!=6 && secondUnitIndex!=5){
							secondValue=secondValue/1000000;
							if(secondUnitIndex==0){
								secondUnitIndex=5;
							}
							else
							{
								secondUnitIndex=secondUnitIndex==2?0:secondUnitIndex==3?4:secondUnitIndex+2;
							}
						}
						secondResistorButton.setText("R2\n"+String.format("%.1f",secondValue)+resis[secondUnitIndex]);
						perform();
							}
							}
					});
					adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int arg1) {
							dialog.cancel();
						}
					});
					adb.create();adb.show();
					
		}
	});
			
	// Same flow for the load RL, the other half of the parallel pair.
	loadResistorButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					final LayoutInflater inflater=LayoutInflater.from(Volt.this);
					final View pv=inflater.inflate(R.layout.popupfr, null,false);
					final AlertDialog.Builder adb=new AlertDialog.Builder(Volt.this);
					codepop=(EditText)pv.findViewById(R.id.editpopce);
					popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
						ArrayAdapter<CharSequence> adapte =ArrayAdapter.createFromResource(Volt.this, R.array.ohmresistance, android.R.layout.simple_spinner_item);
					adapte.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
					popspin.setAdapter(adapte);
					adb.setView(pv);
					adb.setCancelable(false);
					adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							String le=codepop.getText().toString();
							if(le.compareTo("")!=0){
								int len=(le+".").indexOf('.');
							try{
								loadValue=Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							loadUnitIndex=popspin.getSelectedItemPosition();
							 if((len>5 && len<7) && loadUnitIndex!=6 || (len>5 && loadUnitIndex==5)){
							loadValue=loadValue/1000;
							if(loadUnitIndex==0){
							loadUnitIndex=4;
							}
							else
							{
								loadUnitIndex=loadUnitIndex==3?0:loadUnitIndex+1;
							}
						}
						else if( len>=7 && loadUnitIndex!=6 && loadUnitIndex!=5){
							loadValue=loadValue/1000000;
							if(loadUnitIndex==0){
								loadUnitIndex=5;
							}
							else
							{
								loadUnitIndex=loadUnitIndex==2?0:loadUnitIndex==3?4:loadUnitIndex+2;
							}
						}
						loadResistorButton.setText("RL\n"+String.format("%.1f",loadValue)+resis[loadUnitIndex]);
						perform();
							}
						}

					});
					adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int arg1) {
							dialog.cancel();
						}
					});
					adb.create();adb.show();
					
		}
	});
			
	// Same flow for the input voltage, with the voltage unit list and the voltag labels.
	inputVoltageButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					final LayoutInflater inflater=LayoutInflater.from(Volt.this);
					final View pv=inflater.inflate(R.layout.popupfr, null,false);
					final AlertDialog.Builder adb=new AlertDialog.Builder(Volt.this);
					codepop=(EditText)pv.findViewById(R.id.editpopce);
					popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
						ArrayAdapter<CharSequence> adapte =ArrayAdapter.createFromResource(Volt.this, R.array.ohmvolt, android.R.layout.simple_spinner_item);
					adapte.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
					popspin.setAdapter(adapte);
					adb.setView(pv);
					adb.setCancelable(false);
					adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							String le=codepop.getText().toString();
							if(le.compareTo("")!=0){
								int len=(le+".").indexOf('.');
							try{
								inputValue=Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							inputUnitIndex=popspin.getSelectedItemPosition();
							 if((len>5 && len<7) && inputUnitIndex!=6 || (len>5 && inputUnitIndex==5)){
							inputValue=inputValue/1000;
							if(inputUnitIndex==0){
							inputUnitIndex=4;
							}
							else
							{
								inputUnitIndex=inputUnitIndex==3?0:inputUnitIndex+1;
							}
						}
						else if( len>=7 && inputUnitIndex!=6 && inputUnitIndex!=5){
							inputValue=inputValue/1000000;
							if(inputUnitIndex==0){
								inputUnitIndex=5;
							}
							else
							{
								inputUnitIndex=inputUnitIndex==2?0:inputUnitIndex==3?4:inputUnitIndex+2;
							}
						}
						inputVoltageButton.setText("Vin\n"+String.format("%.1f",inputValue)+voltag[inputUnitIndex]);
						perform();
							}
							}
					});
					adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int arg1) {
							dialog.cancel();
						}
					});
					adb.create();adb.show();
					
		}
	});
	}
	/**
	 * Converts each pair to base units with 10 raised to val[index], combines them into Vout in
	 * volts, then picks a prefix, scales voltageResult to it and writes three decimals to
	 * resultView.
	 */
	void perform(){
		// R2 in parallel with RL forms the lower leg of the divider below R1
		double lowerLeg=((secondValue*Math.pow(10, val[secondUnitIndex])*loadValue*Math.pow(10, val[loadUnitIndex]))
				/(secondValue*Math.pow(10, val[secondUnitIndex])+loadValue*Math.pow(10, val[loadUnitIndex])));
		// Example: Vin 10 V, R1 1 kΩ, R2 1 kΩ, RL 1 kΩ gives lowerLeg 500 Ω and Vout 10*500/1500 = 3.333
		// V.
		voltageResult=((inputValue*Math.pow(10, val[inputUnitIndex])*lowerLeg)/((firstValue*Math.pow(10, val[firstUnitIndex]))+lowerLeg));
		// Thresholds sit at 9 times each power of ten, so 0.005 V shows as "5.000mV" but 0.0095 V
		// falls to the volt branch as "0.010V". Zero and negative results land here in nV. If R2
		// and RL are both 0 the lower leg is NaN, no branch matches and the old text stays.
		if(voltageResult<=9* Math.pow(10, -9)){
			voltageResult=voltageResult*Math.pow(10, 9);
			 resultView.setText("Vout"+"\n"+String.format("%.3f", voltageResult)+"nV");
		}
		
		else if(voltageResult<=9* Math.pow(10, -6) && voltageResult>9* Math.pow(10, -9)){
			voltageResult=voltageResult*Math.pow(10, 6);
			 resultView.setText("Vout"+"\n"+String.format("%.3f", voltageResult)+"µV");
		}
		
		
		else if(voltageResult<=9* Math.pow(10, -3) && voltageResult>9* Math.pow(10, -6)){
			voltageResult=voltageResult*Math.pow(10, 3);
			 resultView.setText("Vout"+"\n"+String.format("%.3f", voltageResult)+"mV");
		}
		
		else if(voltageResult<=9* Math.pow(10, 0) && voltageResult>9* Math.pow(10, -3)){
			voltageResult=voltageResult*Math.pow(10, 0);
			 resultView.setText("Vout"+"\n"+String.format("%.3f", voltageResult)+"V");
		}
		
		else if(voltageResult>Math.pow(10, 0) && voltageResult<=Math.pow(10, 3)){
			voltageResult=voltageResult/Math.pow(10, 0);
			 resultView.setText("Vout"+"\n"+String.format("%.3f", voltageResult)+"V");
		}
		
		else if(voltageResult>Math.pow(10, 3) && voltageResult<Math.pow(10, 6)){
			voltageResult=voltageResult/Math.pow(10, 3);
			 resultView.setText("Vout"+"\n"+String.format("%.3f", voltageResult)+"Kv");
		}
		
		else if(voltageResult>=Math.pow(10, 6) && voltageResult<Math.pow(10, 9)){
			voltageResult=voltageResult/Math.pow(10, 6);
			 resultView.setText("Vout"+"\n"+String.format("%.3f", voltageResult)+"Mv");
		}
		else if(voltageResult>=Math.pow(10, 9)){
			voltageResult=voltageResult/Math.pow(10, 9);
			 resultView.setText("Vout"+"\n"+String.format("%.3f", voltageResult)+"Gv");
		}
	}
	
	/**
	 * Stores each button label, the result text and every value with its unit index under paired
	 * keys; onRestoreInstanceState reads the same keys, so a renamed key must change in both
	 * places. voltageResult itself is not stored.
	 */
	@Override
	protected void onSaveInstanceState(android.os.Bundle outState) {
		
		outState.putString("V",firstResistorButton.getText().toString());
		outState.putString("I", secondResistorButton.getText().toString());
		outState.putString("R", loadResistorButton.getText().toString());
		outState.putString("P", inputVoltageButton.getText().toString());
		outState.putString("r4", resultView.getText().toString());
		outState.putDouble("cu", firstValue);
		outState.putInt("cuu", firstUnitIndex);
		
		outState.putDouble("vo", secondValue);
		outState.putInt("vou", secondUnitIndex);
		
		
		outState.putDouble("re", inputValue);
		outState.putInt("reu", inputUnitIndex);
		
		
		outState.putDouble("po", loadValue);
		outState.putInt("pou", loadUnitIndex);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Puts back the values, indices and label texts without calling perform(); the shown result
	 * comes from the saved text instead.
	 */
	@Override
	protected void onRestoreInstanceState(
			android.os.Bundle savedInstanceState) {
		
		String sv=savedInstanceState.getString("V");
		String si=savedInstanceState.getString("I");
		String sr=savedInstanceState.getString("R");
		String sp=savedInstanceState.getString("P");
		
		firstValue=savedInstanceState.getDouble("cu");
		firstUnitIndex=savedInstanceState.getInt("cuu");
		
		secondValue=savedInstanceState.getDouble("vo");
		secondUnitIndex=savedInstanceState.getInt("vou");
		
		inputValue=savedInstanceState.getDouble("re");
		inputUnitIndex=savedInstanceState.getInt("reu");
		
		loadValue=savedInstanceState.getDouble("po");
		loadUnitIndex=savedInstanceState.getInt("pou");
	
firstResistorButton.setText(sv);
secondResistorButton.setText(si);
loadResistorButton.setText(sr);
inputVoltageButton.setText(sp);
resultView.setText(savedInstanceState.getString("r4"));
		
		super.onRestoreInstanceState(savedInstanceState);
	
}
}
