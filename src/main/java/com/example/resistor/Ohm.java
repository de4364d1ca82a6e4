/*
 * Ohm's-law calculator screen. Tapping the voltage, current or resistance button opens a dialog
 * with a number field and a unit-prefix spinner, and OK stores the entry as a mantissa plus a
 * prefix index. A voltage or resistance entry recomputes current, and a current entry recomputes
 * voltage. Each result is rescaled to a readable prefix before power1 derives power from v and i.
 * The mantissas and their indexes into val are shared by every handler, so each handler must leave
 * each mantissa paired with the index that matches its label.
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

public class Ohm extends Activity {
/**
 * Each of these buttons shows a quantity as its label and, when tapped, opens the dialog that
 * edits it.
 */
Button voltageButton,currentButton,resistanceButton;		//components	
EditText codepop;
Button spareButton;		//declared but never bound to a view
Spinner popspin;
TextView t1,t2,t3;
double r=1,p=1;		//values of R & P
/**
 * Mantissas shown on the labels; the base-unit value is the mantissa times 10 to val of the
 * matching prefix index, e.g. i=2.5 with pi=3 is 2.5e-3 A.
 */
double i=1,v=1;
/**
 * Unit-prefix indexes for current, voltage, power and resistance; each indexes val and the matching
 * unit-string array.
 */
int pi=0,pv=0,pp=0,pr=0;
int[] val;				//power of ten for each unit prefix
/**
 * Unit strings in the same index order as val, so resis[k] and val[k] must stay aligned.
 */
String resis[]={"\u03a9","n\u03a9","\u00b5\u03a9","m\u03a9","k\u03a9","M\u03a9","g\u03a9"},
	   voltageUnits[]={"V","nV","\u00b5V","mV","kV","MV","gV"},
	   powerUnits[]={"W","nW","\u00b5W","mW","kW","MW","gW"},
	   currentUnits[]={"A","nA","\u00b5A","mA","kA","MA","gA"};
int spareCount=0;
/**
 * val is filled here so it exists before onCreate wires the handlers; the handlers index it
 * directly by spinner position, so the spinner entries are taken to follow this same order.
 */
public Ohm(){
	val=new int[]{0,-9,-6,-3,3,6,9};
}
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.ohm1);
	voltageButton=(Button)findViewById(R.id.textView2);
		currentButton=(Button)findViewById(R.id.textView3);
		resistanceButton=(Button)findViewById(R.id.textView4);
		// powerButton shows power and must be bound before any OK handler calls power1().
		powerButton=(Button)findViewById(R.id.button1);
