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

/**
 * Voltage, current and resistance calculator built on Ohm's law; each quantity is kept as a
 * mantissa plus a unit-prefix index.
 */
public class Ohm extends Activity {
Button b1,b2,b3;		//components	
EditText ed;
Button spareButton;		//declared but never bound to a view
Spinner s;
TextView t1,t2,t3;
/**
 * r and p start at 1 so the first voltage or current entry divides and multiplies by a defined
 * resistance of 1 ohm.
 */
double r=1,p=1;		//values of R & P
double i=1,v=1;
/**
 * Unit-prefix indexes for current, voltage, power and resistance; each indexes t and the matching
 * unit-string array.
 */
int pi=0,pv=0,pp=0,pr=0;
/**
 * Powers of ten by prefix index: 0 base, 1 nano, 2 micro, 3 milli, 4 kilo, 5 mega, 6 giga.
 */
int[] t;				//power of ten for each unit prefix
/**
 * Unit strings in the same index order as t, so s1[k] and t[k] must stay aligned.
 */
String s1[]={"\u03a9","n\u03a9","\u00b5\u03a9","m\u03a9","k\u03a9","M\u03a9","g\u03a9"},
	   s2[]={"V","nV","\u00b5V","mV","kV","MV","gV"},
	   s3[]={"W","nW","\u00b5W","mW","kW","MW","gW"},
	   s4[]={"A","nA","\u00b5A","mA","kA","MA","gA"};
int ii=0;
public Ohm(){
	// Order must match the unit arrays and the spinner entries, because the spinner position is
	// used directly as the index.
	t=new int[]{0,-9,-6,-3,3,6,9};
}
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.ohm1);
	b1=(Button)findViewById(R.id.textView2);
		b2=(Button)findViewById(R.id.textView3);
		b3=(Button)findViewById(R.id.textView4);
		// b4 shows power and must be bound before any OK handler calls power1().
		b4=(Button)findViewById(R.id.button1);
