/*
 * Shows the fragment_english_debate layout with two navigation buttons, both of which replace the
 * content of the activity's container1 view. Button b1 goes to an Events fragment with the
 * enter2/exit2 transition. Button rnb goes to a Registration fragment with enter1/exit1 and also
 * writes 4 into MainActivity's currentstate field.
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
public class EnglishDebate extends Fragment {

    View view;
    /**
     * eve12 and rn are created once per inflation and reused on every click, not rebuilt per
     * transaction.
     */
    Fragment eve12,rn;
    Button b1,rnb;
    public EnglishDebate() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_english_debate, container, false);
        b1=(Button)view.findViewById(R.id.b1);
        eve12=new Events();
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh transaction is needed per click because a FragmentTransaction can be
                // committed only once.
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
                // Committing schedules the replacement asynchronously; the host must be a
                // MainActivity or the cast just above throws.
                trans3.commit();
            }
        });

        return view;
    }

}
