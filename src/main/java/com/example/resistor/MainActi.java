/*
 * Presents a grid of thirty image buttons and opens a different calculator screen for each one.
 * Each click listener writes a position into the shared index field and then calls
 * animatedStartActivity. That method reads the name at that position in classes, resolves it by
 * reflection to a class in com.example.resistor, and starts it as an activity from the host
 * activity. Because index is written and read within the same click, its value between clicks does
 * not matter.
 */
package com.example.resistor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.electrobuddy.R;

public class MainActi extends Fragment {
	/**
	 * There is one field per button in the lookup layout. A field's name does not tell which
	 * screen it opens; only the index its listener sets does.
	 */
	ImageButton chargeButton;
	ImageButton ohmButton;
	ImageButton  powerButton; 
	ImageButton  rccButton; 
	ImageButton  cccButton; 
	ImageButton  ledButton;
	ImageButton  iccButton;
	ImageButton  pdisButton;
	ImageButton  ispButton;
	ImageButton  cspButton;
	ImageButton  tim55Button;
	ImageButton  cucButton;
	ImageButton  rspButton;
	ImageButton  xcxlButton;
	ImageButton vdButton;
	ImageButton logicButton;
	ImageButton rrButton ;
	ImageButton wsButton;
	ImageButton batteryButton;
	ImageButton frequencyButton;
	ImageButton adcButton;
	ImageButton opButton;
	ImageButton sdButton;
	ImageButton peakButton;
	ImageButton smdButton;
	ImageButton pcbButton;
	ImageButton ideButton;
	ImageButton avrButton;
	ImageButton deciButton;
	ImageButton filtButton;
	/**
	 * The order here is the contract with the listeners below: each button sets index to one
	 * position in this array. Inserting, removing or reordering a name moves every later button to
	 * a different screen. Every name must match a class in com.example.resistor exactly, case
	 * included.
	 */
	String[] classes = {"Ul", "Ohmtab", "Lk", "Charget","Capacitor",
			"Power", "Ul2", "Powerdist", "Indset", "Csp", 
			"Timer", "Cuc", "Rsp", "ReactanceCal", "Vd",
			"Gate1", "Rrt", "Ws", "Batteryt", "Frequency1t",
			"Adct", "Operampl", "StarDeltat", "Peakr", "Sss",
			"PcbTrace", "I","Adjvre2","Decibal","Filter"
	};
	/**
	 * Holds the last Intent started. Each click replaces it, and nothing else in this class reads
	 * it.
	 */
	Intent intent;
	/**
	 * Position in classes chosen by the most recent click. It starts at 0, which names Ul.
	 */
	int index=0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to container
		// itself. Attaching it here would give the view a parent first, and the framework's own
		// add would then fail.
		View rootView = inflater.inflate(R.layout.lookup, container, false);


		// Each id must exist in R.layout.lookup. findViewById returns null for a missing id, and
		// the matching setOnClickListener call below would then throw NullPointerException before
		// the view is returned.
		chargeButton = (ImageButton) rootView.findViewById(R.id.charge);
		ohmButton = (ImageButton) rootView.findViewById(R.id.ohm);
		powerButton = (ImageButton) rootView.findViewById(R.id.power);
		rccButton = (ImageButton) rootView.findViewById(R.id.rcc);
		cccButton = (ImageButton) rootView.findViewById(R.id.ccc);
		ledButton= (ImageButton) rootView.findViewById(R.id.led);
		iccButton = (ImageButton) rootView.findViewById(R.id.icc);
		pdisButton =(ImageButton) rootView.findViewById(R.id.pdis);
		ispButton = (ImageButton) rootView.findViewById(R.id.isp);
		cspButton= (ImageButton) rootView.findViewById(R.id.csp);
		tim55Button = (ImageButton) rootView.findViewById(R.id.tim55);
		cucButton  = (ImageButton) rootView.findViewById(R.id.cuc);
		rspButton  = (ImageButton) rootView.findViewById(R.id.rsp);
		xcxlButton  = (ImageButton) rootView.findViewById(R.id.xcxl);
		vdButton  = (ImageButton) rootView.findViewById(R.id.vd);
		logicButton  = (ImageButton) rootView.findViewById(R.id.logic);
		rrButton  = (ImageButton) rootView.findViewById(R.id.rr);
		wsButton  = (ImageButton) rootView.findViewById(R.id.ws);
		batteryButton  = (ImageButton) rootView.findViewById(R.id.battery);
		frequencyButton  = (ImageButton) rootView.findViewById(R.id.frequency);
		adcButton  = (ImageButton) rootView.findViewById(R.id.adc);
		opButton  = (ImageButton) rootView.findViewById(R.id.op);
		sdButton  = (ImageButton) rootView.findViewById(R.id.sd);
		peakButton  = (ImageButton) rootView.findViewById(R.id.peak);
		smdButton  = (ImageButton) rootView.findViewById(R.id.smd);
		pcbButton  = (ImageButton) rootView.findViewById(R.id.pcb);
		ideButton  = (ImageButton) rootView.findViewById(R.id.ide);
		avrButton  = (ImageButton) rootView.findViewById(R.id.avr);
		deciButton  = (ImageButton) rootView.findViewById(R.id.deci);
		filtButton  = (ImageButton) rootView.findViewById(R.id.filt);
		
