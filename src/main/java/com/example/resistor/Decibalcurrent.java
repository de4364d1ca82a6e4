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
import android.widget.Toast;

import com.electrobuddy.R;

/**
 * Calculator relating decibel current gain, input current I1, output current I2 and the ratio
 * I2/I1. Editing any one value recomputes the others from the fields below.
 */
public class Decibalcurrent extends Activity{
	
	double gaindb=1;
	double input=1;
	/**
	 * Starting ratio 1.122 equals 10^(1/20), the ratio for the starting gain of 1 dB with a 1 A
	 * input.
	 */
	double cur=1.122;
	double outputvoltage=1.122;
	/**
	 * vou is the unit index of input, pou the unit index of outputvoltage; both index into val and
	 * voltag.
	 */
	int vou=0,pou=0;
	/**
	 * Power-of-ten exponent for each unit index, matched position by position with voltag, e.g.
	 * index 3 is mA, 10^-3. A spinner position is used directly as an index here, so the spinner
	 * arrays must list units in this order.
	 */
	int[] val={0,-9,-6,-3,3,6,9};
	
	/**
	 * Unit labels shown after a value; index must agree with val.
	 */
	String[] voltag={"A","nA","\u00b5A","mA","kA","MA","gA"};
	
	Button gainButton,inputCurrentButton,outputCurrentButton,ratioButton,spareButton;
	EditText codepop;
	Spinner popspin;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.decibalcurrent);
		
		 gainButton=(Button)findViewById(R.id.frequency);
		 inputCurrentButton=(Button)findViewById(R.id.timeperiod);
		 outputCurrentButton=(Button)findViewById(R.id.wavelength);
		 ratioButton=(Button)findViewById(R.id.textView2);
		
		 gainButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			//inflating the pop up
				LayoutInflater layoutInflater=LayoutInflater.from(Decibalcurrent.this);
				View pv=layoutInflater.inflate(R.layout.popupfr, null,false);
				AlertDialog.Builder adb=new AlertDialog.Builder(Decibalcurrent.this);
				codepop=(EditText)pv.findViewById(R.id.editpopce);//id for setcode pop up
				popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
				
				ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Decibalcurrent.this, R.array.decibal, android.R.layout.simple_spinner_item);
	            adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
	            popspin.setAdapter(adapt);
				
				
				adb.setView(pv);
				adb.setCancelable(false);
				//OK BUTTON
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
					
						// Empty text, or text that is not a number, is ignored.
						String le=codepop.getText().toString();
						if(le.compareTo("")!=0)
						{
						try{
							gaindb=Double.parseDouble(le);
						}catch(NumberFormatException e){
							return;
						}
						gainButton.setText("Decibel Current Gain(A)\n"+gaindb+"db");
						// Gain alone is applied to the existing input current; perform derives
						// output current and ratio from it.
						perform();
					}
				}});
				//OK BUTTON ENDS
				//CANCEL BUTTON
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				//CANCEL BUTTON ENDS
				adb.create();
				adb.show();
				//pop up for entering values ends here
			}
		});
		 
		 
		 
		 inputCurrentButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			//inflating the pop up
				LayoutInflater layoutInflater=LayoutInflater.from(Decibalcurrent.this);
				View pv=layoutInflater.inflate(R.layout.popupfr, null,false);
				AlertDialog.Builder adb=new AlertDialog.Builder(Decibalcurrent.this);
				codepop=(EditText)pv.findViewById(R.id.editpopce);//id for setcode pop up
				popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
				
				ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Decibalcurrent.this, R.array.ohmcurrent, android.R.layout.simple_spinner_item);
	            adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
	            popspin.setAdapter(adapt);
				
				adb.setView(pv);
				adb.setCancelable(false);
				//OK BUTTON
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
					
						String le=codepop.getText().toString();
						if(le.compareTo("")!=0)
						{
							double entered;
							try{
								entered = Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							int enteredUnit = popspin.getSelectedItemPosition();
							// Rejects an input that is not smaller than the output once both are
							// scaled to amperes, so the gain stays positive. Comparing log10
							// values gives the same order as comparing the amperes themselves when
							// both are positive.
							if(Math.log10(entered*Math.pow(10.0,val[enteredUnit]))>=Math.log10(outputvoltage*Math.pow(10.0,val[pou])) )
							{
								Toast.makeText(Decibalcurrent.this, "output current should be greater than input current", Toast.LENGTH_SHORT).show();
							}
							else
							{
							input = entered; vou = enteredUnit;
							inputCurrentButton.setText("Input Current(I1)\n "+input+voltag[vou]);
							// Gain in dB is 20*log10(I2/I1), e.g. 1 A in and 10 A out gives 20 dB.
							gaindb=20*(Math.log10(outputvoltage*Math.pow(10.0,val[pou]))-Math.log10(input*Math.pow(10.0,val[vou])));
							gainButton.setText("Decibel Current Gain(A)\n"+String.format("%.3f",gaindb)+"db");
							
							// Ratio uses both values in amperes, so differing units cancel, e.g. 1
							// mA in and 1 A out gives 1000.
							cur=outputvoltage*Math.pow(10.0,val[pou])/(input*Math.pow(10.0,val[vou]));
							ratioButton.setText("Current ratio(I2/I1)\n"+String.format("%.3f",cur));
						}
					}}});
				//OK BUTTON ENDS
				//CANCEL BUTTON
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				//CANCEL BUTTON ENDS
				adb.create();
				adb.show();
				//pop up for entering values ends here
			}
		});
		 
		 
		 
		 
		 outputCurrentButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				//inflating the pop up
				LayoutInflater layoutInflater=LayoutInflater.from(Decibalcurrent.this);
				View pv=layoutInflater.inflate(R.layout.popupfr, null,false);
				AlertDialog.Builder adb=new AlertDialog.Builder(Decibalcurrent.this);
				codepop=(EditText)pv.findViewById(R.id.editpopce);//id for setcode pop up
				popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
				
				ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Decibalcurrent.this, R.array.ohmcurrent, android.R.layout.simple_spinner_item);
	            adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
	            popspin.setAdapter(adapt);
				
				
				adb.setView(pv);
				adb.setCancelable(false);
				//OK BUTTON
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
					
						String le=codepop.getText().toString();
						if(le.compareTo("")!=0)
						{
							double entered;
							try{
								entered = Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							int enteredUnit = popspin.getSelectedItemPosition();
							
							
							
							// Same check as for input current; outputvoltage and pou change only
							// when the entry is accepted.
							if(Math.log10(input*Math.pow(10.0,val[vou]))>=Math.log10(entered*Math.pow(10.0,val[enteredUnit])) )
							{
								Toast.makeText(Decibalcurrent.this, "output current should be greater than input current", Toast.LENGTH_SHORT).show();
							}
							else
							{
						outputvoltage = entered; pou = enteredUnit;
						outputCurrentButton.setText(" Output Current(I2)\n"+String.format("%.2f",outputvoltage)+voltag[pou]);
						
						gaindb=20*(Math.log10(outputvoltage*Math.pow(10.0,val[pou]))-Math.log10(input*Math.pow(10.0,val[vou])));
						gainButton.setText("Decibel Current Gain(A)\n"+String.format("%.3f",gaindb)+"db");
						
						cur=outputvoltage*Math.pow(10.0,val[pou])/(input*Math.pow(10.0,val[vou]));
						ratioButton.setText("Current ratio(I2/I1)\n"+String.format("%.3f",cur));
						}}
					}
				});
				//OK BUTTON ENDS
				//CANCEL BUTTON
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				//CANCEL BUTTON ENDS
				adb.create();
				adb.show();
				//pop up for entering values ends here
			}
		});
		 
		 
		 
		 ratioButton.setOnClickListener(new View.OnClickListener() {
				
			 @Override
				public void onClick(View arg0) {
				//inflating the pop up
					LayoutInflater layoutInflater=LayoutInflater.from(Decibalcurrent.this);
					View pv=layoutInflater.inflate(R.layout.not, null,false);
					AlertDialog.Builder adb=new AlertDialog.Builder(Decibalcurrent.this);
					codepop=(EditText)pv.findViewById(R.id.editpop);//id for setcode pop up
					
					
					adb.setView(pv);
					adb.setCancelable(false);
					//OK BUTTON
					adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
						
							String le=codepop.getText().toString();
							if(le.compareTo("")!=0)
							{
							// Ratio drives the gain directly, e.g. a ratio of 100 gives 40 dB.
							try{
								cur=Double.parseDouble(le);
							}catch(NumberFormatException e){
								return;
							}
							ratioButton.setText("Current ratio(I2/I1)\n"+cur);
							gaindb=20*(Math.log10(cur));
							gainButton.setText("Decibel Current Gain(A)\n"+String.format("%.3f",gaindb)+"db");
							
							double p=0;
							// Output current in amperes is ratio times input in amperes; the
							// branches below rescale it to a unit and store both the scaled value
							// and its unit index.
							p=cur*Math.pow(10.0,val[vou])*input;


						// Unit bands break at 9 times a power of ten, e.g. 0.005 A falls in the mA
						// band and is shown as 5.000 mA. Values between 9 and 1000 A all stay in
						// amperes.
						if (p<=9*Math.pow(10.0, -9.0))
						{
                              p=p*Math.pow(10.0,9.0);
                              outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",p)+" nA");
                              outputvoltage=p;
                              pou=1;
                          }
						 else if((p<=9*Math.pow(10.0, -6.0))&&(p>9*Math.pow(10.0, -9.0)))
         				{
         	                  p=p*Math.pow(10.0,6.0);
         	                 outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",p)+" \u00b5A");
         	                 outputvoltage=p;
                             pou=2;
         				}
						else if((p<=9*Math.pow(10.0, -3.0))&&(p>9*Math.pow(10.0, -6.0)))
         				{
         	                  p=p*Math.pow(10.0,3.0);
         	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",p)+" mA");
         	                  outputvoltage=p;
                              pou=3;
         				}           
						else if((p<=9*Math.pow(10.0, 0.0))&&(p>9*Math.pow(10.0, -3.0)))
         				{
         	                  p=p*Math.pow(10.0,0.0);
         	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",p)+" A");
         	                  outputvoltage=p;
                              pou=0;
         				}
                     else if((p>Math.pow(10.0, 0.0))&&(p<=Math.pow(10.0, 3.0)))
         				{
         	                  p=p/Math.pow(10.0,0.0);
         	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",p)+" A");
         	                  outputvoltage=p;
                              pou=0;
         				}
                     else if((p>Math.pow(10.0, 3.0))&&(p<Math.pow(10.0, 6.0)))
         				{
         	                  p=p/Math.pow(10.0,3.0);
         	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",p)+" KA");
         	                  outputvoltage=p;
                              pou=4;
         				}
                     else if((p>=Math.pow(10.0,6.0))&&(p<Math.pow(10.0, 9.0)))
         				{
         	                  p=p/Math.pow(10.0,6.0);
         	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",p)+" MA");
         	                  outputvoltage=p;
                              pou=5;
         				}
                     else if(p>=Math.pow(10.0, 9.0))
         				{
         	                  p=p/Math.pow(10.0,9.0);
         	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",p)+" GA");
         	                  outputvoltage=p;
                              pou=6;
         				}
							
						}
					}});
					//OK BUTTON ENDS
					//CANCEL BUTTON
					adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
					//CANCEL BUTTON ENDS
					adb.create();
					adb.show();
					//pop up for entering values ends here
				}
			});
		 
		 
		  
		 
}
/**
 * Recomputes output current and ratio from gaindb and the current input. Example: 20 dB gives
 * ratio 10, so a 2 mA input yields 0.02 A, shown as 20.000 mA with pou 3.
 */