// Initial labels match the starting state v=i=r=1 with every prefix index 0, meaning base units.
voltageButton.setText("V\n 1V");
currentButton.setText("I\n 1A");
resistanceButton.setText("R\n 1"+resis[0]);
voltageButton.setOnClickListener(new View.OnClickListener() {

	@Override
	public void onClick(View arg0) {
		
		// A fresh dialog view is inflated on each tap, and codepop and popspin are rebound to it so the OK
		// handler reads this dialog's fields.
		LayoutInflater li=LayoutInflater.from(Ohm.this);
		View promptView=li.inflate(R.layout.popupfr,null,false);
		codepop=(EditText)promptView.findViewById(R.id.editpopce);
		popspin=(Spinner)promptView.findViewById(R.id.spinner1ce);
		ArrayAdapter<CharSequence> adapter=ArrayAdapter.createFromResource(Ohm.this,R.array.ohmvolt,android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		popspin.setAdapter(adapter);
		AlertDialog.Builder d=new AlertDialog.Builder(Ohm.this);
		
		d.setView(promptView);
		d.setCancelable(true);
		d.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface arg0, int arg1) {
				String st=codepop.getText().toString();
				// Empty input only sets spareCount and leaves every value and label unchanged.
				if(st.compareTo("")==0){
					spareCount=44;
				}
				else{
				// Appending a point makes indexOf return the count of characters before the first
				// point even for whole numbers, e.g. "123456" gives 6 and "12.5" gives 2.
				int len=(st+".").indexOf('.');
				// If parsing throws, v is never assigned, so the previous voltage, its prefix and
				// every label stay as they were.
				try{
				v=Double.parseDouble(st);
				}catch(NumberFormatException e){
				return;
				}
				// The spinner position is used directly as the prefix index into val and
				// voltageUnits.
				int k=popspin.getSelectedItemPosition();
				// Entries with six digits before the point are shifted one prefix step up, dividing
				// by 1000. For example, "123456" with base volts becomes 123.456 kV. Index 0 jumps
				// to kilo because base has no neighbouring slot.
				if(len>5&&len<7&&k!=6||len>5&&k==5){
					v/=1000;
					if(k==0)
						k=4;
					else
						k=k==3?0:k+1;
				}
				else if(len>=7&&k!=6&&k!=5){
					v/=1000000;
					if(k==0)
						k=5;
					else
						k=k==2?0:k==3?4:k+2;
				}
						voltageButton.setText("V\n"+String.format("%.1f", v)+voltageUnits[k]);
						// pv comes from the possibly shifted k, so the label and v stay paired.
						pv=k;
						// val converts both mantissas to base units, so i is in amperes. For
						// example, 5 V over 2 kilo-ohm gives 5/(2*1000) = 0.0025 A.
						i=v*Math.pow(10, val[pv])/(r*Math.pow(10,val[pr]));
						//computation
						if(i<=9*Math.pow(10,-9)){
							i*=Math.pow(10,9);
							currentButton.setText("I\n"+String.format("%.2f", i)+"nA");
							pi=1;}
						else if(i<=9*Math.pow(10,-6)&&i>9*Math.pow(10,-9)){
							i*=Math.pow(10,6);
							currentButton.setText("I\n"+String.format("%.2f", i)+"\u00B5A");
							pi=2;}
						else if(i<=9*Math.pow(10,-3)&&i>9*Math.pow(10,-6)){
							i*=Math.pow(10,3);
							currentButton.setText("I\n"+String.format("%.2f", i)+"mA");
							pi=3;}
						else if(i<=9*Math.pow(10,0)&&i>9*Math.pow(10,-3)){
							i*=Math.pow(10,0);
							currentButton.setText("I\n"+String.format("%.2f", i)+"A");
							pi=0;}
						
						else if(i>Math.pow(10, 0)&&i<=Math.pow(10,3)){
							i/=Math.pow(10,0);
							currentButton.setText("I\n"+String.format("%.2f", i)+"A");
							pi=0;
						}
						else if(i>Math.pow(10, 3)&&i<Math.pow(10,6)){
							i/=Math.pow(10,3);
							currentButton.setText("I\n"+String.format("%.2f", i)+"kA");
							pi=4;
						}
						else if(i>=Math.pow(10, 6)&&i<Math.pow(10, 9)){
							i/=Math.pow(10,6);
							currentButton.setText("I\n"+String.format("%.2f", i)+"MA");
							pi=5;
						}
						else if(i>=Math.pow(10, 9)){
							i/=Math.pow(10,9);
							currentButton.setText("I\n"+String.format("%.2f", i)+"gA");
							pi=6;
						}
						// power1 reads v, i, pv and pi, so it must run only after all four have
						// been updated.
						power1();
				}
			}
		});
		// Cancel closes the dialog; nothing is read from the field until OK, so values and labels
		// are untouched.
		d.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				dialog.cancel();
			}
		});
		d.create();
		d.show();
		
	
	}
});
currentButton.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View arg0) {
		
		LayoutInflater li=LayoutInflater.from(Ohm.this);
		View promptView=li.inflate(R.layout.popupfr,null,false);
		codepop=(EditText)promptView.findViewById(R.id.editpopce);
		popspin=(Spinner)promptView.findViewById(R.id.spinner1ce);
		ArrayAdapter<CharSequence> adapter=ArrayAdapter.createFromResource(Ohm.this,R.array.ohmcurrent,android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		popspin.setAdapter(adapter);
		AlertDialog.Builder d=new AlertDialog.Builder(Ohm.this);
		
		d.setView(promptView);
		d.setCancelable(true);
		d.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface arg0, int arg1) {
				// Same entry path as the voltage dialog, except the parsed mantissa goes into i
				// and voltage is derived from it.
				String st=codepop.getText().toString();
				if(st.compareTo("")==0){
					spareCount=0;
				}
				else{
				int len=(st+".").indexOf('.');
				try{
				i=Double.parseDouble(st);
				}catch(NumberFormatException e){
				return;
				}
				int k=popspin.getSelectedItemPosition();
				if(len>5&&len<7&&k!=6||len>5&&k==5){
					i/=1000;
					if(k==0)
						k=4;
					else
						k=k==3?0:k+1;
				}
				else if(len>=7&&k!=6&&k!=5){
					i/=1000000;
					if(k==0)
						k=5;
					else
						k=k==2?0:k==3?4:k+2;
				}
						currentButton.setText("I\n"+String.format("%.1f", i)+currentUnits[k]);
						v=i*Math.pow(10, val[k])*(r*Math.pow(10, val[pr]));
						// pi is stored from k because power1 pairs it with the mantissa now in i.
						pi=k;
						//computation
						if(v<=9*Math.pow(10,-9)){
							v*=Math.pow(10,9);
							voltageButton.setText("V\n"+String.format("%.2f", v)+"nV");
							pv=1;}
						else if(v<=9*Math.pow(10,-6)&&v>9*Math.pow(10,-9)){
							v*=Math.pow(10,6);
							voltageButton.setText("V\n"+String.format("%.2f", v)+"\u00B5V");
							pv=2;}
						else if(v<=9*Math.pow(10,-3)&&v>9*Math.pow(10,-6)){
							v*=Math.pow(10,3);
							voltageButton.setText("V\n"+String.format("%.2f", v)+"mV");
							pv=3;}
						else if(v<=9*Math.pow(10,0)&&v>9*Math.pow(10,-3)){
							v*=Math.pow(10,0);
							voltageButton.setText("V\n"+String.format("%.2f", v)+"V");
							pv=0;}
						
						else if(v>Math.pow(10, 0)&&v<Math.pow(10,3)){
							v/=Math.pow(10,0);
							voltageButton.setText("V\n"+String.format("%.2f", v)+"V");
							pv=0;
						}
						else if(v>=Math.pow(10, 3)&&v<Math.pow(10,6)){
							v/=Math.pow(10,3);
							voltageButton.setText("V\n"+String.format("%.2f", v)+"kV");
							pv=4;
						}
						else if(v>=Math.pow(10, 6)&&v<Math.pow(10, 9)){
							v/=Math.pow(10,6);
							voltageButton.setText("V\n"+String.format("%.2f", v)+"MV");
							pv=5;
						}
						else if(v>=Math.pow(10, 9)){
							v/=Math.pow(10,9);
							voltageButton.setText("V\n"+String.format("%.2f", v)+"gV");
							pv=6;
						}
						power1();
				}
			}
		});
		d.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				dialog.cancel();
			}
		});
		d.create();
		d.show();
		
	
	}
});
resistanceButton.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View arg0) {
		LayoutInflater li=LayoutInflater.from(Ohm.this);
		View promptView=li.inflate(R.layout.popupfr,null,false);
		codepop=(EditText)promptView.findViewById(R.id.editpopce);
		popspin=(Spinner)promptView.findViewById(R.id.spinner1ce);
		ArrayAdapter<CharSequence> adapter=ArrayAdapter.createFromResource(Ohm.this,R.array.ohmresistance,android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		popspin.setAdapter(adapter);
		
		AlertDialog.Builder d=new AlertDialog.Builder(Ohm.this);
		
		d.setView(promptView);
		d.setCancelable(true);
		d.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				
				// Unlike the other two dialogs, each prefix branch here writes the resistance
				// label itself, and the six-character test leaves out the extra mega clause, which
				// is handled separately below.
				String st=codepop.getText().toString();
				if(st.compareTo("")==0){
					spareCount=0;
				}
				else{
				int len=(st+".").indexOf('.');
				try{
				r=Double.parseDouble(st);
				}catch(NumberFormatException e){
				return;
				}
				int k=popspin.getSelectedItemPosition();
				// Six leading characters with any prefix but giga divide by 1000 and step one
				// prefix up, so a mega entry becomes giga here.
				if(len>5&&len<7&&k!=6){
					r/=1000;
					if(k==0)
						k=4;
					else
						k=k==3?0:k+1;
						resistanceButton.setText("R\n"+String.format("%.1f", r)+resis[k]);
				}
				else if(len>=7&&k!=6&&k!=5){
					r/=1000000;
					if(k==0)
						k=5;
					else
						k=k==2?0:k==3?4:k+2;
					resistanceButton.setText("R\n"+String.format("%.2f", r)+resis[k]);
				}
				else if(k==5&&len>5){
					r/=1000;
					k=6;
					resistanceButton.setText("R\n"+String.format("%.2f", r)+resis[k]);
				}
				else{
					resistanceButton.setText("R\n"+String.format("%.2f", r)+resis[k]);
				}
				// pr must be stored before later voltage or current entries, which read val[pr].
				pr=k;
				//computation
				i=v*Math.pow(10, val[pv])/(Math.pow(10,val[k])*r);
				if(i<=9*Math.pow(10,-9)){
					i*=Math.pow(10,9);
					currentButton.setText("I\n"+String.format("%.2f", i)+"nA");
					pi=1;}
				else if(i<=9*Math.pow(10,-6)&&i>9*Math.pow(10,-9)){
					i*=Math.pow(10,6);
					currentButton.setText("I\n"+String.format("%.2f", i)+"\u00B5A");
					pi=2;}
				else if(i<=9*Math.pow(10,-3)&&i>9*Math.pow(10,-6)){
					i*=Math.pow(10,3);
					currentButton.setText("I\n"+String.format("%.2f", i)+"mA");
					pi=3;}
				else if(i<=9*Math.pow(10,0)&&i>9*Math.pow(10,-3)){
					i*=Math.pow(10,0);
					currentButton.setText("I\n"+String.format("%.2f", i)+"A");
					pi=0;}
				
				else if(i>Math.pow(10, 0)&&i<=Math.pow(10,3)){
					i/=Math.pow(10,0);
					currentButton.setText("I\n"+String.format("%.2f", i)+"A");
					pi=0;
				}
				else if(i>Math.pow(10, 3)&&i<Math.pow(10,6)){
					i/=Math.pow(10,3);
					currentButton.setText("I\n"+String.format("%.2f", i)+"kA");
					pi=4;
				}
				else if(i>=Math.pow(10, 6)&&i<Math.pow(10, 9)){
					i/=Math.pow(10,6);
					currentButton.setText("I\n"+String.format("%.2f", i)+"MA");
					pi=5;
				}
				else if(i>=Math.pow(10, 9)){
					i/=Math.pow(10,9);
					currentButton.setText("I\n"+String.format("%.2f", i)+"gA");
					pi=6;
				}
				power1();
				}
			}
		});
		d.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				dialog.cancel();
			}
		});
		d.create();
		d.show();
		
		
	}
});
}
@Override
protected void onSaveInstanceState(Bundle savedInstanceState) {
	// Label texts are saved as shown, alongside the mantissas and prefix indexes, so restore
	// brings back both without recomputing.
	String sv=voltageButton.getText().toString();
	String si=currentButton.getText().toString();
	String sr=resistanceButton.getText().toString();
	String sp=powerButton.getText().toString();
	savedInstanceState.putString("V", sv);
	savedInstanceState.putString("I", si);
	savedInstanceState.putString("R", sr);
	savedInstanceState.putString("P", sp);
	savedInstanceState.putDouble("cu", i);
	savedInstanceState.putInt("cuu", pi);
	savedInstanceState.putDouble("vo", v);
	savedInstanceState.putInt("vou", pv);
	savedInstanceState.putDouble("re", r);
	savedInstanceState.putInt("reu", pr);
	savedInstanceState.putDouble("po", p);
	savedInstanceState.putInt("pou", pp);
	super.onSaveInstanceState(savedInstanceState);
}
@Override
protected void onRestoreInstanceState(Bundle savedInstanceState) {
	// Keys must match those written in onSaveInstanceState; this runs after onCreate, so the
	// buttons are already bound when their texts are set.
	String sv=savedInstanceState.getString("V");
	String si=savedInstanceState.getString("I");
	String sr=savedInstanceState.getString("R");
	String sp=savedInstanceState.getString("P");
	i=savedInstanceState.getDouble("cu");
	pi=savedInstanceState.getInt("cuu");
	v=savedInstanceState.getDouble("vo");
	pv=savedInstanceState.getInt("vou");
	r=savedInstanceState.getDouble("re");
	pr=savedInstanceState.getInt("reu");
	p=savedInstanceState.getDouble("po");
	pp=savedInstanceState.getInt("pou");
	voltageButton.setText(sv);
	currentButton.setText(si);
	resistanceButton.setText(sr);
	powerButton.setText(sp);
	super.onRestoreInstanceState(savedInstanceState);
}
Button powerButton;
/**
 * Called at the end of each OK handler; recomputes power from whatever v, i, pv and pi hold, then
 * overwrites p and the power label.
 */