		// Listeners are registered in a different order from the indices they set, so a listener's
		// position in this method says nothing about its screen; read the number inside each
		// listener. Here ohmButton opens classes[1], Ohmtab.
		ohmButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=1;
				animatedStartActivity();
			}
		});

		
		chargeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=0;
				animatedStartActivity();
			}
		});
		
		// Button names and class names do not line up. powerButton sets 2 and opens Lk, while
		// Power sits at index 5 and is opened by ledButton.
		powerButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=2;
				animatedStartActivity();
			}
		});
		
		rccButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=3;
				animatedStartActivity();
			}
		});
		
		cccButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=4;
				animatedStartActivity();
			}
		});
		
		ledButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=5;
				animatedStartActivity();
			}
		});
		
		iccButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=6;
				animatedStartActivity();
			}
		});
		
		pdisButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=7;
				animatedStartActivity();
			}
		});
		
		ispButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=8;
				animatedStartActivity();
			}
		});
		
		cspButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=9;
				animatedStartActivity();
				}
		});
		
		tim55Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=10;
				animatedStartActivity();
			}
		});
		
		cucButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=11;
				animatedStartActivity();
			}
		});
		

		rspButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=12;
				animatedStartActivity();
			}
		});
		
		xcxlButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=13;
				animatedStartActivity();
			}
		});
		
		vdButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=14;
				animatedStartActivity();
			}
		});
		
		logicButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=15;
				animatedStartActivity();
			}
		});
		
		rrButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=16;
				animatedStartActivity();
			}
		});
		
		wsButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=17;
				animatedStartActivity();
			}
		});
		
		batteryButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=18;
				animatedStartActivity();
			}
		});
		
		frequencyButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=19;
				animatedStartActivity();
			}
		});
		
		adcButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=20;
				animatedStartActivity();
			}
		});
		
		opButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=21;
				animatedStartActivity();
			}
		});
		
		sdButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=22;
				animatedStartActivity();
			}
		});
		
		peakButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=23;
				animatedStartActivity();
			}
		});
		
		smdButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=24;
				animatedStartActivity();
			}
		});
		
		pcbButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=25;
				animatedStartActivity();
			}
		});
		
		ideButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=26;
				animatedStartActivity();
			}
		});

		avrButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=27;
				animatedStartActivity();
			}
		});
		
		deciButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				index=28;
				animatedStartActivity();
			}
		});
		
		filtButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// 29 is the last valid index. A new button needs both a new entry at the end of
				// classes and a listener that sets 30.
				index=29;
				animatedStartActivity();
			}
		});
		
		return rootView;
	}

	/**
	 * Starts the activity named by classes[index]. The name is resolved at run time, so a mistyped
	 * entry fails only when its button is tapped.
	 */
	private void animatedStartActivity()
	{
		// An index outside 0 to 29 would throw ArrayIndexOutOfBoundsException here, which the catch
		// below does not handle.
		String className = classes[index];
		try {
			// classes stores only simple names, so the package prefix is added here. A class in
			// any other package cannot be reached this way.
			Class clazz = Class.forName("com.example.resistor."+className);
			// getActivity supplies the Context. The class must also be declared as an activity in
			// the app manifest; otherwise startActivity throws ActivityNotFoundException, which
			// this catch does not handle.
			intent = new Intent(getActivity(), clazz);
			startActivity(intent);
		} catch (ClassNotFoundException e)
		{
			// A missing class only prints the stack trace to the log. The tap does nothing
			// visible, and the user stays on this screen.
			e.printStackTrace();
		}

	}
}
