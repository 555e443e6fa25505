/*
 * Start screen: one button opens the Venue activity on top of this one, and the other replaces
 * container1 with an AboutUs fragment using the enter1 and exit1 animation set.
 */
package com.dravidex.bpit.eloquence17;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class Home extends Fragment {
    View view;
Button ib1,ib2;
    Fragment cus;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate( R.layout.fragment_home, container, false);
        ib1= (Button)view.findViewById(R.id.ib1);
        ib2= (Button)view.findViewById(R.id.ib2);
        // A single AboutUs instance per inflated view, reused by every tap on ib2.
        cus= new AboutUs();
        ib2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager mfm = getFragmentManager();
                FragmentTransaction trans4 = mfm.beginTransaction();
                trans4.setCustomAnimations(R.anim.enter1, R.anim.exit1, R.anim.pop_exit1, R.anim.pop_enter1);
                trans4.replace(R.id.container1, cus );
                trans4.commit();
            }
        });
        ib1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Venue starts as a separate activity above MainActivity, so container1 and
                // currentstate stay as they were.
                Intent i =new Intent(getActivity(), Venue.class);
                startActivity(i);
            }
        });
        return view;
    }
}
