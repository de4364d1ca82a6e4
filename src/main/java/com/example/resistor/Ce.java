/*
 * Works out an equivalent capacitance as the user adds values one by one, each in series or
 * parallel according to the radio group. A dialog reads a number and a unit. addSeries or
 * addParallel turns the running total and the new value into farads, combines them, then rescales
 * the result into a display unit, storing it back as total with its unit index in totalUnit.
 * Clearing zeroes that pair. Instance state saves it and both button labels, so a recreated screen
 * continues from the same total.
 */
package com.example.resistor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.electrobuddy.R;

public class Ce extends Activity {

	EditText codepop;
	Button resultButton;
	Button add;
	Button clear;
	RadioGroup radioGroup;
	/**
	 * Display suffixes by unit index; entry i goes with the power of ten in val[i], so index 0 is
	 * plain farads.
	 */
	String[] capacitanceUnits = { "F","nF","\u00b5F","mF","kF","MF","gF"};
	
	
	/**
	 * Powers of ten, by unit index, that turn a stored value into farads: 2 at index 2 means 2 ×
	 * 10^-6 F.
	 */
	int[] val = { 0, -9, -6, -3, 3, 6, 9 };

	/**
	 * The running result, kept in the unit given by totalUnit rather than in farads.
	 */
	double total = 0;
	int totalUnit = 0;
	/**
	 * The most recently entered value and the index of its unit.
	 */
	double inputValue = 0;
	int inputUnit = 0;
	Spinner popspin;
	/**
	 * Silences lint's warning about calls newer than the minimum SDK in this method, such as
	 * isActivated.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ce);
		
		
		
		add = (Button) findViewById(R.id.vsprsc);
		resultButton = (Button) findViewById(R.id.v);
		clear = (Button) findViewById(R.id.clearr);
		
		radioGroup = (RadioGroup) findViewById(R.id.chk);
		// Series is preselected, so the first entry goes through addSeries.
		radioGroup.check(R.id.radioButton1r);
		
		
				
		// isActivated reads the View activated state, not whether a radio button is checked, so
		// the check above does not affect it.
		if (!radioGroup.isActivated())
		{
			AlertDialog.Builder adb = new AlertDialog.Builder(Ce.this);
			adb.setTitle("*Tip before you proceed");
			adb.setMessage("Select the configuration from which you want to start with.\nAlso,here you can calculate the equivalent capacitance using series and parallel addition simultaneously.");
			adb.setCancelable(true);
			adb.setPositiveButton("OK",new android.content.DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
					
				}
			});
			adb.create();
			adb.show();
			
		}
		
		
		
		add.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View v) {
				
			
				LayoutInflater layoutInflater =LayoutInflater.from(Ce.this);    
				// The inflated layout holds the number field and the unit spinner; setView below
				// puts it in the dialog.
				View promptView = layoutInflater.inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Ce.this);
				
				// These fields are assigned again each time the dialog opens, and the OK handler
				// reads them.
				codepop = (EditText) promptView.findViewById(R.id.editpopce);
				popspin = (Spinner) promptView.findViewById(R.id.spinner1ce);
				
				ArrayAdapter<CharSequence> adapt = ArrayAdapter.createFromResource(
						Ce.this,
						R.array.ohmcapa,
						android.R.layout.simple_spinner_item);

				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				
				adb.setView(promptView);
				// The dialog cannot be dismissed by back or outside touches, so only OK or CANCEL
				// closes it.
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface arg0, int arg1) {
						
						String enteredText = codepop.getText().toString();
						
						// Empty text closes the dialog without changing anything.
						if(enteredText.compareTo("")!=0)
						{
							
								
							try{
							inputValue = Double.parseDouble(enteredText);
							}catch(NumberFormatException e){
							// Text that does not parse as a double closes the dialog, leaving
							// inputValue and the running total as they were.
							return;
							}
							
							// The spinner position is used directly as an index into capacitanceUnits and val,
							// so the array's order must match theirs.
							inputUnit = popspin.getSelectedItemPosition();
							
							
							// The label is updated before any combining, so it shows the last
							// entry even when no configuration is checked.
							add.setText("Add Capacitance Value\n " + inputValue + capacitanceUnits[inputUnit]);
							// A value is combined only when a radio button is checked. Series goes
							// to addSeries and parallel goes to addParallel.
							if(radioGroup.getCheckedRadioButtonId()!= -1)
							{ 
								int id= radioGroup.getCheckedRadioButtonId();
								if (id == R.id.radioButton1r)
								{
									addSeries();
								}
								else if (id == R.id.radioButton2r)
								{
									addParallel();
								}
								
							    
							}
						
						}
					}
				});
				
				

				adb.setNegativeButton("CANCEL",
						new android.content.DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,int which) {
								dialog.cancel();
							}
						});
				
          
				adb.create();
				adb.show();
			}

			
});
		
		
		clear.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View v) {
				
				Toast.makeText(Ce.this, "your previous answer has been cleared",
						Toast.LENGTH_SHORT).show();
				// Zeroing total also makes the next series entry start fresh, because addSeries
				// treats 0 as empty.
				total = 0;
				totalUnit = 0;
				inputValue = 0;
				inputUnit = 0;

				// Only the result label is reset; the add button keeps its last entry and the
				// checked configuration stays as it is.
				resultButton.setText("0");
				
			}
		});
		
	}

	@Override
	protected void onResume() {
		ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
		super.onResume();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Only shows a toast naming the configuration that was picked. The choice itself is read from
	 * radioGroup when OK is pressed.
	 */
	public void moveka(View v) {
		// Get the clicked radio button instance
		((RadioButton) v).isChecked();
		int id = v.getId();
		if (id == R.id.radioButton1r) {
			Toast.makeText(this, "you selected series", Toast.LENGTH_SHORT).show();
		} else if (id == R.id.radioButton2r) {
			Toast.makeText(this, "you selected parallel", Toast.LENGTH_SHORT)
					.show();
		}

	}

	
	
