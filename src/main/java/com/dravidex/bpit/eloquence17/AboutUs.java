/*
 * Shows the about screen and wires its three buttons. The Facebook button opens the fest page
 * through getFacebookIntent, which uses the Facebook app's link form when that app is installed
 * and enabled, and the plain web address otherwise. The Instagram button sends its view intent
 * only to the Instagram app and just logs when the intent can't be delivered. The third button
 * puts a Home fragment back in container1 with slide animations.
 */
package com.dravidex.bpit.eloquence17;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

public class AboutUs extends Fragment {
    View view;
    Fragment Homef;
    Button b1;
    ImageButton bins,bfb;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate( R.layout.fragment_about_us, container, false);
        b1=(Button) view.findViewById(R.id.bb3);
        bins = (ImageButton) view.findViewById(R.id.bins);
        bfb = (ImageButton) view.findViewById(R.id.bfb);
        bfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1=getFacebookIntent("https://www.facebook.com/example.festpage");
                startActivity(intent1);
            }
        });
        bins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri uri = Uri.parse("https://www.instagram.com/example.festpage");
                    Intent ints = new Intent(Intent.ACTION_VIEW, uri);
                    // Restricting the intent to this package lets only the Instagram app receive
                    // it; when that app is missing, startActivity throws ActivityNotFoundException
                    // and the catch below only logs it.
                    ints.setPackage("com.instagram.android");
                    startActivity(ints);
                } catch (ActivityNotFoundException e) {
                    Log.e("ContentValues", e.getMessage());
                }
            }
        });
        // One Home instance is made per inflated view, so every tap on b1 replaces container1 with
        // that same object.
        Homef = new Home();
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager mfm1 = getFragmentManager();
                FragmentTransaction trans1 = mfm1.beginTransaction();
                trans1.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_exit, R.anim.pop_enter);
                trans1.replace(R.id.container1, Homef );
                trans1.commit();
            }
        });
        return view;
    }
    public Intent getFacebookIntent(String url) {
        PackageManager pm = getContext().getPackageManager();
        Uri uri = Uri.parse(url);
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);
            if (applicationInfo.enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=" + url);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }
}