void perform()
{
	double p=Math.pow(10.0,gaindb/20.0)*input*Math.pow(10.0, val[vou]);
	double ratio=Math.pow(10.0,gaindb/20.0);
	
	
	
	// Same unit bands as in the ratio dialog; outputvoltage is stored in the chosen unit, not in
	// amperes.
	if (p<=9*Math.pow(10.0, -9.0))
	{
          p=p*Math.pow(10.0,9.0);
          outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",p)+" nA");
          outputvoltage=p;
          pou=1;
      }
	 else if((p<=9*Math.pow(10.0, -6.0))&&(p>9*Math.pow(10.0, -9.0)))
		{
	                  p=p*Math.pow(10.0,6.0);
	                 outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",p)+" \u00b5A");
	                 outputvoltage=p;
                    pou=2;
		}
	 else if((p<=9*Math.pow(10.0, -3.0))&&(p>9*Math.pow(10.0, -6.0)))
		{
	                  p=p*Math.pow(10.0,3.0);
	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",p)+" mA");
	                  outputvoltage=p;
                       pou=3;
		}           
	 else if((p<=9*Math.pow(10.0, 0.0))&&(p>9*Math.pow(10.0, -3.0)))
		{
	                  p=p*Math.pow(10.0,0.0);
	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",p)+" A");
	                  outputvoltage=p;
                       pou=0;
		}
   else if((p>Math.pow(10.0, 0.0))&&(p<=Math.pow(10.0, 3.0)))
		{
	                  p=p/Math.pow(10.0,0.0);
	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",p)+" A");
	                  outputvoltage=p;
                       pou=0;
		}
   else if((p>Math.pow(10.0, 3.0))&&(p<Math.pow(10.0, 6.0)))
		{
	                  p=p/Math.pow(10.0,3.0);
	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",p)+" KA");
	                  outputvoltage=p;
                       pou=4;
		}
   else if((p>=Math.pow(10.0,6.0))&&(p<Math.pow(10.0, 9.0)))
		{
	                  p=p/Math.pow(10.0,6.0);
	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",p)+" MA");
	                  outputvoltage=p;
                       pou=5;
		}
   else if(p>=Math.pow(10.0, 9.0))
		{
	                  p=p/Math.pow(10.0,9.0);
	                  outputCurrentButton.setText("Output Current(I2)\n"+String.format("%.3f",p)+" GA");
	                  outputvoltage=p;
                       pou=6;
		}
                    
	ratioButton.setText("Current Ratio(I2/I1)\n"+String.format("%.3f",ratio));
	
   
}

