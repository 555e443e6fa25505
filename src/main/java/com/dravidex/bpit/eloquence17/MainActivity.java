/*
 * Hosts every screen in container1 and switches it from the bottom navigation bar, the options
 * menu and the Back key. currentstate holds the last tab as an index. The tab listener compares
 * the tapped tab's index with it to pick the animation set: enter/exit when moving to a lower
 * index, enter1/exit1 when moving to a higher one. No transaction goes on the back stack, so
 * onBackPressed handles Back. currentstate survives recreation through onSaveInstanceState and
 * onCreate.
 */
package com.dravidex.bpit.eloquence17;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

public class MainActivity extends AppCompatActivity {
    /**
     * The tab listener and onOptionsItemSelected overwrite these holders with new instances on
     * every call, so no fragment stays here between taps.
     */
    Fragment Homef, Notifications, Schedule, Events, Registration, Sponsors, cus;
    /**
     * Index of the tab last selected: 1 home, 2 events, 3 schedule, 4 registration, 5 sponsors. It
     * stays 0 until a tab is picked or Back shows Events, because onCreate shows Home without
     * setting it.
     */
    public int currentstate;

    /**
     * Handles taps on the bottom bar. Returning true marks the tapped item as selected in the bar.
     * Returning false, for an id that none of the cases match, leaves the bar unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            boolean selected=false;
            // New instances are built on every tap, even when the case below does nothing. The
            // fragment on screen is therefore always an earlier object than the ones stored here.
            Homef = new Home();
            cus= new AboutUs();
            Events= new Events();
            Schedule = new Schedule();
            Sponsors = new Sponsors();
            Registration = new Registration();
            switch (item.getItemId()) {
                case R.id.nav_home:selected=true;
                    // A currentstate of 0 means the Home fragment added by onCreate is still
                    // shown, so both 0 and 1 do nothing. Above 1, Home slides in with the
                    // enter/exit set.
                    if(currentstate==1) {
                        break;
                    }
                    else if(currentstate >1) {
                        FragmentManager mfm = getSupportFragmentManager();
                        FragmentTransaction trans1 = mfm.beginTransaction();
                        trans1.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_exit, R.anim.pop_enter);
                        trans1.replace(R.id.container1, Homef);
                        trans1.commit();
                        break;
                    }
                    else {
                        break;
                    }
                // For example, on Schedule currentstate is 3, so a tap here takes the greater-than
                // branch with enter/exit. From Home, currentstate is 1, so the less-than branch
                // runs with enter1/exit1.
                case R.id.nav_eve:selected=true;
                    if(currentstate==2) {
                        break;
                    }
                    else if(currentstate >2) {
                        FragmentManager efm = getSupportFragmentManager();
                        FragmentTransaction trans2 = efm.beginTransaction();
                        trans2.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_exit, R.anim.pop_enter);
                        trans2.replace(R.id.container1, Events);
                        trans2.commit();
                        break;
                    }
                    else if(currentstate <2) {
                        FragmentManager efm = getSupportFragmentManager();
                        FragmentTransaction trans2 = efm.beginTransaction();
                        trans2.setCustomAnimations(R.anim.enter1, R.anim.exit1);
                        trans2.replace(R.id.container1,Events);
                        trans2.commit();
                        break;
                    }
                    else {
                        break;
                    }
                case R.id.nav_sch:selected=true;
                    if(currentstate==3) {
                        break;
                    }
                    else if(currentstate >3) {
                        FragmentManager sfm = getSupportFragmentManager();
                        FragmentTransaction trans2 = sfm.beginTransaction();
                        trans2.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_exit, R.anim.pop_enter);
                        trans2.replace(R.id.container1, Schedule);
                        trans2.commit();
                        break;
                    }
                    else if(currentstate <3) {
                        FragmentManager sfm = getSupportFragmentManager();
                        FragmentTransaction trans2 = sfm.beginTransaction();
                        trans2.setCustomAnimations(R.anim.enter1, R.anim.exit1);
                        trans2.replace(R.id.container1, Schedule);
                        trans2.commit();
                        break;
                    }
                    else {
                        break;
                    }
                case R.id.nav_reg:selected=true;
                    // Unlike the other tabs, tapping Registration while it is already the current
                    // tab reloads it with a new instance and no animation.
                    if(currentstate==4) {
                        FragmentManager rfm = getSupportFragmentManager();
                        FragmentTransaction trans3 = rfm.beginTransaction();
                        trans3.replace(R.id.container1, Registration);
                        trans3.commit();
                        break;
                    }
                    else if(currentstate >4) {
                        FragmentManager rfm = getSupportFragmentManager();
                        FragmentTransaction trans3 = rfm.beginTransaction();
                        trans3.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_exit, R.anim.pop_enter);
                        trans3.replace(R.id.container1, Registration);
                        trans3.commit();
                        break;
                    }
                    else if(currentstate <4){
                        FragmentManager rfm = getSupportFragmentManager();
                        FragmentTransaction trans3 = rfm.beginTransaction();
                        trans3.setCustomAnimations(R.anim.enter1, R.anim.exit1);
                        trans3.replace(R.id.container1, Registration);
                        trans3.commit();
                        break;
                    }
                    else {
                        break;
                    }
                case R.id.nav_spon:selected=true;
                    // Sponsors has the highest index, so only the less-than branch changes the
                    // screen, always with enter1/exit1.
                    if(currentstate==5) {
                        break;
                    }
                    else if(currentstate >5) {
                        break;
                    }
                    else if(currentstate <5) {
                        FragmentManager mfm5 = getSupportFragmentManager();
                        FragmentTransaction trans5 = mfm5.beginTransaction();
                        trans5.setCustomAnimations(R.anim.enter1, R.anim.exit1);
                        trans5.replace(R.id.container1, Sponsors);
                        trans5.commit();
                        break;
                    }
                    else {
                        break;
                    }
            }
            // currentstate changes only after the transaction code above, so those comparisons see
            // the tab that was shown before this tap.
            if (selected){
                switch (item.getItemId()) {
                    case R.id.nav_home:
                        currentstate=1;
                        break;
                    case R.id.nav_eve:
                        currentstate=2;
                        break;
                    case R.id.nav_sch:
                        currentstate=3;
                        break;
                    case R.id.nav_reg:
                        currentstate=4;
                        break;
                    case R.id.nav_spon:
                        currentstate=5;
                        break;
                }

                return true;
            }
            else{
                return false;
            }

        }
    };
    /**
     * Only the notifications item is handled here, and super's result is returned for every item.
     * Showing Notifications leaves currentstate unchanged. Afterwards, a tap on the last selected
     * tab does nothing, except Registration, which reloads.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Notifications = new Notifications();
        cus= new AboutUs();
        int id = item.getItemId();
        if (id == R.id.main_not) {
            FragmentManager mfm3 = getSupportFragmentManager();
            FragmentTransaction trans4 = mfm3.beginTransaction();
            trans4.setCustomAnimations(R.anim.enter1, R.anim.exit1, R.anim.pop_exit1, R.anim.pop_enter1);
            trans4.replace(R.id.container1, Notifications );
            trans4.commit();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Back on Events leaves the app; on any other screen it shows a fresh Events and sets
     * currentstate to it, so a tap on the tab that was left shows that tab again.
     */
    @Override
    public void onBackPressed() {
        // The check looks at the fragment actually in container1, not at currentstate. Back from
        // Notifications, Venue-free screens or an event page is judged by what is on screen.
        if (getSupportFragmentManager().findFragmentById(R.id.container1) instanceof Events) {
            super.onBackPressed();
            return;
        }
        // currentstate is set before the transaction so the next tab tap compares against Events.
        // The enter/exit set is the same one the tab listener uses when moving to a lower index.
        currentstate=2;
        Events= new Events();
        FragmentManager sfm = getSupportFragmentManager();
        FragmentTransaction trans2 = sfm.beginTransaction();
        trans2.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_exit, R.anim.pop_enter);
        trans2.replace(R.id.container1, Events);
        trans2.commit();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // On a first start container1 is empty, so Home is added rather than replaced. After a
        // rotation the fragment manager has restored the screen shown, and currentstate with it.
        Homef=new Home();
        if (savedInstanceState == null) {
            ft.add(R.id.container1,Homef);
            ft.commit();
        } else {
            // getInt returns 0 when the key is missing, and the tab listener treats 0 like the
            // Home start state.
            currentstate = savedInstanceState.getInt("currentstate");
        }
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key that onCreate reads back after recreation.
        outState.putInt("currentstate", currentstate);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu show.
        return true;
    }
}