// Initial labels match the starting state of 1 V, 1 A and 1 ohm.
b1.setText("V\n 1V");
b2.setText("I\n 1A");
b3.setText("R\n 1"+s1[0]);
b1.setOnClickListener(new View.OnClickListener() {

	@Override
	public void onClick(View arg0) {
		
		// A fresh dialog view is inflated on each tap, and ed and s are rebound to it so the OK
		// handler reads this dialog's fields.
		LayoutInflater li=LayoutInflater.from(Ohm.this);
		View promptView=li.inflate(R.layout.popupfr,null,false);
		ed=(EditText)promptView.findViewById(R.id.editpopce);
		s=(Spinner)promptView.findViewById(R.id.spinner1ce);
		ArrayAdapter<CharSequence> adapter=ArrayAdapter.createFromResource(Ohm.this,R.array.ohmvolt,android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		s.setAdapter(adapter);
		AlertDialog.Builder d=new AlertDialog.Builder(Ohm.this);
		
		d.setView(promptView);
		d.setCancelable(true);
		d.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface arg0, int arg1) {
				String st=ed.getText().toString();
				// Empty input only sets ii and leaves every value and label unchanged.
				if(st.compareTo("")==0){
					ii=44;
				}
				else{
				int len=(st+".").indexOf('.');
				try{
				v=Double.parseDouble(st);
				}catch(NumberFormatException e){
				return;
				}
				int k=s.getSelectedItemPosition();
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
						b1.setText("V\n"+String.format("%.1f", v)+s2[k]);
						pv=k;
						// t converts both mantissas to base units, so i is in amperes. For
						// example, 5 V over 2 kilo-ohm gives 5/(2*1000) = 0.0025 A.
						i=v*Math.pow(10, t[pv])/(r*Math.pow(10,t[pr]));
						//computation
						if(i<=9*Math.pow(10,-9)){
							i*=Math.pow(10,9);
							b2.setText("I\n"+String.format("%.2f", i)+"nA");
							pi=1;}
						else if(i<=9*Math.pow(10,-6)&&i>9*Math.pow(10,-9)){
							i*=Math.pow(10,6);
							b2.setText("I\n"+String.format("%.2f", i)+"\u00B5A");
							pi=2;}
						else if(i<=9*Math.pow(10,-3)&&i>9*Math.pow(10,-6)){
							i*=Math.pow(10,3);
							b2.setText("I\n"+String.format("%.2f", i)+"mA");
							pi=3;}
						else if(i<=9*Math.pow(10,0)&&i>9*Math.pow(10,-3)){
							i*=Math.pow(10,0);
							b2.setText("I\n"+String.format("%.2f", i)+"A");
							pi=0;}
						
						else if(i>Math.pow(10, 0)&&i<=Math.pow(10,3)){
							i/=Math.pow(10,0);
							b2.setText("I\n"+String.format("%.2f", i)+"A");
							pi=0;
						}
						else if(i>Math.pow(10, 3)&&i<Math.pow(10,6)){
							i/=Math.pow(10,3);
							b2.setText("I\n"+String.format("%.2f", i)+"kA");
							pi=4;
						}
						else if(i>=Math.pow(10, 6)&&i<Math.pow(10, 9)){
							i/=Math.pow(10,6);
							b2.setText("I\n"+String.format("%.2f", i)+"MA");
							pi=5;
						}
						else if(i>=Math.pow(10, 9)){
							i/=Math.pow(10,9);
							b2.setText("I\n"+String.format("%.2f", i)+"gA");
							pi=6;
						}
						// Must run after pv and pi are set, because power1 rebuilds base units
						// from both.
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
// The current dialog mirrors the voltage dialog. Here voltage is derived as I*R.
b2.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View arg0) {
		
		LayoutInflater li=LayoutInflater.from(Ohm.this);
		View promptView=li.inflate(R.layout.popupfr,null,false);
		ed=(EditText)promptView.findViewById(R.id.editpopce);
		s=(Spinner)promptView.findViewById(R.id.spinner1ce);
		ArrayAdapter<CharSequence> adapter=ArrayAdapter.createFromResource(Ohm.this,R.array.ohmcurrent,android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		s.setAdapter(adapter);
		AlertDialog.Builder d=new AlertDialog.Builder(Ohm.this);
		
		d.setView(promptView);
		d.setCancelable(true);
		d.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface arg0, int arg1) {
				String st=ed.getText().toString();
				if(st.compareTo("")==0){
					ii=0;
				}
				else{
				int len=(st+".").indexOf('.');
				try{
				i=Double.parseDouble(st);
				}catch(NumberFormatException e){
				return;
				}
				int k=s.getSelectedItemPosition();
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
						b2.setText("I\n"+String.format("%.1f", i)+s4[k]);
						// Amperes times ohms gives volts. For example, 3 mA through 2 kilo-ohm
						// gives 3e-3*2e3 = 6 V.
						v=i*Math.pow(10, t[k])*(r*Math.pow(10, t[pr]));
						pi=k;
						//computation
						if(v<=9*Math.pow(10,-9)){
							v*=Math.pow(10,9);
							b1.setText("V\n"+String.format("%.2f", v)+"nV");
							pv=1;}
						else if(v<=9*Math.pow(10,-6)&&v>9*Math.pow(10,-9)){
							v*=Math.pow(10,6);
							b1.setText("V\n"+String.format("%.2f", v)+"\u00B5V");
							pv=2;}
						else if(v<=9*Math.pow(10,-3)&&v>9*Math.pow(10,-6)){
							v*=Math.pow(10,3);
							b1.setText("V\n"+String.format("%.2f", v)+"mV");
							pv=3;}
						else if(v<=9*Math.pow(10,0)&&v>9*Math.pow(10,-3)){
							v*=Math.pow(10,0);
							b1.setText("V\n"+String.format("%.2f", v)+"V");
							pv=0;}
						
						else if(v>Math.pow(10, 0)&&v<Math.pow(10,3)){
							v/=Math.pow(10,0);
							b1.setText("V\n"+String.format("%.2f", v)+"V");
							pv=0;
						}
						else if(v>=Math.pow(10, 3)&&v<Math.pow(10,6)){
							v/=Math.pow(10,3);
							b1.setText("V\n"+String.format("%.2f", v)+"kV");
							pv=4;
						}
						else if(v>=Math.pow(10, 6)&&v<Math.pow(10, 9)){
							v/=Math.pow(10,6);
							b1.setText("V\n"+String.format("%.2f", v)+"MV");
							pv=5;
						}
						else if(v>=Math.pow(10, 9)){
							v/=Math.pow(10,9);
							b1.setText("V\n"+String.format("%.2f", v)+"gV");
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
// The resistance dialog has its own rescaling branches and then recomputes only the current from
// the stored voltage.
b3.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View arg0) {
		LayoutInflater li=LayoutInflater.from(Ohm.this);
		View promptView=li.inflate(R.layout.popupfr,null,false);
		ed=(EditText)promptView.findViewById(R.id.editpopce);
		s=(Spinner)promptView.findViewById(R.id.spinner1ce);
		ArrayAdapter<CharSequence> adapter=ArrayAdapter.createFromResource(Ohm.this,R.array.ohmresistance,android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		s.setAdapter(adapter);
		
		AlertDialog.Builder d=new AlertDialog.Builder(Ohm.this);
		
		d.setView(promptView);
		d.setCancelable(true);
		d.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				
				String st=ed.getText().toString();
				if(st.compareTo("")==0){
					ii=0;
				}
				else{
				int len=(st+".").indexOf('.');
				try{
				r=Double.parseDouble(st);
				}catch(NumberFormatException e){
				return;
				}
				int k=s.getSelectedItemPosition();
				if(len>5&&len<7&&k!=6){
					r/=1000;
					if(k==0)
						k=4;
					else
						k=k==3?0:k+1;
						b3.setText("R\n"+String.format("%.1f", r)+s1[k]);
				}
				else if(len>=7&&k!=6&&k!=5){
					r/=1000000;
					if(k==0)
						k=5;
					else
						k=k==2?0:k==3?4:k+2;
					b3.setText("R\n"+String.format("%.2f", r)+s1[k]);
				}
				else if(k==5&&len>5){
					r/=1000;
					k=6;
					b3.setText("R\n"+String.format("%.2f", r)+s1[k]);
				}
				else{
					b3.setText("R\n"+String.format("%.2f", r)+s1[k]);
				}
				// pr must be stored before later voltage or current entries, which read t[pr].
				pr=k;
				//computation
				i=v*Math.pow(10, t[pv])/(Math.pow(10,t[k])*r);
				if(i<=9*Math.pow(10,-9)){
					i*=Math.pow(10,9);
					b2.setText("I\n"+String.format("%.2f", i)+"nA");
					pi=1;}
				else if(i<=9*Math.pow(10,-6)&&i>9*Math.pow(10,-9)){
					i*=Math.pow(10,6);
					b2.setText("I\n"+String.format("%.2f", i)+"\u00B5A");
					pi=2;}
				else if(i<=9*Math.pow(10,-3)&&i>9*Math.pow(10,-6)){
					i*=Math.pow(10,3);
					b2.setText("I\n"+String.format("%.2f", i)+"mA");
					pi=3;}
				else if(i<=9*Math.pow(10,0)&&i>9*Math.pow(10,-3)){
					i*=Math.pow(10,0);
					b2.setText("I\n"+String.format("%.2f", i)+"A");
					pi=0;}
				
				else if(i>Math.pow(10, 0)&&i<=Math.pow(10,3)){
					i/=Math.pow(10,0);
					b2.setText("I\n"+String.format("%.2f", i)+"A");
					pi=0;
				}
				else if(i>Math.pow(10, 3)&&i<Math.pow(10,6)){
					i/=Math.pow(10,3);
					b2.setText("I\n"+String.format("%.2f", i)+"kA");
					pi=4;
				}
				else if(i>=Math.pow(10, 6)&&i<Math.pow(10, 9)){
					i/=Math.pow(10,6);
					b2.setText("I\n"+String.format("%.2f", i)+"MA");
					pi=5;
				}
				else if(i>=Math.pow(10, 9)){
					i/=Math.pow(10,9);
					b2.setText("I\n"+String.format("%.2f", i)+"gA");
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
/**
 * Saves the label texts together with each mantissa and prefix index, so restored labels agree
 * with later arithmetic.
 */
@Override
protected void onSaveInstanceState(Bundle savedInstanceState) {
	String ste=b1.getText().toString();
	String st1e=b2.getText().toString();
	String st2e=b3.getText().toString();
	String st3e=b4.getText().toString();
	savedInstanceState.putString("V", ste);
	savedInstanceState.putString("I", st1e);
	savedInstanceState.putString("R", st2e);
	savedInstanceState.putString("P", st3e);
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
/**
 * Keys must match those written in onSaveInstanceState. Values are restored before the labels are
 * set.
 */
@Override
protected void onRestoreInstanceState(Bundle savedInstanceState) {
	String ste=savedInstanceState.getString("V");
	String st1e=savedInstanceState.getString("I");
	String st2e=savedInstanceState.getString("R");
	String st3e=savedInstanceState.getString("P");
	i=savedInstanceState.getDouble("cu");
	pi=savedInstanceState.getInt("cuu");
	v=savedInstanceState.getDouble("vo");
	pv=savedInstanceState.getInt("vou");
	r=savedInstanceState.getDouble("re");
	pr=savedInstanceState.getInt("reu");
	p=savedInstanceState.getDouble("po");
	pp=savedInstanceState.getInt("pou");
	b1.setText(ste);
	b2.setText(st1e);
	b3.setText(st2e);
	b4.setText(st3e);
	super.onRestoreInstanceState(savedInstanceState);
}
Button b4;
/**
 * Recomputes power from the current voltage and current mantissas and prefixes, then chooses a
 * display prefix.
 */
void power1(){
	// For example, 6 V and 3 mA give 6*3*1e0*1e-3 = 0.018 W, which is shown as 18.00 mW.
	p=v*i*Math.pow(10, t[pv])*Math.pow(10, t[pi]);
	if(p<=Math.pow(10,-9)*9){
		p*=Math.pow(10, 9);
		b4.setText("Power Dissipated(P)\n"+String.format("%.2f",p)+"nW");
		pp=1;
	}
	else if(p<=Math.pow(10,-6)*9&&p>Math.pow(10, -9)*9){
		p*=Math.pow(10, 6);
		b4.setText("Power Dissipated(P)\n"+String.format("%.2f", p)+"\u00B5W");
		pp=2;
	}
	else if(p<=Math.pow(10,-3)*9&&p>Math.pow(10, -6)*9){
		p*=Math.pow(10, 3);
		b4.setText("Power Dissipated(P)\n"+String.format("%.2f", p)+"mW");
		pp=1;
	}
	else if(p<=Math.pow(10,0)*9&&p>Math.pow(10, -3)*9){
		p*=Math.pow(10, 0);
		b4.setText("Power Dissipated(P)\n"+String.format("%.2f", p)+"W");
		pp=1;
	}
	
	else if(p>Math.pow(10, 0)&&p<=Math.pow(10,3)){
		p/=Math.pow(10,0);
		b4.setText("Power Dissiapted(P)\n"+String.format("%.2f", p)+"W");
		pp=1;
	}
	else if(p>Math.pow(10, 3)&&p<Math.pow(10,6)){
		p/=Math.pow(10,3);
		b4.setText("Power Dissiapted(P)\n"+String.format("%.2f", p)+"kW");
		pp=4;
	}
	else if(p>=Math.pow(10, 6)&&p<Math.pow(10, 9)){
		p/=Math.pow(10,6);
		b4.setText("Power Dissiapted(P)\n"+String.format("%.2f", p)+"MW");
		pp=5;
	}
	else if(p>=Math.pow(10, 9)){
		p/=Math.pow(10,9);
		b4.setText("Power Dissiapted(P)\n"+String.format("%.2f", p)+"GW");
		pp=6;
	}
}
}