@Override
protected void onResume() {
	// Runs the entry animation on the container view before the normal resume.
	ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
	super.onResume();
}

@Override
public void onBackPressed() {
	super.onBackPressed();
}

/**
 * Saves both the button captions and the numeric state, so calculations after a restore use the
 * same values that are shown.
 */
protected void onSaveInstanceState(Bundle outstate)
{
	outstate.putString("V", gainButton.getText().toString());
	outstate.putString("I", inputCurrentButton.getText().toString());
	outstate.putString("R", outputCurrentButton.getText().toString());
	outstate.putString("P", ratioButton.getText().toString());
	
	
	outstate.putDouble("cu", gaindb);
	outstate.putDouble("vo", input);
	outstate.putInt("vou", vou);
	outstate.putDouble("re", cur);
	outstate.putDouble("po", outputvoltage);
	outstate.putInt("pou", pou);
	
	super.onSaveInstanceState(outstate);
}

/**
 * Keys must match those written in onSaveInstanceState.
 */
protected void onRestoreInstanceState(Bundle sis)
{
	String val=sis.getString("V");
	String curr=sis.getString("I");
	String res=sis.getString("R");
	String pow=sis.getString("P");
	
	gaindb=sis.getDouble("cu");
	input=sis.getDouble("vo");
	vou=sis.getInt("vou");
	cur=sis.getDouble("re");
	outputvoltage=sis.getDouble("po");
	pou=sis.getInt("pou");
	
	
	gainButton.setText(val);
	inputCurrentButton.setText(curr);
	outputCurrentButton.setText(res);
	ratioButton.setText(pow);
	
	super.onRestoreInstanceState(sis);
}


}
