/*
 * Keeps a running equivalent resistance that the user builds one resistor at a time, each step
 * joining the new value in series or in parallel as the radio group says. Tapping add opens a
 * dialog for a value and a unit. Its OK handler stores them in m and mu and calls perform for
 * series or perform1 for parallel. Both methods turn the running total back into ohms, combine it
 * with the entry, and rescale it into a display unit kept in tu. Clear resets this shared state,
 * and the instance-state callbacks save and restore it along with both button labels.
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

public class Equivalent extends Activity {
	Button add,resultButton,clear;
	RadioGroup rg;
	EditText codepop;
	Spinner popspin;
	/**
	 * resis and val are read with the same index, giving a unit label and its power of ten, so
	 * index 4 is kΩ with exponent 3 and index 0 is plain ohms.
	 */
	String resis[]={"Ω","nΩ","µΩ","mΩ","kΩ","MΩ","gΩ"};
	int[] val={0,-9,-6,-3,3,6,9};
	/**
	 * total holds the running result already scaled into unit resis[tu], not in ohms; 4700 Ω is
	 * kept as 4.7 with tu 4, so the two must change in step.
	 */
	double total=0;
	int tu=0;	
	/**
	 * m and mu are the last accepted value and its unit index from the add dialog.
	 */
	double m=0;
	int mu=0;
	double temp=0;	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sr);
		
		add=(Button)findViewById(R.id.vsprsc);
		resultButton=(Button)findViewById(R.id.v);
		clear=(Button)findViewById(R.id.clearr);
		rg=(RadioGroup)findViewById(R.id.chk);
		// Series is preselected, so a value added before any radio tap is combined in series.
		rg.check(R.id.radioButton1r);
			// When the group is not in the activated state a tip dialog is shown, and its OK only
			// dismisses it.
			if(!rg.isActivated()){
				AlertDialog.Builder adb=new AlertDialog.Builder(this);
				adb.setTitle("*Tip before you proceed");
				adb.setMessage("Select the configuration from which you want to start with.\nAlso,here you can calculate the equivalent resistance using series and parallel addition simultaneously");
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
			
			add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Each tap inflates a fresh popup and points codepop and popspin at it; the OK
				// handler reads those fields, so it sees the views of the dialog just shown.
				View pv=LayoutInflater.from(Equivalent.this).inflate(R.layout.popupfr, null, false);
		 		AlertDialog.Builder adb=new AlertDialog.Builder(Equivalent.this);
		 		
		 		codepop=(EditText)pv.findViewById(R.id.editpopce);
				popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
			// The spinner position later becomes mu, an index into resis and val, so this array
			// resource must list its units in that same order.
			ArrayAdapter<CharSequence>  adapt=ArrayAdapter.createFromResource(Equivalent.this, R.array.ohmresistance, android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);	
				adb.setView(pv);
			 	adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						 String le=codepop.getText().toString();
								// An empty entry, or any other text that is not a number, is
								// ignored.
								if(le.compareTo("")!=0){
								try{
									m=Double.parseDouble(le);
								}catch(NumberFormatException e){
									return;
								}
								mu=popspin.getSelectedItemPosition();
								add.setText("Add Resistance Value\n "+m+resis[mu]);
								// The configuration is read when OK is pressed, so switching the
								// radio between entries mixes series and parallel steps on one
								// total; with no button checked the entry is stored but not
								// combined.
								if(rg.getCheckedRadioButtonId()!= -1)
								{
									int id = rg.getCheckedRadioButtonId();
								    if(id==R.id.radioButton1r)
								    {
								    	perform();
								    }
								    else if(id==R.id.radioButton2r)
								    {
								    	perform1();
								    }
								}
								}
								} });
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				adb.create();
				adb.show();
				}
			}  );
			clear.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Toast.makeText(Equivalent.this, "your previous answer has been cleared", Toast.LENGTH_SHORT).show();
					// A zero total also makes the next parallel step start over in perform1.
					total=0;tu=0;m=0;mu=0;
					resultButton.setText("0");
				}	
			});
	}
		protected void onResume() {
		ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
		super.onResume();
	}
		public void onBackPressed() {
			super.onBackPressed();
		}
