/*
 * Drives a six-band resistor display: a value typed into a popup becomes three digit colours plus
 * a multiplier colour, while two independent spinners colour a tolerance band and a temperature
 * band. The value button opens a non-cancelable popup whose OK handler parses the text, scales it
 * to ohms, rounds it and picks one decade branch that derives the three leading digits.
 * Out-of-range entries show an alert instead of changing the bands. The popup's views are stored
 * in fields each time it opens so the handler reads the current dialog.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.electrobuddy.R;

/**
 * Holds only view references and the last entered value; every colour change happens inside the
 * three listeners registered in onCreate.
 */
public class Ultaband6 extends Activity{
	TextView band1, band2, band3,toleranceBand,multiplierView;
	Button valueButton;
	EditText codepop;
	/**
	 * popspin is replaced on every popup; tempSpinner is bound once and drives tempBand.
	 */
	Spinner popspin, toleranceSpinner,tempSpinner;
	/**
	 * value is the number as typed, before scaling; unitIndex selects both the suffix in resis and
	 * the exponent in val.
	 */
	double value;
	int unitIndex;
	/**
	 * The digitColors entries are indexed by digit 0 to 9. The multiplierColors entries are indexed by
	 * band position, and the sub-100 Ω cases use entries 7 and 8. The toleranceColors entries are indexed by
	 * the tolerance spinner position. The tempColors entries are indexed by the temperature
	 * spinner position, so R.array.tempultrew must not list more than nine items.
	 */
	String [] resis = {"Ω","kΩ","MΩ"},digitColors ={"#000000","#3B0B0B","#FF0000","#FF8000","#F7FE2E","#3ADF00","#3000FF","#B404AE","#A4A4A4","#FFFFFF"},multiplierColors = {"#000000","#3B0B0B","#FF0000","#FF8000","#F7FE2E","#3ADF00","#0000FF","#C98910","#C0C0C0"},toleranceColors = {"#3B0B0B","#FF0000","#C98910","#E6E6E6"},tempColors={"#000000","#3B0B0B","#FF0000","#FF8000","#F7FE2E","#3ADF00","#3A01DF","#B404AE","#A4A4A4"};
	// power of ten for each unit (Ω, kΩ, MΩ)
	int val [] = {0,3,6};
	/**
	 * Assigned in onCreate with the other views; keeps its last colour until tempSpinner reports
	 * another position.
	 */
	TextView tempBand;
	/**
	 * Requests portrait orientation, binds the views, fills both spinners from their arrays, then
	 * registers the three listeners.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.ultaband6b);
		band1 = (TextView)findViewById(R.id.f);
		band2 = (TextView)findViewById(R.id.u);
		band3 = (TextView)findViewById(R.id.c);
		tempBand = (TextView)findViewById(R.id.k);
		valueButton = (Button)findViewById(R.id.ultav);
		toleranceSpinner = (Spinner)findViewById(R.id.tol);
		multiplierView = (TextView)findViewById(R.id.e);
		toleranceBand = (TextView)findViewById(R.id.temp);
		tempSpinner = (Spinner)findViewById(R.id.tolcefe);
		ArrayAdapter <CharSequence> per = ArrayAdapter.createFromResource(this,R.array.percent,android.R.layout.simple_spinner_item);
		per.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		toleranceSpinner.setAdapter(per);
		ArrayAdapter <CharSequence> tempAdapter = ArrayAdapter.createFromResource(this,R.array.tempultrew,android.R.layout.simple_spinner_item);
		tempAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		tempSpinner.setAdapter(tempAdapter);
		valueButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Each click inflates a new popup view, so no earlier entry is carried over.
				View pv = LayoutInflater.from(Ultaband6.this).inflate(R.layout.popupband, null, false);
				AlertDialog.Builder adb = new AlertDialog.Builder(Ultaband6.this);
				codepop=(EditText)pv.findViewById(R.id.editpopce);
				popspin=(Spinner) pv.findViewById(R.id.spinner1ce);
				ArrayAdapter <CharSequence> adapt = ArrayAdapter.createFromResource(Ultaband6.this, R.array.ultaresistance, android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(pv);
				// Not cancelable and with only an OK button, so the popup is closed only through
				// the handler below.
				adb.setCancelable(false);
				adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						String entered=codepop.getText().toString();
						// An empty field, or text that is not a number, leaves the bands
						// unchanged.
						if (entered.compareTo("")!=0) {
							try{
							value = Double.parseDouble(entered);
							}catch(NumberFormatException e){
							return;
							}
							// The unit position indexes both resis and val, so
							// R.array.ultaresistance must not list more than three units.
							unitIndex = popspin.getSelectedItemPosition();
							// Set before the range checks, so an entry that is too small or too
							// large still changes the label while the bands stay as they were.
							valueButton.setText("Value\n "+ value+resis[unitIndex]);
							// Converts to ohms and rounds to six decimals, so 2.2 kΩ becomes
							// 2200.0. NaN rounds to 0 and reaches the lower-limit alert; infinity
							// and very large products clamp to a long and reach the upper-limit
							// alert.
							double xc = Math.round(value*Math.pow(10,val[unitIndex])*1e6)/1e6;
							// Zero and negative entries also land here; the alert's Ok only
							// dismisses it.
							if (xc<1) {
								AlertDialog.Builder adbe = new AlertDialog.Builder(Ultaband6.this);
								adbe.setMessage("pls select a value greater than 1 Ω");
								adbe.setCancelable(false);
								adbe.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
									
									@Override
									public void onClick(DialogInterface arg0, int arg1) {
										arg0.cancel();
									}
								});
								adbe.create();
								adbe.show();
							}
							else if (xc>=1&&xc<10) {
								// Scales by 100 to give three digits: 2.2 becomes 220.0, giving
								// digit entries 2, 2 and 0 with multiplier entry 8.
								xc= Math.round(xc*1e6)/1e4;
								band1.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/100)]));
								band2.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/10)%10]));
								band3.setBackgroundColor(Color.parseColor(digitColors[(int)(xc%10)]));
								multiplierView.setBackgroundColor(Color.parseColor(multiplierColors[8]));
							}
							else if (xc>=10&&xc<100) {
								// Values from 10 to below 100 are scaled by 10. For example, 56
								// becomes 560.
								xc= Math.round(xc*1e6)/1e5;
								band1.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/100)]));
								band2.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/10)%10]));
								band3.setBackgroundColor(Color.parseColor(digitColors[(int)(xc%10)]));
								multiplierView.setBackgroundColor(Color.parseColor(multiplierColors[7]));
							}
							else if (xc>=100&&xc<1e3) {
								// Three digits as they stand: 330 gives 3, 3 and 0 with multiplier
								// entry 0.
								band1.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/100)]));
								band2.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/10%10)]));
								band3.setBackgroundColor(Color.parseColor(digitColors[(int)(xc%10)]));
								multiplierView.setBackgroundColor(Color.parseColor(multiplierColors[0]));
							}
							else if (xc>=1e3&&xc<1e4) {
								// Digits past the third are truncated: 6812 gives 6812/1000 = 6,
								// 68.12%10 = 8 and 12/10 = 1, with multiplier entry 1.
								band1.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/1000)]));
								band2.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/100%10)]));
								band3.setBackgroundColor(Color.parseColor(digitColors[(int)(xc%100/10)]));
								multiplierView.setBackgroundColor(Color.parseColor(multiplierColors[1]));
							}
							else if (xc>=1e4&&xc<1e5) {
								// For example, 22000 gives 2, 2 and 0 with multiplier entry 2.
								band1.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/10000)]));
								band2.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/1000%10)]));
								band3.setBackgroundColor(Color.parseColor(digitColors[(int)(xc%1000/100)]));
								multiplierView.setBackgroundColor(Color.parseColor(multiplierColors[2]));
							}
							else if (xc>=1e5&&xc<1e6) {
								// For example, 150000 gives 150000/100000 = 1, 15%10 = 5 and
								// 0/1000 = 0, with multiplier entry 3.
								band1.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/100000)]));
								band2.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/10000%10)]));
								band3.setBackgroundColor(Color.parseColor(digitColors[(int)(xc%10000/1000)]));
								multiplierView.setBackgroundColor(Color.parseColor(multiplierColors[3]));
							}
							else if (xc>=1e6&&xc<1e7) {
								// 4.7 MΩ gives 4700000/1e6 = 4, 47%10 = 7 and 0 with multiplier
								// entry 4.
								band1.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/1e6)]));
								band2.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/100000%10)]));
								band3.setBackgroundColor(Color.parseColor(digitColors[(int)(xc%100000/10000)]));
								multiplierView.setBackgroundColor(Color.parseColor(multiplierColors[4]));
							}
							else if (xc>=1e7&&xc<1e8) {
								// 12 MΩ gives 1, 2 and 0 with multiplier entry 5.
								band1.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/1e7)]));
								band2.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/1e6%10)]));
								band3.setBackgroundColor(Color.parseColor(digitColors[(int)(xc%1000000/100000)]));
								multiplierView.setBackgroundColor(Color.parseColor(multiplierColors[5]));
							}
							else if (xc>=1e8&&xc<1e9) {
								// Highest accepted decade, using multiplier entry 6; for example,
								// 820 MΩ gives 8, 2 and 0.
								band1.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/1e8)]));
								band2.setBackgroundColor(Color.parseColor(digitColors[(int)(xc/1e7%10)]));
								band3.setBackgroundColor(Color.parseColor(digitColors[(int)(xc%10000000/1e6)]));
								multiplierView.setBackgroundColor(Color.parseColor(multiplierColors[6]));
							}
							else if (xc>=1e9) {
								// Upper-limit alert for 1e9 Ω and above; no band is changed.
								AlertDialog.Builder adbee = new AlertDialog.Builder(Ultaband6.this);
								adbee.setMessage("pls select a value less than 1000 MΩ");
								adbee.setCancelable(false);
								adbee.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
									
									@Override
									public void onClick(DialogInterface arg0, int arg1) {
										arg0.cancel();
										
									}
								});
								adbee.create();
								adbee.show();
							}

				}
						}
					});
						adb.create();
						adb.show();
						
					
				}});
						
						// The tolerance colour is independent of the value and the temperature;
						// the value handler never repaints toleranceBand.
						toleranceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

							// A Spinner reports its first selection after layout, so the band is
							// coloured from item 0 without user action.
							@Override
							public void onItemSelected(AdapterView<?> arg0,
									View arg1, int arg2, long arg3) {
								// The tolerance colour is painted on toleranceBand (R.id.temp), while the
								// temperature colour below goes to tempBand (R.id.k).
								toleranceBand.setBackgroundColor(Color.parseColor(toleranceColors[arg2]));
								
							}

							// No action; the band keeps the colour of the last selected item.
							@Override
							public void onNothingSelected(AdapterView<?> arg0) {
								
							}
						});
						// The temperature colour is likewise independent of the other bands;
						// position n paints tempColors entry n, so position 2 uses entry 2.
						tempSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

							@Override
							public void onItemSelected(AdapterView<?> arg0,
									View arg1, int arg2, long arg3) {
								tempBand.setBackgroundColor(Color.parseColor(tempColors[arg2]));
								
							}

							// No action; tempBand keeps the colour of the last selected item.
							@Override
							public void onNothingSelected(AdapterView<?> arg0) {
								
							}
						});
						
						
				
	}

	

}