	/**
	 * Adds the entry in parallel, as a plain sum in farads, then picks a display unit by size. The
	 * branch order matters because the ranges overlap.
	 */
	void addParallel() {

		// total is stored in its display unit, so it is converted back to farads first. With 2 µF
		// stored (total 2, totalUnit 2) and 3 µF entered: 2e-6 + 3e-6 = 5e-6 F, shown below as
		// 5.000µF.
		total = total * Math.pow(10, val[totalUnit]) + (inputValue * Math.pow(10, val[inputUnit]));

		double temp = total;

		// Zero and negative totals also land here, so an entry of 0 shows 0.000nF and leaves total
		// 0.
		if (temp <= 9 * Math.pow(10, -9))// nano farad range

		{
			temp = temp * Math.pow(10, 9);
			resultButton.setText("Equivalent capacitance\n" + String.format("%.3f",temp) + "nF");
			// Storing the scaled value with its unit index keeps total and totalUnit a matched
			// pair, which the next call turns back into farads.
			total = temp;
			totalUnit = 1;

		}

		else if (temp <= 9 * Math.pow(10, -6) && temp > 9 * Math.pow(10, -9))	// micro farad range

		{
			temp = temp * Math.pow(10, 6);
			resultButton.setText("Equivalent capacitance\n" + String.format("%.3f",temp) + "\u00b5F");
			total = temp;
			totalUnit = 2;

		}

		else if (temp <= 9 * Math.pow(10, -3) && temp > 9 * Math.pow(10, -6))// mili
																			// farad
																			// range

		{
			temp = temp * Math.pow(10, 3);
			resultButton.setText("Equivalent capacitance\n" + String.format("%.3f",temp) + "mF");
			total = temp;
			totalUnit = 3;

		}

		else if (temp <= 9 * Math.pow(10, 0) && temp > 9 * Math.pow(10, -3))// farad range

		{
			// This branch covers values above 9 mF up to 9 F; multiplying by 10^0 leaves the value
			// unchanged.
			temp = temp * Math.pow(10, 0);
			resultButton.setText("Equivalent capacitance\n" + String.format("%.3f",temp) + "F");
			total = temp;
			totalUnit = 0;

		}

		else if (temp > Math.pow(10, 0) && temp <= Math.pow(10, 3))// farad range
		{
			// Reached only for values above 9 F up to 1000 F, because values from 1 to 9 F were
			// caught by the branch before.
			temp = temp / Math.pow(10, 0);

			resultButton.setText("Equivalent capacitance\n" + String.format("%.3f",temp) + "F");
			total = temp;
			totalUnit = 0;

		}

		else if (temp > Math.pow(10, 3) && temp < Math.pow(10, 6))// kilo farad
																// range
		{
			// Exactly 1000 F stays in the branch before; kilofarads start just above it, and 10^6
			// moves to megafarads.
			temp = temp / Math.pow(10, 3);

			resultButton.setText("Equivalent capacitance\n" + String.format("%.3f",
					temp) + "kF");
			total = temp;
			totalUnit = 4;
		}

		else if (temp >= Math.pow(10, 6) && temp < Math.pow(10, 9))// mega farad
																 // range
		{
			temp = temp / Math.pow(10, 6);

			resultButton.setText("Equivalent capacitance\n" + String.format("%.3f",
					temp) + "MF");
			total = temp;
			totalUnit = 5;
		}
		else if (temp >= Math.pow(10, 9))// giga farad
			 // range
		{
			// Anything from 10^9 F up is shown in gF, matching val[6] = 9.
			temp = temp / Math.pow(10, 9);

			resultButton.setText("Equivalent capacitance\n" + String.format("%.3f",
					temp) + "gF");
			total = temp;
			totalUnit = 6;
		}


	}
	
	
	
