/*
 * Sizes a series resistor for a chain of identical LEDs. The LED's forward voltage and current
 * come from a fixed table picked with a spinner, and the supply voltage and LED count are typed
 * into pop-up dialogs. A valid dialog entry or a spinner selection calls perform. perform reads
 * the shared fields supplyVoltage and ledCount plus the spinner position, then writes resistance
 * and power, each scaled to an SI prefix, onto result buttons. The labels, both inputs and the
 * spinner position go into the saved-state bundle and are read back on restore.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.electrobuddy.R;

public class Led extends Activity{
	/**
	 * Shared by both input dialogs: each click reassigns it to the edit field of the dialog just
	 * inflated, and the OK handler reads it only when pressed.
	 */
	EditText codeInput;
	Button voltageSourceButton;
	Button ledCountButton;
	Spinner ledSelectSpinner;
	Button  ledValueButton;
	Button  resistorValueButton;
	Button powerValueButton;
	double ledCountUsed;
	/**
	 * Starts at one volt and one LED, so with table entry 0 (2 V) perform first lands in its
	 * message branch and shows Enter Vs greater than 2.0.
	 */
	double supplyVoltage=1;
	double ledCount=1;
	
	// forward voltage and forward current (mA) for each LED type in the spinner
	double volt []= {2,2.1,2,2.1,1.7,1.9,2,3.2,3.6};
	/**
	 * Both arrays are indexed by the spinner position, so each needs one entry per item of the LED
	 * string array, in the same order.
	 */
	int current[]= {10,20,20,20,2,2,20,20,20};


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.led2);
		voltageSourceButton=(Button)findViewById(R.id.voltsource);
		ledCountButton=(Button)findViewById(R.id.noofled);
		ledSelectSpinner =(Spinner)findViewById(R.id.selectlds);
		ledValueButton=(Button)findViewById(R.id.valueled);
		resistorValueButton=(Button)findViewById(R.id.valueresistor);
		powerValueButton=(Button)findViewById(R.id.valuepower);

		ArrayAdapter<CharSequence> adapter =
				ArrayAdapter.createFromResource(this, R.array.LED,android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		// Apply the adapter to the spinner
		ledSelectSpinner.setAdapter(adapter);


		voltageSourceButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				LayoutInflater factory=LayoutInflater.from(Led.this);
				final View not =factory.inflate(R.layout.not, null, false);
				codeInput = (EditText)not.findViewById(R.id.editpop);
				AlertDialog.Builder adb= new AlertDialog.Builder(Led.this);
				adb.setView(not);
				adb.setCancelable(true);

				adb.setPositiveButton("OK",new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						String str=codeInput.getText().toString();
						if (str.compareTo("")!=0)
						{
							// An empty field, or text that is not a number, is skipped.
							try{
								supplyVoltage=Double.parseDouble(str);
							}catch(NumberFormatException e){
								return;
							}
							// The label changes only after a successful parse, so it stays in step
							// with supplyVoltage; 12 is shown as 12.00V.
							voltageSourceButton.setText("Input Supply Voltage\n"+
									String.format("%.2f", supplyVoltage)+"V");
							perform();
						}

					}
				});
				adb.setNegativeButton("CANCEL",new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						dialog.cancel();
					}
				});
				adb.create();
				adb.show();

			}
		});

		ledCountButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				LayoutInflater factory=LayoutInflater.from(Led.this);
				final View not =factory.inflate(R.layout.not, null, false);
				codeInput = (EditText)not.findViewById(R.id.editpop);
				AlertDialog.Builder adb= new AlertDialog.Builder(Led.this);
				adb.setView(not);
				adb.setCancelable(true);

				adb.setPositiveButton("OK",new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						String str=codeInput.getText().toString();
						if (str.compareTo("")!=0)
						{
							try{
								// Parsed as a double, so the label shows two decimals, for example
								// 3 becomes 3.00; blank or non-numeric text leaves the old count
								// and label as they were.
								ledCount=Double.parseDouble(str);
							}catch(NumberFormatException e){
								return;
							}
							ledCountButton.setText("No. of LED\n"+
									String.format("%.2f", ledCount));
							perform();
						}

					}
				});
				adb.setNegativeButton("CANCEL",new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						dialog.cancel();
					}
				});
				adb.create();
				adb.show();

			}
		});

		ledSelectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos,
					long id) {
				// A selection change recomputes with the chosen LED's forward values;
				// onNothingSelected leaves the display unchanged.
				perform();

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
				
			}
			
		});

	}

	void perform()
	{
		// The position is read on each call rather than cached, so the output matches the LED
		// currently shown; its forward values are printed with HTML subscripts.
		int ledIndex = ledSelectSpinner.getSelectedItemPosition();
		ledValueButton.setText(Html.fromHtml(
				"V<sub>f</sub>=" + volt[ledIndex] + "V<br/> I<sub>f</sub>=" +current[ledIndex] + "mA"));
		ledCountUsed=ledCount;
		double resistance=0;
		double power=0;
		double useSupply = supplyVoltage;
		
		// Calculate Resistance and power
		if(useSupply>volt[ledIndex]*ledCountUsed)
		{
			// Ohms are the voltage left after the LED drops, divided by a current given in mA,
			// hence the factor 1000: for 5 V, entry 0 (2 V, 10 mA) and one LED, (5 − 2) × 1000 /
			// 10 = 300 Ω.
			resistance = (useSupply - volt[ledIndex]*ledCountUsed)*1000/current[ledIndex];
			power = current[ledIndex]*current[ledIndex]*resistance*(Math.pow(10, -6));
			
			// Displaying resistance
			if(resistance<=(9*Math.pow(10, -9)))
			{
				// Prefixes are tried from smallest to largest and the first match wins; values up
				// to nine of a unit stay in the smaller unit, so 0.005 Ω prints as 5.00mΩ.
				resistance = resistance*Math.pow(10, 9);
				resistorValueButton.setText("Resistance Value\n"+String.format("%.3f",resistance)+"n"+"\u03A9");
			}
			else if(resistance <=(9*Math.pow(10, -6))&& resistance>(9*Math.pow(10, -9)))
			{
				resistance = resistance*Math.pow(10, 6);
				resistorValueButton.setText("Resistance Value\n"+String.format("%.3f",resistance)+"\u00B5"+"\u03A9");

			}
			else if(resistance<=(9*Math.pow(10, -3))&& resistance>(9*Math.pow(10, -6)))
			{
				resistance=resistance*Math.pow(10, 3);
				resistorValueButton.setText("Resistance Value\n"+String.format("%.2f",resistance)+"m"+"\u03A9");

			}
			else if(resistance <=(9*Math.pow(10, 0))&& resistance>(9*Math.pow(10, -3)))
			{
				resistance = resistance*Math.pow(10, 0);
				// Values above 9 m and up to 9 print here in plain ohms; 300 fails this test and
				// is printed by the next branch as 300.00Ω.
				resistorValueButton.setText("Resistance Value\n"+String.format("%.2f",resistance)+"\u03A9");

			}
			// Now upper ranges 
			else if(resistance > Math.pow(10, 0)&& resistance<= Math.pow(10, 3))
			{
				resistance=resistance/Math.pow(10, 0);
				resistorValueButton.setText("Resistance Value\n"+String.format("%.2f",resistance)+"\u03A9");

			}
			else if(resistance>Math.pow(10, 3) && resistance<Math.pow(10, 6))
			{
				resistance=resistance/Math.pow(10, 3);
				resistorValueButton.setText("Resistance Value\n"+String.format("%.2f",resistance)+"K"+"\u03A9");

			}
			else if(resistance>=Math.pow(10, 6) && resistance< Math.pow(10, 9))
			{
				resistance =resistance/Math.pow(10, 6);
				resistorValueButton.setText("Resistance Value\n"+String.format("%.2f",resistance)+"M"+"\u03A9");

			}
			else if(resistance>=Math.pow(10, 9))
			{
				resistance =resistance/Math.pow(10, 9);
				resistorValueButton.setText("Resistance Value\n"+String.format("%.2f",resistance)+"G"+"\u03A9");

			}

			//Displaying power  

			if(power<=(9*Math.pow(10, -9)))
			{
				// Power uses the same ladder of thresholds; 0.03 W fails the first three tests and
				// prints in the plain-watt branch as 0.03W.
				power = power*Math.pow(10, 9);
				powerValueButton.setText("Power Dissipated\n"+String.format("%.3f",power)+"nw");
			}
			else if(power <=(9*Math.pow(10, -6))&& power>(9*Math.pow(10, -9)))
			{
				power = power*Math.pow(10, 6);
				powerValueButton.setText("Power Dissipated\n"+String.format("%.2f",power)+"\u00B5"+"w");

			}
			else if(power<=(9*Math.pow(10, -3))&& power>(9*Math.pow(10, -6)))
			{
				power=power*Math.pow(10, 3);
				powerValueButton.setText("Power Dissipated\n"+String.format("%.2f",power)+" mw");

			}
			else if(power <=(9*Math.pow(10, 0))&& power>(9*Math.pow(10, -3)))
			{
				power = power*Math.pow(10, 0);
				powerValueButton.setText("Power Dissipated\n"+String.format("%.2f",power)+"W");

			}
			// Now upper ranges 
			else if(power > Math.pow(10, 0)&& power<= Math.pow(10, 3))
			{
				power=power/Math.pow(10, 0);
				powerValueButton.setText("Power Dissipated\n"+String.format("%.2f",power)+"W");

			}
			else if(power>Math.pow(10, 3) && power<Math.pow(10, 6))
			{
				power=power/Math.pow(10, 3);
				powerValueButton.setText("Power Dissipated\n"+String.format("%.2f",power)+" Kw");

			}
			else if(power>=Math.pow(10, 6) && power< Math.pow(10, 9))
			{
				power =power/Math.pow(10, 6);
				powerValueButton.setText("Power Dissipated\n"+String.format("%.2f",power)+" Mw");

			}
			else if(power>=Math.pow(10, 9))
			{
				power =power/Math.pow(10, 9);
				powerValueButton.setText("Power Dissipated\n"+String.format("%.2f",power)+" Gw");

			}			

		}
		else
		{
			// Reached when the supply does not exceed the total drop, equality included; only the
			// resistance label changes, and two LEDs of entry 0 give Enter Vs greater than 4.0.
			resistorValueButton.setText("Enter Vs greater than "+(volt[ledIndex]*ledCountUsed));
		}

	}
	

    // saving the data
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
    	// Captions are stored as displayed so restore can put the same text back without
    	// recomputing, while the keys cu and vo carry the doubles that perform reads.
    	outState.putString("V",voltageSourceButton.getText().toString());
    	outState.putString("I", ledCountButton.getText().toString());
    	outState.putInt("Spin", ledSelectSpinner.getSelectedItemPosition());
    	outState.putDouble("cu", supplyVoltage);
    	outState.putDouble("vo", ledCount);
    	super.onSaveInstanceState(outState);
    }

    // re-use the data
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
    	// Restoring the doubles as well as the labels makes the next perform call start from the
    	// saved inputs rather than the one-volt, one-LED defaults.
    	String sv=savedInstanceState.getString("V");
    	String si = savedInstanceState.getString("I");
    	ledSelectSpinner.setSelection(savedInstanceState.getInt("Spin"));
    	supplyVoltage=savedInstanceState.getDouble("cu");
    	ledCount=savedInstanceState.getDouble("vo");
    	voltageSourceButton.setText(sv);
    	ledCountButton.setText(si);
    	
    	super.onRestoreInstanceState(savedInstanceState);
    }

}