public void moveka(View view)
{
	 // Only reports the chosen configuration in a toast; the combining mode is read from rg when a
	 // value is added, not from here.
	 boolean checked = ((RadioButton) view).isChecked();
	 int id = view.getId();
	 switch(id)
	 {
	 case R.id.radioButton1r:
		 Toast.makeText(this,"you selected series",Toast.LENGTH_SHORT).show(); 
		 break;
	 case R.id.radioButton2r:
		 Toast.makeText(this,"you selected parallel",Toast.LENGTH_SHORT).show();
		 break;
	 }
}
	/**
	 * Series step: the total in ohms plus m times ten to val[mu]. From a cleared state, adding 4.7
	 * kΩ gives 0 + 4.7×10^3 = 4700, which lands in the kΩ band as 4.7 with tu 4; adding 300 Ω next
	 * gives 4700 + 300 = 5000, shown as 5.000kΩ.
	 */
	void perform(){
		// total is kept in the unit given by tu, so bring it back to ohms before adding
		total=total*Math.pow(10, val[tu])+(m*Math.pow(10, val[mu]));
		// Display bands: up to 9×10^-9 Ω is nΩ, then µΩ up to 9×10^-6, mΩ up to 9×10^-3, Ω up to
		// 1000, kΩ below 10^6, MΩ below 10^9 and gΩ above. The two Ω branches overlap between 1
		// and 9, and the first match wins. A zero or negative sum falls into the nΩ branch,
		// showing 0.000nΩ with tu 1.
		if(total<=9*Math.pow(10, -9)){
			total=total*(Math.pow(10, 9));
			resultButton.setText("Equivalent resistance\n"+String.format("%.3f", total)+"nΩ");
			tu=1;
		}
		else if(total<=9*Math.pow(10, -6) && total>9*Math.pow(10, -9)){
			total=total*(Math.pow(10, 6));
			resultButton.setText("Equivalent resistance\n"+String.format("%.3f", total)+"µΩ");
			tu=2;
		}
		else if(total<=9*Math.pow(10, -3) && total>9*Math.pow(10, -6)){
			total=total*(Math.pow(10, 3));
			resultButton.setText("Equivalent resistance\n"+String.format("%.3f", total)+"mΩ");
			tu=3;
		}
		else if(total<=9*Math.pow(10, 0) && total>9*Math.pow(10, -3)){
			total=total*(Math.pow(10, 0));
			resultButton.setText("Equivalent resistance\n"+String.format("%.3f", total)+"Ω");
			tu=0;
		}
		else if(total>Math.pow(10, 0) && total<=Math.pow(10, 3)){
			total=total/(Math.pow(10, 0));
			resultButton.setText("Equivalent resistance\n"+String.format("%.3f", total)+"Ω");
			tu=0;
		}	else 
			if(total>Math.pow(10, 3) && total<Math.pow(10, 6)){
				total=total/( Math.pow(10, 3));
				resultButton.setText("Equivalent resistance\n"+String.format("%.3f", total)+"kΩ");
				tu=4;
			}
			else if(total>=Math.pow(10, 6) && total<Math.pow(10, 9)){
				total=total/(Math.pow(10, 6));
				resultButton.setText("Equivalent resistance\n"+String.format("%.3f", total)+"MΩ");
				tu=5;
			}
			else if(total>=Math.pow(10, 9)){
				total=total/(Math.pow(10, 9));
				resultButton.setText("Equivalent resistance\n"+String.format("%.3f", total)+"gΩ");
				tu=6;
			}
	}			
	/**
	 * Parallel step: product over sum of the running total and the new entry, both in ohms.
	 */
	void perform1(){
		// A total of exactly zero, at start or after clear, counts as no resistor yet, so the
		// entry alone becomes the result in ohms; the bands below then rescale it and overwrite
		// tu.
		if(total==0){
			total=m*Math.pow(10, val[mu]);
			tu=mu;
		}else{
		// A total of 1 with tu 4 (1 kΩ) and a new 1 kΩ give (1000×1000)/(1000+1000) = 500, which
		// the bands show as 500.000Ω with tu 0.
		total=(total*Math.pow(10, val[tu])*m*Math.pow(10, val[mu]))/(total*Math.pow(10, val[tu])+m*Math.pow(10, val[mu]));
		}
		if(total<=9*Math.pow(10, -9)){
			total=total*(Math.pow(10, 9));
			resultButton.setText("Equivalent resistance\n"+String.format("%.3f", total)+"nΩ");
			tu=1;
		}
		else if(total<=9*Math.pow(10, -6) && total>9*Math.pow(10, -9)){
			total=total*(Math.pow(10, 6));
			resultButton.setText("Equivalent resistance\n"+String.format("%.3f", total)+"µΩ");
			tu=2;
		}
		else if(total<=9*Math.pow(10, -3) && total>9*Math.pow(10, -6)){
			total=total*(Math.pow(10, 3));
			resultButton.setText("Equivalent resistance\n"+String.format("%.3f", total)+"mΩ");
			tu=3;
		}
		else if(total<=9*Math.pow(10, 0) && total>9*Math.pow(10, -3)){
			total=total*(Math.pow(10, 0));
			resultButton.setText("Equivalent resistance\n"+String.format("%.3f", total)+"Ω");
			tu=0;
		}
		else if(total>Math.pow(10, 0) && total<=Math.pow(10, 3)){
			total=total/(Math.pow(10, 0));
			resultButton.setText("Equivalent resistance\n"+String.format("%.3f", total)+"Ω");
			tu=0;
		}
				else if(total>Math.pow(10, 3) && total<Math.pow(10, 6)){
					total=total/( Math.pow(10, 3));
					resultButton.setText("Equivalent resistance\n"+String.format("%.3f", total)+"kΩ");
					tu=4;
				}
				else if(total>=Math.pow(10, 6) && total<Math.pow(10, 9)){
					total=total/(Math.pow(10, 6));
					resultButton.setText("Equivalent resistance\n"+String.format("%.3f", total)+"MΩ");
					tu=5;
				}
				else if(total>=Math.pow(10, 9)){
					total=total/(Math.pow(10, 9));
					resultButton.setText("Equivalent resistance\n"+String.format("%.3f", total)+"gΩ");
					tu=6;
				}
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// total is saved with its unit index tu because it is not in ohms on its own; the labels
		// are saved as text so the screen reads the same after recreation.
		outState.putString("V", add.getText().toString());
		outState.putString("I",resultButton.getText().toString());
		outState.putDouble("cu", m);
		outState.putInt("cuu", mu);
		outState.putDouble("vo",total);
		outState.putInt("vou",tu);
		super.onSaveInstanceState(outState);
	}
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// This callback runs after onCreate, so add and resultButton are already bound when their
		// labels are set.
		String sv=savedInstanceState.getString("V");
		String si=savedInstanceState.getString("I");
		m=savedInstanceState.getDouble("cu");
		mu=savedInstanceState.getInt("cuu");
		total=savedInstanceState.getDouble("vo");
		tu=savedInstanceState.getInt("vou");
		add.setText(sv);
		resultButton.setText(si);
		super.onRestoreInstanceState(savedInstanceState);
	}
	}
