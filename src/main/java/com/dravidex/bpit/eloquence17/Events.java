/*
 * Lists ten events as buttons, and a tap replaces whatever fills container1 with that event's
 * fragment. Each fragment is built once per inflation of this view and reused by every tap on its
 * button until the view is inflated again. None of the transactions go on the back stack, so Back
 * is handled by MainActivity.onBackPressed, which returns to a new Events screen from any event
 * page.
 */
package com.dravidex.bpit.eloquence17;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dravidex.bpit.eloquence17.EventsE.Doodleart;
import com.dravidex.bpit.eloquence17.EventsE.EnglishDebate;
import com.dravidex.bpit.eloquence17.EventsE.Facepainting;
import com.dravidex.bpit.eloquence17.EventsE.GrpDis;
import com.dravidex.bpit.eloquence17.EventsE.Hindidebate;
import com.dravidex.bpit.eloquence17.EventsE.admad;
import com.dravidex.bpit.eloquence17.EventsE.jam;
import com.dravidex.bpit.eloquence17.EventsE.kavisam;
import com.dravidex.bpit.eloquence17.EventsE.quiz;
import com.dravidex.bpit.eloquence17.EventsE.treasureh;

public class Events extends Fragment {
    View view;
/**
 * One fragment per event, paired with the buttons in order: be1 admad, be2 dart, be3 engd, be4
 * hndd, be5 fp, be6 gpd, be7 jam, be8 kav, be9 quiz, be10 th.
 */
Fragment admad,dart,engd,hndd,fp,gpd,jam,kav,quiz,th;
    /**
     * All ten buttons must exist in fragment_events. findViewById returns null for an id that is
     * missing there, and the setOnClickListener call below would then throw.
     */
    Button be1,be2,be3,be4,be5,be6,be7,be8,be9,be10;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate( R.layout.fragment_events, container, false);
        be1=(Button) view .findViewById(R.id.be1);
        be2=(Button) view .findViewById(R.id.be2);
        be3=(Button) view .findViewById(R.id.be3);
        be4=(Button) view .findViewById(R.id.be4);
        be5=(Button) view .findViewById(R.id.be5);
        be6=(Button) view .findViewById(R.id.be6);
        be7=(Button) view .findViewById(R.id.be7);
        be8=(Button) view .findViewById(R.id.be8);
        be9=(Button) view .findViewById(R.id.be9);
        be10=(Button) view .findViewById(R.id.be10);
        // The fields admad, jam and quiz share their names with imported classes. Java still reads
        // the name after new as a type, so new admad() builds the class and the left side is the
        // field.
        admad = new admad();
        dart = new Doodleart();
        engd = new EnglishDebate();
        hndd = new Hindidebate();
        fp = new Facepainting();
        gpd = new GrpDis();
        jam = new jam();
        kav = new kavisam();
        quiz = new quiz();
        th = new treasureh();
        // Every listener takes the same steps: get the fragment manager this fragment belongs to,
        // replace container1's content with the paired instance, and commit. No animations are
        // set, unlike the tab changes in MainActivity.
        be1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager eam = getFragmentManager();
                FragmentTransaction trans = eam.beginTransaction();
                // Replacing removes this Events fragment from container1, so its view and these
                // buttons are torn down. commit schedules the change; it does not run it at once.
                trans.replace(R.id.container1, admad );
                trans.commit();
            }
        });
        be2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager eam1 = getFragmentManager();
                FragmentTransaction trans = eam1.beginTransaction();
                trans.replace(R.id.container1, dart );
                trans.commit();
            }
        });
        be3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager eam2= getFragmentManager();
                FragmentTransaction trans = eam2.beginTransaction();
                trans.replace(R.id.container1, engd );
                trans.commit();
            }
        });
        be4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager eam3 = getFragmentManager();
                FragmentTransaction trans = eam3.beginTransaction();
                trans.replace(R.id.container1, hndd );
                trans.commit();
            }
        });
        be5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager eam4 = getFragmentManager();
                FragmentTransaction trans = eam4.beginTransaction();
                trans.replace(R.id.container1, fp);
                trans.commit();
            }
        });
        be6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager eam5 = getFragmentManager();
                FragmentTransaction trans = eam5.beginTransaction();
                trans.replace(R.id.container1, gpd );
                trans.commit();
            }
        });
        be7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager eam6 = getFragmentManager();
                FragmentTransaction trans = eam6.beginTransaction();
                trans.replace(R.id.container1, jam );
                trans.commit();
            }
        });
        be8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager eam7 = getFragmentManager();
                FragmentTransaction trans = eam7.beginTransaction();
                trans.replace(R.id.container1,kav);
                trans.commit();
            }
        });
        be9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {FragmentManager eam8 = getFragmentManager();
                FragmentTransaction trans = eam8.beginTransaction();
                trans.replace(R.id.container1, quiz );
                trans.commit();
            }
        });
        be10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {FragmentManager eam9 = getFragmentManager();
                FragmentTransaction trans = eam9.beginTransaction();
                trans.replace(R.id.container1, th );
                trans.commit();
            }
        });
        return view;
    }
}
