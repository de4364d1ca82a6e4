/*
 * Calculates the output voltage and gain of an inverting amplifier from three inputs: Vin, R1 and
 * R2. Each input button opens a dialog with a number field and a unit spinner. Its OK handler
 * parses the number, may move it to a larger prefix, writes the button label and calls perform().
 * perform() converts every value to base units through the shared val table and writes the Vout
 * and gain texts. The values, their unit indices and the visible texts survive activity recreation
 * through the saved state.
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

public class Inam extends Activity {

	Button vinButton;
	Button r1Button;
	Button r2Button;
	TextView gainText;
	TextView voltageOutText;

	/**
	 * Each value starts at 1 in the base unit, so an input not yet entered counts as 1. Setting
	 * only Vin to 2 V gives 2·1/1 = 2 and shows "-2.00 V".
	 */
	double vinValue=1;
	double r1Value=1;
	double r2Value=1;

	/**
	 * Unit indices into val, resis and voltag. They are taken straight from the spinner position,
	 * so that position must stay within 0 to 6 and follow the same order.
	 */
	int vinUnit=0;
	int r1Unit=0;
	int r2Unit=0;

	/**
	 * Shared by all three dialogs: each button click points these at the views of the dialog it
	 * inflates, and that dialog's OK handler reads them back through the fields.
	 */
	EditText codepop;
	Spinner popspin;

	double voltageGain=1;
	/**
	 * Power-of-ten exponent for each unit index. Index 0 is the base unit, 1 to 3 are the sub-unit
	 * prefixes, and 4 to 6 are 10^3, 10^6 and 10^9. resis and voltag hold the labels in the same
	 * order.
	 */
	int val[]={0,-9,-6,-3,3,6,9};
	double outputVoltage;
	TextView unusedText1;
	TextView unusedText2;
	TextView unusedText3;
	String resis[]={"Ω","nΩ","µΩ","mΩ","kΩ","MΩ","gΩ"};
	String voltag[]={"V","nV","µV","mV","kV","MV","gV"};
	TextView hintText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inverting);

		vinButton=(Button)findViewById(R.id.textView4);
		r1Button=(Button)findViewById(R.id.diffr1);
		r2Button=(Button)findViewById(R.id.textView3);
		gainText=(TextView)findViewById(R.id.volgaina);
		voltageOutText=(TextView)findViewById(R.id.textView5);

		vinButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View arg0) {

				LayoutInflater li=LayoutInflater.from(Inam.this);
				View pv=li.inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb=new AlertDialog.Builder(Inam.this);
				
				
				
				codepop=(EditText)pv.findViewById(R.id.editpopce);
				popspin=(Spinner)pv.findViewById(R.id.spinner1ce);

				ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Inam.this,
						R.array.ohmvolt,android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);

				adb.setView(pv);
				// Back presses and outside touches don't close the dialog, so it ends only through
				// OK or CANCEL.
				adb.setCancelable(false);

				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						String le=codepop.getText().toString();

						// An empty field closes the dialog with nothing changed.
						if(le.compareTo("")!=0){

							// Counts the characters before the first point. Appending "." gives a
							// number without a point its full length, so "123456" and "123456.7"
							// both give 6.
							int len=(le+".").indexOf('.');
							// If parsing fails, the handler returns before any field is assigned,
							// keeping the previous value, unit, label and results.
							try{
							vinValue=Double.parseDouble(le);
							}catch(NumberFormatException e){
							return;
							}
							vinUnit=popspin.getSelectedItemPosition();
							// A six-character integer part moves up one prefix unless it is
							// already at index 6. At index 5, six or more characters also take
							// this step to index 6, because the two-step branch excludes 5 and 6.
							// Example: "123456" in mV becomes 123.46 V.
							if(((len>5&&len<7)&&vinUnit!=6)||(len>5&&vinUnit==5)){
								vinValue=vinValue/1000; // one prefix up
								// Base unit 0 jumps to kilo at index 4, because indices 1..3 are
								// the sub-unit prefixes. Milli goes to the base unit, any other index one step up.
								if(vinUnit==0)
									vinUnit+=4;
								else
									vinUnit = (vinUnit == 3) ? 0 : vinUnit + 1;
							}

							else if(len>=7 && vinUnit!=6 && vinUnit!=5){
								// Seven or more characters jump two prefixes: nano to milli, micro
								// to base, milli to kilo, kilo to index 6, and base to mega. For
								// example, "2500000" V becomes 2.50 MV.
								vinValue=vinValue/1000000; // two prefixes up
								if(vinUnit==0)
									vinUnit+=5;
								else
									vinUnit = (vinUnit == 2) ? 0 : (vinUnit == 3) ? 4 : vinUnit + 2;
							}

							// The label is rounded to two decimals, but vinValue keeps full
							// precision for perform().
							vinButton.setText("Vin\n"+String.format("%.2f", vinValue)+voltag[vinUnit]);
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
		
		
		
		r1Button.setOnClickListener(new View.OnClickListener(){
			public void onClick(View arg0) {

				LayoutInflater li=LayoutInflater.from(Inam.this);
				View pv=li.inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb=new AlertDialog.Builder(Inam.this);
				
				
				
				codepop=(EditText)pv.findViewById(R.id.editpopce);
				popspin=(Spinner)pv.findViewById(R.id.spinner1ce);

				ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Inam.this,
						R.array.ohmresistance,android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);

				adb.setView(pv);
				adb.setCancelable(false);

				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						String le=codepop.getText().toString();

						if(le.compareTo("")!=0){

							int len=(le+".").indexOf('.');
							try{
							r1Value=Double.parseDouble(le);
							}catch(NumberFormatException e){
							return;
							}
							r1Unit=popspin.getSelectedItemPosition();
							// Same prefix promotion as the Vin dialog. Only the characters before
							// the point count, so "1.23456" keeps its prefix.
							if(((len>5&&len<7)&&r1Unit!=6)||(len>5&&r1Unit==5)){
								r1Value=r1Value/1000; // one prefix up
								if(r1Unit==0)
									r1Unit+=4;
								else
									r1Unit = (r1Unit == 3) ? 0 : r1Unit + 1;
							}

							else if(len>=7 && r1Unit!=6 && r1Unit!=5){
								r1Value=r1Value/1000000; // two prefixes up
								if(r1Unit==0)
									r1Unit+=5;
								else
									r1Unit = (r1Unit == 2) ? 0 : (r1Unit == 3) ? 4 : r1Unit + 2;
							}
							
							r1Button.setText("R1\n"+String.format("%.2f", r1Value)+resis[r1Unit]);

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
		
		
		
		
		r2Button.setOnClickListener(new View.OnClickListener(){
			public void onClick(View arg0){

				LayoutInflater li=LayoutInflater.from(Inam.this);
				View pv=li.inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb=new AlertDialog.Builder(Inam.this);

				codepop=(EditText)pv.findViewById(R.id.editpopce);
				popspin=(Spinner)pv.findViewById(R.id.spinner1ce);

				ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Inam.this,R.array.ohmresistance,android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);

				adb.setView(pv);
				adb.setCancelable(false);

				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						String le=codepop.getText().toString();

						if(le.compareTo("")!=0){

							int len=(le+".").indexOf('.');
							try{
							r2Value=Double.parseDouble(le);
							}catch(NumberFormatException e){
							return;
							}
							r2Unit=popspin.getSelectedItemPosition();
							if(((len>5&&len<7)&&r2Unit!=6)||(len>5&&r2Unit==5)){
								r2Value=r2Value/1000; // one prefix up
								if(r2Unit==0)
									r2Unit+=4;
								else
									r2Unit = (r2Unit == 3) ? 0 : r2Unit + 1;
							}

							else if(len>=7 && r2Unit!=6 && r2Unit!=5){
								r2Value=r2Value/1000000; // two prefixes up
								if(r2Unit==0)
									r2Unit+=5;
								else
									r2Unit = (r2Unit == 2) ? 0 : (r2Unit == 3) ? 4 : r2Unit + 2;
							}
							
							r2Button.setText("R2\n"+String.format("%.2f", r2Value)+resis[r2Unit]);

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
	 * Android creates activities through this public no-argument constructor; all setup happens in
	 * onCreate.
	 */
	public Inam() {
	}

	/**
	 * Computes the inverting amplifier output Vout = Vin·R2/R1 with every value converted to base
	 * units. The inverting sign is added only in the text. For example, 1 V with R1=1 kΩ and R2=10
	 * kΩ gives 10, shown as "-10.00 V" with gain "-10.000"; -1 V shows "10.00 V".
	 */
	void perform(){


		// Each value is scaled by 10^val[unit] to base units before combining, so mixed prefixes
		// work. For example, 2 mV with R1 = 1 kΩ and R2 = 3 kΩ gives 0.002·3000/1000 = 0.006,
		// shown as "-6.00 mV".
		outputVoltage=vinValue*(Math.pow(10, val[vinUnit]))*r2Value*(Math.pow(10,val[r2Unit]))/(r1Value*(Math.pow(10,val[r1Unit])));
		// Dividing back by Vin in base units leaves the resistor ratio. With a Vin of zero this is
		// 0/0, and the gain is NaN.
		voltageGain=outputVoltage/(vinValue*(Math.pow(10, val[vinUnit])));

		// The ranges pick a display prefix by the output's size. Their thresholds are 9·10^n rather
		// than 10^n, so 0.005 V shows as 5.00 mV but 0.0095 V shows as 0.01 V. The sign is shown
		// in the text: inverted, a negative Vin gives a positive Vout.
		String sign=outputVoltage<0?"":"-";
		// From here outputVoltage holds only the magnitude. Each branch overwrites it with the
		// number in the chosen prefix, so after perform() it is no longer in volts.
		outputVoltage=Math.abs(outputVoltage);
		// A NaN output matches no branch, which leaves the previous Vout text in place.
		if(outputVoltage<= 9*Math.pow(10,-9)){
			outputVoltage*=(Math.pow(10,9));
			voltageOutText.setText("Vout\n"+sign+String.format("%.2f",outputVoltage)+" nV");
		}

		else if(outputVoltage <= 9*Math.pow(10,-6) && outputVoltage>9*Math.pow(10,-9)){
			outputVoltage*=(Math.pow(10,6));
			voltageOutText.setText("Vout\n"+sign+String.format("%.2f",outputVoltage)+" µV");
		}

		else if(outputVoltage <= 9*Math.pow(10,-3) && outputVoltage>9*Math.pow(10,-6)){
			outputVoltage*=(Math.pow(10, 3));
			voltageOutText.setText("Vout\n"+sign+String.format("%.2f", outputVoltage)+" mV");
		}

		else if(outputVoltage<=9*Math.pow(10,0)&& outputVoltage>9*Math.pow(10, -3)){
			outputVoltage*=(Math.pow(10,0));
			voltageOutText.setText("Vout\n"+sign+String.format("%.2f", outputVoltage)+" V");
		}

		else if(outputVoltage>Math.pow(10,0)&&outputVoltage<=Math.pow(10,3)){
			outputVoltage/=(Math.pow(10,0));
			voltageOutText.setText("Vout\n"+sign+String.format("%.2f", outputVoltage)+" V");
		}

		else if(outputVoltage>Math.pow(10,3)&&outputVoltage<Math.pow(10,6)){
			outputVoltage/=(Math.pow(10,3));
			voltageOutText.setText("Vout\n"+sign+String.format("%.2f", outputVoltage)+" Kv");
		}

		else if(outputVoltage>=Math.pow(10,6)&&outputVoltage<Math.pow(10,9)){
			outputVoltage/=(Math.pow(10,6));
			voltageOutText.setText("Vout\n"+sign+String.format("%.2f", outputVoltage)+" Mv");
		}

		else if(outputVoltage>=Math.pow(10,9)){
			outputVoltage/=(Math.pow(10,9));
			voltageOutText.setText("Vout\n"+sign+String.format("%.2f", outputVoltage)+" Gv");
		}

		// The leading "-" is always added to the ratio computed above, whatever sign Vin has.
		gainText.setText("Voltage Gain \n"+"-"+String.format("%.3f", voltageGain));
	}

	/**
	 * Saves both the visible texts and the numeric values with their unit indices, so OK presses
	 * after recreation still compute from the entered inputs. outputVoltage and voltageGain aren't
	 * saved; the next perform() recomputes them.
	 */
	protected void onSaveInstanceState(Bundle outState){
		outState.putString("V", vinButton.getText().toString());
		outState.putString("I", r1Button.getText().toString());
		outState.putString("R", r2Button.getText().toString());
		outState.putString("P", voltageOutText.getText().toString());
		outState.putString("P1", gainText.getText().toString());
	
	
		outState.putDouble("cu", vinValue);
		outState.putInt("cuu", vinUnit);

		outState.putDouble("vo", r1Value);
		outState.putInt("vou", r1Unit);

		outState.putDouble("po", r2Value);
		outState.putInt("pou", r2Unit);

		super.onSaveInstanceState(outState);
	}

	/**
	 * Runs after onCreate, so the views already exist. The restored texts are set directly without
	 * calling perform(), and the keys must match those written in onSaveInstanceState.
	 */
	protected void onRestoreInstanceState(Bundle savedInstanceState){
		String sv=savedInstanceState.getString("V");
		String si=savedInstanceState.getString("I");
		String sr=savedInstanceState.getString("R");
		String sp=savedInstanceState.getString("P");
		
		vinValue=savedInstanceState.getDouble("cu");
		vinUnit=savedInstanceState.getInt("cuu");

		r1Value=savedInstanceState.getDouble("vo");
		r1Unit=savedInstanceState.getInt("vou");

		r2Value=savedInstanceState.getDouble("po");
		r2Unit=savedInstanceState.getInt("pou");
		
		vinButton.setText(sv);
		r1Button.setText(si);
		r2Button.setText(sr);
		voltageOutText.setText(sp);
		gainText.setText(savedInstanceState.getString("P1"));

		super.onRestoreInstanceState(savedInstanceState);
	}
}
