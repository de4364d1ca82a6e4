/*
 * Computes an equivalent inductance from inductors entered one at a time. Each one is added in
 * series or in parallel according to the radio button checked when its dialog's OK is pressed, so
 * the two modes can be mixed in one chain. addSeries() or addParallel() folds the entry into
 * total, picks a display prefix, and stores total back in that prefix with its index in totalUnit.
 * The clear button resets the chain, and the running total and last entry survive recreation
 * through the saved state.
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

@SuppressLint("NewApi")
public class Indse extends Activity {
	
	EditText codepop;
	Spinner popspin;
	/**
	 * Exponent of ten for each unit index, in the order of inductanceUnits. The spinner position
	 * is used directly as the index.
	 */
	int val[]={0,-9,-6,-3,3,6,9};
	/**
	 * Running equivalent inductance, stored as a number in the prefix given by totalUnit rather
	 * than in henries; every add first multiplies it back by 10^val[totalUnit].
	 */
	double total=0;
	int totalUnit=0;
	
	/**
	 * The last entered inductor and its unit index, set by the add dialog just before addSeries()
	 * or addParallel() reads them.
	 */
	double valueInductance=0;
	int valueUnit=0;
	
	
	
	RadioGroup configGroup;
	Button add;
	Button clear;
	Button resultButton;
	/**
	 * Labels in the order of val. This table is used only for the add button text.
	 */
	String inductanceUnits[]={"H","nH","µH","mH","kH","MH","gH"};
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lr1);
		
		add=(Button)findViewById(R.id.vsprsc);
		resultButton=(Button)findViewById(R.id.v);
		clear=(Button)findViewById(R.id.clearr);
		configGroup=(RadioGroup)findViewById(R.id.chk);
		// Preselects series, so the first add has a mode even if the group is never touched.
		configGroup.check(R.id.radioButton1r);
		
		// This check runs in onCreate, so while the group isn't in the activated state the tip
		// reappears each time the activity is created.
		if(!(configGroup.isActivated())){
			AlertDialog.Builder adb=new AlertDialog.Builder(Indse.this);
			adb.setTitle("*Tip before you proceed");
			adb.setMessage("Select the configuration from which you want to start with.\nAlso,here you can calculate the equivalent "
							+ "inductance using series and parallel addition simultaneously");
			
			adb.setCancelable(true);
			adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
			adb.create();
			adb.show();
			
		}
		
		
		
		add.setOnClickListener(new Button.OnClickListener(){
			
			public void onClick(View arg0) {
				LayoutInflater li=LayoutInflater.from(Indse.this);
				View pv=li.inflate(R.layout.popupfr, null, false);
				AlertDialog.Builder adb=new AlertDialog.Builder(Indse.this);
				
				
				
				codepop=(EditText)pv.findViewById(R.id.editpopce);
				popspin=(Spinner)pv.findViewById(R.id.spinner1ce);

				ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Indse.this,
						R.array.ohmindu,android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				
				popspin.setAdapter(adapt);

				adb.setView(pv);
				adb.setCancelable(false);
				
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						String le=codepop.getText().toString();

						if(le.compareTo("")!=0){

							
							try{
							valueInductance=Double.parseDouble(le);
							}catch(NumberFormatException e){
							return;
							}
							valueUnit=popspin.getSelectedItemPosition();
							

							// The label uses the raw double, so an entry of 2 shows as "2.0"
							// followed by the unit label.
							add.setText("Add Inductor Value\n "+valueInductance+inductanceUnits[valueUnit]);
							// With no radio button checked, the entry updates the label but isn't
							// added to the total.
							if(configGroup.getCheckedRadioButtonId()!=-1){
								
								int id=configGroup.getCheckedRadioButtonId();
								if(id==R.id.radioButton1r){
									addSeries();
								}
								else if(id==R.id.radioButton2r){
									addParallel();
								}
								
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
		
		clear.setOnClickListener(new Button.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Toast toast=Toast.makeText(Indse.this,"your previous answer has been cleared",Toast.LENGTH_SHORT);
				toast.show();
				// Resetting total to 0 makes the next parallel add start fresh in addParallel().
				total=0;
				totalUnit=0;
				valueInductance=0;
				valueUnit=0;
				// Resets only the result label; the add button keeps showing the last entered
				// value.
				resultButton.setText("0");
				
			}
		});
		
	}
	
	
	protected void onResume(){
		// Runs on every return to the foreground, not only the first start.
		ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
		super.onResume();
	}

	public void onBackPressed() {
		super.onBackPressed();
	}
	
	
	/**
	 * Only shows a toast naming the chosen mode. The mode used for adding is read from configGroup
	 * when OK is pressed, not stored here.
	 */
	public void moveka(View view) {
		((RadioButton) view).isChecked();

		// Check which radio button was clicked
		if (view.getId()==R.id.radioButton1r){
			Toast toast=Toast.makeText(Indse.this,"you selected series",Toast.LENGTH_SHORT);
			toast.show();
		}
		else if (view.getId()==R.id.radioButton2r){
			Toast toast=Toast.makeText(Indse.this,"you selected parallel",Toast.LENGTH_SHORT);
			toast.show();
		}
		
	}
	
	
	
	/**
	 * Converts the running total and the new value to henries and adds them. For example, 2 mH
	 * then 3 mH gives 0.002 + 0.003 = 0.005 H, shown as 5.000 mH and stored as total 5 with
	 * totalUnit 3.
	 */
	void addSeries(){

		// total is kept in the unit given by totalUnit
		total=total*Math.pow(10, val[totalUnit])+valueInductance*Math.pow(10, val[valueUnit]);
		// Each branch below sets total to the shown number and totalUnit to its index. Values from
		// 9 to 10 H skip the first henry branch and land in the second, both in henries.
		double scaledValue=total;

		if(scaledValue<= 9*Math.pow(10,-9)){
			scaledValue*=(Math.pow(10,9));
			resultButton.setText("Equivalent inductance\n"+String.format("%.3f",scaledValue)+"nH");
			total=scaledValue;
			totalUnit=1;
		}

		else if(scaledValue <= 9*Math.pow(10,-6) && scaledValue>9*Math.pow(10,-9)){
			scaledValue*=(Math.pow(10,6));
			resultButton.setText("Equivalent inductance\n"+String.format("%.3f", scaledValue)+"µH");
			total=scaledValue;
			totalUnit=2;
		}

		else if(scaledValue <= 9*Math.pow(10,-3)&& scaledValue>9*Math.pow(10, -6)){
			scaledValue*=(Math.pow(10, 3));
			resultButton.setText("Equivalent inductance\n"+String.format("%.3f", scaledValue)+"mH");
			total=scaledValue;
			totalUnit=3;
		}

		else if(scaledValue<=9*Math.pow(10,0)&& scaledValue>9*Math.pow(10, -3)){
			scaledValue*=(Math.pow(10,0));
			resultButton.setText("Equivalent inductance\n"+String.format("%.3f", scaledValue)+"H");
			total=scaledValue;
			totalUnit=0;
		}

		else if(scaledValue>Math.pow(10,0)&&scaledValue<=Math.pow(10,3)){
			scaledValue/=(Math.pow(10,0));
			resultButton.setText("Equivalent inductance\n"+String.format("%.3f", scaledValue)+"H");
			total=scaledValue;
			totalUnit=0;
			
		}

		else if(scaledValue>Math.pow(10,3)&&scaledValue<Math.pow(10,6)){
			scaledValue/=(Math.pow(10,3));
			resultButton.setText("Equivalent inductance\n"+String.format("%.3f", scaledValue)+"kH");
			total=scaledValue;
			totalUnit=4;
		}

		else if(scaledValue>=Math.pow(10,6)&&scaledValue<Math.pow(10,9)){
			scaledValue/=(Math.pow(10,6));
			resultButton.setText("Equivalent inductance\n"+String.format("%.3f", scaledValue)+"MH");
			total=scaledValue;
			totalUnit=5;
		}

		else if(scaledValue>=Math.pow(10,9)){
			scaledValue/=(Math.pow(10,9));
			resultButton.setText("Equivalent inductance\n"+String.format("%.3f", scaledValue)+"gH");
			total=scaledValue;
			totalUnit=6;
		}
		
	}
	
	/**
	 * Combines as product over sum in henries, and a total of 0 means no inductor yet. For
	 * example, 2 mH then 2 mH gives 0.002·0.002/0.004 = 0.001 H, shown as 1.000 mH.
	 */
	void addParallel(){
		if(total==0){
			total=valueInductance*Math.pow(10, val[valueUnit]);
			// This unit index is replaced by the range branch below, which rescales total from
			// henries.
			totalUnit=valueUnit;
		}
		else
			total=total*(Math.pow(10,val[totalUnit]))*valueInductance*(Math.pow(10,val[valueUnit]))/((total*(Math.pow(10, val[totalUnit])))+(valueInductance*(Math.pow(10,val[valueUnit]))));

		double scaledValue=total;

		// Same prefix selection as in addSeries(), leaving total as the shown number with
		// totalUnit as its index.
		if(scaledValue<= 9*Math.pow(10,-9)){
			scaledValue*=(Math.pow(10,9));
			resultButton.setText("Equivalent inductance\n"+String.format("%.3f",scaledValue)+"nH");
			total=scaledValue;
			totalUnit=1;
		}

		else if(scaledValue <= 9*Math.pow(10,-6) && scaledValue>9*Math.pow(10,-9)){
			scaledValue*=(Math.pow(10,6));
			resultButton.setText("Equivalent inductance\n"+String.format("%.3f", scaledValue)+"µH");
			total=scaledValue;
			totalUnit=2;
		}

		else if(scaledValue <= 9*Math.pow(10,-3)&& scaledValue>9*Math.pow(10, -6)){
			scaledValue*=(Math.pow(10, 3));
			resultButton.setText("Equivalent inductance\n"+String.format("%.3f", scaledValue)+"mH");
			total=scaledValue;
			totalUnit=3;
		}

		else if(scaledValue<=9*Math.pow(10,0)&& scaledValue>9*Math.pow(10, -3)){
			scaledValue*=(Math.pow(10,0));
			resultButton.setText("Equivalent inductance\n"+String.format("%.3f", scaledValue)+"H");
			total=scaledValue;
			totalUnit=0;
		}

		else if(scaledValue>Math.pow(10,0)&&scaledValue<=Math.pow(10,3)){
			scaledValue/=(Math.pow(10,0));
			resultButton.setText("Equivalent inductance\n"+String.format("%.3f", scaledValue)+"H");
			total=scaledValue;
			totalUnit=0;
		}

		else if(scaledValue>Math.pow(10,3)&&scaledValue<Math.pow(10,6)){
			scaledValue/=(Math.pow(10,3));
			resultButton.setText("Equivalent inductance\n"+String.format("%.3f", scaledValue)+"kH");
			total=scaledValue;
			totalUnit=4;
		}

		else if(scaledValue>=Math.pow(10,6)&&scaledValue<Math.pow(10,9)){
			scaledValue/=(Math.pow(10,6));
			resultButton.setText("Equivalent inductance\n"+String.format("%.3f", scaledValue)+"MH");
			total=scaledValue;
			totalUnit=5;
		}

		else if(scaledValue>=Math.pow(10,9)){
			scaledValue/=(Math.pow(10,9));
			resultButton.setText("Equivalent inductance\n"+String.format("%.3f", scaledValue)+"gH");
			total=scaledValue;
			totalUnit=6;
		}

		
	}
	
	/**
	 * Saves the labels plus the numbers behind them, so further adds after recreation continue the
	 * same chain. total is saved in its prefix, with totalUnit alongside.
	 */
	protected void onSaveInstanceState(Bundle outState){
		outState.putString("V", add.getText().toString());
		outState.putString("I", resultButton.getText().toString());
	
		outState.putDouble("cu", valueInductance);
		outState.putInt("cuu", valueUnit);

		outState.putDouble("vo", total);
		outState.putInt("vou", totalUnit);

		super.onSaveInstanceState(outState);
	}

	/**
	 * Runs after onCreate, so the buttons exist; the keys must match those written in
	 * onSaveInstanceState.
	 */
	protected void onRestoreInstanceState(Bundle savedInstanceState){
		String sv=savedInstanceState.getString("V");
		String si=savedInstanceState.getString("I");
		valueInductance=savedInstanceState.getDouble("cu");
		valueUnit=savedInstanceState.getInt("cuu");

		total=savedInstanceState.getDouble("vo");
		totalUnit=savedInstanceState.getInt("vou");

		add.setText(sv);
		resultButton.setText(si);
		
		
		super.onRestoreInstanceState(savedInstanceState);
	}

	
}