	/**
	 * Adds the entry in series using the product-over-sum rule, then applies the same unit ranges
	 * as addParallel.
	 */
	void addSeries() {

		// A zero total means nothing has been entered yet or the total was cleared. The first
		// value is taken as it is, since product over sum with 0 would stay 0. The unit index set
		// here is replaced by the range branch below.
		if (total == 0) {
			total = inputValue * Math.pow(10, val[inputUnit]);
			totalUnit = inputUnit;
		}

		else 
		{

			// Both values are put in farads and combined as C1·C2/(C1+C2). 2 µF in series with 2
			// µF gives 4e-12 / 4e-6 = 1e-6 F, shown as 1.000µF.
			total = (total * Math.pow(10, val[totalUnit]) * inputValue*Math.pow(10, val[inputUnit])) / ((total * Math.pow(10, val[totalUnit])+(inputValue*Math.pow(10, val[inputUnit]))));

		}

		double temp = total;

		// A zero result lands in the nF branch with total 0, so the next series entry again counts
		// as the first.
		if (temp <= 9 * Math.pow(10, -9))// nano farad range

		{
			temp = temp * Math.pow(10, 9);
			resultButton.setText("Equivalent capacitance\n" + String.format("%.3f",
					temp) + "nF");
			total = temp;
			totalUnit = 1;

		}

		else if (temp <= 9 * Math.pow(10, -6) && temp > 9 * Math.pow(10, -9))// micro farad range

		{
			temp = temp * Math.pow(10, 6);
			resultButton.setText("Equivalent capacitance\n" + String.format("%.3f",
					temp) + "\u00b5F");
			total = temp;
			totalUnit = 2;

		}

		else if (temp <= 9 * Math.pow(10, -3) && temp > 9 * Math.pow(10, -6))// mili
			
			// farad range

		{
			temp = temp * Math.pow(10, 3);
			resultButton.setText("Equivalent capacitance\n" + String.format("%.3f",
					temp) + "mF");
			total = temp;
			totalUnit = 3;

		}

		else if (temp <= 9 * Math.pow(10, 0) && temp > 9 * Math.pow(10, -3))// farad range

		{
			temp = temp * Math.pow(10, 0);
			resultButton.setText("Equivalent capacitance\n" + String.format("%.3f",
					temp) + "F");
			total = temp;
			totalUnit = 0;

		}

		else if (temp > Math.pow(10, 0) && temp <= Math.pow(10, 3))// farad range

		{
			// Only values above 9 F and up to 1000 F get here; the F branch before already took
			// those from 9 mF to 9 F.
			temp = temp / Math.pow(10, 0);

			resultButton.setText("Equivalent capacitance\n" + String.format("%.3f",
					temp) + "F");
			total = temp;
			totalUnit = 0;

		}

		else if (temp > Math.pow(10, 3) && temp < Math.pow(10, 6))// kilo farad
																// range
		{
			temp = temp / Math.pow(10, 3);

			resultButton.setText("Equivalent capacitance\n" + String.format("%.3f",
					temp) + "kF");
			total = temp;
			totalUnit = 4;
		}

		else if (temp >= Math.pow(10, 6) && temp < Math.pow(10, 9))// mega farad
																 // range
		{
			temp = temp / Math.pow(10, 6);

			resultButton.setText("Equivalent capacitance\n" + String.format("%.3f",
					temp) + "MF");
			total = temp;
			totalUnit = 5;
		}
		else if (temp >= Math.pow(10, 9))// giga farad
			 // range
		{
			// Values from 10^9 F up are divided down to gF with unit index 6.
			temp = temp / Math.pow(10, 9);

			resultButton.setText("Equivalent capacitance\n" + String.format("%.3f",
					temp) + "gF");
			total = temp;
			totalUnit = 6;
		}


	}
	
	
	/**
	 * Saves both labels and the four numbers so that a recreated activity, such as after rotation,
	 * keeps its running total.
	 */
	protected void onSaveInstanceState(Bundle outState) {

		outState.putString("V", add.getText().toString());

		outState.putString("I", resultButton.getText().toString());

		outState.putDouble("cu", inputValue);
		outState.putInt("cuu", inputUnit);
		outState.putDouble("vo", total);
		outState.putInt("vou", totalUnit);

		super.onSaveInstanceState(outState);
	}

	/**
	 * total and totalUnit must come back as a pair, since the next addition rescales total by
	 * val[totalUnit]. The keys match the ones written in onSaveInstanceState.
	 */
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		String savedVin = savedInstanceState.getString("V");

		String savedIin = savedInstanceState.getString("I");
		inputValue = savedInstanceState.getDouble("cu");
		inputUnit = savedInstanceState.getInt("cuu");
		total = savedInstanceState.getDouble("vo");
		totalUnit = savedInstanceState.getInt("vou");

		add.setText(savedVin);
		resultButton.setText(savedIin);

		super.onRestoreInstanceState(savedInstanceState);
	}



}
