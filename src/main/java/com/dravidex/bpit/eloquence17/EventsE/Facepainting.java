/*
 * Inflates fragment_facepainting and hooks up two buttons that swap the fragment held in the
 * activity's container1 view. Pressing b1 shows an Events fragment animated with enter2/exit2.
 * Pressing rnb shows a Registration fragment animated with enter1/exit1, after storing 4 in the
 * host MainActivity's currentstate.
 */
package com.dravidex.bpit.eloquence17.EventsE;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dravidex.bpit.eloquence17.Events;
import com.dravidex.bpit.eloquence17.MainActivity;
import com.dravidex.bpit.eloquence17.R;
import com.dravidex.bpit.eloquence17.Registration;

/**
 * A simple {@link Fragment} subclass.
 */
public class Facepainting extends Fragment {

    View view;
    /**
     * Created in onCreateView, so each click on a given button puts back the same fragment object.
     */
    Fragment eve12,rn;
    Button b1,rnb;
    public Facepainting() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_facepainting, container, false);
        // The layout must contain buttons with ids b1 and rnb; a missing one yields null and a
        // NullPointerException when its listener is set.
        b1=(Button)view.findViewById(R.id.b1);
        eve12 = new Events();
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentTransaction trans2 = getFragmentManager().beginTransaction();
                trans2.setCustomAnimations(R.anim.enter2,R.anim.exit2);
                trans2.replace(R.id.container1, eve12);
                trans2.commit();
            }
        });
        rn = new Registration();
        rnb=(Button)view.findViewById(R.id.rnb);
        rnb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction trans3 = getFragmentManager().beginTransaction();
                trans3.setCustomAnimations(R.anim.enter1, R.anim.exit1);
                trans3.replace(R.id.container1, rn);
                ((MainActivity)getActivity()).currentstate=4;
                // currentstate is set before commit, and the cast requires the host activity to be
                // a MainActivity.
                trans3.commit();
            }
        });
        return view;
    }
}
