/*
 * Inflates fragment_admad and binds two buttons that replace the fragment in the activity's
 * container1 view. b1 puts an Events fragment there with enter2/exit2 animations. rnb puts a
 * Registration fragment there with enter1/exit1 and sets MainActivity's currentstate to 4 ahead of
 * the commit.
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
public class admad extends Fragment {

    View view;
    /**
     * Assigned in onCreateView and reused on every click of the matching button.
     */
    Fragment eve12,rn;
    Button b1,rnb;
    public admad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_admad, container, false);
        b1=(Button)view.findViewById(R.id.b1);
        eve12 = new Events();
        // Both target fragments are created before either listener is attached.
        rn = new Registration();
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new transaction is needed per click because one can be committed only once.
                FragmentTransaction trans2 = getFragmentManager().beginTransaction();
                trans2.setCustomAnimations(R.anim.enter2,R.anim.exit2);
                trans2.replace(R.id.container1, eve12);
                trans2.commit();
            }
        });
        rnb=(Button)view.findViewById(R.id.rnb);
        rnb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction trans3 = getFragmentManager().beginTransaction();
                trans3.setCustomAnimations(R.anim.enter1, R.anim.exit1);
                trans3.replace(R.id.container1,rn);
                ((MainActivity)getActivity()).currentstate=4;
                // The cast above needs the host to be a MainActivity, else ClassCastException;
                // commit runs the replacement later, not immediately.
                trans3.commit();
            }
        });

        return view;

    }
}