void power1(){
	p=v*i*Math.pow(10, val[pv])*Math.pow(10, val[pi]);
	// Bands are tested in order as in the current and voltage chains, and each branch turns p into
	// the mantissa for its label.
	if(p<=Math.pow(10,-9)*9){
		p*=Math.pow(10, 9);
		powerButton.setText("Power Dissipated(P)\n"+String.format("%.2f",p)+"nW");
		pp=1;
	}
	else if(p<=Math.pow(10,-6)*9&&p>Math.pow(10, -9)*9){
		p*=Math.pow(10, 6);
		powerButton.setText("Power Dissipated(P)\n"+String.format("%.2f", p)+"\u00B5W");
		pp=2;
	}
	else if(p<=Math.pow(10,-3)*9&&p>Math.pow(10, -6)*9){
		p*=Math.pow(10, 3);
		powerButton.setText("Power Dissipated(P)\n"+String.format("%.2f", p)+"mW");
		pp=1;
	}
	else if(p<=Math.pow(10,0)*9&&p>Math.pow(10, -3)*9){
		p*=Math.pow(10, 0);
		powerButton.setText("Power Dissipated(P)\n"+String.format("%.2f", p)+"W");
		pp=1;
	}
	
	else if(p>Math.pow(10, 0)&&p<=Math.pow(10,3)){
		p/=Math.pow(10,0);
		powerButton.setText("Power Dissiapted(P)\n"+String.format("%.2f", p)+"W");
		pp=1;
	}
	else if(p>Math.pow(10, 3)&&p<Math.pow(10,6)){
		p/=Math.pow(10,3);
		powerButton.setText("Power Dissiapted(P)\n"+String.format("%.2f", p)+"kW");
		pp=4;
	}
	else if(p>=Math.pow(10, 6)&&p<Math.pow(10, 9)){
		p/=Math.pow(10,6);
		powerButton.setText("Power Dissiapted(P)\n"+String.format("%.2f", p)+"MW");
		pp=5;
	}
	else if(p>=Math.pow(10, 9)){
		p/=Math.pow(10,9);
		powerButton.setText("Power Dissiapted(P)\n"+String.format("%.2f", p)+"GW");
		pp=6;
	}
}
}
