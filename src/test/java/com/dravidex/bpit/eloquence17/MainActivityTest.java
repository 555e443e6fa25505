/*
 * Drives MainActivity under Robolectric through its bottom navigation, toolbar menu and the
 * buttons on each screen, then checks which fragment container1 holds and the activity's
 * currentstate. Every check goes through shown(), which idles the main looper so committed
 * fragment transactions have run, and tab() and tap() build on it. Started activities are read
 * from the shadow's queue rather than launched. Web pages are checked by the last address
 * recorded, not by their content.
 */
package com.dravidex.bpit.eloquence17;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;
    BottomNavigationView navigation;

    @Before
    public void start() {
        // setup() runs create, start, resume and visible, so the navigation view exists to be
        // looked up, and the idle flushes the first fragment transaction.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        navigation = activity.findViewById(R.id.navigation);
        shadowOf(getMainLooper()).idle();
    }

    Fragment shown() {
        // Idling first lets queued fragment transactions commit, so the lookup sees the fragment
        // the last action chose.
        shadowOf(getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container1);
    }

    Fragment tab(int id) {
        // Selecting an item goes through the activity's navigation handling, as a tap would.
        navigation.setSelectedItemId(id);
        return shown();
    }

    Fragment tap(int id) {
        // Clicks the view with this id inside the current fragment; a missing id fails with a
        // NullPointerException rather than an assertion.
        shown().getView().findViewById(id).performClick();
        return shown();
    }

    String loaded(Fragment page) {
        return shadowOf((WebView) page.getView().findViewById(R.id.web_vieww)).getLastLoadedUrl();
    }

    @Test
    public void startsOnHomeWithNotificationsInMenu() {
        assertEquals(Home.class, shown().getClass());
        Toolbar bar = activity.findViewById(R.id.action_bar);
        assertNotNull(bar.getMenu().findItem(R.id.main_not));
    }

    @Test
    public void tabsShowTheirScreensAndSetCurrentstate() {
        int[] ids = {R.id.nav_eve, R.id.nav_sch, R.id.nav_reg, R.id.nav_spon, R.id.nav_home};
        Class<?>[] screens = {Events.class, Schedule.class, Registration.class, Sponsors.class, Home.class};
        // States run 1 to 5 for Home, Events, Schedule, Registration and Sponsors; ending on
        // nav_home checks the return to 1 after leaving it.
        int[] states = {2, 3, 4, 5, 1};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i], tab(ids[i]).getClass());
            assertEquals(states[i], activity.currentstate);
        }
    }

    @Test
    public void rotationKeepsTheScreenAndItsTab() {
        tab(R.id.nav_sch);
        // recreate() destroys and rebuilds the activity as a configuration change does, so both
        // the fragment and currentstate must survive through the saved state.
        activity = controller.recreate().get();
        assertEquals(Schedule.class, shown().getClass());
        assertEquals(3, activity.currentstate);
    }

    @Test
    public void reselectKeepsTheScreenButRegisterIsReplaced() {
        // Reselecting Home or Events returns the very same fragment instance, while each
        // Registration selection builds a new one.
        assertSame(shown(), tab(R.id.nav_home));
        Fragment events = tab(R.id.nav_eve);
        assertSame(events, tab(R.id.nav_eve));
        Fragment register = tab(R.id.nav_reg);
        Fragment again = tab(R.id.nav_reg);
        assertNotSame(register, again);
        assertEquals(Registration.class, again.getClass());
    }

    @Test
    public void menuShowsNotificationsAndBackShowsEvents() {
        shadowOf(activity).clickMenuItem(R.id.main_not);
        assertEquals(Notifications.class, shown().getClass());
        activity.onBackPressed();
        // Back from Notifications lands on Events rather than the starting Home screen, and the
        // activity stays open.
        assertEquals(Events.class, shown().getClass());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void homeOpensAboutUsAndVenue() {
        tap(R.id.ib1);
        Intent venue = shadowOf(activity).getNextStartedActivity();
        // ib1 starts a separate Venue activity rather than swapping a fragment, so it is built
        // from the recorded intent to check its address.
        assertEquals(Venue.class.getName(), venue.getComponent().getClassName());
        Venue page = Robolectric.buildActivity(Venue.class, venue).setup().get();
        assertEquals("http://festsite.example/venue.html",
                shadowOf((WebView) page.findViewById(R.id.web_vieww)).getLastLoadedUrl());
        assertEquals(AboutUs.class, tap(R.id.ib2).getClass());
        assertEquals(Home.class, tap(R.id.bb3).getClass());
    }

    String facebookOpens() {
        shown().getView().findViewById(R.id.bfb).performClick();
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void aboutUsOpensFacebookAppOnlyWhenInstalledAndEnabled() {
        String web = "https://www.facebook.com/example.festpage";
        tap(R.id.ib2);
        assertEquals(web, facebookOpens());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.applicationInfo = new android.content.pm.ApplicationInfo();
        facebook.applicationInfo.packageName = facebook.packageName;
        // Installing makes the package resolvable; ApplicationInfo.enabled starts true, so the app
        // link is chosen.
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        assertEquals("fb://facewebmodal/f?href=" + web, facebookOpens());
        // Reinstalling with enabled false replaces the entry, and the click falls back to the web
        // address.
        facebook.applicationInfo.enabled = false;
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        assertEquals(web, facebookOpens());
    }

    @Test
    public void aboutUsSendsInstagramToItsAppOnly() {
        tap(R.id.ib2);
        tap(R.id.bins);
        assertEquals("com.instagram.android", shadowOf(activity).getNextStartedActivity().getPackage());
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException inside the click; the null afterwards shows the handler
        // absorbed it and started nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(R.id.bins);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void eachEventButtonShowsItsPage() {
        int[] buttons = {R.id.be1, R.id.be2, R.id.be3, R.id.be4, R.id.be5,
                R.id.be6, R.id.be7, R.id.be8, R.id.be9, R.id.be10};
        Class<?>[] pages = {admad.class, Doodleart.class, EnglishDebate.class, Hindidebate.class,
                Facepainting.class, GrpDis.class, jam.class, kavisam.class, quiz.class, treasureh.class};
        for (int i = 0; i < buttons.length; i++) {
            tab(R.id.nav_eve);
            assertEquals(pages[i], tap(buttons[i]).getClass());
            // Each event page's b1 returns to Events, so each pass also checks the way back.
            assertEquals(Events.class, tap(R.id.b1).getClass());
        }
        tap(R.id.be9);
        // Only the quiz page reached by be9 is checked for rnb, which opens Registration and moves
        // currentstate to 4 as the tab does.
        assertEquals(Registration.class, tap(R.id.rnb).getClass());
        assertEquals(4, activity.currentstate);
    }

    @Test
    public void pagesLoadTheirAddresses() {
        assertEquals("http://festsite.example/register.html", loaded(tab(R.id.nav_reg)));
        // Taken right after the Registration page opened; switching to Schedule must have
        // dismissed it.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("http://festsite.example/schedule.html", loaded(tab(R.id.nav_sch)));
        assertFalse(loading.isShowing());
        shadowOf(activity).clickMenuItem(R.id.main_not);
        assertEquals("http://festsite.example/notifications.html", loaded(shown()));
        View page = tab(R.id.nav_spon).getView();
        // Sponsors uses its own ids, web_vieww1 and txtw1, unlike the other web pages.
        WebView web = page.findViewById(R.id.web_vieww1);
        assertEquals("http://festsite.example/sponsor.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "offline", "http://festsite.example/");
        assertEquals(View.INVISIBLE, web.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.txtw1).getVisibility());
        // A later onPageFinished must leave the WebView hidden while the fallback text is up.
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:none");
        assertEquals(View.INVISIBLE, web.getVisibility());
    }
}
