/*
 * Supplies a three-page pager, with page 0 as MainActi, page 1 as Ab1 and page 2 as Lookup.
 * getItem builds a new fragment each time it is called; FragmentPagerAdapter decides when that
 * happens.
 */
package com.example.resistor;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class TabsPagerAdapter extends FragmentPagerAdapter {
 
    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }
 
    @Override
    public Fragment getItem(int index) 
    {
    	// Any index outside 0 to 2 returns this null. getCount reports 3 pages, so the pager only
    	// asks for indices 0, 1 and 2.
    	Fragment fragment=null;
		switch(index) 
	       {
	          case 0: 
	        	  fragment= new MainActi();
	        	  break;
	          case 1:
	        	  fragment= new Ab1();
	              break;
	          case 2:
	        	  fragment= new Lookup();
	        	  break;
	    	}
 
        return fragment;
    }
 
    @Override
    public int getCount() {
        // get item count - equal to number of tabs
        return 3;
    }
 
}
